/*
 * Builds FriendshipInputViewModel objects for Dagger. The factory keeps one provider for each
 * constructor argument. On each get call it draws a value from both providers and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import com.ralrarix.domain.usecase.GiftUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipInputViewModel_Factory implements Factory<FriendshipInputViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GiftUseCase> giftUseCaseProvider;

  public FriendshipInputViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.giftUseCaseProvider = giftUseCaseProvider;
  }

  @Override
  public FriendshipInputViewModel get() {
    // Arguments go in constructor order: the user use case, then the gift use case. Each call
    // returns a new view model, because nothing is cached here.
    return newInstance(userUseCaseProvider.get(), giftUseCaseProvider.get());
  }

  public static FriendshipInputViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider) {
    return new FriendshipInputViewModel_Factory(userUseCaseProvider, giftUseCaseProvider);
  }

  public static FriendshipInputViewModel newInstance(UserUseCase userUseCase,
      GiftUseCase giftUseCase) {
    return new FriendshipInputViewModel(userUseCase, giftUseCase);
  }
}
