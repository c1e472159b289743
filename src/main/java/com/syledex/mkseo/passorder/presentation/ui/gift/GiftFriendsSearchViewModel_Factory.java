/*
 * Builds GiftFriendsSearchViewModel from three use cases and a SavedStateHandle. The constructor
 * captures each provider without calling it. get asks all four providers for a value in turn and
 * forwards the values to newInstance, which calls the view model constructor with the same order.
 * create keeps providers so a caller can build repeatedly, while newInstance builds once from
 * values it is given.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.GiftUseCase;
import com.ralrarix.domain.usecase.SimpleUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftFriendsSearchViewModel_Factory implements Factory<GiftFriendsSearchViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GiftUseCase> giftUseCaseProvider;

  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  // The saved state handle arrives through a provider like the use cases, so each get receives
  // whatever handle the provider supplies at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GiftFriendsSearchViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider, Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.giftUseCaseProvider = giftUseCaseProvider;
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GiftFriendsSearchViewModel get() {
    // The order here is user, gift, simple, then saved state. It must match newInstance's
    // parameters, because all four types differ and a mismatch would not compile.
    return newInstance(userUseCaseProvider.get(), giftUseCaseProvider.get(), simpleUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static GiftFriendsSearchViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<GiftUseCase> giftUseCaseProvider,
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GiftFriendsSearchViewModel_Factory(userUseCaseProvider, giftUseCaseProvider, simpleUseCaseProvider, savedStateHandleProvider);
  }

  public static GiftFriendsSearchViewModel newInstance(UserUseCase userUseCase,
      GiftUseCase giftUseCase, SimpleUseCase simpleUseCase, SavedStateHandle savedStateHandle) {
    return new GiftFriendsSearchViewModel(userUseCase, giftUseCase, simpleUseCase, savedStateHandle);
  }
}
