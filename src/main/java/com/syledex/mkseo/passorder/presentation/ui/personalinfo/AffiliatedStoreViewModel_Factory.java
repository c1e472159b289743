/*
 * Creates AffiliatedStoreViewModel instances for Dagger from a single StoreUseCase provider. The
 * constructor and create only keep the provider, and newInstance calls the view-model constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo;

import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliatedStoreViewModel_Factory implements Factory<AffiliatedStoreViewModel> {
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public AffiliatedStoreViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public AffiliatedStoreViewModel get() {
    // The provider is resolved on every call, so each get yields a fresh view model.
    return newInstance(storeUseCaseProvider.get());
  }

  public static AffiliatedStoreViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new AffiliatedStoreViewModel_Factory(storeUseCaseProvider);
  }

  public static AffiliatedStoreViewModel newInstance(StoreUseCase storeUseCase) {
    return new AffiliatedStoreViewModel(storeUseCase);
  }
}
