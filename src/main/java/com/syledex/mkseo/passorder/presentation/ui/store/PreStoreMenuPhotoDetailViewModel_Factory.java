/*
 * Dagger factory for PreStoreMenuPhotoDetailViewModel. The constructor or create stores three
 * providers, and each get() pulls one value from each, in constructor order, and passes them to
 * newInstance, which builds a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreStoreMenuPhotoDetailViewModel_Factory implements Factory<PreStoreMenuPhotoDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public PreStoreMenuPhotoDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // Only stores references; no provider is called until get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public PreStoreMenuPhotoDetailViewModel get() {
    // The providers are called again on every get(), left to right, so each view model receives
    // their current values. If one throws, the later ones are skipped and nothing is built.
    return newInstance(savedStateHandleProvider.get(), sharedPrefRepoProvider.get(), storeRepositoryProvider.get());
  }

  public static PreStoreMenuPhotoDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PreStoreMenuPhotoDetailViewModel_Factory(savedStateHandleProvider, sharedPrefRepoProvider, storeRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly. It passes
   * them by position without any check.
   */
  public static PreStoreMenuPhotoDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefRepository sharedPrefRepo, StoreRepository storeRepository) {
    return new PreStoreMenuPhotoDetailViewModel(savedStateHandle, sharedPrefRepo, storeRepository);
  }
}
