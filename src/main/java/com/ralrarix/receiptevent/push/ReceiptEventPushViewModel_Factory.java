/*
 * Builds ReceiptEventPushViewModel objects for Dagger. The three Provider fields are stored once,
 * when the factory is built. Each get() call then takes one value from every provider and passes
 * them to newInstance, which calls the view model constructor in a fixed argument order. create is
 * a static shortcut for the constructor. Code that already holds the three use cases can call
 * newInstance directly.
 */
package com.ralrarix.receiptevent.push;

import com.ralrarix.domain.usecase.event.receiptreview.SubscribePreStoreReceiptEventNoticeUseCase;
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptEventPushViewModel_Factory implements Factory<ReceiptEventPushViewModel> {
  /**
   * The providers are stored, not called, so a use case is only looked up when get() runs. Whether
   * repeated lookups yield the same object depends on each provider's own binding.
   */
  private final Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider;

  private final Provider<SubscribePreStoreReceiptEventNoticeUseCase> subscribePreStoreReceiptEventNotiUseCaseProvider;

  public ReceiptEventPushViewModel_Factory(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<SubscribePreStoreReceiptEventNoticeUseCase> subscribePreStoreReceiptEventNotiUseCaseProvider) {
    this.checkAgreeMarketingUseCaseProvider = checkAgreeMarketingUseCaseProvider;
    this.agreeMarketingAndEventNotificationAgreementUseCaseProvider = agreeMarketingAndEventNotificationAgreementUseCaseProvider;
    this.subscribePreStoreReceiptEventNotiUseCaseProvider = subscribePreStoreReceiptEventNotiUseCaseProvider;
  }

  /**
   * Resolves the three providers in the order the view model constructor takes them. A new view
   * model is built on every call, so a caller that needs one shared instance must keep it itself.
   */
  @Override
  public ReceiptEventPushViewModel get() {
    return newInstance(checkAgreeMarketingUseCaseProvider.get(), agreeMarketingAndEventNotificationAgreementUseCaseProvider.get(), subscribePreStoreReceiptEventNotiUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does no checks, so a null provider fails only later,
   * when get() dereferences it.
   */
  public static ReceiptEventPushViewModel_Factory create(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<SubscribePreStoreReceiptEventNoticeUseCase> subscribePreStoreReceiptEventNotiUseCaseProvider) {
    return new ReceiptEventPushViewModel_Factory(checkAgreeMarketingUseCaseProvider, agreeMarketingAndEventNotificationAgreementUseCaseProvider, subscribePreStoreReceiptEventNotiUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider indirection. Adding a constructor parameter to the
   * view model means changing this signature, get() and create together.
   */
  public static ReceiptEventPushViewModel newInstance(
      CheckAgreeMarketingUseCase checkAgreeMarketingUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeMarketingAndEventNotificationAgreementUseCase,
      SubscribePreStoreReceiptEventNoticeUseCase subscribePreStoreReceiptEventNotiUseCase) {
    return new ReceiptEventPushViewModel(checkAgreeMarketingUseCase, agreeMarketingAndEventNotificationAgreementUseCase, subscribePreStoreReceiptEventNotiUseCase);
  }
}
