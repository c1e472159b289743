/*
 * Builds FriendSearchViewModel instances for Dagger from four providers. These are the gift card
 * repository, user repository, user use case and friend contact use case. get() resolves each
 * provider once per call and passes the values in that order to newInstance, which calls the view
 * model constructor. create() wraps the same providers in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendSearchViewModel_Factory implements Factory<FriendSearchViewModel> {
  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  public FriendSearchViewModel_Factory(Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider) {
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
  }

  @Override
  public FriendSearchViewModel get() {
    // Each call resolves all four providers again and builds a new view model, so any sharing of
    // dependencies comes only from the providers' own scoping.
    return newInstance(giftCardRepoProvider.get(), userRepoProvider.get(), userUseCaseProvider.get(), postFriendContactUseCaseProvider.get());
  }

  public static FriendSearchViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider) {
    return new FriendSearchViewModel_Factory(giftCardRepoProvider, userRepoProvider, userUseCaseProvider, postFriendContactUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved. The argument order must match the constructor
   * and the call in get().
   */
  public static FriendSearchViewModel newInstance(GiftCardRepository giftCardRepo,
      UserRepository userRepo, UserUseCase userUseCase,
      PostFriendContactUseCase postFriendContactUseCase) {
    return new FriendSearchViewModel(giftCardRepo, userRepo, userUseCase, postFriendContactUseCase);
  }
}
