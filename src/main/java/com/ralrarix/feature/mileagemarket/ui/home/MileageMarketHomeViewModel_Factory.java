/*
 * Builds MileageMarketHomeViewModel for Dagger from five providers: LocationRepository,
 * SharedPrefRepository, StoreRepository, MileageMarketUseCase and the Karrot-sharing promotion use
 * case. The providers stay unresolved until get resolves each one and forwards the results to
 * newInstance, the single place that calls the view model constructor. create and the public
 * constructor produce equal factories, so components can wire either way.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import com.ralrarix.domain.repository.LocationRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.MileageMarketUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageMarketHomeViewModel_Factory implements Factory<MileageMarketHomeViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MileageMarketUseCase> mileageMarketUseCaseProvider;

  private final Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider;

  public MileageMarketHomeViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MileageMarketUseCase> mileageMarketUseCaseProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mileageMarketUseCaseProvider = mileageMarketUseCaseProvider;
    this.getLocalIsKarrotSharingPromotionOnUseCaseProvider = getLocalIsKarrotSharingPromotionOnUseCaseProvider;
  }

  /**
   * Each call resolves all five providers again, in the constructor's argument order. If any
   * provider throws, the exception propagates and no view model is built.
   */
  @Override
  public MileageMarketHomeViewModel get() {
    return newInstance(locationRepositoryProvider.get(), sharedPrefRepoProvider.get(), storeRepositoryProvider.get(), mileageMarketUseCaseProvider.get(), getLocalIsKarrotSharingPromotionOnUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call. Since a factory holds nothing but its five providers,
   * separate instances behave the same.
   */
  public static MileageMarketHomeViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MileageMarketUseCase> mileageMarketUseCaseProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    return new MileageMarketHomeViewModel_Factory(locationRepositoryProvider, sharedPrefRepoProvider, storeRepositoryProvider, mileageMarketUseCaseProvider, getLocalIsKarrotSharingPromotionOnUseCaseProvider);
  }

  /**
   * The argument order must match MileageMarketHomeViewModel's constructor. All five parameters
   * have distinct types, so a reordering there fails to compile here instead of silently swapping
   * dependencies.
   */
  public static MileageMarketHomeViewModel newInstance(LocationRepository locationRepository,
      SharedPrefRepository sharedPrefRepo, StoreRepository storeRepository,
      MileageMarketUseCase mileageMarketUseCase,
      GetLocalIsKarrotSharingPromotionOnUseCase getLocalIsKarrotSharingPromotionOnUseCase) {
    return new MileageMarketHomeViewModel(locationRepository, sharedPrefRepo, storeRepository, mileageMarketUseCase, getLocalIsKarrotSharingPromotionOnUseCase);
  }
}
