/*
 * Builds ShareEventPromotionViewModel objects for the Dagger graph. The constructor stores five
 * providers, one for each use case the view model takes. get reads one value from each in field
 * order and passes the five to newInstance, which forwards them positionally to the view model's
 * constructor. create wraps the constructor. newInstance lets a caller with ready dependencies
 * skip the providers entirely.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import com.ralrarix.domain.usecase.SimpleUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.GetStarredDeviceContactsUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCoffeeGiftEventPopupDataUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCoffeeGiftEventPopupTodayUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.SetNeverShowAllCoffeeGiftEventPopupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEventPromotionViewModel_Factory implements Factory<ShareEventPromotionViewModel> {
  /**
   * Supplies the SimpleUseCase, the same type that is passed to Not100EventNotCouponViewModel.
   */
  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  /**
   * Supplies the starred-contacts use case, read once per get call.
   */
  private final Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider;

  /**
   * The three popup use cases are kept as separate providers, so each one is resolved on its own
   * at get time.
   */
  private final Provider<FetchShowCoffeeGiftEventPopupTodayUseCase> fetchShowCoffeeGiftEventPopupTodayUseCaseProvider;

  private final Provider<FetchShowCoffeeGiftEventPopupDataUseCase> fetchShowCoffeeGiftEventPopupDataUseCaseProvider;

  private final Provider<SetNeverShowAllCoffeeGiftEventPopupUseCase> setNeverShowAllCoffeeGiftEventPopupUseCaseProvider;

  /**
   * Each provider is stored unchanged and not called here, so no dependency is resolved until get
   * runs.
   */
  public ShareEventPromotionViewModel_Factory(Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider,
      Provider<FetchShowCoffeeGiftEventPopupTodayUseCase> fetchShowCoffeeGiftEventPopupTodayUseCaseProvider,
      Provider<FetchShowCoffeeGiftEventPopupDataUseCase> fetchShowCoffeeGiftEventPopupDataUseCaseProvider,
      Provider<SetNeverShowAllCoffeeGiftEventPopupUseCase> setNeverShowAllCoffeeGiftEventPopupUseCaseProvider) {
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.getStarredDeviceContactsUseCaseProvider = getStarredDeviceContactsUseCaseProvider;
    this.fetchShowCoffeeGiftEventPopupTodayUseCaseProvider = fetchShowCoffeeGiftEventPopupTodayUseCaseProvider;
    this.fetchShowCoffeeGiftEventPopupDataUseCaseProvider = fetchShowCoffeeGiftEventPopupDataUseCaseProvider;
    this.setNeverShowAllCoffeeGiftEventPopupUseCaseProvider = setNeverShowAllCoffeeGiftEventPopupUseCaseProvider;
  }

  @Override
  public ShareEventPromotionViewModel get() {
    // Java evaluates the five provider calls left to right, so they resolve in field order. If one
    // throws, the later ones are not called and no view model is built.
    return newInstance(simpleUseCaseProvider.get(), getStarredDeviceContactsUseCaseProvider.get(), fetchShowCoffeeGiftEventPopupTodayUseCaseProvider.get(), fetchShowCoffeeGiftEventPopupDataUseCaseProvider.get(), setNeverShowAllCoffeeGiftEventPopupUseCaseProvider.get());
  }

  public static ShareEventPromotionViewModel_Factory create(
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<GetStarredDeviceContactsUseCase> getStarredDeviceContactsUseCaseProvider,
      Provider<FetchShowCoffeeGiftEventPopupTodayUseCase> fetchShowCoffeeGiftEventPopupTodayUseCaseProvider,
      Provider<FetchShowCoffeeGiftEventPopupDataUseCase> fetchShowCoffeeGiftEventPopupDataUseCaseProvider,
      Provider<SetNeverShowAllCoffeeGiftEventPopupUseCase> setNeverShowAllCoffeeGiftEventPopupUseCaseProvider) {
    // Does the same work as the constructor, kept static so wiring code can get a factory through
    // a method.
    return new ShareEventPromotionViewModel_Factory(simpleUseCaseProvider, getStarredDeviceContactsUseCaseProvider, fetchShowCoffeeGiftEventPopupTodayUseCaseProvider, fetchShowCoffeeGiftEventPopupDataUseCaseProvider, setNeverShowAllCoffeeGiftEventPopupUseCaseProvider);
  }

  public static ShareEventPromotionViewModel newInstance(SimpleUseCase simpleUseCase,
      GetStarredDeviceContactsUseCase getStarredDeviceContactsUseCase,
      FetchShowCoffeeGiftEventPopupTodayUseCase fetchShowCoffeeGiftEventPopupTodayUseCase,
      FetchShowCoffeeGiftEventPopupDataUseCase fetchShowCoffeeGiftEventPopupDataUseCase,
      SetNeverShowAllCoffeeGiftEventPopupUseCase setNeverShowAllCoffeeGiftEventPopupUseCase) {
    // Positional call, so the argument order must match the view model's constructor parameters.
    // Adding a dependency means updating the fields, constructor, get, create and this method
    // together.
    return new ShareEventPromotionViewModel(simpleUseCase, getStarredDeviceContactsUseCase, fetchShowCoffeeGiftEventPopupTodayUseCase, fetchShowCoffeeGiftEventPopupDataUseCase, setNeverShowAllCoffeeGiftEventPopupUseCase);
  }
}
