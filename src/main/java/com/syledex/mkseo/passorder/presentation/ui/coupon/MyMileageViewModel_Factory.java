/*
 * Builds MyMileageViewModel instances for Dagger from eight providers: the user, point and
 * pass-money-point use cases, the store and mileage-market repositories, and three use cases for a
 * promotion tooltip count and a local sharing-promotion flag. The constructor only stores the
 * providers. Each get call asks every provider for an instance and hands the eight results to
 * newInstance in a fixed order. The constructor, create and newInstance all take their parameters
 * in that same order, so any change to the view model's constructor has to be made in all three.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.PointUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetMyMileageKarrotPromotionTooltipShownCountUseCase;
import com.ralrarix.domain.usecase.collectingmarket.IncreaseMyMileageKarrotPromotionTooltipUseCase;
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can call get whenever it needs a MyMileageViewModel.
 */
public final class MyMileageViewModel_Factory implements Factory<MyMileageViewModel> {
  /**
   * The factory stores providers instead of resolving them, so no dependency is created until get
   * runs.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PointUseCase> pointUseCaseProvider;

  private final Provider<GetPassMoneyPointUseCase> getPassMoneyPointUseCaseProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  /**
   * These three providers feed, in parameter order, the tooltip shown-count read, the tooltip
   * count increase and the local promotion-on flag.
   */
  private final Provider<GetMyMileageKarrotPromotionTooltipShownCountUseCase> getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider;

  private final Provider<IncreaseMyMileageKarrotPromotionTooltipUseCase> increaseMyMileageKarrotPromotionTooltipUseCaseProvider;

  private final Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider;

  public MyMileageViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<PointUseCase> pointUseCaseProvider,
      Provider<GetPassMoneyPointUseCase> getPassMoneyPointUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<GetMyMileageKarrotPromotionTooltipShownCountUseCase> getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider,
      Provider<IncreaseMyMileageKarrotPromotionTooltipUseCase> increaseMyMileageKarrotPromotionTooltipUseCaseProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    // Assignment only: no provider is called or null-checked here, so a null provider fails only
    // when get calls it.
    this.userUseCaseProvider = userUseCaseProvider;
    this.pointUseCaseProvider = pointUseCaseProvider;
    this.getPassMoneyPointUseCaseProvider = getPassMoneyPointUseCaseProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
    this.getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider = getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider;
    this.increaseMyMileageKarrotPromotionTooltipUseCaseProvider = increaseMyMileageKarrotPromotionTooltipUseCaseProvider;
    this.getLocalIsKarrotSharingPromotionOnUseCaseProvider = getLocalIsKarrotSharingPromotionOnUseCaseProvider;
  }

  /**
   * Resolves all eight providers on every call, so each new view model gets whatever each
   * provider's scope yields, whether new or shared.
   */
  @Override
  public MyMileageViewModel get() {
    return newInstance(userUseCaseProvider.get(), pointUseCaseProvider.get(), getPassMoneyPointUseCaseProvider.get(), storeRepositoryProvider.get(), mileageMarketRepositoryProvider.get(), getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider.get(), increaseMyMileageKarrotPromotionTooltipUseCaseProvider.get(), getLocalIsKarrotSharingPromotionOnUseCaseProvider.get());
  }

  /**
   * Static entry that only wraps the eight providers in a new factory and resolves none of them.
   */
  public static MyMileageViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<PointUseCase> pointUseCaseProvider,
      Provider<GetPassMoneyPointUseCase> getPassMoneyPointUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<GetMyMileageKarrotPromotionTooltipShownCountUseCase> getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider,
      Provider<IncreaseMyMileageKarrotPromotionTooltipUseCase> increaseMyMileageKarrotPromotionTooltipUseCaseProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    return new MyMileageViewModel_Factory(userUseCaseProvider, pointUseCaseProvider, getPassMoneyPointUseCaseProvider, storeRepositoryProvider, mileageMarketRepositoryProvider, getMyMileageKarrotPromotionTooltipShownCountUseCaseProvider, increaseMyMileageKarrotPromotionTooltipUseCaseProvider, getLocalIsKarrotSharingPromotionOnUseCaseProvider);
  }

  /**
   * Takes resolved dependencies and calls the constructor directly, so code that already holds the
   * eight instances can build the view model without providers.
   */
  public static MyMileageViewModel newInstance(UserUseCase userUseCase, PointUseCase pointUseCase,
      GetPassMoneyPointUseCase getPassMoneyPointUseCase, StoreRepository storeRepository,
      MileageMarketRepository mileageMarketRepository,
      GetMyMileageKarrotPromotionTooltipShownCountUseCase getMyMileageKarrotPromotionTooltipShownCountUseCase,
      IncreaseMyMileageKarrotPromotionTooltipUseCase increaseMyMileageKarrotPromotionTooltipUseCase,
      GetLocalIsKarrotSharingPromotionOnUseCase getLocalIsKarrotSharingPromotionOnUseCase) {
    return new MyMileageViewModel(userUseCase, pointUseCase, getPassMoneyPointUseCase, storeRepository, mileageMarketRepository, getMyMileageKarrotPromotionTooltipShownCountUseCase, increaseMyMileageKarrotPromotionTooltipUseCase, getLocalIsKarrotSharingPromotionOnUseCase);
  }
}
