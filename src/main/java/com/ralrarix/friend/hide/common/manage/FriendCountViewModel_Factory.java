/*
 * Builds FriendCountViewModel objects for injection: create wraps a provider of the keyword count
 * use case, and get asks that provider for a use case on every call and passes it to newInstance,
 * which calls the constructor. Nothing is cached here, so each get returns a new view model.
 */
package com.ralrarix.friend.hide.common.manage;

import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendCountViewModel_Factory implements Factory<FriendCountViewModel> {
  /**
   * This provider is asked again on every get, so how it is scoped decides whether view models
   * share one use case.
   */
  private final Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider;

  public FriendCountViewModel_Factory(
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider) {
    this.getFriendTotalCountWithKeywordUseCaseProvider = getFriendTotalCountWithKeywordUseCaseProvider;
  }

  @Override
  public FriendCountViewModel get() {
    return newInstance(getFriendTotalCountWithKeywordUseCaseProvider.get());
  }

  public static FriendCountViewModel_Factory create(
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider) {
    return new FriendCountViewModel_Factory(getFriendTotalCountWithKeywordUseCaseProvider);
  }

  public static FriendCountViewModel newInstance(
      GetFriendTotalCountWithKeywordUseCase getFriendTotalCountWithKeywordUseCase) {
    return new FriendCountViewModel(getFriendTotalCountWithKeywordUseCase);
  }
}
