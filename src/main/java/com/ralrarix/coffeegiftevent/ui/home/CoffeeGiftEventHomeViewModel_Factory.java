/*
 * Builds a CoffeeGiftEventHomeViewModel from nine providers. These cover a SavedStateHandle plus
 * use cases for the remind-all flag, starred device contacts, invitees, onboarding visibility,
 * resending invitations and notice info. The constructor and create only store the providers. Each
 * get call reads one value from every provider in a fixed order and hands the nine values to
 * newInstance, which passes them unchanged to the view model's constructor. The factory keeps no
 * other state, so one instance can serve many get calls.
 */
package com.ralrarix.coffeegiftevent.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeEventInviteesUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsEnabledAllRemindFlowUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsShowCoffeeEventOnBoardingUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetStarredDeviceContactsUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.ResendCoffeeGiftEventAllInviteesUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.ResendCoffeeGiftEventInviteeUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.SetIsEnabledAllRemindUseCase;
import com.ralrarix.domain.usecase.notice.GetNoticeInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoffeeGiftEventHomeViewModel_Factory implements Factory<CoffeeGiftEventHomeViewModel> {
  /**
   * The SavedStateHandle provider comes first, matching the view model's first constructor
   * parameter.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The reader and the writer of the remind-all flag come through separate providers of distinct
   * types.
   */
  private final Provider<GetIsEnabledAllRemindFlowUseCase> getIsEnabledAllRemindFlowUseCaseProvider;

  private final Provider<SetIsEnabledAllRemindUseCase> setIsEnabledAllRemindUseCaseProvider;

  private final Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider;

  private final Provider<GetCoffeeEventInviteesUseCase> getCoffeeEventInviteesUseCaseProvider;

  private final Provider<GetIsShowCoffeeEventOnBoardingUseCase> getIsShowCoffeeEventOnBoardingUseCaseProvider;

  /**
   * One resend provider covers all invitees and the next covers a single invitee. Their types
   * differ, so they cannot be swapped without a compile error.
   */
  private final Provider<ResendCoffeeGiftEventAllInviteesUseCase> resendCoffeeGiftEventAllInviteesUseCaseProvider;

  private final Provider<ResendCoffeeGiftEventInviteeUseCase> resendCoffeeGiftEventInviteeUseCaseProvider;

  /**
   * The notice-info provider is last in every list in this class. A new dependency must take the
   * same position in the fields, the constructor, get, create and newInstance, or the arguments
   * will not line up.
   */
  private final Provider<GetNoticeInfoUseCase> getNoticeInfoUseCaseProvider;

  /**
   * Stores each provider as given; no provider is called here, so their cost and failures are
   * deferred until get.
   */
  public CoffeeGiftEventHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIsEnabledAllRemindFlowUseCase> getIsEnabledAllRemindFlowUseCaseProvider,
      Provider<SetIsEnabledAllRemindUseCase> setIsEnabledAllRemindUseCaseProvider,
      Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider,
      Provider<GetCoffeeEventInviteesUseCase> getCoffeeEventInviteesUseCaseProvider,
      Provider<GetIsShowCoffeeEventOnBoardingUseCase> getIsShowCoffeeEventOnBoardingUseCaseProvider,
      Provider<ResendCoffeeGiftEventAllInviteesUseCase> resendCoffeeGiftEventAllInviteesUseCaseProvider,
      Provider<ResendCoffeeGiftEventInviteeUseCase> resendCoffeeGiftEventInviteeUseCaseProvider,
      Provider<GetNoticeInfoUseCase> getNoticeInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getIsEnabledAllRemindFlowUseCaseProvider = getIsEnabledAllRemindFlowUseCaseProvider;
    this.setIsEnabledAllRemindUseCaseProvider = setIsEnabledAllRemindUseCaseProvider;
    this.getStarredDeviceContactsUseCaseProvider = getStarredDeviceContactsUseCaseProvider;
    this.getCoffeeEventInviteesUseCaseProvider = getCoffeeEventInviteesUseCaseProvider;
    this.getIsShowCoffeeEventOnBoardingUseCaseProvider = getIsShowCoffeeEventOnBoardingUseCaseProvider;
    this.resendCoffeeGiftEventAllInviteesUseCaseProvider = resendCoffeeGiftEventAllInviteesUseCaseProvider;
    this.resendCoffeeGiftEventInviteeUseCaseProvider = resendCoffeeGiftEventInviteeUseCaseProvider;
    this.getNoticeInfoUseCaseProvider = getNoticeInfoUseCaseProvider;
  }

  @Override
  public CoffeeGiftEventHomeViewModel get() {
    // Each provider's get is called once per view model, left to right. If one throws, the later
    // providers are not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getIsEnabledAllRemindFlowUseCaseProvider.get(), setIsEnabledAllRemindUseCaseProvider.get(), getStarredDeviceContactsUseCaseProvider.get(), getCoffeeEventInviteesUseCaseProvider.get(), getIsShowCoffeeEventOnBoardingUseCaseProvider.get(), resendCoffeeGiftEventAllInviteesUseCaseProvider.get(), resendCoffeeGiftEventInviteeUseCaseProvider.get(), getNoticeInfoUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor, exposed as a static method for the code that wires
   * this factory.
   */
  public static CoffeeGiftEventHomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIsEnabledAllRemindFlowUseCase> getIsEnabledAllRemindFlowUseCaseProvider,
      Provider<SetIsEnabledAllRemindUseCase> setIsEnabledAllRemindUseCaseProvider,
      Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider,
      Provider<GetCoffeeEventInviteesUseCase> getCoffeeEventInviteesUseCaseProvider,
      Provider<GetIsShowCoffeeEventOnBoardingUseCase> getIsShowCoffeeEventOnBoardingUseCaseProvider,
      Provider<ResendCoffeeGiftEventAllInviteesUseCase> resendCoffeeGiftEventAllInviteesUseCaseProvider,
      Provider<ResendCoffeeGiftEventInviteeUseCase> resendCoffeeGiftEventInviteeUseCaseProvider,
      Provider<GetNoticeInfoUseCase> getNoticeInfoUseCaseProvider) {
    return new CoffeeGiftEventHomeViewModel_Factory(savedStateHandleProvider, getIsEnabledAllRemindFlowUseCaseProvider, setIsEnabledAllRemindUseCaseProvider, getStarredDeviceContactsUseCaseProvider, getCoffeeEventInviteesUseCaseProvider, getIsShowCoffeeEventOnBoardingUseCaseProvider, resendCoffeeGiftEventAllInviteesUseCaseProvider, resendCoffeeGiftEventInviteeUseCaseProvider, getNoticeInfoUseCaseProvider);
  }

  /**
   * Builds the view model from ready values, with no providers involved. In this class it is
   * called only from get.
   */
  public static CoffeeGiftEventHomeViewModel newInstance(SavedStateHandle savedStateHandle,
      GetIsEnabledAllRemindFlowUseCase getIsEnabledAllRemindFlowUseCase,
      SetIsEnabledAllRemindUseCase setIsEnabledAllRemindUseCase,
      GetStarredDeviceContactsUseCase getStarredDeviceContactsUseCase,
      GetCoffeeEventInviteesUseCase getCoffeeEventInviteesUseCase,
      GetIsShowCoffeeEventOnBoardingUseCase getIsShowCoffeeEventOnBoardingUseCase,
      ResendCoffeeGiftEventAllInviteesUseCase resendCoffeeGiftEventAllInviteesUseCase,
      ResendCoffeeGiftEventInviteeUseCase resendCoffeeGiftEventInviteeUseCase,
      GetNoticeInfoUseCase getNoticeInfoUseCase) {
    // Passes the nine arguments straight through in their declared order. All parameter types are
    // distinct, so a wrong order fails to compile instead of mixing up dependencies.
    return new CoffeeGiftEventHomeViewModel(savedStateHandle, getIsEnabledAllRemindFlowUseCase, setIsEnabledAllRemindUseCase, getStarredDeviceContactsUseCase, getCoffeeEventInviteesUseCase, getIsShowCoffeeEventOnBoardingUseCase, resendCoffeeGiftEventAllInviteesUseCase, resendCoffeeGiftEventInviteeUseCase, getNoticeInfoUseCase);
  }
}
