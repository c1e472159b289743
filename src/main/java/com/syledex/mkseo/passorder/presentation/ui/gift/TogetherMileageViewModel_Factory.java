/*
 * Builds TogetherMileageViewModel instances for Dagger from seven dependencies: the user, gift,
 * Kakao and order use cases, the friend-contact post, the collect-together success popup check and
 * the collect-together eligibility check. The factory stores one Provider per dependency, and
 * get() resolves every provider and passes the values to newInstance, which calls the ViewModel
 * constructor. create builds the factory from providers, while newInstance does not use them. The
 * same parameter order runs through the constructor, create, get and newInstance, and it must
 * follow the ViewModel constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import com.ralrarix.domain.usecase.GiftUseCase;
import com.ralrarix.domain.usecase.KakaoUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase;
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TogetherMileageViewModel_Factory implements Factory<TogetherMileageViewModel> {
  /**
   * The fields hold providers, not values, so each dependency is resolved at every get() call
   * rather than once when the factory is built.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GiftUseCase> giftUseCaseProvider;

  private final Provider<KakaoUseCase> kakaoUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider;

  private final Provider<CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCaseProvider;

  public TogetherMileageViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider, Provider<KakaoUseCase> kakaoUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider,
      Provider<CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCaseProvider) {
    // A null provider is accepted here and only shows up as a NullPointerException when get()
    // calls it.
    this.userUseCaseProvider = userUseCaseProvider;
    this.giftUseCaseProvider = giftUseCaseProvider;
    this.kakaoUseCaseProvider = kakaoUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider = checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider;
    this.checkIsAbleCollectTogetherUseCaseProvider = checkIsAbleCollectTogetherUseCaseProvider;
  }

  @Override
  public TogetherMileageViewModel get() {
    // Each call evaluates the seven providers left to right and returns a new ViewModel. Whether
    // the use cases are fresh or shared depends on how their providers are bound.
    return newInstance(userUseCaseProvider.get(), giftUseCaseProvider.get(), kakaoUseCaseProvider.get(), orderUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider.get(), checkIsAbleCollectTogetherUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get() runs.
   */
  public static TogetherMileageViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider, Provider<KakaoUseCase> kakaoUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider,
      Provider<CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCaseProvider) {
    return new TogetherMileageViewModel_Factory(userUseCaseProvider, giftUseCaseProvider, kakaoUseCaseProvider, orderUseCaseProvider, postFriendContactUseCaseProvider, checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider, checkIsAbleCollectTogetherUseCaseProvider);
  }

  /**
   * Lets callers that already hold all seven use cases build the ViewModel directly, without
   * providers.
   */
  public static TogetherMileageViewModel newInstance(UserUseCase userUseCase,
      GiftUseCase giftUseCase, KakaoUseCase kakaoUseCase, OrderUseCase orderUseCase,
      PostFriendContactUseCase postFriendContactUseCase,
      CheckIsShowCollectTogetherSuccessEventPopupUseCase checkIsShowCollectTogetherSuccessEventPopupUseCase,
      CheckIsAbleCollectTogetherUseCase checkIsAbleCollectTogetherUseCase) {
    return new TogetherMileageViewModel(userUseCase, giftUseCase, kakaoUseCase, orderUseCase, postFriendContactUseCase, checkIsShowCollectTogetherSuccessEventPopupUseCase, checkIsAbleCollectTogetherUseCase);
  }
}
