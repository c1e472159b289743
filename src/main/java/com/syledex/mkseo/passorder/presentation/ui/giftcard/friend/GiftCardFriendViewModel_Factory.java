/*
 * Builds GiftCardFriendViewModel instances for Dagger. The constructor stores five providers, and
 * get() takes one value from each and passes them to newInstance, which calls the view model
 * constructor. The static create method wraps the same five providers in a new factory.
 * newInstance lets a caller that already holds the dependencies build the view model directly.
 * Every call keeps the view model constructor's argument order: gift card repository, user
 * repository, gift card use case, user use case, friend contact use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friend;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.GiftCardUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardFriendViewModel_Factory implements Factory<GiftCardFriendViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<GiftCardUseCase> giftCardUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  public GiftCardFriendViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.giftCardUseCaseProvider = giftCardUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
  }

  @Override
  public GiftCardFriendViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how each provider is scoped. The view model itself is always a new object.
    return newInstance(giftCardRepoProvider.get(), userRepoProvider.get(), giftCardUseCaseProvider.get(), userUseCaseProvider.get(), postFriendContactUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing, so two calls with the same providers
   * give two separate factories.
   */
  public static GiftCardFriendViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<GiftCardUseCase> giftCardUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider) {
    return new GiftCardFriendViewModel_Factory(giftCardRepoProvider, userRepoProvider, giftCardUseCaseProvider, userUseCaseProvider, postFriendContactUseCaseProvider);
  }

  /**
   * Skips the providers and uses dependencies the caller has already resolved. The parameter order
   * must stay in step with the call in get().
   */
  public static GiftCardFriendViewModel newInstance(GiftCardRepository giftCardRepo,
      UserRepository userRepo, GiftCardUseCase giftCardUseCase, UserUseCase userUseCase,
      PostFriendContactUseCase postFriendContactUseCase) {
    return new GiftCardFriendViewModel(giftCardRepo, userRepo, giftCardUseCase, userUseCase, postFriendContactUseCase);
  }
}
