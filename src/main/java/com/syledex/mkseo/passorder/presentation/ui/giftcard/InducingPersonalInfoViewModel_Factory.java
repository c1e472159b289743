/*
 * Builds InducingPersonalInfoViewModel instances from four providers, and a SavedStateHandle is
 * one of them. get resolves every provider and passes the values to newInstance, which calls the
 * view model constructor. Nothing is cached, so each get call creates a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InducingPersonalInfoViewModel_Factory implements Factory<InducingPersonalInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<UserRepository> userRepoProvider;

  public InducingPersonalInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<UserRepository> userRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public InducingPersonalInfoViewModel get() {
    // The providers are resolved in parameter order, with the SavedStateHandle first. If any of
    // them throws, construction stops before the view model exists.
    return newInstance(savedStateHandleProvider.get(), userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), userRepoProvider.get());
  }

  public static InducingPersonalInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<UserRepository> userRepoProvider) {
    return new InducingPersonalInfoViewModel_Factory(savedStateHandleProvider, userUseCaseProvider, postFriendContactUseCaseProvider, userRepoProvider);
  }

  public static InducingPersonalInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      UserUseCase userUseCase, PostFriendContactUseCase postFriendContactUseCase,
      UserRepository userRepo) {
    // Builds the view model directly from resolved values. The argument order must stay in step
    // with the InducingPersonalInfoViewModel constructor.
    return new InducingPersonalInfoViewModel(savedStateHandle, userUseCase, postFriendContactUseCase, userRepo);
  }
}
