/*
 * Builds MileageBulkSaleCompleteViewModel for Dagger from a SavedStateHandle provider and a
 * mileage market repository provider. get fetches the handle first and the repository second, then
 * passes both to newInstance, which calls the constructor in that order.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.complete;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.MileageMarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageBulkSaleCompleteViewModel_Factory implements Factory<MileageBulkSaleCompleteViewModel> {
  /**
   * Supplies the SavedStateHandle given as the view model's first constructor argument. It is read
   * only when get is called, not when the factory is constructed.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  public MileageBulkSaleCompleteViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
  }

  @Override
  public MileageBulkSaleCompleteViewModel get() {
    // Each call builds a new view model with whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get(), mileageMarketRepositoryProvider.get());
  }

  public static MileageBulkSaleCompleteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    return new MileageBulkSaleCompleteViewModel_Factory(savedStateHandleProvider, mileageMarketRepositoryProvider);
  }

  /**
   * Lets a caller that already has both objects build the view model directly, bypassing the
   * providers.
   */
  public static MileageBulkSaleCompleteViewModel newInstance(SavedStateHandle savedStateHandle,
      MileageMarketRepository mileageMarketRepository) {
    return new MileageBulkSaleCompleteViewModel(savedStateHandle, mileageMarketRepository);
  }
}
