/*
 * Builds the one-hundred event landing view model for Dagger from two use cases: one that checks
 * marketing agreement and one that records marketing and event notification agreement. The
 * constructor only stores the two providers. Each get call asks both providers for a value and
 * passes them to newInstance, which calls the view model constructor. Whether separate view models
 * share use case instances therefore depends on how those providers are scoped, not on this class.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred;

import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Store100OneHundredEventLandingViewModel_Factory implements Factory<Store100OneHundredEventLandingViewModel> {
  private final Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeEventPushAndEventNotificationAgreementUseCaseProvider;

  public Store100OneHundredEventLandingViewModel_Factory(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeEventPushAndEventNotificationAgreementUseCaseProvider) {
    this.checkAgreeMarketingUseCaseProvider = checkAgreeMarketingUseCaseProvider;
    this.agreeEventPushAndEventNotificationAgreementUseCaseProvider = agreeEventPushAndEventNotificationAgreementUseCaseProvider;
  }

  @Override
  public Store100OneHundredEventLandingViewModel get() {
    // Provider values are read in the constructor's parameter order: the check use case first,
    // then the agreement use case.
    return newInstance(checkAgreeMarketingUseCaseProvider.get(), agreeEventPushAndEventNotificationAgreementUseCaseProvider.get());
  }

  public static Store100OneHundredEventLandingViewModel_Factory create(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeEventPushAndEventNotificationAgreementUseCaseProvider) {
    return new Store100OneHundredEventLandingViewModel_Factory(checkAgreeMarketingUseCaseProvider, agreeEventPushAndEventNotificationAgreementUseCaseProvider);
  }

  /**
   * Static so code that already holds both use cases can build the view model without a factory or
   * providers; get also goes through here.
   */
  public static Store100OneHundredEventLandingViewModel newInstance(
      CheckAgreeMarketingUseCase checkAgreeMarketingUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeEventPushAndEventNotificationAgreementUseCase) {
    return new Store100OneHundredEventLandingViewModel(checkAgreeMarketingUseCase, agreeEventPushAndEventNotificationAgreementUseCase);
  }
}
