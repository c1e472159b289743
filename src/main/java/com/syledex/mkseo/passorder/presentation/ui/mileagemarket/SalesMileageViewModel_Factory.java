/*
 * Builds SalesMileageViewModel instances for Dagger from seven Providers captured at construction.
 * Callers obtain the factory through create. Each get call then pulls a fresh value from every
 * Provider in a fixed order and passes them to newInstance, which calls the view model's
 * constructor directly. The factory caches no view model, so get returns a new object on every
 * call. Whether the dependencies themselves are shared depends on the Providers passed in.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.MileageMarketUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetNeedToShowKarrotGuideBottomSheetUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesMileageViewModel_Factory implements Factory<SalesMileageViewModel> {
  /**
   * Each Provider field is read on every get call and never at construction, so a binding resolves
   * only when a view model is actually built.
   */
  private final Provider<MileageMarketUseCase> mileageMarketUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider;

  private final Provider<GetNeedToShowKarrotGuideBottomSheetUseCase> getNeedToShowKarrotGuideBottomSheetUseCaseProvider;

  /**
   * Stores the Providers without calling them and makes no null checks, so a null Provider fails
   * only later, inside get, with a NullPointerException.
   */
  public SalesMileageViewModel_Factory(Provider<MileageMarketUseCase> mileageMarketUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider,
      Provider<GetNeedToShowKarrotGuideBottomSheetUseCase> getNeedToShowKarrotGuideBottomSheetUseCaseProvider) {
    this.mileageMarketUseCaseProvider = mileageMarketUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLocalIsKarrotSharingPromotionOnUseCaseProvider = getLocalIsKarrotSharingPromotionOnUseCaseProvider;
    this.getNeedToShowKarrotGuideBottomSheetUseCaseProvider = getNeedToShowKarrotGuideBottomSheetUseCaseProvider;
  }

  @Override
  public SalesMileageViewModel get() {
    // Calls the seven Providers left to right in argument order. If one throws, the build stops
    // before any later Provider is read, and no view model is made.
    return newInstance(mileageMarketUseCaseProvider.get(), userUseCaseProvider.get(), userRepositoryProvider.get(), mileageMarketRepositoryProvider.get(), savedStateHandleProvider.get(), getLocalIsKarrotSharingPromotionOnUseCaseProvider.get(), getNeedToShowKarrotGuideBottomSheetUseCaseProvider.get());
  }

  /**
   * Wraps the given Providers in a new factory on each call, so two create calls give two distinct
   * factories.
   */
  public static SalesMileageViewModel_Factory create(
      Provider<MileageMarketUseCase> mileageMarketUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider,
      Provider<GetNeedToShowKarrotGuideBottomSheetUseCase> getNeedToShowKarrotGuideBottomSheetUseCaseProvider) {
    return new SalesMileageViewModel_Factory(mileageMarketUseCaseProvider, userUseCaseProvider, userRepositoryProvider, mileageMarketRepositoryProvider, savedStateHandleProvider, getLocalIsKarrotSharingPromotionOnUseCaseProvider, getNeedToShowKarrotGuideBottomSheetUseCaseProvider);
  }

  /**
   * Passes the seven arguments straight into SalesMileageViewModel's constructor in the same
   * order. If that constructor's parameter list changes, this method, get and create must change
   * with it to compile.
   */
  public static SalesMileageViewModel newInstance(MileageMarketUseCase mileageMarketUseCase,
      UserUseCase userUseCase, UserRepository userRepository,
      MileageMarketRepository mileageMarketRepository, SavedStateHandle savedStateHandle,
      GetLocalIsKarrotSharingPromotionOnUseCase getLocalIsKarrotSharingPromotionOnUseCase,
      GetNeedToShowKarrotGuideBottomSheetUseCase getNeedToShowKarrotGuideBottomSheetUseCase) {
    return new SalesMileageViewModel(mileageMarketUseCase, userUseCase, userRepository, mileageMarketRepository, savedStateHandle, getLocalIsKarrotSharingPromotionOnUseCase, getNeedToShowKarrotGuideBottomSheetUseCase);
  }
}
