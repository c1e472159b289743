/*
 * Builds FriendSettingViewModel instances for Dagger from four providers. get() resolves each
 * provider once per call and hands the values to newInstance, which calls the view model
 * constructor. The order differs from the friend search factory: user use case, friend contact use
 * case, gift card repository, then user repository. create() wraps the same providers in a new
 * factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendSettingViewModel_Factory implements Factory<FriendSettingViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<GiftCardRepository> giftCardRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public FriendSettingViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.giftCardRepoProvider = giftCardRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public FriendSettingViewModel get() {
    // Passes the values in the order newInstance declares, with the use cases first and the
    // repositories last. Swapping two of them fails to compile only when their types differ.
    return newInstance(userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), giftCardRepoProvider.get(), userRepoProvider.get());
  }

  public static FriendSettingViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<GiftCardRepository> giftCardRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new FriendSettingViewModel_Factory(userUseCaseProvider, postFriendContactUseCaseProvider, giftCardRepoProvider, userRepoProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, and skips the
   * providers.
   */
  public static FriendSettingViewModel newInstance(UserUseCase userUseCase,
      PostFriendContactUseCase postFriendContactUseCase, GiftCardRepository giftCardRepo,
      UserRepository userRepo) {
    return new FriendSettingViewModel(userUseCase, postFriendContactUseCase, giftCardRepo, userRepo);
  }
}
