/*
 * Builds SendGiftViewModel for Dagger from five dependency providers: gift-card and auth
 * repositories, a user use case, a simple use case, and a use case that checks whether a
 * coffee-gift event popup should show. Each get call reads every provider once, in the
 * constructor's parameter order, and passes the values to newInstance, which calls the
 * constructor. create wraps the five providers in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.SimpleUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGiftViewModel_Factory implements Factory<SendGiftViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  /**
   * Held as a Provider, like the other four, so the popup-check use case is only fetched when a
   * view model is built.
   */
  private final Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;

  public SendGiftViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider = checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;
  }

  @Override
  public SendGiftViewModel get() {
    // Argument order must track the SendGiftViewModel constructor. Adding a dependency there means
    // a new provider field, plus a new parameter on this constructor, create and newInstance.
    return newInstance(giftCardRepoProvider.get(), authsRepoProvider.get(), userUseCaseProvider.get(), simpleUseCaseProvider.get(), checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider.get());
  }

  public static SendGiftViewModel_Factory create(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider) {
    return new SendGiftViewModel_Factory(giftCardRepoProvider, authsRepoProvider, userUseCaseProvider, simpleUseCaseProvider, checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it skips the providers
   * entirely.
   */
  public static SendGiftViewModel newInstance(GiftCardRepository giftCardRepo,
      AuthsRepository authsRepo, UserUseCase userUseCase, SimpleUseCase simpleUseCase,
      CheckIsShowCommonCoffeeGiftEventPopupUseCase checkIsShowCommonCoffeeGiftEventPopupUseCase) {
    return new SendGiftViewModel(giftCardRepo, authsRepo, userUseCase, simpleUseCase, checkIsShowCommonCoffeeGiftEventPopupUseCase);
  }
}
