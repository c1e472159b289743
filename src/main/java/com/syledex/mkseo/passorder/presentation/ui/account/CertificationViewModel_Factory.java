/*
 * Builds CertificationViewModel objects for Dagger from five providers. They supply the
 * saved-state handle, the gift-card repository, the visitor marketing-agreement use case, the
 * age-check use case and the clear-user-info use case. get() resolves all five in constructor
 * order and passes them to newInstance, which holds the only constructor call. create and the
 * public constructor only store the providers, so resolution always waits until get().
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase;
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase;
import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the five final provider fields, so one factory can serve any number of get()
 * calls.
 */
public final class CertificationViewModel_Factory implements Factory<CertificationViewModel> {
  /**
   * The saved-state handle is supplied per view model through its provider, like the injected
   * repository and use cases.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GiftCardRepository> repositoryProvider;

  private final Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider;

  private final Provider<ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCaseProvider;

  private final Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider;

  public CertificationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GiftCardRepository> repositoryProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider,
      Provider<ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCaseProvider,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.getIsVisitorMarketingAgreeUseCaseProvider = getIsVisitorMarketingAgreeUseCaseProvider;
    this.serviceAvailableAgeCheckUseCaseProvider = serviceAvailableAgeCheckUseCaseProvider;
    this.clearUserInfoUseCaseProvider = clearUserInfoUseCaseProvider;
  }

  @Override
  public CertificationViewModel get() {
    // Providers are called left to right in the exact parameter order of the
    // CertificationViewModel constructor. If, for example, the age-check provider throws, the
    // clear-user-info provider is never called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), getIsVisitorMarketingAgreeUseCaseProvider.get(), serviceAvailableAgeCheckUseCaseProvider.get(), clearUserInfoUseCaseProvider.get());
  }

  /**
   * Dagger's static entry point, equivalent to the constructor. It performs no validation of the
   * providers.
   */
  public static CertificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GiftCardRepository> repositoryProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider,
      Provider<ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCaseProvider,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider) {
    return new CertificationViewModel_Factory(savedStateHandleProvider, repositoryProvider, getIsVisitorMarketingAgreeUseCaseProvider, serviceAvailableAgeCheckUseCaseProvider, clearUserInfoUseCaseProvider);
  }

  /**
   * The one call site of the CertificationViewModel constructor. Adding or reordering a parameter
   * requires matching edits here, in get(), in create, in the constructor and in the fields. Code
   * that already holds all five dependencies can call this directly.
   */
  public static CertificationViewModel newInstance(SavedStateHandle savedStateHandle,
      GiftCardRepository repository,
      GetIsVisitorMarketingAgreeUseCase getIsVisitorMarketingAgreeUseCase,
      ServiceAvailableAgeCheckUseCase serviceAvailableAgeCheckUseCase,
      ClearUserInfoUseCase clearUserInfoUseCase) {
    return new CertificationViewModel(savedStateHandle, repository, getIsVisitorMarketingAgreeUseCase, serviceAvailableAgeCheckUseCase, clearUserInfoUseCase);
  }
}
