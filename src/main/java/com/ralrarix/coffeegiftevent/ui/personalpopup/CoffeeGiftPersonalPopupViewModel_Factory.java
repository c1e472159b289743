/*
 * Builds CoffeeGiftPersonalPopupViewModel instances for Dagger from seven Providers: one for a
 * SavedStateHandle and six for use cases. Those use cases cover the user nickname, popup data
 * fetches, starred device contacts and never-show popup settings. The constructor and create only
 * store the providers. get pulls one value from each provider in a fixed order and passes them to
 * newInstance, which calls the view model constructor. Every get call makes a new view model,
 * while whether its dependencies are shared depends on how each provider is bound.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.coffeegiftevent.GetStarredDeviceContactsUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.DismissGiftHomeCoffeeGiftEventPopupNeverUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCoffeeGiftEventPopupDataUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCollectTogetherSuccessEventPopupUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.SetNeverShowAllCoffeeGiftEventPopupUseCase;
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoffeeGiftPersonalPopupViewModel_Factory implements Factory<CoffeeGiftPersonalPopupViewModel> {
  /**
   * Supplies the SavedStateHandle for the view model being built, which Hilt's view model support
   * ties to that view model's saved state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This and the five providers below each yield one use case. They stay unresolved until get
   * runs, so creating the factory builds no use case.
   */
  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  private final Provider<FetchShowCoffeeGiftEventPopupDataUseCase> fetchShowCoffeeGiftEventPopupDataUseCaseProvider;

  private final Provider<FetchShowCollectTogetherSuccessEventPopupUseCase> fetchShowCollectTogetherSuccessEventPopupUseCaseProvider;

  private final Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider;

  private final Provider<DismissGiftHomeCoffeeGiftEventPopupNeverUseCase> dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider;

  private final Provider<SetNeverShowAllCoffeeGiftEventPopupUseCase> setNeverShowAllCoffeeGiftEventPopupUseCaseProvider;

  /**
   * Stores all seven providers without calling any of them. A null provider fails only later, when
   * get dereferences it.
   */
  public CoffeeGiftPersonalPopupViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<FetchShowCoffeeGiftEventPopupDataUseCase> fetchShowCoffeeGiftEventPopupDataUseCaseProvider,
      Provider<FetchShowCollectTogetherSuccessEventPopupUseCase> fetchShowCollectTogetherSuccessEventPopupUseCaseProvider,
      Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider,
      Provider<DismissGiftHomeCoffeeGiftEventPopupNeverUseCase> dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider,
      Provider<SetNeverShowAllCoffeeGiftEventPopupUseCase> setNeverShowAllCoffeeGiftEventPopupUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
    this.fetchShowCoffeeGiftEventPopupDataUseCaseProvider = fetchShowCoffeeGiftEventPopupDataUseCaseProvider;
    this.fetchShowCollectTogetherSuccessEventPopupUseCaseProvider = fetchShowCollectTogetherSuccessEventPopupUseCaseProvider;
    this.getStarredDeviceContactsUseCaseProvider = getStarredDeviceContactsUseCaseProvider;
    this.dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider = dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider;
    this.setNeverShowAllCoffeeGiftEventPopupUseCaseProvider = setNeverShowAllCoffeeGiftEventPopupUseCaseProvider;
  }

  /**
   * Resolves the providers left to right, in the same order as the view model's constructor
   * parameters. If any provider throws, construction stops before a view model exists and the
   * remaining providers are not called.
   */
  @Override
  public CoffeeGiftPersonalPopupViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getUserNicknameUseCaseProvider.get(), fetchShowCoffeeGiftEventPopupDataUseCaseProvider.get(), fetchShowCollectTogetherSuccessEventPopupUseCaseProvider.get(), getStarredDeviceContactsUseCaseProvider.get(), dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider.get(), setNeverShowAllCoffeeGiftEventPopupUseCaseProvider.get());
  }

  /**
   * Static way to obtain the factory, equivalent to calling the constructor with the same seven
   * providers in the same order.
   */
  public static CoffeeGiftPersonalPopupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<FetchShowCoffeeGiftEventPopupDataUseCase> fetchShowCoffeeGiftEventPopupDataUseCaseProvider,
      Provider<FetchShowCollectTogetherSuccessEventPopupUseCase> fetchShowCollectTogetherSuccessEventPopupUseCaseProvider,
      Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider,
      Provider<DismissGiftHomeCoffeeGiftEventPopupNeverUseCase> dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider,
      Provider<SetNeverShowAllCoffeeGiftEventPopupUseCase> setNeverShowAllCoffeeGiftEventPopupUseCaseProvider) {
    return new CoffeeGiftPersonalPopupViewModel_Factory(savedStateHandleProvider, getUserNicknameUseCaseProvider, fetchShowCoffeeGiftEventPopupDataUseCaseProvider, fetchShowCollectTogetherSuccessEventPopupUseCaseProvider, getStarredDeviceContactsUseCaseProvider, dismissGiftHomeCoffeeGiftEventPopupNeverUseCaseProvider, setNeverShowAllCoffeeGiftEventPopupUseCaseProvider);
  }

  /**
   * Constructs the view model directly from dependencies already resolved, without any provider.
   * The argument order must match the view model constructor's parameter order.
   */
  public static CoffeeGiftPersonalPopupViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserNicknameUseCase getUserNicknameUseCase,
      FetchShowCoffeeGiftEventPopupDataUseCase fetchShowCoffeeGiftEventPopupDataUseCase,
      FetchShowCollectTogetherSuccessEventPopupUseCase fetchShowCollectTogetherSuccessEventPopupUseCase,
      GetStarredDeviceContactsUseCase getStarredDeviceContactsUseCase,
      DismissGiftHomeCoffeeGiftEventPopupNeverUseCase dismissGiftHomeCoffeeGiftEventPopupNeverUseCase,
      SetNeverShowAllCoffeeGiftEventPopupUseCase setNeverShowAllCoffeeGiftEventPopupUseCase) {
    return new CoffeeGiftPersonalPopupViewModel(savedStateHandle, getUserNicknameUseCase, fetchShowCoffeeGiftEventPopupDataUseCase, fetchShowCollectTogetherSuccessEventPopupUseCase, getStarredDeviceContactsUseCase, dismissGiftHomeCoffeeGiftEventPopupNeverUseCase, setNeverShowAllCoffeeGiftEventPopupUseCase);
  }
}
