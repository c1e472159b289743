/*
 * Supplies PayResultViewModel instances to Dagger. The factory holds twenty-two providers, one for
 * each constructor dependency, and each get() call asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor. The public constructor and
 * create both build a factory from the same providers, so the argument order in the constructor,
 * create, get and newInstance must stay aligned with PayResultViewModel's constructor. Between
 * calls the factory keeps only the provider references. Whether two view models share a dependency
 * therefore depends only on what each provider returns.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.DateUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase;
import com.ralrarix.domain.usecase.event.event100won.GetIsBought100WonEventMenuAtFirstPurchaseUseCase;
import com.ralrarix.domain.usecase.order.GetIsUsedCouponAtFirstPurchaseUseCase;
import com.ralrarix.domain.usecase.passmoney.GetIsPassmoneyCardRegisterBottomSheetShownUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassmoneyCardTransitionDialogDismissDatePassedUseCase;
import com.ralrarix.domain.usecase.passmoney.SetPassmoneyCardRegisterBottomSheetShownUseCase;
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase;
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase;
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherUserPassorTypeUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph obtain a ready view model through one no-argument
 * get(), without knowing any of its dependencies.
 */
public final class PayResultViewModel_Factory implements Factory<PayResultViewModel> {
  /**
   * Read again on every get(), so each view model receives whatever handle this provider returns
   * at that moment; the factory never caches it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers from here through mileageMarketRepositoryProvider carry the broader use cases
   * and repositories; every one is called once per get().
   */
  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<DateUseCase> dateUseCaseProvider;

  /**
   * Named sharedRepoProvider here, but newInstance and the view model constructor receive its
   * value in the sharedRepo position. A rename must keep that position, not just the name.
   */
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  /**
   * From here on, each provider carries one narrow use case. Their declaration order has no
   * effect; only the argument order in get() and newInstance matters.
   */
  private final Provider<GetIsBought100WonEventMenuAtFirstPurchaseUseCase> getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider;

  private final Provider<GetIsUsedCouponAtFirstPurchaseUseCase> getIsUsedCouponAtFirstPurchaseUseCaseProvider;

  /**
   * Its dialog counterpart here and its bottom sheet counterpart further down have different
   * types. Because of that, mixing up their positions in a call would not compile rather than
   * silently swap them.
   */
  private final Provider<GetPassmoneyCardTransitionDialogDismissDatePassedUseCase> getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider;

  private final Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider;

  private final Provider<GetIsPassmoneyCardRegisterBottomSheetShownUseCase> getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider;

  private final Provider<SetPassmoneyCardRegisterBottomSheetShownUseCase> setPassmoneyCardRegisterBottomSheetShownUseCaseProvider;

  /**
   * The three popup-check providers from here are consecutive in every argument list. Keep them
   * together when inserting a new dependency so the four lists stay easy to compare.
   */
  private final Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider;

  private final Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;

  private final Provider<CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase> checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider;

  private final Provider<GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase> getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider;

  private final Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider;

  private final Provider<CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCaseProvider;

  /**
   * The last two providers close every argument list. A dependency added to the view model
   * constructor must be added to the fields, the constructor, create, get and newInstance in the
   * same position.
   */
  private final Provider<GetOrderTogetherUserPassorTypeUseCase> getOrderTogetherUserPassorTypeUseCaseProvider;

  private final Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider;

