/*
 * Builds CallOrderEventFragmentViewModel instances for Dagger. The get method pulls a
 * StoreRepository from the stored provider and passes it to newInstance. The static create wraps a
 * provider, and newInstance builds the view model from a repository that is already in hand.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOrderEventFragmentViewModel_Factory implements Factory<CallOrderEventFragmentViewModel> {
  /**
   * Asked on every get call, so whether view models share one repository depends entirely on the
   * provider passed in.
   */
  private final Provider<StoreRepository> storeRepositoryProvider;

  public CallOrderEventFragmentViewModel_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public CallOrderEventFragmentViewModel get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static CallOrderEventFragmentViewModel_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new CallOrderEventFragmentViewModel_Factory(storeRepositoryProvider);
  }

  public static CallOrderEventFragmentViewModel newInstance(StoreRepository storeRepository) {
    return new CallOrderEventFragmentViewModel(storeRepository);
  }
}
