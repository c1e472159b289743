/*
 * Builds ReservePostInfoViewModel instances for Dagger from one MileageMarketRepository provider.
 * Each call to get asks the provider for a repository and passes it to newInstance, so whether
 * view models share a repository depends on how that provider is scoped.
 */
package com.ralrarix.feature.mileagemarket.ui.reservesale;

import com.ralrarix.domain.repository.MileageMarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservePostInfoViewModel_Factory implements Factory<ReservePostInfoViewModel> {
  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  public ReservePostInfoViewModel_Factory(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
  }

  @Override
  public ReservePostInfoViewModel get() {
    return newInstance(mileageMarketRepositoryProvider.get());
  }

  public static ReservePostInfoViewModel_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    return new ReservePostInfoViewModel_Factory(mileageMarketRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model directly without
   * going through a provider.
   */
  public static ReservePostInfoViewModel newInstance(
      MileageMarketRepository mileageMarketRepository) {
    return new ReservePostInfoViewModel(mileageMarketRepository);
  }
}
