/*
 * Builds MainViewModel objects through Dagger's factory contract. The class holds one
 * javax.inject.Provider for each of the 59 values the view model needs. Each get() call asks every
 * provider for its current value and passes the values, in a fixed order, to newInstance, which
 * calls the MainViewModel constructor. The static create method builds a factory from a full set
 * of providers. newInstance lets a caller that already holds concrete objects build the view model
 * with no providers involved. The fields are final and set once, so the provider references are
 * the only state, and each get() call yields a new MainViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, an instance can be used wherever
 * a Provider<MainViewModel> is expected. The class is final and every field is final, so an
 * instance's providers cannot change after construction. The same 59 dependencies appear, in the
 * same order, in the fields, the constructor, get(), create and newInstance. Keeping those five
 * lists in step is the main rule when editing this class.
 */
public final class MainViewModel_Factory implements dagger.internal.Factory<com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel> {

  /**
   * Holds the provider for the first constructor argument. The factory stores the provider, not a
   * handle, so the handle a view model receives is whatever this provider returns at the moment
   * get() runs, not at the moment the factory was built.
   */
  private final javax.inject.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandle;

  /**
   * The first three use case types come from the com.syledex.mkseo package root, and the
   * remaining dependencies come from com.ralrarix. The factory treats both roots alike, as
   * providers that are read once per get() call.
   */
  private final javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> userUseCase;

  private final javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.StoreUseCase> storeUseCase;

  private final javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.OrderUseCase> orderUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.SimpleUseCase> simpleUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.PointUseCase> pointUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.GiftUseCase> giftUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.KakaoUseCase> kakaoUseCase;

  /**
   * The field name drops the UseCase suffix that its type carries. newInstance receives the same
   * object under the name getRecommendO2OCouponEventStoreUseCase. The mismatch has no effect,
   * because values travel by position.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.event.o2o.GetRecommendO2OCouponEventStoreUseCase> getRecommendO2OCouponEventStore;

  /**
   * As with the field above, the name is shorter than the type and gains a UseCase suffix in
   * newInstance. The same applies to clearUserRoomData and, further down, to getAndSaveUserInfo,
   * checkStore100EventTarget and saveStore100EventTarget.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.ClearDataStoreUseCase> clearDataStore;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase> clearUserRoomData;

  /**
   * Repositories sit beside use cases in the same list. The factory does not tell them apart: each
   * is one provider, called once per get() call, whose result goes to the matching constructor
   * position.
   */
  private final javax.inject.Provider<com.ralrarix.domain.repository.UserRepository> userRepo;

  private final javax.inject.Provider<com.ralrarix.domain.repository.NoticeRepository> noticeRepo;

  private final javax.inject.Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedRepo;

  private final javax.inject.Provider<com.ralrarix.domain.repository.AuthsRepository> authsRepo;

  private final javax.inject.Provider<com.ralrarix.domain.repository.EventRepository> eventRepository;

  private final javax.inject.Provider<com.ralrarix.domain.repository.StoreRepository> storeRepo;

  /**
   * Passes a LocalDatabase to the view model like any other dependency. The shown code neither
   * opens nor closes it and only forwards what the provider returns. Its position is eighteenth of
   * 59, which matters for the failure order described at get().
   */
  private final javax.inject.Provider<com.ralrarix.data.room.database.LocalDatabase> localDataBase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase> getAndSaveUserInfo;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase> checkStore100EventTarget;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.event.store100.SaveStore100EventTargetUseCase> saveStore100EventTarget;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase> postPassLinkUrlUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.o2o.GetIsO2OPopUpDismissDatePassedUseCase> getIsO2OPopUpDismissDatePassedUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.o2o.SaveO2OPopUpDismissDateUseCase> saveO2OPopUpDismissDateUseCase;

