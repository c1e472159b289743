/*
 * Builds CoffeeGiftViewModel instances for Dagger from twelve dependency providers: a
 * SavedStateHandle and eleven use cases. The providers are captured once, through the constructor
 * or the static create method, and are only read later when get is called. Each get call asks
 * every provider for a value and hands the twelve results, in a fixed order, to newInstance, which
 * calls the view model constructor directly. newInstance can also be called with ready objects
 * when no providers are involved.
 */
package com.ralrarix.coffeegiftevent.ui.present;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.coffeegiftevent.ChangeCoffeeGiftContactSelectStateUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.CheckIsInvitableSendCoffeeGiftUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.CheckLinearSelectFriendUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftContactListUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsShowedCoffeeGiftTutorialUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.RemindCoffeeGiftEventUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.SearchCoffeeGiftFriendsUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.SelectAllCoffeeGiftContactUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.SetIsShowedCoffeeGiftTutorialUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.StampActionInTimeUseCase;
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoffeeGiftViewModel_Factory implements Factory<CoffeeGiftViewModel> {
  /**
   * Supplies the saved state passed first to the view model; like every provider field it is read
   * afresh on each get call, so each new view model receives whatever this provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The remaining provider fields follow the same pattern: each is stored unchanged, never
   * null-checked, and read exactly once per get call.
   */
  private final Provider<GetCoffeeGiftContactListUseCase> getCoffeeGiftContactListUseCaseProvider;

  private final Provider<ChangeCoffeeGiftContactSelectStateUseCase> changeCoffeeGiftContactSelectStateUseCaseProvider;

  private final Provider<SelectAllCoffeeGiftContactUseCase> selectAllCoffeeGiftContactUseCaseProvider;

  private final Provider<StampActionInTimeUseCase> stampActionInTimeUseCaseProvider;

  private final Provider<CheckLinearSelectFriendUseCase> checkLinearSelectFriendUseCaseProvider;

  private final Provider<RemindCoffeeGiftEventUseCase> remindCoffeeGiftEventUseCaseProvider;

  private final Provider<GetIsShowedCoffeeGiftTutorialUseCase> getIsShowedCoffeeGiftTutorialUseCaseProvider;

  private final Provider<SetIsShowedCoffeeGiftTutorialUseCase> setIsShowedCoffeeGiftTutorialUseCaseProvider;

  private final Provider<SearchCoffeeGiftFriendsUseCase> searchCoffeeGiftFriendsUseCaseProvider;

  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  private final Provider<CheckIsInvitableSendCoffeeGiftUseCase> checkIsInvitableSendCoffeeGiftUseCaseProvider;

  /**
   * Stores each provider as given without calling it, so building the factory creates no use case
   * and no view model; a null provider is only noticed as a NullPointerException when get first
   * dereferences it.
   */
  public CoffeeGiftViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCoffeeGiftContactListUseCase> getCoffeeGiftContactListUseCaseProvider,
      Provider<ChangeCoffeeGiftContactSelectStateUseCase> changeCoffeeGiftContactSelectStateUseCaseProvider,
      Provider<SelectAllCoffeeGiftContactUseCase> selectAllCoffeeGiftContactUseCaseProvider,
      Provider<StampActionInTimeUseCase> stampActionInTimeUseCaseProvider,
      Provider<CheckLinearSelectFriendUseCase> checkLinearSelectFriendUseCaseProvider,
      Provider<RemindCoffeeGiftEventUseCase> remindCoffeeGiftEventUseCaseProvider,
      Provider<GetIsShowedCoffeeGiftTutorialUseCase> getIsShowedCoffeeGiftTutorialUseCaseProvider,
      Provider<SetIsShowedCoffeeGiftTutorialUseCase> setIsShowedCoffeeGiftTutorialUseCaseProvider,
      Provider<SearchCoffeeGiftFriendsUseCase> searchCoffeeGiftFriendsUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<CheckIsInvitableSendCoffeeGiftUseCase> checkIsInvitableSendCoffeeGiftUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCoffeeGiftContactListUseCaseProvider = getCoffeeGiftContactListUseCaseProvider;
    this.changeCoffeeGiftContactSelectStateUseCaseProvider = changeCoffeeGiftContactSelectStateUseCaseProvider;
    this.selectAllCoffeeGiftContactUseCaseProvider = selectAllCoffeeGiftContactUseCaseProvider;
    this.stampActionInTimeUseCaseProvider = stampActionInTimeUseCaseProvider;
    this.checkLinearSelectFriendUseCaseProvider = checkLinearSelectFriendUseCaseProvider;
    this.remindCoffeeGiftEventUseCaseProvider = remindCoffeeGiftEventUseCaseProvider;
    this.getIsShowedCoffeeGiftTutorialUseCaseProvider = getIsShowedCoffeeGiftTutorialUseCaseProvider;
    this.setIsShowedCoffeeGiftTutorialUseCaseProvider = setIsShowedCoffeeGiftTutorialUseCaseProvider;
    this.searchCoffeeGiftFriendsUseCaseProvider = searchCoffeeGiftFriendsUseCaseProvider;
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
    this.checkIsInvitableSendCoffeeGiftUseCaseProvider = checkIsInvitableSendCoffeeGiftUseCaseProvider;
  }

  /**
   * Produces a new view model on every call: the twelve provider lookups run left to right in
   * argument order, savedStateHandle first and checkIsInvitableSendCoffeeGiftUseCase last, and
   * then newInstance runs the constructor. Whether a use case object is shared across view models
   * depends only on how its provider behaves, because this factory caches nothing itself. If any
   * provider throws, the later lookups are skipped, no view model is built and the exception
   * propagates to the caller.
   */
  @Override
  public CoffeeGiftViewModel get() {
    // Argument positions must line up with the parameter list of newInstance; adding or removing a
    // dependency means changing the fields, the constructor, create and this call together, or the
    // lists fall out of step.
    return newInstance(savedStateHandleProvider.get(), getCoffeeGiftContactListUseCaseProvider.get(), changeCoffeeGiftContactSelectStateUseCaseProvider.get(), selectAllCoffeeGiftContactUseCaseProvider.get(), stampActionInTimeUseCaseProvider.get(), checkLinearSelectFriendUseCaseProvider.get(), remindCoffeeGiftEventUseCaseProvider.get(), getIsShowedCoffeeGiftTutorialUseCaseProvider.get(), setIsShowedCoffeeGiftTutorialUseCaseProvider.get(), searchCoffeeGiftFriendsUseCaseProvider.get(), getUserNicknameUseCaseProvider.get(), checkIsInvitableSendCoffeeGiftUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; every call returns a distinct factory, so
   * two factories built from the same providers share those providers but nothing else.
   */
  public static CoffeeGiftViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCoffeeGiftContactListUseCase> getCoffeeGiftContactListUseCaseProvider,
      Provider<ChangeCoffeeGiftContactSelectStateUseCase> changeCoffeeGiftContactSelectStateUseCaseProvider,
      Provider<SelectAllCoffeeGiftContactUseCase> selectAllCoffeeGiftContactUseCaseProvider,
      Provider<StampActionInTimeUseCase> stampActionInTimeUseCaseProvider,
      Provider<CheckLinearSelectFriendUseCase> checkLinearSelectFriendUseCaseProvider,
      Provider<RemindCoffeeGiftEventUseCase> remindCoffeeGiftEventUseCaseProvider,
      Provider<GetIsShowedCoffeeGiftTutorialUseCase> getIsShowedCoffeeGiftTutorialUseCaseProvider,
      Provider<SetIsShowedCoffeeGiftTutorialUseCase> setIsShowedCoffeeGiftTutorialUseCaseProvider,
      Provider<SearchCoffeeGiftFriendsUseCase> searchCoffeeGiftFriendsUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<CheckIsInvitableSendCoffeeGiftUseCase> checkIsInvitableSendCoffeeGiftUseCaseProvider) {
    return new CoffeeGiftViewModel_Factory(savedStateHandleProvider, getCoffeeGiftContactListUseCaseProvider, changeCoffeeGiftContactSelectStateUseCaseProvider, selectAllCoffeeGiftContactUseCaseProvider, stampActionInTimeUseCaseProvider, checkLinearSelectFriendUseCaseProvider, remindCoffeeGiftEventUseCaseProvider, getIsShowedCoffeeGiftTutorialUseCaseProvider, setIsShowedCoffeeGiftTutorialUseCaseProvider, searchCoffeeGiftFriendsUseCaseProvider, getUserNicknameUseCaseProvider, checkIsInvitableSendCoffeeGiftUseCaseProvider);
  }

  /**
   * Plain construction without providers: passes its twelve arguments straight to the
   * CoffeeGiftViewModel constructor in the same order, which lets callers that already hold the
   * objects bypass get entirely.
   */
  public static CoffeeGiftViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCoffeeGiftContactListUseCase getCoffeeGiftContactListUseCase,
      ChangeCoffeeGiftContactSelectStateUseCase changeCoffeeGiftContactSelectStateUseCase,
      SelectAllCoffeeGiftContactUseCase selectAllCoffeeGiftContactUseCase,
      StampActionInTimeUseCase stampActionInTimeUseCase,
      CheckLinearSelectFriendUseCase checkLinearSelectFriendUseCase,
      RemindCoffeeGiftEventUseCase remindCoffeeGiftEventUseCase,
      GetIsShowedCoffeeGiftTutorialUseCase getIsShowedCoffeeGiftTutorialUseCase,
      SetIsShowedCoffeeGiftTutorialUseCase setIsShowedCoffeeGiftTutorialUseCase,
      SearchCoffeeGiftFriendsUseCase searchCoffeeGiftFriendsUseCase,
      GetUserNicknameUseCase getUserNicknameUseCase,
      CheckIsInvitableSendCoffeeGiftUseCase checkIsInvitableSendCoffeeGiftUseCase) {
    return new CoffeeGiftViewModel(savedStateHandle, getCoffeeGiftContactListUseCase, changeCoffeeGiftContactSelectStateUseCase, selectAllCoffeeGiftContactUseCase, stampActionInTimeUseCase, checkLinearSelectFriendUseCase, remindCoffeeGiftEventUseCase, getIsShowedCoffeeGiftTutorialUseCase, setIsShowedCoffeeGiftTutorialUseCase, searchCoffeeGiftFriendsUseCase, getUserNicknameUseCase, checkIsInvitableSendCoffeeGiftUseCase);
  }
}
