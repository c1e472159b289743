/*
 * Builds NoneHiddenFriendViewModel objects from four use cases: the keyword page query, the
 * keyword total count, the hide action and IsNeedShowCheckHideFriendFromMeUseCase. create keeps
 * one provider for each, and get resolves all four on every call and passes them to newInstance,
 * which invokes the constructor. No view model is cached here, so repeated get calls give separate
 * instances.
 */
package com.ralrarix.friend.hide.friends.nonHidden;

import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.HideFriendsFromMeUseCase;
import com.ralrarix.domain.usecase.friend.IsNeedShowCheckHideFriendFromMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoneHiddenFriendViewModel_Factory implements Factory<NoneHiddenFriendViewModel> {
  private final Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider;

  private final Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider;

  private final Provider<HideFriendsFromMeUseCase> hideFriendsFromMeUseCaseProvider;

  /**
   * Resolved last in get, after the other three providers have returned.
   */
  private final Provider<IsNeedShowCheckHideFriendFromMeUseCase> isNeedShowCheckHideFriendFromMeUseCaseProvider;

  public NoneHiddenFriendViewModel_Factory(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<HideFriendsFromMeUseCase> hideFriendsFromMeUseCaseProvider,
      Provider<IsNeedShowCheckHideFriendFromMeUseCase> isNeedShowCheckHideFriendFromMeUseCaseProvider) {
    this.getFriendPageWithKeywordUseCaseProvider = getFriendPageWithKeywordUseCaseProvider;
    this.getFriendTotalCountWithKeywordUseCaseProvider = getFriendTotalCountWithKeywordUseCaseProvider;
    this.hideFriendsFromMeUseCaseProvider = hideFriendsFromMeUseCaseProvider;
    this.isNeedShowCheckHideFriendFromMeUseCaseProvider = isNeedShowCheckHideFriendFromMeUseCaseProvider;
  }

  @Override
  public NoneHiddenFriendViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; if one
    // throws, the later ones are never called and no view model is built.
    return newInstance(getFriendPageWithKeywordUseCaseProvider.get(), getFriendTotalCountWithKeywordUseCaseProvider.get(), hideFriendsFromMeUseCaseProvider.get(), isNeedShowCheckHideFriendFromMeUseCaseProvider.get());
  }

  /**
   * Static wiring entry point; the providers are stored exactly as passed, with no null check at
   * this point.
   */
  public static NoneHiddenFriendViewModel_Factory create(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<HideFriendsFromMeUseCase> hideFriendsFromMeUseCaseProvider,
      Provider<IsNeedShowCheckHideFriendFromMeUseCase> isNeedShowCheckHideFriendFromMeUseCaseProvider) {
    return new NoneHiddenFriendViewModel_Factory(getFriendPageWithKeywordUseCaseProvider, getFriendTotalCountWithKeywordUseCaseProvider, hideFriendsFromMeUseCaseProvider, isNeedShowCheckHideFriendFromMeUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use cases. The parameter order
   * follows the constructor, and because all four types differ, any reordering fails at compile
   * time.
   */
  public static NoneHiddenFriendViewModel newInstance(
      GetFriendPageWithKeywordUseCase getFriendPageWithKeywordUseCase,
      GetFriendTotalCountWithKeywordUseCase getFriendTotalCountWithKeywordUseCase,
      HideFriendsFromMeUseCase hideFriendsFromMeUseCase,
      IsNeedShowCheckHideFriendFromMeUseCase isNeedShowCheckHideFriendFromMeUseCase) {
    return new NoneHiddenFriendViewModel(getFriendPageWithKeywordUseCase, getFriendTotalCountWithKeywordUseCase, hideFriendsFromMeUseCase, isNeedShowCheckHideFriendFromMeUseCase);
  }
}
