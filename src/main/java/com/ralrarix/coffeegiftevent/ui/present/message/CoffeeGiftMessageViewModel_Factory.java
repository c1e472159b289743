/*
 * Builds CoffeeGiftMessageViewModel objects for Dagger from nine providers: eight use cases and a
 * SavedStateHandle. The constructor or create() stores the providers and resolves none of them.
 * Each get() call asks every provider for a value at that moment, in a fixed order, and passes the
 * results to newInstance. newInstance calls the view model constructor with the same argument
 * order. Because values are pulled on every get(), whether dependencies are shared between view
 * models depends on how the providers behave, not on this class.
 */
package com.ralrarix.coffeegiftevent.ui.present.message;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetAndSetIsVisitedMessageUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.InviteCoffeeGiftEventUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.MakeCoffeeEventSMSTemplateUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.SaveSentCoffeeEventInfoUseCase;
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;
import com.ralrarix.domain.usecase.user.GetUserPhoneNumberUseCase;
import com.ralrarix.domain.usecase.user.GetUserRealNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the nine final providers, set once at construction; no view model is cached,
 * so every get() constructs a new one.
 */
public final class CoffeeGiftMessageViewModel_Factory implements Factory<CoffeeGiftMessageViewModel> {
  /**
   * Providers are stored instead of resolved values so that nothing is looked up until get() runs;
   * each field pairs with the constructor parameter of the same name.
   */
  private final Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider;

  private final Provider<GetUserRealNameUseCase> getUserRealNameUseCaseProvider;

  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  private final Provider<GetAndSetIsVisitedMessageUseCase> getAndSetIsVisitedMessageUseCaseProvider;

  private final Provider<InviteCoffeeGiftEventUseCase> inviteCoffeeGiftEventUseCaseProvider;

  private final Provider<MakeCoffeeEventSMSTemplateUseCase> makeCoffeeEventSMSTemplateUseCaseProvider;

  private final Provider<SaveSentCoffeeEventInfoUseCase> saveSentCoffeeEventInfoUseCaseProvider;

  private final Provider<ChangeStateCoffeeGiftHomeSnackBarCheckUseCase> changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider;

  /**
   * The SavedStateHandle is requested on every get() alongside the use cases and comes last,
   * matching the final parameter of the view model constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CoffeeGiftMessageViewModel_Factory(
      Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider,
      Provider<GetUserRealNameUseCase> getUserRealNameUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<GetAndSetIsVisitedMessageUseCase> getAndSetIsVisitedMessageUseCaseProvider,
      Provider<InviteCoffeeGiftEventUseCase> inviteCoffeeGiftEventUseCaseProvider,
      Provider<MakeCoffeeEventSMSTemplateUseCase> makeCoffeeEventSMSTemplateUseCaseProvider,
      Provider<SaveSentCoffeeEventInfoUseCase> saveSentCoffeeEventInfoUseCaseProvider,
      Provider<ChangeStateCoffeeGiftHomeSnackBarCheckUseCase> changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // No null checks are made here; a null provider only fails with a NullPointerException when
    // get() dereferences it.
    this.getUserPhoneNumberUseCaseProvider = getUserPhoneNumberUseCaseProvider;
    this.getUserRealNameUseCaseProvider = getUserRealNameUseCaseProvider;
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
    this.getAndSetIsVisitedMessageUseCaseProvider = getAndSetIsVisitedMessageUseCaseProvider;
    this.inviteCoffeeGiftEventUseCaseProvider = inviteCoffeeGiftEventUseCaseProvider;
    this.makeCoffeeEventSMSTemplateUseCaseProvider = makeCoffeeEventSMSTemplateUseCaseProvider;
    this.saveSentCoffeeEventInfoUseCaseProvider = saveSentCoffeeEventInfoUseCaseProvider;
    this.changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider = changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CoffeeGiftMessageViewModel get() {
    // The order of the get() calls follows newInstance's parameter order and also fixes the order
    // in which any provider side effects run: the phone number use case first, the saved state
    // handle last.
    return newInstance(getUserPhoneNumberUseCaseProvider.get(), getUserRealNameUseCaseProvider.get(), getUserNicknameUseCaseProvider.get(), getAndSetIsVisitedMessageUseCaseProvider.get(), inviteCoffeeGiftEventUseCaseProvider.get(), makeCoffeeEventSMSTemplateUseCaseProvider.get(), saveSentCoffeeEventInfoUseCaseProvider.get(), changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call makes a new factory around the given
   * providers, with no caching or reuse.
   */
  public static CoffeeGiftMessageViewModel_Factory create(
      Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider,
      Provider<GetUserRealNameUseCase> getUserRealNameUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<GetAndSetIsVisitedMessageUseCase> getAndSetIsVisitedMessageUseCaseProvider,
      Provider<InviteCoffeeGiftEventUseCase> inviteCoffeeGiftEventUseCaseProvider,
      Provider<MakeCoffeeEventSMSTemplateUseCase> makeCoffeeEventSMSTemplateUseCaseProvider,
      Provider<SaveSentCoffeeEventInfoUseCase> saveSentCoffeeEventInfoUseCaseProvider,
      Provider<ChangeStateCoffeeGiftHomeSnackBarCheckUseCase> changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CoffeeGiftMessageViewModel_Factory(getUserPhoneNumberUseCaseProvider, getUserRealNameUseCaseProvider, getUserNicknameUseCaseProvider, getAndSetIsVisitedMessageUseCaseProvider, inviteCoffeeGiftEventUseCaseProvider, makeCoffeeEventSMSTemplateUseCaseProvider, saveSentCoffeeEventInfoUseCaseProvider, changeStateCoffeeGiftHomeSnackBarCheckUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, without providers; get()
   * routes through here, so both paths construct it identically.
   */
  public static CoffeeGiftMessageViewModel newInstance(
      GetUserPhoneNumberUseCase getUserPhoneNumberUseCase,
      GetUserRealNameUseCase getUserRealNameUseCase,
      GetUserNicknameUseCase getUserNicknameUseCase,
      GetAndSetIsVisitedMessageUseCase getAndSetIsVisitedMessageUseCase,
      InviteCoffeeGiftEventUseCase inviteCoffeeGiftEventUseCase,
      MakeCoffeeEventSMSTemplateUseCase makeCoffeeEventSMSTemplateUseCase,
      SaveSentCoffeeEventInfoUseCase saveSentCoffeeEventInfoUseCase,
      ChangeStateCoffeeGiftHomeSnackBarCheckUseCase changeStateCoffeeGiftHomeSnackBarCheckUseCase,
      SavedStateHandle savedStateHandle) {
    return new CoffeeGiftMessageViewModel(getUserPhoneNumberUseCase, getUserRealNameUseCase, getUserNicknameUseCase, getAndSetIsVisitedMessageUseCase, inviteCoffeeGiftEventUseCase, makeCoffeeEventSMSTemplateUseCase, saveSentCoffeeEventInfoUseCase, changeStateCoffeeGiftHomeSnackBarCheckUseCase, savedStateHandle);
  }
}
