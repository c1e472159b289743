/*
 * Creates FriendshipResultViewModel from a single friendship use case. The provider is kept from
 * construction and queried on each get. The static newInstance builds the view model straight from
 * a use case the caller already holds.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import com.ralrarix.domain.usecase.FriendshipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendshipResultViewModel_Factory implements Factory<FriendshipResultViewModel> {
  private final Provider<FriendshipUseCase> friendshipUseCaseProvider;

  public FriendshipResultViewModel_Factory(
      Provider<FriendshipUseCase> friendshipUseCaseProvider) {
    this.friendshipUseCaseProvider = friendshipUseCaseProvider;
  }

  @Override
  public FriendshipResultViewModel get() {
    // Each call builds a fresh view model, because the factory stores nothing except the provider.
    return newInstance(friendshipUseCaseProvider.get());
  }

  public static FriendshipResultViewModel_Factory create(
      Provider<FriendshipUseCase> friendshipUseCaseProvider) {
    return new FriendshipResultViewModel_Factory(friendshipUseCaseProvider);
  }

  public static FriendshipResultViewModel newInstance(FriendshipUseCase friendshipUseCase) {
    return new FriendshipResultViewModel(friendshipUseCase);
  }
}
