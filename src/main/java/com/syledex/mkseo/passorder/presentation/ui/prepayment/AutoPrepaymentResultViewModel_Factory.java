/*
 * Produces AutoPrepaymentResultViewModel instances for Dagger, holding providers for a UserUseCase
 * and a SavedStateHandle. The constructor and create only store those providers. get resolves both
 * on each call and passes them to newInstance, the single place that calls the view-model
 * constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import androidx.lifecycle.SavedStateHandle;

import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPrepaymentResultViewModel_Factory implements Factory<AutoPrepaymentResultViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AutoPrepaymentResultViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AutoPrepaymentResultViewModel get() {
    // Resolves the use case before the saved-state handle, matching constructor order. Hilt binds
    // SavedStateHandle in its view-model component, so the handle belongs to the owner this view
    // model is created for.
    return newInstance(userUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AutoPrepaymentResultViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AutoPrepaymentResultViewModel_Factory(userUseCaseProvider, savedStateHandleProvider);
  }

  public static AutoPrepaymentResultViewModel newInstance(UserUseCase userUseCase,
      SavedStateHandle savedStateHandle) {
    return new AutoPrepaymentResultViewModel(userUseCase, savedStateHandle);
  }
}
