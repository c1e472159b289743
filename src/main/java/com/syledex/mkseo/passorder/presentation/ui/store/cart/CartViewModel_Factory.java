/*
 * Builds CartViewModel instances for Dagger from three providers: the SavedStateHandle, the option
 * check use case and the store use case. get() calls each provider once per request and hands the
 * values to newInstance, which calls the CartViewModel constructor. create() only wraps the
 * providers without resolving them.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.cart;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.OptionCheckUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OptionCheckUseCase> optionCheckUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  public CartViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OptionCheckUseCase> optionCheckUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.optionCheckUseCaseProvider = optionCheckUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public CartViewModel get() {
    // The SavedStateHandle provider is read on every call, so each view model receives the handle
    // the provider yields at that moment, not one captured when the factory was built.
    return newInstance(savedStateHandleProvider.get(), optionCheckUseCaseProvider.get(), storeUseCaseProvider.get());
  }

  public static CartViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OptionCheckUseCase> optionCheckUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new CartViewModel_Factory(savedStateHandleProvider, optionCheckUseCaseProvider, storeUseCaseProvider);
  }

  public static CartViewModel newInstance(SavedStateHandle savedStateHandle,
      OptionCheckUseCase optionCheckUseCase, StoreUseCase storeUseCase) {
    return new CartViewModel(savedStateHandle, optionCheckUseCase, storeUseCase);
  }
}
