/*
 * Builds PreStoreMenuPhotosViewModel from a SavedStateHandle and a StoreRepository, each fetched
 * from its Provider at build time rather than when the factory is created. get gathers the
 * dependencies and passes them to newInstance, which holds the only constructor call.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreStoreMenuPhotosViewModel_Factory implements Factory<PreStoreMenuPhotosViewModel> {
  /**
   * Supplies the per-ViewModel SavedStateHandle, so the ViewModel can read the arguments its
   * screen was opened with.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public PreStoreMenuPhotosViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public PreStoreMenuPhotosViewModel get() {
    // Each call asks both providers again, so whether the repository is shared or new depends on
    // how that provider is scoped.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get());
  }

  public static PreStoreMenuPhotosViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PreStoreMenuPhotosViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider);
  }

  /**
   * The arguments are passed straight to the constructor in the same order.
   */
  public static PreStoreMenuPhotosViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository) {
    return new PreStoreMenuPhotosViewModel(savedStateHandle, storeRepository);
  }
}