  /**
   * The name mentions saving, but the type is GetOrderListUseCase, and newInstance calls the
   * parameter getOrderListUseCase. Go by the type. The type and the position decide which
   * constructor parameter receives the value.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.order.GetOrderListUseCase> getOrderListAndSaveUseCase;

  /**
   * The name says ReceiptReviewEvent while the type says ReceiptReviewHost. newInstance names the
   * parameter after the type, addReceiptReviewHostInfoInOrderListUseCase, and the value is routed
   * by position either way.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase> addReceiptReviewEventInfoInOrderListUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.event.receiptreview.GetRewardInfoAndSaveUseCase> getRewardInfoAndSaveUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.order.GetRecentOrdersUseCase> getRecentOrdersUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase> postIntegrationAccountUseCase;

  /**
   * The name adds AndSave to a type called GetFilterStoreListUseCase, and newInstance calls the
   * value getFilterStoreListUseCase. This is the same name-versus-type gap as the order list field
   * above.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase> getFilterStoreListAndSaveUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase> getPassMoneyPointUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftGuestKakaoSyncInfoUseCase> getCoffeeGiftGuestKakaoSyncInfoUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.GetIsReceivedCoffeeGiftEventKakaoSyncUseCase> getIsReceivedCoffeeGiftEventKakaoSyncUseCase;

  /**
   * Get and Set use cases for the same setting appear as separate dependencies. Each has its own
   * provider, and the factory fetches each one independently, so nothing here links a getter to
   * its setter.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsReceivedCoffeeGiftEventKakaoSyncUseCase> setIsReceivedCoffeeGiftEventKakaoSyncUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase> checkAgreeMarketingUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase> isFirstPassmoneyVisitedUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.CheckHasCoffeeGiftReceivableRewardUseCase> checkHasCoffeeGiftReceivableRewardUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase> changeStateCoffeeGiftHomeSnackBarCheckUseCase;

  /**
   * A repository placed among use cases. Its position in the list, not its kind, decides where it
   * lands in the MainViewModel constructor call.
   */
  private final javax.inject.Provider<com.ralrarix.domain.repository.MileageMarketRepository> mileageMarketRepository;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase> getFreeMileageCountFlowUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase> setFreeMileageCountUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCase;

  /**
   * Check and Set pairs follow for the coupon point snack bar, the store100 discount snack bar and
   * the search guide tooltip. Each half is a separate provider read separately in get().
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase> checkIsShowCouponPointSnackBarRightAfterRegisterUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsShowCouponPointSnackBarRightAfterRegisterUseCase> setIsShowCouponPointSnackBarRightAfterRegisterUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.CheckStore100PriceDiscountSnackBarDismissedUseCase> checkStore100PriceDiscountSnackBarDismissedUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsStore100PriceDiscountSnackBarDismissedUseCase> setIsStore100PriceDiscountSnackBarDismissedUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.GetIsSearchGuideTooltipShownUseCase> getIsSearchGuideTooltipShownUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsSearchGuideTooltipShownUseCase> setIsSearchGuideTooltipShownUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.auth.LogOutUseCase> logOutUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.store.SearchStoresByIdsUseCase> searchStoresByIdsUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCase;

  private final javax.inject.Provider<com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase> getIsKarrotSharingPromotionOnUseCase;

  /**
   * Last dependency in the list. Any new dependency appended after it has to be added at the same
   * spot in the fields, the constructor, get(), create and newInstance, so that the positional
   * calls still line up.
   */
  private final javax.inject.Provider<com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase> setLocalIsKarrotSharingPromotionOnUseCase;

