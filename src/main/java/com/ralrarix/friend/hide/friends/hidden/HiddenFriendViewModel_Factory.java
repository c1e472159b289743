/*
 * Builds HiddenFriendViewModel objects from three use cases: the keyword page query, the keyword
 * total count and the show action. create stores one provider for each, and get asks all three for
 * an instance on every call and hands them to newInstance, which calls the constructor. No view
 * model is cached, so every get yields a new one.
 */
package com.ralrarix.friend.hide.friends.hidden;

import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.ShowFriendsFromMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenFriendViewModel_Factory implements Factory<HiddenFriendViewModel> {
  private final Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider;

  private final Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider;

  private final Provider<ShowFriendsFromMeUseCase> showFriendsFromMeUseCaseProvider;

  public HiddenFriendViewModel_Factory(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<ShowFriendsFromMeUseCase> showFriendsFromMeUseCaseProvider) {
    this.getFriendPageWithKeywordUseCaseProvider = getFriendPageWithKeywordUseCaseProvider;
    this.getFriendTotalCountWithKeywordUseCaseProvider = getFriendTotalCountWithKeywordUseCaseProvider;
    this.showFriendsFromMeUseCaseProvider = showFriendsFromMeUseCaseProvider;
  }

  @Override
  public HiddenFriendViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order page, count,
    // show; if one throws, the later ones are not called and no view model is built.
    return newInstance(getFriendPageWithKeywordUseCaseProvider.get(), getFriendTotalCountWithKeywordUseCaseProvider.get(), showFriendsFromMeUseCaseProvider.get());
  }

  public static HiddenFriendViewModel_Factory create(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<ShowFriendsFromMeUseCase> showFriendsFromMeUseCaseProvider) {
    return new HiddenFriendViewModel_Factory(getFriendPageWithKeywordUseCaseProvider, getFriendTotalCountWithKeywordUseCaseProvider, showFriendsFromMeUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use cases build the view model without providers; the
   * parameters follow the constructor's order.
   */
  public static HiddenFriendViewModel newInstance(
      GetFriendPageWithKeywordUseCase getFriendPageWithKeywordUseCase,
      GetFriendTotalCountWithKeywordUseCase getFriendTotalCountWithKeywordUseCase,
      ShowFriendsFromMeUseCase showFriendsFromMeUseCase) {
    return new HiddenFriendViewModel(getFriendPageWithKeywordUseCase, getFriendTotalCountWithKeywordUseCase, showFriendsFromMeUseCase);
  }
}
