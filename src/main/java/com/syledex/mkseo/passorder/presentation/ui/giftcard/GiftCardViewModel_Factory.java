/*
 * Builds GiftCardViewModel instances for the dependency graph from six providers. The constructor
 * or create stores the providers. get then resolves each provider and hands the results to
 * newInstance, which calls the view model constructor. The factory caches nothing, so each get
 * call yields a new view model and asks every provider again.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  /**
   * The providers stay unresolved here, so each dependency is fetched only when get runs and not
   * when the factory is built.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<StoreRepository> storeRepoProvider;

  private final Provider<CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase> checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider;

  public GiftCardViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<StoreRepository> storeRepoProvider,
      Provider<CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase> checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider = checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // The providers are resolved left to right, in constructor-parameter order. If any provider's
    // get throws, no view model is built. Whether an argument is shared between view models or
    // fresh depends on that provider's own scope, not on this factory.
    return newInstance(userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), giftCardRepoProvider.get(), userRepoProvider.get(), storeRepoProvider.get(), checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It stores the providers exactly as
   * given and does no null checks.
   */
  public static GiftCardViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<StoreRepository> storeRepoProvider,
      Provider<CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase> checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider) {
    return new GiftCardViewModel_Factory(userUseCaseProvider, postFriendContactUseCaseProvider, giftCardRepoProvider, userRepoProvider, storeRepoProvider, checkIsShowGiftHomeCoffeeGiftEventPopupUseCaseProvider);
  }

  /**
   * Constructs the view model straight from values that are already resolved, so callers can skip
   * providers. The argument order must match the GiftCardViewModel constructor.
   */
  public static GiftCardViewModel newInstance(UserUseCase userUseCase,
      PostFriendContactUseCase postFriendContactUseCase, GiftCardRepository giftCardRepo,
      UserRepository userRepo, StoreRepository storeRepo,
      CheckIsShowGiftHomeCoffeeGiftEventPopupUseCase checkIsShowGiftHomeCoffeeGiftEventPopupUseCase) {
    return new GiftCardViewModel(userUseCase, postFriendContactUseCase, giftCardRepo, userRepo, storeRepo, checkIsShowGiftHomeCoffeeGiftEventPopupUseCase);
  }
}