  /**
   * Stores the 59 providers without calling any of them, so building the factory resolves no
   * dependency and cannot fail because a dependency fails. Such failures surface only when get()
   * runs. The NotNull annotations are not checked by this body. A null provider is accepted here
   * and raises a NullPointerException only when get() first dereferences it.
   */
  public MainViewModel_Factory(@org.jetbrains.annotations.NotNull()
  javax.inject.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandle, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> userUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.StoreUseCase> storeUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.OrderUseCase> orderUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.SimpleUseCase> simpleUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.PointUseCase> pointUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.GiftUseCase> giftUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.KakaoUseCase> kakaoUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.o2o.GetRecommendO2OCouponEventStoreUseCase> getRecommendO2OCouponEventStore, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.ClearDataStoreUseCase> clearDataStore, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase> clearUserRoomData, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.UserRepository> userRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.NoticeRepository> noticeRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.AuthsRepository> authsRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.EventRepository> eventRepository, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.StoreRepository> storeRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.data.room.database.LocalDatabase> localDataBase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase> getAndSaveUserInfo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase> checkStore100EventTarget, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.store100.SaveStore100EventTargetUseCase> saveStore100EventTarget, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase> postPassLinkUrlUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.o2o.GetIsO2OPopUpDismissDatePassedUseCase> getIsO2OPopUpDismissDatePassedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.o2o.SaveO2OPopUpDismissDateUseCase> saveO2OPopUpDismissDateUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.order.GetOrderListUseCase> getOrderListAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase> addReceiptReviewEventInfoInOrderListUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.receiptreview.GetRewardInfoAndSaveUseCase> getRewardInfoAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.order.GetRecentOrdersUseCase> getRecentOrdersUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase> postIntegrationAccountUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase> getFilterStoreListAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase> getPassMoneyPointUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftGuestKakaoSyncInfoUseCase> getCoffeeGiftGuestKakaoSyncInfoUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.GetIsReceivedCoffeeGiftEventKakaoSyncUseCase> getIsReceivedCoffeeGiftEventKakaoSyncUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsReceivedCoffeeGiftEventKakaoSyncUseCase> setIsReceivedCoffeeGiftEventKakaoSyncUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase> checkAgreeMarketingUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase> isFirstPassmoneyVisitedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.CheckHasCoffeeGiftReceivableRewardUseCase> checkHasCoffeeGiftReceivableRewardUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase> changeStateCoffeeGiftHomeSnackBarCheckUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.MileageMarketRepository> mileageMarketRepository, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase> getFreeMileageCountFlowUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase> setFreeMileageCountUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase> checkIsShowCouponPointSnackBarRightAfterRegisterUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsShowCouponPointSnackBarRightAfterRegisterUseCase> setIsShowCouponPointSnackBarRightAfterRegisterUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.CheckStore100PriceDiscountSnackBarDismissedUseCase> checkStore100PriceDiscountSnackBarDismissedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsStore100PriceDiscountSnackBarDismissedUseCase> setIsStore100PriceDiscountSnackBarDismissedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.GetIsSearchGuideTooltipShownUseCase> getIsSearchGuideTooltipShownUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsSearchGuideTooltipShownUseCase> setIsSearchGuideTooltipShownUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.auth.LogOutUseCase> logOutUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.store.SearchStoresByIdsUseCase> searchStoresByIdsUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase> getIsKarrotSharingPromotionOnUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase> setLocalIsKarrotSharingPromotionOnUseCase) {
    // Runs only Object's constructor. There is no superclass state to prepare before the fields
    // are assigned.
    super();
    // Each assignment copies one provider reference into the field of the same name. The order of
    // these statements has no effect on behaviour, because nothing is read until get() is called.
    this.savedStateHandle = savedStateHandle;
    this.userUseCase = userUseCase;
    this.storeUseCase = storeUseCase;
    this.orderUseCase = orderUseCase;
    this.simpleUseCase = simpleUseCase;
    this.pointUseCase = pointUseCase;
    this.giftUseCase = giftUseCase;
    this.kakaoUseCase = kakaoUseCase;
    // Parameter and field share the short name here. Only newInstance gives this value a UseCase
    // suffix.
    this.getRecommendO2OCouponEventStore = getRecommendO2OCouponEventStore;
    this.clearDataStore = clearDataStore;
    this.clearUserRoomData = clearUserRoomData;
    this.userRepo = userRepo;
    this.noticeRepo = noticeRepo;
    this.sharedRepo = sharedRepo;
    this.authsRepo = authsRepo;
    this.eventRepository = eventRepository;
    this.storeRepo = storeRepo;
    this.localDataBase = localDataBase;
    this.getAndSaveUserInfo = getAndSaveUserInfo;
    this.checkStore100EventTarget = checkStore100EventTarget;
    this.saveStore100EventTarget = saveStore100EventTarget;
    this.postPassLinkUrlUseCase = postPassLinkUrlUseCase;
    this.getIsO2OPopUpDismissDatePassedUseCase = getIsO2OPopUpDismissDatePassedUseCase;
    this.saveO2OPopUpDismissDateUseCase = saveO2OPopUpDismissDateUseCase;
    // The name of this value stays getOrderListAndSaveUseCase through the constructor and create,
    // and becomes getOrderListUseCase only inside newInstance.
    this.getOrderListAndSaveUseCase = getOrderListAndSaveUseCase;
    this.addReceiptReviewEventInfoInOrderListUseCase = addReceiptReviewEventInfoInOrderListUseCase;
    this.getRewardInfoAndSaveUseCase = getRewardInfoAndSaveUseCase;
    this.getRecentOrdersUseCase = getRecentOrdersUseCase;
    this.postIntegrationAccountUseCase = postIntegrationAccountUseCase;
    this.getFilterStoreListAndSaveUseCase = getFilterStoreListAndSaveUseCase;
    this.getIssuedCouponCountInfoUseCase = getIssuedCouponCountInfoUseCase;
    this.getPassMoneyPointUseCase = getPassMoneyPointUseCase;
    this.isPassMoneyAutoChargeInLocalUseCase = isPassMoneyAutoChargeInLocalUseCase;
    this.getCoffeeGiftGuestKakaoSyncInfoUseCase = getCoffeeGiftGuestKakaoSyncInfoUseCase;
    this.getIsReceivedCoffeeGiftEventKakaoSyncUseCase = getIsReceivedCoffeeGiftEventKakaoSyncUseCase;
    this.setIsReceivedCoffeeGiftEventKakaoSyncUseCase = setIsReceivedCoffeeGiftEventKakaoSyncUseCase;
    this.checkAgreeMarketingUseCase = checkAgreeMarketingUseCase;
    this.isFirstPassmoneyVisitedUseCase = isFirstPassmoneyVisitedUseCase;
    this.checkIsShowCollectTogetherSuccessEventPopupUseCase = checkIsShowCollectTogetherSuccessEventPopupUseCase;
    this.checkHasCoffeeGiftReceivableRewardUseCase = checkHasCoffeeGiftReceivableRewardUseCase;
    this.changeStateCoffeeGiftHomeSnackBarCheckUseCase = changeStateCoffeeGiftHomeSnackBarCheckUseCase;
    // The one repository among the reward and snack bar use cases is assigned in its declared
    // position, which matches its argument position in get() and newInstance.
    this.mileageMarketRepository = mileageMarketRepository;
    this.getFreeMileageCountFlowUseCase = getFreeMileageCountFlowUseCase;
    this.setFreeMileageCountUseCase = setFreeMileageCountUseCase;
    this.getStoreMenuWithStoreOpenStateUseCase = getStoreMenuWithStoreOpenStateUseCase;
    this.checkIsShowCouponPointSnackBarRightAfterRegisterUseCase = checkIsShowCouponPointSnackBarRightAfterRegisterUseCase;
    this.setIsShowCouponPointSnackBarRightAfterRegisterUseCase = setIsShowCouponPointSnackBarRightAfterRegisterUseCase;
    this.checkStore100PriceDiscountSnackBarDismissedUseCase = checkStore100PriceDiscountSnackBarDismissedUseCase;
    this.setIsStore100PriceDiscountSnackBarDismissedUseCase = setIsStore100PriceDiscountSnackBarDismissedUseCase;
    this.getIsSearchGuideTooltipShownUseCase = getIsSearchGuideTooltipShownUseCase;
    this.setIsSearchGuideTooltipShownUseCase = setIsSearchGuideTooltipShownUseCase;
    this.serviceAvailableAgeCheckUseCase = serviceAvailableAgeCheckUseCase;
    this.logOutUseCase = logOutUseCase;
    this.searchStoresByIdsUseCase = searchStoresByIdsUseCase;
    this.getStoreHostedDiscountEventUseCase = getStoreHostedDiscountEventUseCase;
    this.checkIsAbleCollectTogetherUseCase = checkIsAbleCollectTogetherUseCase;
    this.getParticipatedOrderTogetherUseCase = getParticipatedOrderTogetherUseCase;
    this.getIsKarrotSharingPromotionOnUseCase = getIsKarrotSharingPromotionOnUseCase;
    // Final assignment. From here on every field is set and, being final, can never be reassigned,
    // so the same providers serve every later get() call.
    this.setLocalIsKarrotSharingPromotionOnUseCase = setLocalIsKarrotSharingPromotionOnUseCase;
  }

