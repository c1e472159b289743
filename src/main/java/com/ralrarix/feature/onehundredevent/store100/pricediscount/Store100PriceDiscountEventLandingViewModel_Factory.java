/*
 * Builds the price discount landing view model for Dagger from three use cases: a marketing
 * agreement check, a user nickname lookup, and a marketing and event notification agreement
 * recorder. The constructor stores the three providers. Each get call asks every provider for a
 * value and passes the results to newInstance, which calls the view model constructor in the same
 * order. Sharing of use case instances between view models depends on how the providers are
 * scoped. Compared with the one-hundred event factory, the only addition here is the nickname use
 * case in the middle position.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount;

import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Store100PriceDiscountEventLandingViewModel_Factory implements Factory<Store100PriceDiscountEventLandingViewModel> {
  private final Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider;

  /**
   * Sits between the two agreement providers in both the constructor and newInstance, so the
   * argument order is check, nickname, agreement.
   */
  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeEventPushAndEventNotificationAgreementUseCaseProvider;

  public Store100PriceDiscountEventLandingViewModel_Factory(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeEventPushAndEventNotificationAgreementUseCaseProvider) {
    this.checkAgreeMarketingUseCaseProvider = checkAgreeMarketingUseCaseProvider;
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
    this.agreeEventPushAndEventNotificationAgreementUseCaseProvider = agreeEventPushAndEventNotificationAgreementUseCaseProvider;
  }

  @Override
  public Store100PriceDiscountEventLandingViewModel get() {
    // Providers are read in parameter order, and one fresh get call is made on each provider for
    // every view model built.
    return newInstance(checkAgreeMarketingUseCaseProvider.get(), getUserNicknameUseCaseProvider.get(), agreeEventPushAndEventNotificationAgreementUseCaseProvider.get());
  }

  public static Store100PriceDiscountEventLandingViewModel_Factory create(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeEventPushAndEventNotificationAgreementUseCaseProvider) {
    return new Store100PriceDiscountEventLandingViewModel_Factory(checkAgreeMarketingUseCaseProvider, getUserNicknameUseCaseProvider, agreeEventPushAndEventNotificationAgreementUseCaseProvider);
  }

  /**
   * Static so code that already holds the three use cases can build the view model directly; get
   * also goes through here.
   */
  public static Store100PriceDiscountEventLandingViewModel newInstance(
      CheckAgreeMarketingUseCase checkAgreeMarketingUseCase,
      GetUserNicknameUseCase getUserNicknameUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeEventPushAndEventNotificationAgreementUseCase) {
    return new Store100PriceDiscountEventLandingViewModel(checkAgreeMarketingUseCase, getUserNicknameUseCase, agreeEventPushAndEventNotificationAgreementUseCase);
  }
}
