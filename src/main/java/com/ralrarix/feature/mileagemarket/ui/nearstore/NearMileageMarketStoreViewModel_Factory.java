/*
 * Builds NearMileageMarketStoreViewModel instances from a SavedStateHandle provider and a
 * StoreRepository provider. get resolves both providers and passes the values to newInstance,
 * which is the only caller of the view model's constructor. create is a static wrapper around this
 * factory's constructor.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearMileageMarketStoreViewModel_Factory implements Factory<NearMileageMarketStoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public NearMileageMarketStoreViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public NearMileageMarketStoreViewModel get() {
    // Both providers are queried on every get, and each call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get());
  }

  public static NearMileageMarketStoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new NearMileageMarketStoreViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static NearMileageMarketStoreViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository) {
    return new NearMileageMarketStoreViewModel(savedStateHandle, storeRepository);
  }
}
