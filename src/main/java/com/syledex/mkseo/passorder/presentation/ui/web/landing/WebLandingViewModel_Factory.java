/*
 * Builds WebLandingViewModel for Dagger from six providers, one per constructor parameter. They
 * cover the user use case, notice lookup, a first-visit check, a share-event use case, a
 * shared-preference repository and a SavedStateHandle. Each get reads every provider in
 * constructor order and passes the values to newInstance, which calls the constructor, so each
 * call returns a new view model. The static create builds the factory from the same providers in
 * the same order, and newInstance constructs the view model from ready values.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.notice.GetNoticeInfoUseCase;
import com.ralrarix.domain.usecase.passmoney.CheckIsFirstVisitPassMoneyHomeUseCase;
import com.ralrarix.domain.usecase.user.kakao.ShareKakao100EventUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebLandingViewModel_Factory implements Factory<WebLandingViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetNoticeInfoUseCase> getNoticeInfoUseCaseProvider;

  private final Provider<CheckIsFirstVisitPassMoneyHomeUseCase> checkIsFirstVisitPassMoneyHomeUseCaseProvider;

  private final Provider<ShareKakao100EventUseCase> shareKakao100EventUseCaseProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  /**
   * Unlike the use cases, a SavedStateHandle holds one view model's saved state, so this provider
   * must supply the handle meant for the instance being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each provider is stored as given and read only in get; the factory never caches a value, so
   * every get queries all six providers again.
   */
  public WebLandingViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetNoticeInfoUseCase> getNoticeInfoUseCaseProvider,
      Provider<CheckIsFirstVisitPassMoneyHomeUseCase> checkIsFirstVisitPassMoneyHomeUseCaseProvider,
      Provider<ShareKakao100EventUseCase> shareKakao100EventUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getNoticeInfoUseCaseProvider = getNoticeInfoUseCaseProvider;
    this.checkIsFirstVisitPassMoneyHomeUseCaseProvider = checkIsFirstVisitPassMoneyHomeUseCaseProvider;
    this.shareKakao100EventUseCaseProvider = shareKakao100EventUseCaseProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebLandingViewModel get() {
    // The six parameter types are all distinct, so passing these values in the wrong order fails
    // to compile rather than silently swapping them.
    return newInstance(userUseCaseProvider.get(), getNoticeInfoUseCaseProvider.get(), checkIsFirstVisitPassMoneyHomeUseCaseProvider.get(), shareKakao100EventUseCaseProvider.get(), sharedPrefRepoProvider.get(), savedStateHandleProvider.get());
  }

  public static WebLandingViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<GetNoticeInfoUseCase> getNoticeInfoUseCaseProvider,
      Provider<CheckIsFirstVisitPassMoneyHomeUseCase> checkIsFirstVisitPassMoneyHomeUseCaseProvider,
      Provider<ShareKakao100EventUseCase> shareKakao100EventUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create, the constructor and newInstance take their arguments in the same order. Adding a
    // view model dependency means extending the fields, constructor, get, create and newInstance
    // together, or the factory no longer matches the constructor.
    return new WebLandingViewModel_Factory(userUseCaseProvider, getNoticeInfoUseCaseProvider, checkIsFirstVisitPassMoneyHomeUseCaseProvider, shareKakao100EventUseCaseProvider, sharedPrefRepoProvider, savedStateHandleProvider);
  }

  public static WebLandingViewModel newInstance(UserUseCase userUseCase,
      GetNoticeInfoUseCase getNoticeInfoUseCase,
      CheckIsFirstVisitPassMoneyHomeUseCase checkIsFirstVisitPassMoneyHomeUseCase,
      ShareKakao100EventUseCase shareKakao100EventUseCase, SharedPrefRepository sharedPrefRepo,
      SavedStateHandle savedStateHandle) {
    return new WebLandingViewModel(userUseCase, getNoticeInfoUseCase, checkIsFirstVisitPassMoneyHomeUseCase, shareKakao100EventUseCase, sharedPrefRepo, savedStateHandle);
  }
}
