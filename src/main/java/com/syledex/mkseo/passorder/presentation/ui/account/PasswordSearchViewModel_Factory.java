/*
 * Builds PasswordSearchViewModel instances for Dagger from four providers: the saved state handle
 * and three auth use cases. get() resolves every provider on each call and hands the results to
 * newInstance, which calls the constructor in the same order, so each call yields a new view
 * model. create wraps the providers. newInstance serves callers that already hold resolved
 * dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.auth.GetCheckLoginUseCase;
import com.ralrarix.domain.usecase.auth.GetEmailValidationUseCase;
import com.ralrarix.domain.usecase.auth.PutPasswordChangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordSearchViewModel_Factory implements Factory<PasswordSearchViewModel> {
  // Stored unresolved, like the three providers below, and asked again on every get() call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCheckLoginUseCase> getCheckLoginUseCaseProvider;

  private final Provider<GetEmailValidationUseCase> getEmailValidationUseCaseProvider;

  private final Provider<PutPasswordChangeUseCase> putPasswordChangeUseCaseProvider;

  public PasswordSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCheckLoginUseCase> getCheckLoginUseCaseProvider,
      Provider<GetEmailValidationUseCase> getEmailValidationUseCaseProvider,
      Provider<PutPasswordChangeUseCase> putPasswordChangeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCheckLoginUseCaseProvider = getCheckLoginUseCaseProvider;
    this.getEmailValidationUseCaseProvider = getEmailValidationUseCaseProvider;
    this.putPasswordChangeUseCaseProvider = putPasswordChangeUseCaseProvider;
  }

  @Override
  public PasswordSearchViewModel get() {
    // Resolution order follows the constructor parameters. A provider that throws stops the build
    // before the view model is constructed.
    return newInstance(savedStateHandleProvider.get(), getCheckLoginUseCaseProvider.get(), getEmailValidationUseCaseProvider.get(), putPasswordChangeUseCaseProvider.get());
  }

  public static PasswordSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCheckLoginUseCase> getCheckLoginUseCaseProvider,
      Provider<GetEmailValidationUseCase> getEmailValidationUseCaseProvider,
      Provider<PutPasswordChangeUseCase> putPasswordChangeUseCaseProvider) {
    return new PasswordSearchViewModel_Factory(savedStateHandleProvider, getCheckLoginUseCaseProvider, getEmailValidationUseCaseProvider, putPasswordChangeUseCaseProvider);
  }

  public static PasswordSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCheckLoginUseCase getCheckLoginUseCase,
      GetEmailValidationUseCase getEmailValidationUseCase,
      PutPasswordChangeUseCase putPasswordChangeUseCase) {
    // Any change to the PasswordSearchViewModel constructor signature has to be repeated here and
    // in this factory's constructor, create and get.
    return new PasswordSearchViewModel(savedStateHandle, getCheckLoginUseCase, getEmailValidationUseCase, putPasswordChangeUseCase);
  }
}
