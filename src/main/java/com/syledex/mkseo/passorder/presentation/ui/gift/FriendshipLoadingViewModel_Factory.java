/*
 * Builds FriendshipLoadingViewModel objects. The providers for the gift and friendship use cases
 * are stored when the factory is built. Each get call draws one value from each provider and
 * passes them through newInstance to the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import com.ralrarix.domain.usecase.FriendshipUseCase;
import com.ralrarix.domain.usecase.GiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipLoadingViewModel_Factory implements Factory<FriendshipLoadingViewModel> {
  private final Provider<GiftUseCase> giftUseCaseProvider;

  private final Provider<FriendshipUseCase> friendshipUseCaseProvider;

  public FriendshipLoadingViewModel_Factory(Provider<GiftUseCase> giftUseCaseProvider,
      Provider<FriendshipUseCase> friendshipUseCaseProvider) {
    this.giftUseCaseProvider = giftUseCaseProvider;
    this.friendshipUseCaseProvider = friendshipUseCaseProvider;
  }

  @Override
  public FriendshipLoadingViewModel get() {
    // Both providers are asked again on every call, so whether the use cases are shared between
    // view models depends on their own bindings. The view model itself is always new.
    return newInstance(giftUseCaseProvider.get(), friendshipUseCaseProvider.get());
  }

  public static FriendshipLoadingViewModel_Factory create(
      Provider<GiftUseCase> giftUseCaseProvider,
      Provider<FriendshipUseCase> friendshipUseCaseProvider) {
    return new FriendshipLoadingViewModel_Factory(giftUseCaseProvider, friendshipUseCaseProvider);
  }

  public static FriendshipLoadingViewModel newInstance(GiftUseCase giftUseCase,
      FriendshipUseCase friendshipUseCase) {
    return new FriendshipLoadingViewModel(giftUseCase, friendshipUseCase);
  }
}
