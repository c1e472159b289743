/*
 * Builds BirthdayHiddenFriendViewModel instances for Dagger. create stores three use case
 * providers in a new factory, and get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. The providers are set once in the
 * constructor and never replaced. Each get call asks them again, so whether the use cases are new
 * or shared objects depends on how those providers are scoped.
 */
package com.ralrarix.friend.hide.birthday.hidden;

import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase;
import com.ralrarix.domain.usecase.friend.ShowBirthdayToFriendsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdayHiddenFriendViewModel_Factory implements Factory<BirthdayHiddenFriendViewModel> {
  private final Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider;

  private final Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider;

  private final Provider<ShowBirthdayToFriendsUseCase> showBirthdayToFriendsUseCaseProvider;

  public BirthdayHiddenFriendViewModel_Factory(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<ShowBirthdayToFriendsUseCase> showBirthdayToFriendsUseCaseProvider) {
    this.getFriendPageWithKeywordUseCaseProvider = getFriendPageWithKeywordUseCaseProvider;
    this.getFriendTotalCountWithKeywordUseCaseProvider = getFriendTotalCountWithKeywordUseCaseProvider;
    this.showBirthdayToFriendsUseCaseProvider = showBirthdayToFriendsUseCaseProvider;
  }

  @Override
  public BirthdayHiddenFriendViewModel get() {
    // The providers are queried in constructor argument order (page lookup, total count, show
    // birthday), and every call returns a separate view model instance.
    return newInstance(getFriendPageWithKeywordUseCaseProvider.get(), getFriendTotalCountWithKeywordUseCaseProvider.get(), showBirthdayToFriendsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no use case is resolved until get runs.
   */
  public static BirthdayHiddenFriendViewModel_Factory create(
      Provider<GetFriendPageWithKeywordUseCase> getFriendPageWithKeywordUseCaseProvider,
      Provider<GetFriendTotalCountWithKeywordUseCase> getFriendTotalCountWithKeywordUseCaseProvider,
      Provider<ShowBirthdayToFriendsUseCase> showBirthdayToFriendsUseCaseProvider) {
    return new BirthdayHiddenFriendViewModel_Factory(getFriendPageWithKeywordUseCaseProvider, getFriendTotalCountWithKeywordUseCaseProvider, showBirthdayToFriendsUseCaseProvider);
  }

  /**
   * Static so that code already holding the three use cases can build the view model without a
   * factory or providers.
   */
  public static BirthdayHiddenFriendViewModel newInstance(
      GetFriendPageWithKeywordUseCase getFriendPageWithKeywordUseCase,
      GetFriendTotalCountWithKeywordUseCase getFriendTotalCountWithKeywordUseCase,
      ShowBirthdayToFriendsUseCase showBirthdayToFriendsUseCase) {
    return new BirthdayHiddenFriendViewModel(getFriendPageWithKeywordUseCase, getFriendTotalCountWithKeywordUseCase, showBirthdayToFriendsUseCase);
  }
}