  /**
   * Only stores the references and calls no provider, so building the factory creates no
   * dependency yet. Nothing is checked for null here, so a null provider fails with a
   * NullPointerException only when get() first dereferences it.
   */
  public PayResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreUseCase> storeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<DateUseCase> dateUseCaseProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<GetIsBought100WonEventMenuAtFirstPurchaseUseCase> getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider,
      Provider<GetIsUsedCouponAtFirstPurchaseUseCase> getIsUsedCouponAtFirstPurchaseUseCaseProvider,
      Provider<GetPassmoneyCardTransitionDialogDismissDatePassedUseCase> getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<GetIsPassmoneyCardRegisterBottomSheetShownUseCase> getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider,
      Provider<SetPassmoneyCardRegisterBottomSheetShownUseCase> setPassmoneyCardRegisterBottomSheetShownUseCaseProvider,
      Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider,
      Provider<CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase> checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider,
      Provider<GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase> getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCaseProvider,
      Provider<GetOrderTogetherUserPassorTypeUseCase> getOrderTogetherUserPassorTypeUseCaseProvider,
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider) {
    // The assignments are independent of one another, so their order has no effect. Each field
    // must still receive the parameter of the matching type.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.dateUseCaseProvider = dateUseCaseProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
    this.getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider = getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider;
    this.getIsUsedCouponAtFirstPurchaseUseCaseProvider = getIsUsedCouponAtFirstPurchaseUseCaseProvider;
    this.getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider = getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider;
    this.setLocalLastMethodOfPaymentUseCaseProvider = setLocalLastMethodOfPaymentUseCaseProvider;
    this.getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider = getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider;
    this.setPassmoneyCardRegisterBottomSheetShownUseCaseProvider = setPassmoneyCardRegisterBottomSheetShownUseCaseProvider;
    this.checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider = checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider;
    this.checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider = checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;
    this.checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider = checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider;
    this.getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider = getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider;
    this.setLocalLastCardIdUseCaseProvider = setLocalLastCardIdUseCaseProvider;
    this.checkIsAbleCollectTogetherUseCaseProvider = checkIsAbleCollectTogetherUseCaseProvider;
    this.getOrderTogetherUserPassorTypeUseCaseProvider = getOrderTogetherUserPassorTypeUseCaseProvider;
    this.getOrderTogetherInfoByIdUseCaseProvider = getOrderTogetherInfoByIdUseCaseProvider;
  }

  /**
   * Each call builds a new PayResultViewModel, because newInstance always uses new. Repeated calls
   * never return the same object, even when the providers return shared dependencies.
   */
  @Override
  public PayResultViewModel get() {
    // Java evaluates these arguments left to right, so savedStateHandleProvider is asked first and
    // getOrderTogetherInfoByIdUseCaseProvider last. If any provider throws, the later providers
    // are not called and no view model is created.
    return newInstance(savedStateHandleProvider.get(), storeUseCaseProvider.get(), userUseCaseProvider.get(), orderUseCaseProvider.get(), dateUseCaseProvider.get(), sharedRepoProvider.get(), storeRepositoryProvider.get(), mileageMarketRepositoryProvider.get(), getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider.get(), getIsUsedCouponAtFirstPurchaseUseCaseProvider.get(), getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider.get(), setLocalLastMethodOfPaymentUseCaseProvider.get(), getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider.get(), setPassmoneyCardRegisterBottomSheetShownUseCaseProvider.get(), checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider.get(), checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider.get(), checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider.get(), getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider.get(), setLocalLastCardIdUseCaseProvider.get(), checkIsAbleCollectTogetherUseCaseProvider.get(), getOrderTogetherUserPassorTypeUseCaseProvider.get(), getOrderTogetherInfoByIdUseCaseProvider.get());
  }

  /**
   * Gives exactly the same result as calling the public constructor with these arguments. It only
   * offers a static entry point that takes the providers in the same order.
   */
  public static PayResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreUseCase> storeUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider, Provider<DateUseCase> dateUseCaseProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<GetIsBought100WonEventMenuAtFirstPurchaseUseCase> getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider,
      Provider<GetIsUsedCouponAtFirstPurchaseUseCase> getIsUsedCouponAtFirstPurchaseUseCaseProvider,
      Provider<GetPassmoneyCardTransitionDialogDismissDatePassedUseCase> getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<GetIsPassmoneyCardRegisterBottomSheetShownUseCase> getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider,
      Provider<SetPassmoneyCardRegisterBottomSheetShownUseCase> setPassmoneyCardRegisterBottomSheetShownUseCaseProvider,
      Provider<CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider,
      Provider<CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase> checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider,
      Provider<GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase> getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCaseProvider,
      Provider<GetOrderTogetherUserPassorTypeUseCase> getOrderTogetherUserPassorTypeUseCaseProvider,
      Provider<GetOrderTogetherInfoByIdUseCase> getOrderTogetherInfoByIdUseCaseProvider) {
    // Passes the providers straight through without reordering. A change to the parameter list
    // here must be matched in the constructor, or the call no longer compiles.
    return new PayResultViewModel_Factory(savedStateHandleProvider, storeUseCaseProvider, userUseCaseProvider, orderUseCaseProvider, dateUseCaseProvider, sharedRepoProvider, storeRepositoryProvider, mileageMarketRepositoryProvider, getIsBought100WonEventMenuAtFirstPurchaseUseCaseProvider, getIsUsedCouponAtFirstPurchaseUseCaseProvider, getPassmoneyCardTransitionDialogDismissDatePassedUseCaseProvider, setLocalLastMethodOfPaymentUseCaseProvider, getIsPassmoneyCardRegisterBottomSheetShownUseCaseProvider, setPassmoneyCardRegisterBottomSheetShownUseCaseProvider, checkIsShowCollectTogetherSuccessEventPopupUseCaseProvider, checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider, checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCaseProvider, getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCaseProvider, setLocalLastCardIdUseCaseProvider, checkIsAbleCollectTogetherUseCaseProvider, getOrderTogetherUserPassorTypeUseCaseProvider, getOrderTogetherInfoByIdUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without going through
   * providers. It adds no checks of its own, so any null passed in reaches the view model
   * constructor unchanged.
   */
  public static PayResultViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreUseCase storeUseCase, UserUseCase userUseCase, OrderUseCase orderUseCase,
      DateUseCase dateUseCase, SharedPrefRepository sharedRepo, StoreRepository storeRepository,
      MileageMarketRepository mileageMarketRepository,
      GetIsBought100WonEventMenuAtFirstPurchaseUseCase getIsBought100WonEventMenuAtFirstPurchaseUseCase,
      GetIsUsedCouponAtFirstPurchaseUseCase getIsUsedCouponAtFirstPurchaseUseCase,
      GetPassmoneyCardTransitionDialogDismissDatePassedUseCase getPassmoneyCardTransitionDialogDismissDatePassedUseCase,
      SetLocalLastMethodOfPaymentUseCase setLocalLastMethodOfPaymentUseCase,
      GetIsPassmoneyCardRegisterBottomSheetShownUseCase getIsPassmoneyCardRegisterBottomSheetShownUseCase,
      SetPassmoneyCardRegisterBottomSheetShownUseCase setPassmoneyCardRegisterBottomSheetShownUseCase,
      CheckIsShowCollectTogetherSuccessEventPopupUseCase checkIsShowCollectTogetherSuccessEventPopupUseCase,
      CheckIsShowCommonCoffeeGiftEventPopupUseCase checkIsShowCommonCoffeeGiftEventPopupUseCase,
      CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase,
      GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase,
      SetLocalLastCardIdUseCase setLocalLastCardIdUseCase,
      CheckIsAbleCollectTogetherUseCase checkIsAbleCollectTogetherUseCase,
      GetOrderTogetherUserPassorTypeUseCase getOrderTogetherUserPassorTypeUseCase,
      GetOrderTogetherInfoByIdUseCase getOrderTogetherInfoByIdUseCase) {
    // Arguments are matched by position. Since all twenty-two parameter types are distinct,
    // swapping two of them would fail to compile instead of wiring the wrong dependency.
    return new PayResultViewModel(savedStateHandle, storeUseCase, userUseCase, orderUseCase, dateUseCase, sharedRepo, storeRepository, mileageMarketRepository, getIsBought100WonEventMenuAtFirstPurchaseUseCase, getIsUsedCouponAtFirstPurchaseUseCase, getPassmoneyCardTransitionDialogDismissDatePassedUseCase, setLocalLastMethodOfPaymentUseCase, getIsPassmoneyCardRegisterBottomSheetShownUseCase, setPassmoneyCardRegisterBottomSheetShownUseCase, checkIsShowCollectTogetherSuccessEventPopupUseCase, checkIsShowCommonCoffeeGiftEventPopupUseCase, checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase, getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase, setLocalLastCardIdUseCase, checkIsAbleCollectTogetherUseCase, getOrderTogetherUserPassorTypeUseCase, getOrderTogetherInfoByIdUseCase);
  }
}
