/*
 * Builds a CoffeeGiftEventPromotionViewModel from three providers: one for a SavedStateHandle and
 * two for marketing-agreement use cases. The constructor and create only store the providers. Each
 * get call asks every provider for one value and passes the three values to newInstance.
 * newInstance calls the view model's constructor with them in the same order.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoffeeGiftEventPromotionViewModel_Factory implements Factory<CoffeeGiftEventPromotionViewModel> {
  /**
   * Providers are stored rather than values, so each get fetches its dependencies at that moment.
   * Whether a provider hands back a fresh or a shared object is up to whoever supplies it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider;

  public CoffeeGiftEventPromotionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkAgreeMarketingUseCaseProvider = checkAgreeMarketingUseCaseProvider;
    this.agreeMarketingAndEventNotificationAgreementUseCaseProvider = agreeMarketingAndEventNotificationAgreementUseCaseProvider;
  }

  @Override
  public CoffeeGiftEventPromotionViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the later ones are
    // not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), checkAgreeMarketingUseCaseProvider.get(), agreeMarketingAndEventNotificationAgreementUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor, so no provider is called until get runs.
   */
  public static CoffeeGiftEventPromotionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider) {
    return new CoffeeGiftEventPromotionViewModel_Factory(savedStateHandleProvider, checkAgreeMarketingUseCaseProvider, agreeMarketingAndEventNotificationAgreementUseCaseProvider);
  }

  public static CoffeeGiftEventPromotionViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckAgreeMarketingUseCase checkAgreeMarketingUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeMarketingAndEventNotificationAgreementUseCase) {
    // The three parameter types are all different, so putting the arguments in the wrong order
    // would not compile.
    return new CoffeeGiftEventPromotionViewModel(savedStateHandle, checkAgreeMarketingUseCase, agreeMarketingAndEventNotificationAgreementUseCase);
  }
}
