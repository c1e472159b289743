/*
 * Builds BulkSaleMileageViewModel for Dagger from a user repository provider and a mileage market
 * repository provider. get takes one value from each provider and hands them to newInstance, which
 * calls the constructor in that order. create only wraps the constructor, and the providers are
 * not read until get runs.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.bulksale;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkSaleMileageViewModel_Factory implements Factory<BulkSaleMileageViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  public BulkSaleMileageViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
  }

  @Override
  public BulkSaleMileageViewModel get() {
    // The user repository is fetched before the market repository because arguments are evaluated
    // left to right. Each call produces a new view model.
    return newInstance(userRepositoryProvider.get(), mileageMarketRepositoryProvider.get());
  }

  public static BulkSaleMileageViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    return new BulkSaleMileageViewModel_Factory(userRepositoryProvider, mileageMarketRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the view model without providers. Any
   * change to the constructor's parameters must also be made here and in get.
   */
  public static BulkSaleMileageViewModel newInstance(UserRepository userRepository,
      MileageMarketRepository mileageMarketRepository) {
    return new BulkSaleMileageViewModel(userRepository, mileageMarketRepository);
  }
}
