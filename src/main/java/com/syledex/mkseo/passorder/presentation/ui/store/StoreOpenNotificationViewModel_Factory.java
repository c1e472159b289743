/*
 * Builds StoreOpenNotificationViewModel instances for Dagger from five providers. The constructor
 * and the static create method only store the providers. get resolves each provider in order and
 * passes the results to newInstance, which calls the view model constructor. No instance is
 * cached, so every get call makes a new view model, while the provider supplied decides whether
 * each dependency is shared.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase;
import com.ralrarix.domain.usecase.user.SaveStoreOpenNotificationUseCase;
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOpenNotificationViewModel_Factory implements Factory<StoreOpenNotificationViewModel> {
  /**
   * Each field is final and assigned once in the constructor, so one factory instance can be
   * shared across get calls.
   */
  private final Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider;

  private final Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider;

  private final Provider<SaveStoreOpenNotificationUseCase> saveStoreOpenNotificationUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public StoreOpenNotificationViewModel_Factory(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<SaveStoreOpenNotificationUseCase> saveStoreOpenNotificationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.checkAgreeMarketingUseCaseProvider = checkAgreeMarketingUseCaseProvider;
    this.getAndSaveUserInfoUseCaseProvider = getAndSaveUserInfoUseCaseProvider;
    this.agreeMarketingAndEventNotificationAgreementUseCaseProvider = agreeMarketingAndEventNotificationAgreementUseCaseProvider;
    this.saveStoreOpenNotificationUseCaseProvider = saveStoreOpenNotificationUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public StoreOpenNotificationViewModel get() {
    // The providers are called left to right. An exception from one stops the rest, and no view
    // model is returned.
    return newInstance(checkAgreeMarketingUseCaseProvider.get(), getAndSaveUserInfoUseCaseProvider.get(), agreeMarketingAndEventNotificationAgreementUseCaseProvider.get(), saveStoreOpenNotificationUseCaseProvider.get(), userUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and performs no validation or caching.
   */
  public static StoreOpenNotificationViewModel_Factory create(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<SaveStoreOpenNotificationUseCase> saveStoreOpenNotificationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new StoreOpenNotificationViewModel_Factory(checkAgreeMarketingUseCaseProvider, getAndSaveUserInfoUseCaseProvider, agreeMarketingAndEventNotificationAgreementUseCaseProvider, saveStoreOpenNotificationUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Creates the view model from resolved values. Its parameter order must match
   * StoreOpenNotificationViewModel's constructor, because get passes the values by position.
   */
  public static StoreOpenNotificationViewModel newInstance(
      CheckAgreeMarketingUseCase checkAgreeMarketingUseCase,
      GetAndSaveUserInfoUseCase getAndSaveUserInfoUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeMarketingAndEventNotificationAgreementUseCase,
      SaveStoreOpenNotificationUseCase saveStoreOpenNotificationUseCase, UserUseCase userUseCase) {
    return new StoreOpenNotificationViewModel(checkAgreeMarketingUseCase, getAndSaveUserInfoUseCase, agreeMarketingAndEventNotificationAgreementUseCase, saveStoreOpenNotificationUseCase, userUseCase);
  }
}
