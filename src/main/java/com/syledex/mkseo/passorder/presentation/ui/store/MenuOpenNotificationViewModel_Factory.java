/*
 * Builds MenuOpenNotificationViewModel objects for Dagger from five providers: use cases for
 * checking marketing consent, fetching and saving user info, recording marketing and event
 * notification consent, saving a menu-open notification, and the store use case. The constructor
 * or create keeps the providers. get pulls a value from each provider and passes the values to
 * newInstance, which calls the view model constructor with the arguments in the same order.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase;
import com.ralrarix.domain.usecase.user.SaveMenuOpenNotificationUseCase;
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuOpenNotificationViewModel_Factory implements Factory<MenuOpenNotificationViewModel> {
  private final Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider;

  private final Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider;

  private final Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider;

  private final Provider<SaveMenuOpenNotificationUseCase> saveMenuOpenNotificationUseCaseProvider;

  /**
   * StoreUseCase is the only dependency here from the passorder domain package; the other four
   * come from the shared user domain packages.
   */
  private final Provider<StoreUseCase> storeUseCaseProvider;

  /**
   * The providers are stored unchecked, so a null provider only surfaces when get is called.
   */
  public MenuOpenNotificationViewModel_Factory(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<SaveMenuOpenNotificationUseCase> saveMenuOpenNotificationUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    this.checkAgreeMarketingUseCaseProvider = checkAgreeMarketingUseCaseProvider;
    this.getAndSaveUserInfoUseCaseProvider = getAndSaveUserInfoUseCaseProvider;
    this.agreeMarketingAndEventNotificationAgreementUseCaseProvider = agreeMarketingAndEventNotificationAgreementUseCaseProvider;
    this.saveMenuOpenNotificationUseCaseProvider = saveMenuOpenNotificationUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public MenuOpenNotificationViewModel get() {
    // Provider calls run left to right on every request. An exception from any provider stops
    // construction before the view model exists.
    return newInstance(checkAgreeMarketingUseCaseProvider.get(), getAndSaveUserInfoUseCaseProvider.get(), agreeMarketingAndEventNotificationAgreementUseCaseProvider.get(), saveMenuOpenNotificationUseCaseProvider.get(), storeUseCaseProvider.get());
  }

  public static MenuOpenNotificationViewModel_Factory create(
      Provider<CheckAgreeMarketingUseCase> checkAgreeMarketingUseCaseProvider,
      Provider<GetAndSaveUserInfoUseCase> getAndSaveUserInfoUseCaseProvider,
      Provider<AgreeMarketingAndEventNotificationAgreementUseCase> agreeMarketingAndEventNotificationAgreementUseCaseProvider,
      Provider<SaveMenuOpenNotificationUseCase> saveMenuOpenNotificationUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new MenuOpenNotificationViewModel_Factory(checkAgreeMarketingUseCaseProvider, getAndSaveUserInfoUseCaseProvider, agreeMarketingAndEventNotificationAgreementUseCaseProvider, saveMenuOpenNotificationUseCaseProvider, storeUseCaseProvider);
  }

  /**
   * Static builder for callers that already have all five use cases, for example a test that
   * passes in fakes.
   */
  public static MenuOpenNotificationViewModel newInstance(
      CheckAgreeMarketingUseCase checkAgreeMarketingUseCase,
      GetAndSaveUserInfoUseCase getAndSaveUserInfoUseCase,
      AgreeMarketingAndEventNotificationAgreementUseCase agreeMarketingAndEventNotificationAgreementUseCase,
      SaveMenuOpenNotificationUseCase saveMenuOpenNotificationUseCase, StoreUseCase storeUseCase) {
    // The argument order must track the MenuOpenNotificationViewModel constructor. All five types
    // differ, so a mismatch fails to compile instead of misrouting a use case.
    return new MenuOpenNotificationViewModel(checkAgreeMarketingUseCase, getAndSaveUserInfoUseCase, agreeMarketingAndEventNotificationAgreementUseCase, saveMenuOpenNotificationUseCase, storeUseCase);
  }
}