  /**
   * Called each time a MainViewModel is requested. It calls get() on all 59 providers and builds a
   * fresh view model from the results, so two calls return two distinct MainViewModel objects.
   * Whether the dependencies inside them are the same objects depends on what each provider
   * returns, which this class does not control.
   */
  @java.lang.Override()
  @org.jetbrains.annotations.NotNull()
  public final com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from savedStateHandle first to setLocalIsKarrotSharingPromotionOnUseCase last. If one
    // provider throws, the later ones are never called and no view model is created. For example,
    // a failure in localDataBase.get(), the eighteenth argument, leaves the 41 providers after it
    // untouched.
    return newInstance(savedStateHandle.get(), userUseCase.get(), storeUseCase.get(),
        orderUseCase.get(), simpleUseCase.get(), pointUseCase.get(),
        giftUseCase.get(), kakaoUseCase.get(),
        getRecommendO2OCouponEventStore.get(), clearDataStore.get(),
        clearUserRoomData.get(), userRepo.get(), noticeRepo.get(),
        sharedRepo.get(), authsRepo.get(), eventRepository.get(),
        storeRepo.get(), localDataBase.get(), getAndSaveUserInfo.get(),
        checkStore100EventTarget.get(), saveStore100EventTarget.get(),
        postPassLinkUrlUseCase.get(), getIsO2OPopUpDismissDatePassedUseCase.get(),
        saveO2OPopUpDismissDateUseCase.get(), getOrderListAndSaveUseCase.get(),
        addReceiptReviewEventInfoInOrderListUseCase.get(), getRewardInfoAndSaveUseCase.get(),
        getRecentOrdersUseCase.get(), postIntegrationAccountUseCase.get(),
        getFilterStoreListAndSaveUseCase.get(), getIssuedCouponCountInfoUseCase.get(),
        getPassMoneyPointUseCase.get(), isPassMoneyAutoChargeInLocalUseCase.get(),
        getCoffeeGiftGuestKakaoSyncInfoUseCase.get(),
        getIsReceivedCoffeeGiftEventKakaoSyncUseCase.get(),
        setIsReceivedCoffeeGiftEventKakaoSyncUseCase.get(), checkAgreeMarketingUseCase.get(),
        isFirstPassmoneyVisitedUseCase.get(),
        checkIsShowCollectTogetherSuccessEventPopupUseCase.get(),
        checkHasCoffeeGiftReceivableRewardUseCase.get(),
        changeStateCoffeeGiftHomeSnackBarCheckUseCase.get(), mileageMarketRepository.get(),
        getFreeMileageCountFlowUseCase.get(), setFreeMileageCountUseCase.get(),
        getStoreMenuWithStoreOpenStateUseCase.get(),
        checkIsShowCouponPointSnackBarRightAfterRegisterUseCase.get(),
        setIsShowCouponPointSnackBarRightAfterRegisterUseCase.get(),
        checkStore100PriceDiscountSnackBarDismissedUseCase.get(),
        setIsStore100PriceDiscountSnackBarDismissedUseCase.get(),
        getIsSearchGuideTooltipShownUseCase.get(), setIsSearchGuideTooltipShownUseCase.get(),
        serviceAvailableAgeCheckUseCase.get(), logOutUseCase.get(),
        searchStoresByIdsUseCase.get(), getStoreHostedDiscountEventUseCase.get(),
        checkIsAbleCollectTogetherUseCase.get(), getParticipatedOrderTogetherUseCase.get(),
        getIsKarrotSharingPromotionOnUseCase.get(),
        setLocalIsKarrotSharingPromotionOnUseCase.get());
  }

  /**
   * Static entry point that takes the same 59 providers as the constructor, in the same order, and
   * simply wraps them in a new factory. It adds no validation and no caching, so each call returns
   * a separate factory over the given providers. Like the constructor, it resolves none of them.
   */
  @org.jetbrains.annotations.NotNull()
  public static final com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel_Factory create(@org.jetbrains.annotations.NotNull()
  javax.inject.Provider<androidx.lifecycle.SavedStateHandle> savedStateHandle, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.UserUseCase> userUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.StoreUseCase> storeUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.syledex.mkseo.passorder.domain.usecase.OrderUseCase> orderUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.SimpleUseCase> simpleUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.PointUseCase> pointUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.GiftUseCase> giftUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.KakaoUseCase> kakaoUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.o2o.GetRecommendO2OCouponEventStoreUseCase> getRecommendO2OCouponEventStore, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.ClearDataStoreUseCase> clearDataStore, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase> clearUserRoomData, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.UserRepository> userRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.NoticeRepository> noticeRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.SharedPrefRepository> sharedRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.AuthsRepository> authsRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.EventRepository> eventRepository, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.StoreRepository> storeRepo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.data.room.database.LocalDatabase> localDataBase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase> getAndSaveUserInfo, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase> checkStore100EventTarget, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.store100.SaveStore100EventTargetUseCase> saveStore100EventTarget, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase> postPassLinkUrlUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.o2o.GetIsO2OPopUpDismissDatePassedUseCase> getIsO2OPopUpDismissDatePassedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.o2o.SaveO2OPopUpDismissDateUseCase> saveO2OPopUpDismissDateUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.order.GetOrderListUseCase> getOrderListAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase> addReceiptReviewEventInfoInOrderListUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.receiptreview.GetRewardInfoAndSaveUseCase> getRewardInfoAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.order.GetRecentOrdersUseCase> getRecentOrdersUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase> postIntegrationAccountUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase> getFilterStoreListAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase> getIssuedCouponCountInfoUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase> getPassMoneyPointUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftGuestKakaoSyncInfoUseCase> getCoffeeGiftGuestKakaoSyncInfoUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.GetIsReceivedCoffeeGiftEventKakaoSyncUseCase> getIsReceivedCoffeeGiftEventKakaoSyncUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsReceivedCoffeeGiftEventKakaoSyncUseCase> setIsReceivedCoffeeGiftEventKakaoSyncUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase> checkAgreeMarketingUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase> isFirstPassmoneyVisitedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase> checkIsShowCollectTogetherSuccessEventPopupUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.CheckHasCoffeeGiftReceivableRewardUseCase> checkHasCoffeeGiftReceivableRewardUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase> changeStateCoffeeGiftHomeSnackBarCheckUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.repository.MileageMarketRepository> mileageMarketRepository, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase> getFreeMileageCountFlowUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase> setFreeMileageCountUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase> getStoreMenuWithStoreOpenStateUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase> checkIsShowCouponPointSnackBarRightAfterRegisterUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsShowCouponPointSnackBarRightAfterRegisterUseCase> setIsShowCouponPointSnackBarRightAfterRegisterUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.CheckStore100PriceDiscountSnackBarDismissedUseCase> checkStore100PriceDiscountSnackBarDismissedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsStore100PriceDiscountSnackBarDismissedUseCase> setIsStore100PriceDiscountSnackBarDismissedUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.GetIsSearchGuideTooltipShownUseCase> getIsSearchGuideTooltipShownUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.SetIsSearchGuideTooltipShownUseCase> setIsSearchGuideTooltipShownUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.auth.LogOutUseCase> logOutUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.store.SearchStoresByIdsUseCase> searchStoresByIdsUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase> getStoreHostedDiscountEventUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase> checkIsAbleCollectTogetherUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase> getParticipatedOrderTogetherUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase> getIsKarrotSharingPromotionOnUseCase, @org.jetbrains.annotations.NotNull()
  javax.inject.Provider<com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase> setLocalIsKarrotSharingPromotionOnUseCase) {
    // Arguments are passed through unchanged and by position. Every parameter has a distinct
    // Provider type, so swapping two of them here would fail to compile rather than send a
    // dependency to the wrong field.
    return new com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel_Factory(savedStateHandle, userUseCase, storeUseCase,
        orderUseCase, simpleUseCase, pointUseCase, giftUseCase,
        kakaoUseCase, getRecommendO2OCouponEventStore, clearDataStore,
        clearUserRoomData, userRepo, noticeRepo, sharedRepo,
        authsRepo, eventRepository, storeRepo, localDataBase,
        getAndSaveUserInfo, checkStore100EventTarget,
        saveStore100EventTarget, postPassLinkUrlUseCase,
        getIsO2OPopUpDismissDatePassedUseCase, saveO2OPopUpDismissDateUseCase,
        getOrderListAndSaveUseCase, addReceiptReviewEventInfoInOrderListUseCase,
        getRewardInfoAndSaveUseCase, getRecentOrdersUseCase,
        postIntegrationAccountUseCase, getFilterStoreListAndSaveUseCase,
        getIssuedCouponCountInfoUseCase, getPassMoneyPointUseCase,
        isPassMoneyAutoChargeInLocalUseCase, getCoffeeGiftGuestKakaoSyncInfoUseCase,
        getIsReceivedCoffeeGiftEventKakaoSyncUseCase,
        setIsReceivedCoffeeGiftEventKakaoSyncUseCase, checkAgreeMarketingUseCase,
        isFirstPassmoneyVisitedUseCase, checkIsShowCollectTogetherSuccessEventPopupUseCase,
        checkHasCoffeeGiftReceivableRewardUseCase,
        changeStateCoffeeGiftHomeSnackBarCheckUseCase, mileageMarketRepository,
        getFreeMileageCountFlowUseCase, setFreeMileageCountUseCase,
        getStoreMenuWithStoreOpenStateUseCase,
        checkIsShowCouponPointSnackBarRightAfterRegisterUseCase,
        setIsShowCouponPointSnackBarRightAfterRegisterUseCase,
        checkStore100PriceDiscountSnackBarDismissedUseCase,
        setIsStore100PriceDiscountSnackBarDismissedUseCase, getIsSearchGuideTooltipShownUseCase,
        setIsSearchGuideTooltipShownUseCase, serviceAvailableAgeCheckUseCase,
        logOutUseCase, searchStoresByIdsUseCase, getStoreHostedDiscountEventUseCase,
        checkIsAbleCollectTogetherUseCase, getParticipatedOrderTogetherUseCase,
        getIsKarrotSharingPromotionOnUseCase, setLocalIsKarrotSharingPromotionOnUseCase);
  }

  /**
   * Builds a MainViewModel from ready instances rather than providers. get() relies on it, and a
   * caller can also use it to construct the view model directly with objects it already holds.
   * Several parameter names differ from the matching field names, for example getOrderListUseCase
   * against getOrderListAndSaveUseCase. Only order and type decide where each value goes.
   */
  @org.jetbrains.annotations.NotNull()
  public static final com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel newInstance(@org.jetbrains.annotations.NotNull()
  androidx.lifecycle.SavedStateHandle savedStateHandle, @org.jetbrains.annotations.NotNull()
  com.syledex.mkseo.passorder.domain.usecase.UserUseCase userUseCase, @org.jetbrains.annotations.NotNull()
  com.syledex.mkseo.passorder.domain.usecase.StoreUseCase storeUseCase, @org.jetbrains.annotations.NotNull()
  com.syledex.mkseo.passorder.domain.usecase.OrderUseCase orderUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.SimpleUseCase simpleUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.PointUseCase pointUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.GiftUseCase giftUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.KakaoUseCase kakaoUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.event.o2o.GetRecommendO2OCouponEventStoreUseCase getRecommendO2OCouponEventStoreUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.ClearDataStoreUseCase clearDataStoreUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase clearUserRoomDataUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.UserRepository userRepo, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.NoticeRepository noticeRepo, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.SharedPrefRepository sharedRepo, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.AuthsRepository authsRepo, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.EventRepository eventRepository, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.StoreRepository storeRepo, @org.jetbrains.annotations.NotNull()
  com.ralrarix.data.room.database.LocalDatabase localDataBase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase getAndSaveUserInfoUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase checkStore100EventTargetUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.event.store100.SaveStore100EventTargetUseCase saveStore100EventTargetUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase postPassLinkUrlUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.o2o.GetIsO2OPopUpDismissDatePassedUseCase getIsO2OPopUpDismissDatePassedUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.o2o.SaveO2OPopUpDismissDateUseCase saveO2OPopUpDismissDateUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.order.GetOrderListUseCase getOrderListUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase addReceiptReviewHostInfoInOrderListUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.event.receiptreview.GetRewardInfoAndSaveUseCase getRewardInfoAndSaveUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.order.GetRecentOrdersUseCase getRecentOrdersUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase postIntegrationAccountUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase getFilterStoreListUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase getIssuedCouponCountInfoUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase getPassMoneyPointUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase isPassMoneyAutoChargeInLocalUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftGuestKakaoSyncInfoUseCase getCoffeeGiftGuestKakaoSyncInfoUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.GetIsReceivedCoffeeGiftEventKakaoSyncUseCase getIsReceivedCoffeeGiftEventKakaoSyncUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.SetIsReceivedCoffeeGiftEventKakaoSyncUseCase setIsReceivedCoffeeGiftEventKakaoSyncUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase checkAgreeMarketingUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase isFirstPassmoneyVisitedUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase checkIsShowCollectTogetherSuccessEventPopupUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.coffeegiftevent.CheckHasCoffeeGiftReceivableRewardUseCase checkHasCoffeeGiftReceivableRewardUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase changeStateCoffeeGiftHomeSnackBarCheckUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.repository.MileageMarketRepository mileageMarketRepository, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase getFreeMileageCountFlowUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase setFreeMileageCountUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase getStoreMenuWithStoreOpenStateUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase checkIsShowCouponPointSnackBarRightAfterRegisterUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.SetIsShowCouponPointSnackBarRightAfterRegisterUseCase setIsShowCouponPointSnackBarRightAfterRegisterUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.CheckStore100PriceDiscountSnackBarDismissedUseCase checkStore100PriceDiscountSnackBarDismissedUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.SetIsStore100PriceDiscountSnackBarDismissedUseCase setIsStore100PriceDiscountSnackBarDismissedUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.GetIsSearchGuideTooltipShownUseCase getIsSearchGuideTooltipShownUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.SetIsSearchGuideTooltipShownUseCase setIsSearchGuideTooltipShownUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase serviceAvailableAgeCheckUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.auth.LogOutUseCase logOutUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.store.SearchStoresByIdsUseCase searchStoresByIdsUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase getStoreHostedDiscountEventUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase checkIsAbleCollectTogetherUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase getParticipatedOrderTogetherUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase getIsKarrotSharingPromotionOnUseCase, @org.jetbrains.annotations.NotNull()
  com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase setLocalIsKarrotSharingPromotionOnUseCase) {
    // Passes all 59 values to the MainViewModel constructor in this fixed order. That constructor
    // decides what happens to them. Any exception it throws propagates through newInstance and,
    // when reached that way, through get() to whoever asked for the view model.
    return new com.syledex.mkseo.passorder.presentation.ui.main.MainViewModel(savedStateHandle, userUseCase, storeUseCase, orderUseCase, simpleUseCase, pointUseCase,
        giftUseCase, kakaoUseCase, getRecommendO2OCouponEventStoreUseCase, clearDataStoreUseCase,
        clearUserRoomDataUseCase, userRepo, noticeRepo, sharedRepo, authsRepo, eventRepository, storeRepo,
        localDataBase, getAndSaveUserInfoUseCase, checkStore100EventTargetUseCase,
        saveStore100EventTargetUseCase, postPassLinkUrlUseCase, getIsO2OPopUpDismissDatePassedUseCase,
        saveO2OPopUpDismissDateUseCase, getOrderListUseCase, addReceiptReviewHostInfoInOrderListUseCase,
        getRewardInfoAndSaveUseCase, getRecentOrdersUseCase, postIntegrationAccountUseCase,
        getFilterStoreListUseCase, getIssuedCouponCountInfoUseCase, getPassMoneyPointUseCase,
        isPassMoneyAutoChargeInLocalUseCase, getCoffeeGiftGuestKakaoSyncInfoUseCase,
        getIsReceivedCoffeeGiftEventKakaoSyncUseCase, setIsReceivedCoffeeGiftEventKakaoSyncUseCase,
        checkAgreeMarketingUseCase, isFirstPassmoneyVisitedUseCase,
        checkIsShowCollectTogetherSuccessEventPopupUseCase, checkHasCoffeeGiftReceivableRewardUseCase,
        changeStateCoffeeGiftHomeSnackBarCheckUseCase, mileageMarketRepository, getFreeMileageCountFlowUseCase,
        setFreeMileageCountUseCase, getStoreMenuWithStoreOpenStateUseCase,
        checkIsShowCouponPointSnackBarRightAfterRegisterUseCase,
        setIsShowCouponPointSnackBarRightAfterRegisterUseCase,
        checkStore100PriceDiscountSnackBarDismissedUseCase, setIsStore100PriceDiscountSnackBarDismissedUseCase,
        getIsSearchGuideTooltipShownUseCase, setIsSearchGuideTooltipShownUseCase,
        serviceAvailableAgeCheckUseCase, logOutUseCase, searchStoresByIdsUseCase,
        getStoreHostedDiscountEventUseCase, checkIsAbleCollectTogetherUseCase,
        getParticipatedOrderTogetherUseCase, getIsKarrotSharingPromotionOnUseCase,
        setLocalIsKarrotSharingPromotionOnUseCase);
  }
}
