/*
 * Builds WithdrawalCautionCheckViewModel instances for the dependency graph from ten injected
 * providers, one for each dependency the ViewModel constructor takes. The constructor and create
 * only store the providers, so nothing is resolved yet. get() is where work happens: it asks every
 * provider for an instance and passes the results to newInstance. newInstance calls the ViewModel
 * constructor directly, so a caller that already holds the dependencies can skip the providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import com.ralrarix.domain.repository.GiftCardRepository;
import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.usecase.event.store100.GetLocalStore100EventTargetUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase;
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase;
import com.ralrarix.domain.usecase.user.ClearDataStoreUseCase;
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase;
import com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase;
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() yields a fresh ViewModel. Apart from its final provider fields the factory
 * holds no state.
 */
public final class WithdrawalCautionCheckViewModel_Factory implements Factory<WithdrawalCautionCheckViewModel> {
  /**
   * Providers are held unresolved so that building the factory creates no dependency. Each
   * provider is asked for a value only inside get().
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ClearDataStoreUseCase> clearDataStoreUseCaseProvider;

  private final Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider;

  private final Provider<ClearUserRoomDataUseCase> clearUserRoomDataUseCaseProvider;

  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  private final Provider<GetLocalStore100EventTargetUseCase> getLocalStore100EventTargetUseCaseProvider;

  private final Provider<GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCaseProvider;

  private final Provider<GetPassMoneyPointUseCase> getPassMoneyPointUseCaseProvider;

  private final Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider;

  /**
   * Stores the providers as given, without null checks. A null provider shows up only as a
   * NullPointerException when get() later calls it.
   */
  public WithdrawalCautionCheckViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<ClearDataStoreUseCase> clearDataStoreUseCaseProvider,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider,
      Provider<ClearUserRoomDataUseCase> clearUserRoomDataUseCaseProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<GetLocalStore100EventTargetUseCase> getLocalStore100EventTargetUseCaseProvider,
      Provider<GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCaseProvider,
      Provider<GetPassMoneyPointUseCase> getPassMoneyPointUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.clearDataStoreUseCaseProvider = clearDataStoreUseCaseProvider;
    this.clearUserInfoUseCaseProvider = clearUserInfoUseCaseProvider;
    this.clearUserRoomDataUseCaseProvider = clearUserRoomDataUseCaseProvider;
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
    this.getLocalStore100EventTargetUseCaseProvider = getLocalStore100EventTargetUseCaseProvider;
    this.getIssuedCouponCountInfoUseCaseProvider = getIssuedCouponCountInfoUseCaseProvider;
    this.getPassMoneyPointUseCaseProvider = getPassMoneyPointUseCaseProvider;
    this.getPassMoneyAmountUseCaseProvider = getPassMoneyAmountUseCaseProvider;
  }

  @Override
  public WithdrawalCautionCheckViewModel get() {
    // Providers are resolved left to right, in the order of the ViewModel constructor's
    // parameters. If one throws, the exception propagates and no ViewModel is built, but the
    // providers already called have still run. Whether two get() calls receive the same dependency
    // objects depends on each provider's scoping, not on this factory.
    return newInstance(userUseCaseProvider.get(), clearDataStoreUseCaseProvider.get(), clearUserInfoUseCaseProvider.get(), clearUserRoomDataUseCaseProvider.get(), giftCardRepositoryProvider.get(), mileageMarketRepositoryProvider.get(), getLocalStore100EventTargetUseCaseProvider.get(), getIssuedCouponCountInfoUseCaseProvider.get(), getPassMoneyPointUseCaseProvider.get(), getPassMoneyAmountUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor: it returns a new factory around the same ten providers, and
   * each call produces a distinct factory object.
   */
  public static WithdrawalCautionCheckViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ClearDataStoreUseCase> clearDataStoreUseCaseProvider,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider,
      Provider<ClearUserRoomDataUseCase> clearUserRoomDataUseCaseProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<GetLocalStore100EventTargetUseCase> getLocalStore100EventTargetUseCaseProvider,
      Provider<GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCaseProvider,
      Provider<GetPassMoneyPointUseCase> getPassMoneyPointUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider) {
    return new WithdrawalCautionCheckViewModel_Factory(userUseCaseProvider, clearDataStoreUseCaseProvider, clearUserInfoUseCaseProvider, clearUserRoomDataUseCaseProvider, giftCardRepositoryProvider, mileageMarketRepositoryProvider, getLocalStore100EventTargetUseCaseProvider, getIssuedCouponCountInfoUseCaseProvider, getPassMoneyPointUseCaseProvider, getPassMoneyAmountUseCaseProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved, with no provider lookup, so
   * get() and any caller holding the objects construct it the same way. Arguments pass through
   * unchanged, in the order the constructor declares them.
   */
  public static WithdrawalCautionCheckViewModel newInstance(UserUseCase userUseCase,
      ClearDataStoreUseCase clearDataStoreUseCase, ClearUserInfoUseCase clearUserInfoUseCase,
      ClearUserRoomDataUseCase clearUserRoomDataUseCase, GiftCardRepository giftCardRepository,
      MileageMarketRepository mileageMarketRepository,
      GetLocalStore100EventTargetUseCase getLocalStore100EventTargetUseCase,
      GetIssuedCouponCountInfoUseCase getIssuedCouponCountInfoUseCase,
      GetPassMoneyPointUseCase getPassMoneyPointUseCase,
      GetPassMoneyAmountUseCase getPassMoneyAmountUseCase) {
    return new WithdrawalCautionCheckViewModel(userUseCase, clearDataStoreUseCase, clearUserInfoUseCase, clearUserRoomDataUseCase, giftCardRepository, mileageMarketRepository, getLocalStore100EventTargetUseCase, getIssuedCouponCountInfoUseCase, getPassMoneyPointUseCase, getPassMoneyAmountUseCase);
  }
}
