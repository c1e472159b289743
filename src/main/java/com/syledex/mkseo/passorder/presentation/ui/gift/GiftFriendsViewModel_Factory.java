/*
 * Builds GiftFriendsViewModel from five use cases: user, gift, simple, date and friend-contact
 * posting. A provider for each is stored at construction. get draws one value from every provider
 * and passes them through newInstance to the constructor, giving a new view model per call. create
 * and newInstance are the static entry points, for building from providers or from ready values.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import com.ralrarix.domain.usecase.DateUseCase;
import com.ralrarix.domain.usecase.GiftUseCase;
import com.ralrarix.domain.usecase.SimpleUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftFriendsViewModel_Factory implements Factory<GiftFriendsViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GiftUseCase> giftUseCaseProvider;

  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  private final Provider<DateUseCase> dateUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  // Only stores the five providers without calling them, so no use case is requested until get
  // runs.
  public GiftFriendsViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider, Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<DateUseCase> dateUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.giftUseCaseProvider = giftUseCaseProvider;
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.dateUseCaseProvider = dateUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
  }

  @Override
  public GiftFriendsViewModel get() {
    // Values are drawn in parameter order: user, gift, simple, date, then post friend contact.
    // Each call results in one new view model.
    return newInstance(userUseCaseProvider.get(), giftUseCaseProvider.get(), simpleUseCaseProvider.get(), dateUseCaseProvider.get(), postFriendContactUseCaseProvider.get());
  }

  public static GiftFriendsViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider, Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<DateUseCase> dateUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider) {
    return new GiftFriendsViewModel_Factory(userUseCaseProvider, giftUseCaseProvider, simpleUseCaseProvider, dateUseCaseProvider, postFriendContactUseCaseProvider);
  }

  // Lets a caller build the view model straight from use cases it already holds, with no providers
  // involved.
  public static GiftFriendsViewModel newInstance(UserUseCase userUseCase, GiftUseCase giftUseCase,
      SimpleUseCase simpleUseCase, DateUseCase dateUseCase,
      PostFriendContactUseCase postFriendContactUseCase) {
    return new GiftFriendsViewModel(userUseCase, giftUseCase, simpleUseCase, dateUseCase, postFriendContactUseCase);
  }
}
