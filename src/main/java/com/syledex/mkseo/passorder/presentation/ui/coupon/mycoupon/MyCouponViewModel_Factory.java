/*
 * Builds MyCouponViewModel from fourteen dependencies supplied through javax.inject providers. The
 * constructor, or the static create(), only stores the providers. Each get() call then resolves
 * all fourteen in a fixed order and hands them to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready-made dependencies, which skips
 * the providers entirely.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.event.store.GetStoreHostedEventRecommendedStoreUseCase;
import com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase;
import com.ralrarix.domain.usecase.event.store100.GetEventCouponInMyCouponListUseCase;
import com.ralrarix.domain.usecase.event.store100.GetEventInProgressStoreUseCase;
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountCouponChangeAnimationSeenUseCase;
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase;
import com.ralrarix.domain.usecase.event.store100.SaveShowStore100EventDialogInMyCouponUseCase;
import com.ralrarix.domain.usecase.event.store100.SetIsPriceDiscountCouponChangeAnimationSeenUseCase;
import com.ralrarix.domain.usecase.reward.GetCouponListUseCase;
import com.ralrarix.domain.usecase.reward.PostUseCouponUseCase;
import com.ralrarix.domain.usecase.user.coupon.CheckIsShowStore100EventDialogInMyCouponUseCase;
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponViewModel_Factory implements Factory<MyCouponViewModel> {
  /**
   * Each field holds a provider, not the dependency itself, so no dependency is resolved until
   * get() runs. The fields are final and are set only in the constructor.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<CheckIsShowStore100EventDialogInMyCouponUseCase> checkIsShowStore100EventDialogInMyCouponUseCaseProvider;

  private final Provider<SaveShowStore100EventDialogInMyCouponUseCase> saveShowStore100EventDialogInMyCouponUseCaseProvider;

  private final Provider<GetEventCouponInMyCouponListUseCase> getEventCouponInMyCouponListUseCaseProvider;

  private final Provider<CheckStore100EventTargetUseCase> checkStore100EventTargetUseCaseProvider;

  private final Provider<GetEventInProgressStoreUseCase> getEventInProgressStoreUseCaseProvider;

  private final Provider<GetCouponListUseCase> getCouponListUseCaseProvider;

  private final Provider<PostUseCouponUseCase> postUseCouponUseCaseProvider;

  private final Provider<GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCaseProvider;

  private final Provider<GetIsPriceDiscountEventTargetUseCase> getIsPriceDiscountEventTargetUseCaseProvider;

  private final Provider<GetIsPriceDiscountCouponChangeAnimationSeenUseCase> getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider;

  private final Provider<SetIsPriceDiscountCouponChangeAnimationSeenUseCase> setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider;

  private final Provider<GetStoreHostedEventRecommendedStoreUseCase> getStoreHostedEventRecommendedStoreUseCaseProvider;

  /**
   * Unlike the other thirteen, this provider yields a repository rather than a use case. It is the
   * last argument in both get() and newInstance.
   */
  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  /**
   * Stores the fourteen providers without calling any of them, so building the factory defers
   * every dependency's construction to get().
   */
  public MyCouponViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<CheckIsShowStore100EventDialogInMyCouponUseCase> checkIsShowStore100EventDialogInMyCouponUseCaseProvider,
      Provider<SaveShowStore100EventDialogInMyCouponUseCase> saveShowStore100EventDialogInMyCouponUseCaseProvider,
      Provider<GetEventCouponInMyCouponListUseCase> getEventCouponInMyCouponListUseCaseProvider,
      Provider<CheckStore100EventTargetUseCase> checkStore100EventTargetUseCaseProvider,
      Provider<GetEventInProgressStoreUseCase> getEventInProgressStoreUseCaseProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<PostUseCouponUseCase> postUseCouponUseCaseProvider,
      Provider<GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCaseProvider,
      Provider<GetIsPriceDiscountEventTargetUseCase> getIsPriceDiscountEventTargetUseCaseProvider,
      Provider<GetIsPriceDiscountCouponChangeAnimationSeenUseCase> getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider,
      Provider<SetIsPriceDiscountCouponChangeAnimationSeenUseCase> setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider,
      Provider<GetStoreHostedEventRecommendedStoreUseCase> getStoreHostedEventRecommendedStoreUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    // The assignments mirror the parameter list one to one. Leaving any final field unassigned
    // would be rejected at compile time.
    this.userUseCaseProvider = userUseCaseProvider;
    this.checkIsShowStore100EventDialogInMyCouponUseCaseProvider = checkIsShowStore100EventDialogInMyCouponUseCaseProvider;
    this.saveShowStore100EventDialogInMyCouponUseCaseProvider = saveShowStore100EventDialogInMyCouponUseCaseProvider;
    this.getEventCouponInMyCouponListUseCaseProvider = getEventCouponInMyCouponListUseCaseProvider;
    this.checkStore100EventTargetUseCaseProvider = checkStore100EventTargetUseCaseProvider;
    this.getEventInProgressStoreUseCaseProvider = getEventInProgressStoreUseCaseProvider;
    this.getCouponListUseCaseProvider = getCouponListUseCaseProvider;
    this.postUseCouponUseCaseProvider = postUseCouponUseCaseProvider;
    this.getIssuedCouponCountInfoUseCaseProvider = getIssuedCouponCountInfoUseCaseProvider;
    this.getIsPriceDiscountEventTargetUseCaseProvider = getIsPriceDiscountEventTargetUseCaseProvider;
    this.getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider = getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider;
    this.setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider = setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider;
    this.getStoreHostedEventRecommendedStoreUseCaseProvider = getStoreHostedEventRecommendedStoreUseCaseProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  /**
   * Resolves every provider on each call and passes the results to newInstance, so two calls yield
   * two distinct MyCouponViewModel objects. Whether those objects share dependency instances
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public MyCouponViewModel get() {
    // Arguments are evaluated left to right under Java's rules, so userUseCaseProvider is asked
    // first and sharedPrefRepoProvider last. If any provider throws, the later ones are not called
    // and no view model is built.
    return newInstance(userUseCaseProvider.get(), checkIsShowStore100EventDialogInMyCouponUseCaseProvider.get(), saveShowStore100EventDialogInMyCouponUseCaseProvider.get(), getEventCouponInMyCouponListUseCaseProvider.get(), checkStore100EventTargetUseCaseProvider.get(), getEventInProgressStoreUseCaseProvider.get(), getCouponListUseCaseProvider.get(), postUseCouponUseCaseProvider.get(), getIssuedCouponCountInfoUseCaseProvider.get(), getIsPriceDiscountEventTargetUseCaseProvider.get(), getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider.get(), setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider.get(), getStoreHostedEventRecommendedStoreUseCaseProvider.get(), sharedPrefRepoProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and it returns a new factory on every call. The
   * key-module factories, by contrast, hand back one cached instance.
   */
  public static MyCouponViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<CheckIsShowStore100EventDialogInMyCouponUseCase> checkIsShowStore100EventDialogInMyCouponUseCaseProvider,
      Provider<SaveShowStore100EventDialogInMyCouponUseCase> saveShowStore100EventDialogInMyCouponUseCaseProvider,
      Provider<GetEventCouponInMyCouponListUseCase> getEventCouponInMyCouponListUseCaseProvider,
      Provider<CheckStore100EventTargetUseCase> checkStore100EventTargetUseCaseProvider,
      Provider<GetEventInProgressStoreUseCase> getEventInProgressStoreUseCaseProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<PostUseCouponUseCase> postUseCouponUseCaseProvider,
      Provider<GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCaseProvider,
      Provider<GetIsPriceDiscountEventTargetUseCase> getIsPriceDiscountEventTargetUseCaseProvider,
      Provider<GetIsPriceDiscountCouponChangeAnimationSeenUseCase> getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider,
      Provider<SetIsPriceDiscountCouponChangeAnimationSeenUseCase> setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider,
      Provider<GetStoreHostedEventRecommendedStoreUseCase> getStoreHostedEventRecommendedStoreUseCaseProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider) {
    // Forwards the providers in the constructor's positional order. Because every parameter type
    // is distinct, swapping two of them would not compile.
    return new MyCouponViewModel_Factory(userUseCaseProvider, checkIsShowStore100EventDialogInMyCouponUseCaseProvider, saveShowStore100EventDialogInMyCouponUseCaseProvider, getEventCouponInMyCouponListUseCaseProvider, checkStore100EventTargetUseCaseProvider, getEventInProgressStoreUseCaseProvider, getCouponListUseCaseProvider, postUseCouponUseCaseProvider, getIssuedCouponCountInfoUseCaseProvider, getIsPriceDiscountEventTargetUseCaseProvider, getIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider, setIsPriceDiscountCouponChangeAnimationSeenUseCaseProvider, getStoreHostedEventRecommendedStoreUseCaseProvider, sharedPrefRepoProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies; get() routes through here after
   * resolving its providers. The argument order must match MyCouponViewModel's constructor.
   */
  public static MyCouponViewModel newInstance(UserUseCase userUseCase,
      CheckIsShowStore100EventDialogInMyCouponUseCase checkIsShowStore100EventDialogInMyCouponUseCase,
      SaveShowStore100EventDialogInMyCouponUseCase saveShowStore100EventDialogInMyCouponUseCase,
      GetEventCouponInMyCouponListUseCase getEventCouponInMyCouponListUseCase,
      CheckStore100EventTargetUseCase checkStore100EventTargetUseCase,
      GetEventInProgressStoreUseCase getEventInProgressStoreUseCase,
      GetCouponListUseCase getCouponListUseCase, PostUseCouponUseCase postUseCouponUseCase,
      GetIssuedCouponCountInfoUseCase getIssuedCouponCountInfoUseCase,
      GetIsPriceDiscountEventTargetUseCase getIsPriceDiscountEventTargetUseCase,
      GetIsPriceDiscountCouponChangeAnimationSeenUseCase getIsPriceDiscountCouponChangeAnimationSeenUseCase,
      SetIsPriceDiscountCouponChangeAnimationSeenUseCase setIsPriceDiscountCouponChangeAnimationSeenUseCase,
      GetStoreHostedEventRecommendedStoreUseCase getStoreHostedEventRecommendedStoreUseCase,
      SharedPrefRepository sharedPrefRepo) {
    // Passes the fourteen dependencies straight through in parameter order. Nothing is checked or
    // wrapped here, so a null argument reaches the constructor unchanged.
    return new MyCouponViewModel(userUseCase, checkIsShowStore100EventDialogInMyCouponUseCase, saveShowStore100EventDialogInMyCouponUseCase, getEventCouponInMyCouponListUseCase, checkStore100EventTargetUseCase, getEventInProgressStoreUseCase, getCouponListUseCase, postUseCouponUseCase, getIssuedCouponCountInfoUseCase, getIsPriceDiscountEventTargetUseCase, getIsPriceDiscountCouponChangeAnimationSeenUseCase, setIsPriceDiscountCouponChangeAnimationSeenUseCase, getStoreHostedEventRecommendedStoreUseCase, sharedPrefRepo);
  }
}
