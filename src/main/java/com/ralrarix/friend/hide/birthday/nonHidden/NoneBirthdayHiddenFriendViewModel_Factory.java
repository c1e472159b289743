/*
 * Builds NoneBirthdayHiddenFriendViewModel instances for Dagger. create stores four use case
 * providers in a new factory: page lookup, total count, hide birthday, and the check that decides
 * whether to show a hide confirmation. get pulls one value from each provider in that order and
 * hands them to newInstance, which calls the view model constructor. The providers are fixed after
 * construction and queried again on every get, so any sharing of use case objects comes from the
 * providers' own scoping.
 */
package com.ralrarix.friend.hide.birthday.nonHidden;

import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.HideBirthdayToFriendsUseCase;
import com.ralrarix.domain.usecase.friend.IsNeedShowCheckHideBirthdayFromFriendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoneBirthdayHiddenFriendViewModel_Factory implements Factory<NoneBirthdayHiddenFriendViewModel> {
  private final Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider;

  private final Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider;

  private final Provider<HideBirthdayToFriendsUseCase> hideBirthdayToFriendsUseCaseProvider;

  /**
   * The fourth dependency separates this factory from the hidden-friend factory, which takes three
   * providers and a show-birthday use case instead of hide.
   */
  private final Provider<IsNeedShowCheckHideBirthdayFromFriendUseCase> isNeedShowCheckHideBirthdayFromFriendUseCaseProvider;

  public NoneBirthdayHiddenFriendViewModel_Factory(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<HideBirthdayToFriendsUseCase> hideBirthdayToFriendsUseCaseProvider,
      Provider<IsNeedShowCheckHideBirthdayFromFriendUseCase> isNeedShowCheckHideBirthdayFromFriendUseCaseProvider) {
    this.getFriendPageWithKeywordUseCaseProvider = getFriendPageWithKeywordUseCaseProvider;
    this.getFriendTotalCountWithKeywordUseCaseProvider = getFriendTotalCountWithKeywordUseCaseProvider;
    this.hideBirthdayToFriendsUseCaseProvider = hideBirthdayToFriendsUseCaseProvider;
    this.isNeedShowCheckHideBirthdayFromFriendUseCaseProvider = isNeedShowCheckHideBirthdayFromFriendUseCaseProvider;
  }

  @Override
  public NoneBirthdayHiddenFriendViewModel get() {
    // The argument order must match the constructor exactly. Swapping the two friend-page use
    // cases would still compile only if their types matched, so the order here is the guard. Each
    // call yields a new view model.
    return newInstance(getFriendPageWithKeywordUseCaseProvider.get(), getFriendTotalCountWithKeywordUseCaseProvider.get(), hideBirthdayToFriendsUseCaseProvider.get(), isNeedShowCheckHideBirthdayFromFriendUseCaseProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get is called.
   */
  public static NoneBirthdayHiddenFriendViewModel_Factory create(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<HideBirthdayToFriendsUseCase> hideBirthdayToFriendsUseCaseProvider,
      Provider<IsNeedShowCheckHideBirthdayFromFriendUseCase> isNeedShowCheckHideBirthdayFromFriendUseCaseProvider) {
    return new NoneBirthdayHiddenFriendViewModel_Factory(getFriendPageWithKeywordUseCaseProvider, getFriendTotalCountWithKeywordUseCaseProvider, hideBirthdayToFriendsUseCaseProvider, isNeedShowCheckHideBirthdayFromFriendUseCaseProvider);
  }

  /**
   * Static so that callers with ready use cases can construct the view model directly, bypassing
   * the providers.
   */
  public static NoneBirthdayHiddenFriendViewModel newInstance(
      GetFriendPageWithKeywordUseCase getFriendPageWithKeywordUseCase,
      GetFriendTotalCountWithKeywordUseCase getFriendTotalCountWithKeywordUseCase,
      HideBirthdayToFriendsUseCase hideBirthdayToFriendsUseCase,
      IsNeedShowCheckHideBirthdayFromFriendUseCase isNeedShowCheckHideBirthdayFromFriendUseCase) {
    return new NoneBirthdayHiddenFriendViewModel(getFriendPageWithKeywordUseCase, getFriendTotalCountWithKeywordUseCase, hideBirthdayToFriendsUseCase, isNeedShowCheckHideBirthdayFromFriendUseCase);
  }
}
