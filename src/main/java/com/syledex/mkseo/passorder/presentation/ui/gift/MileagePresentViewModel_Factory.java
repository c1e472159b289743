/*
 * Builds MileagePresentViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency, and each get() pulls a value from every provider and passes them to
 * newInstance, which calls the ViewModel constructor. create wraps five providers into a factory,
 * while newInstance builds the ViewModel straight from use cases that are already resolved. The
 * same parameter order runs through the constructor, create, get and newInstance, and it must
 * match the order of MileagePresentViewModel's constructor parameters.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import com.ralrarix.domain.usecase.GiftUseCase;
import com.ralrarix.domain.usecase.KakaoUseCase;
import com.ralrarix.domain.usecase.SimpleUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileagePresentViewModel_Factory implements Factory<MileagePresentViewModel> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up every time
   * get() runs, not once when the factory is built.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GiftUseCase> giftUseCaseProvider;

  private final Provider<KakaoUseCase> kakaoUseCaseProvider;

  private final Provider<SimpleUseCase> simpleUseCaseProvider;

  private final Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider;

  public MileagePresentViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GiftUseCase> giftUseCaseProvider, Provider<KakaoUseCase> kakaoUseCaseProvider,
      Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.giftUseCaseProvider = giftUseCaseProvider;
    this.kakaoUseCaseProvider = kakaoUseCaseProvider;
    this.simpleUseCaseProvider = simpleUseCaseProvider;
    this.checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider = checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider;
  }

  @Override
  public MileagePresentViewModel get() {
    // Providers are called left to right in constructor order on every call, so each get() builds
    // a new ViewModel. Whether the use cases themselves are shared depends on how their providers
    // are bound.
    return newInstance(userUseCaseProvider.get(), giftUseCaseProvider.get(), kakaoUseCaseProvider.get(), simpleUseCaseProvider.get(), checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider.get());
  }

  public static MileagePresentViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<GiftUseCase> giftUseCaseProvider,
      Provider<KakaoUseCase> kakaoUseCaseProvider, Provider<SimpleUseCase> simpleUseCaseProvider,
      Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider) {
    return new MileagePresentViewModel_Factory(userUseCaseProvider, giftUseCaseProvider, kakaoUseCaseProvider, simpleUseCaseProvider, checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider);
  }

  /**
   * Skips the providers, so callers that already hold all five use cases can build the ViewModel
   * directly.
   */
  public static MileagePresentViewModel newInstance(UserUseCase userUseCase,
      GiftUseCase giftUseCase, KakaoUseCase kakaoUseCase, SimpleUseCase simpleUseCase,
      CheckIsShowCollectTogetherSuccessEventPopupUseCase checkIsShowCollectTogetherSuccessEventPopupUseCase) {
    return new MileagePresentViewModel(userUseCase, giftUseCase, kakaoUseCase, simpleUseCase, checkIsShowCollectTogetherSuccessEventPopupUseCase);
  }
}
