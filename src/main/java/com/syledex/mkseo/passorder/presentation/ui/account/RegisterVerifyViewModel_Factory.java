/*
 * Builds RegisterVerifyViewModel for Dagger from five dependencies, each reached through its own
 * Provider. The constructor, or create, only stores the providers. Every get call asks each
 * provider for a value in the view model's constructor order and passes them to newInstance, which
 * calls that constructor. Because the providers are queried on each call, each get returns a new
 * view model, and whether its dependencies are shared depends on the providers passed in.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterVerifyViewModel_Factory implements Factory<RegisterVerifyViewModel> {
  /**
   * Holds providers rather than values, so each dependency is resolved when get runs, not when the
   * factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider;

  public RegisterVerifyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.getValidateUserInfoUseCaseProvider = getValidateUserInfoUseCaseProvider;
  }

  @Override
  public RegisterVerifyViewModel get() {
    // The arguments follow the RegisterVerifyViewModel constructor's order. All five types differ,
    // so a mismatch fails to compile instead of passing the wrong value.
    return newInstance(savedStateHandleProvider.get(), giftCardRepositoryProvider.get(), userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), getValidateUserInfoUseCaseProvider.get());
  }

  /**
   * Unlike the no-argument factories, this factory holds providers and so cannot be one shared
   * instance; create returns a new factory on each call.
   */
  public static RegisterVerifyViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider) {
    return new RegisterVerifyViewModel_Factory(savedStateHandleProvider, giftCardRepositoryProvider, userUseCaseProvider, postFriendContactUseCaseProvider, getValidateUserInfoUseCaseProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model directly, without any
   * providers.
   */
  public static RegisterVerifyViewModel newInstance(SavedStateHandle savedStateHandle,
      GiftCardRepository giftCardRepository, UserUseCase userUseCase, PostFriendContactUseCase postFriendContactUseCase,
      GetValidateUserInfoUseCase getValidateUserInfoUseCase) {
    return new RegisterVerifyViewModel(savedStateHandle, giftCardRepository, userUseCase, postFriendContactUseCase, getValidateUserInfoUseCase);
  }
}
