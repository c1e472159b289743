/*
 * Builds PassmoneyCardTransitionDialogViewModel instances for dependency injection. get() takes
 * one SavePassmoneyCardTransitionDialogDismissDateUseCase from the stored provider and passes it
 * to newInstance, which calls the view model's constructor. create wraps a provider in a new
 * factory. Every get() call yields a new view model.
 */
package com.ralrarix.feature.passmoney.ui.dialog;

import com.ralrarix.domain.usecase.passmoney.SavePassmoneyCardTransitionDialogDismissDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PassmoneyCardTransitionDialogViewModel_Factory implements Factory<PassmoneyCardTransitionDialogViewModel> {
  // Queried again on every get(), so whether several view models share one use case depends on how
  // this provider is scoped.
  private final Provider<SavePassmoneyCardTransitionDialogDismissDateUseCase> savePassmoneyCardTransitionDialogDismissDateUseCaseProvider;

  public PassmoneyCardTransitionDialogViewModel_Factory(
      Provider<SavePassmoneyCardTransitionDialogDismissDateUseCase> savePassmoneyCardTransitionDialogDismissDateUseCaseProvider) {
    this.savePassmoneyCardTransitionDialogDismissDateUseCaseProvider = savePassmoneyCardTransitionDialogDismissDateUseCaseProvider;
  }

  @Override
  public PassmoneyCardTransitionDialogViewModel get() {
    return newInstance(savePassmoneyCardTransitionDialogDismissDateUseCaseProvider.get());
  }

  public static PassmoneyCardTransitionDialogViewModel_Factory create(
      Provider<SavePassmoneyCardTransitionDialogDismissDateUseCase> savePassmoneyCardTransitionDialogDismissDateUseCaseProvider) {
    return new PassmoneyCardTransitionDialogViewModel_Factory(savePassmoneyCardTransitionDialogDismissDateUseCaseProvider);
  }

  // Static so that code already holding a use case can build the view model without going through
  // a provider or a factory instance.
  public static PassmoneyCardTransitionDialogViewModel newInstance(
      SavePassmoneyCardTransitionDialogDismissDateUseCase savePassmoneyCardTransitionDialogDismissDateUseCase) {
    return new PassmoneyCardTransitionDialogViewModel(savePassmoneyCardTransitionDialogDismissDateUseCase);
  }
}
