package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.model.user.TotalMileage
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.KakaoUseCase
import com.ralrarix.domain.usecase.PointUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.auth.LogOutUseCase
import com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.CheckHasCoffeeGiftReceivableRewardUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftGuestKakaoSyncInfoUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.SetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.event.o2o.GetRecommendO2OCouponEventStoreUseCase
import com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.SaveStore100EventTargetUseCase
import com.ralrarix.domain.usecase.o2o.GetIsO2OPopUpDismissDatePassedUseCase
import com.ralrarix.domain.usecase.o2o.SaveO2OPopUpDismissDateUseCase
import com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase
import com.ralrarix.domain.usecase.order.GetOrderListUseCase
import com.ralrarix.domain.usecase.order.GetRecentOrdersUseCase
import com.ralrarix.domain.usecase.passlink.PostPassLinkUrlUseCase
import com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase
import com.ralrarix.domain.usecase.reward.GetFreeMileageCountFlowUseCase
import com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase
import com.ralrarix.domain.usecase.store.SearchStoresByIdsUseCase
import com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase
import com.ralrarix.domain.usecase.user.CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase
import com.ralrarix.domain.usecase.user.CheckStore100PriceDiscountSnackBarDismissedUseCase
import com.ralrarix.domain.usecase.user.ClearDataStoreUseCase
import com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.GetIsReceivedCoffeeGiftEventKakaoSyncUseCase
import com.ralrarix.domain.usecase.user.GetIsSearchGuideTooltipShownUseCase
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase
import com.ralrarix.domain.usecase.user.SetIsReceivedCoffeeGiftEventKakaoSyncUseCase
import com.ralrarix.domain.usecase.user.SetIsSearchGuideTooltipShownUseCase
import com.ralrarix.domain.usecase.user.SetIsShowCouponPointSnackBarRightAfterRegisterUseCase
import com.ralrarix.domain.usecase.user.SetIsStore100PriceDiscountSnackBarDismissedUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model for the main screen. Every repository and use case arrives through the constructor,
 * so a test can pass a fake in place of each one.
 */
class MainViewModel(
    private val userUseCase: UserUseCase,
    private val storeUseCase: StoreUseCase,
    private val orderUseCase: OrderUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val pointUseCase: PointUseCase,
    private val giftUseCase: GiftUseCase,
    private val kakaoUseCase: KakaoUseCase,

    private val getRecommendO2OCouponEventStoreUseCase: GetRecommendO2OCouponEventStoreUseCase,
    private val clearDataStoreUseCase: ClearDataStoreUseCase,
    private val clearUserRoomDataUseCase: ClearUserRoomDataUseCase,

    private val userRepo: UserRepository,
    private val noticeRepo: NoticeRepository,
    private val sharedRepo: SharedPrefRepository,
    private val authsRepo: AuthsRepository,
    private val eventRepository: EventRepository,
    private val storeRepo: StoreRepository,
    private val localDataBase: LocalDatabase,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    private val checkStore100EventTargetUseCase: CheckStore100EventTargetUseCase,
    private val saveStore100EventTargetUseCase : SaveStore100EventTargetUseCase,
    private val postPassLinkUrlUseCase: PostPassLinkUrlUseCase,
    private val getIsO2OPopUpDismissDatePassedUseCase: GetIsO2OPopUpDismissDatePassedUseCase,
    private val saveO2OPopUpDismissDateUseCase: SaveO2OPopUpDismissDateUseCase,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val addReceiptReviewHostInfoInOrderListUseCase: AddReceiptReviewHostInfoInOrderListUseCase,
    private val getRecentOrdersUseCase : GetRecentOrdersUseCase,
    private val postIntegrationAccountUseCase: PostIntegrationAccountUseCase,
    private val getFilterStoreListUseCase: GetFilterStoreListUseCase,
    private val getIssuedCouponCountInfoUseCase: GetIssuedCouponCountInfoUseCase,
    private val getPassMoneyPointUseCase: GetPassMoneyPointUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    private val getCoffeeGiftGuestKakaoSyncInfoUseCase: GetCoffeeGiftGuestKakaoSyncInfoUseCase,
    private val getIsReceivedCoffeeGiftEventKakaoSyncUseCase: GetIsReceivedCoffeeGiftEventKakaoSyncUseCase,
    private val setIsReceivedCoffeeGiftEventKakaoSyncUseCase: SetIsReceivedCoffeeGiftEventKakaoSyncUseCase,
    private val checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    private val isFirstPassmoneyVisitedUseCase: IsFirstPassmoneyVisitedUseCase,
    private val checkIsShowCollectTogetherSuccessEventPopupUseCase: CheckIsShowCollectTogetherSuccessEventPopupUseCase,
    private val checkHasCoffeeGiftReceivableRewardUseCase: CheckHasCoffeeGiftReceivableRewardUseCase,
    private val changeStateCoffeeGiftHomeSnackBarCheckUseCase: ChangeStateCoffeeGiftHomeSnackBarCheckUseCase,
    private val mileageMarketRepository: MileageMarketRepository,
    private val getFreeMileageCountFlowUseCase: GetFreeMileageCountFlowUseCase,
    private val setFreeMileageCountUseCase: SetFreeMileageCountUseCase,
    private val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase,
    private val checkIsShowCouponPointSnackBarRightAfterRegisterUseCase: CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase,
    private val setIsShowCouponPointSnackBarRightAfterRegisterUseCase: SetIsShowCouponPointSnackBarRightAfterRegisterUseCase,
    private val checkStore100PriceDiscountSnackBarDismissedUseCase: CheckStore100PriceDiscountSnackBarDismissedUseCase,
    private val setIsStore100PriceDiscountSnackBarDismissedUseCase: SetIsStore100PriceDiscountSnackBarDismissedUseCase,
    private val getIsSearchGuideTooltipShownUseCase: GetIsSearchGuideTooltipShownUseCase,
    private val setIsSearchGuideTooltipShownUseCase: SetIsSearchGuideTooltipShownUseCase,
    private val serviceAvailableAgeCheckUseCase: ServiceAvailableAgeCheckUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val searchStoresByIdsUseCase: SearchStoresByIdsUseCase,

    private val getStoreHostedDiscountEventUseCase: GetStoreHostedDiscountEventUseCase,

    private val checkIsAbleCollectTogetherUseCase: CheckIsAbleCollectTogetherUseCase,
    private val getParticipatedOrderTogetherUseCase: GetParticipatedOrderTogetherUseCase,
    private val getIsKarrotSharingPromotionOnUseCase: GetIsKarrotSharingPromotionOnUseCase,
    private val setLocalIsKarrotSharingPromotionOnUseCase: SetLocalIsKarrotSharingPromotionOnUseCase,
) : BaseViewModel() {

    // A lateinit property throws UninitializedPropertyAccessException if it is read before its
    // first assignment. Every read must follow the assignment that sets it, and
    // ::name.isInitialized can guard a read whose order is not certain.
    private lateinit var mainSnackBarUiModel: MainSnackBarUiModel
    private lateinit var participatedOrderTogether: OrderTogetherUiModel

    // lateinit is not allowed on primitive types, so Boolean and Int state such as this flag is a
    // plain var with a starting value.
    private var _isRunning = false

    private var _isJustRegister = false
    private var _isChangeMainBranding = false

    // Starts at 0, so a read before any update gives zero instead of failing.
    private var _passOrderPoint = 0

    private var needCallFreeSaleMileageCountApi = false

    private lateinit var freeSaleMileageCountFlow: StateFlow<Int>

    private var isShowAccountIntegration = false
    // Null means no referral is held, and any use must handle that case first.
    private var integrationReferral: String? = null
    private lateinit var _selectedTabIndex: MutableLiveData<BottomBarManager.TabType>
    private lateinit var _isSuccessActiveOrderCount: MutableLiveData<Boolean>

    private var goToOSSetting = false

    // LiveData notifies observers only when a value is assigned. setValue must run on the main
    // thread. postValue may be called from other threads, but when several posts arrive quickly
    // only the latest is delivered.
    private lateinit var _noticeBannerList: MutableLiveData<List<ResponseNoticeBanner>>

    private lateinit var accountDuplicateEnum: UserDuplicateEnum
    private lateinit var accountCertificationInfo: AccountCertificationInfo// 사용자 인증 계정 정보
    //orderList
    private lateinit var saveLocalDataList: MutableLiveData<List<SaveLocalData>>

    private lateinit var selectedTabIndexLiveData: LiveData<BottomBarManager.TabType>
    private lateinit var orderListLiveData: ListLiveData<Order>
    // A MutableSharedFlow has no current value, unlike the StateFlow fields below. Whether a late
    // collector sees an earlier emission depends on the replay count it is built with.
    private lateinit var sendMainEnterUserActionEvent: MutableSharedFlow<Boolean>

    private lateinit var _newUserHasMileage: MutableLiveData<Boolean>
    private lateinit var newUserHasMileageLiveData: LiveData<Boolean>

    //Karrot sharing promotion
    private lateinit var _isKarrotSharingPromotionOn: MutableStateFlow<Boolean>
    private lateinit var isKarrotSharingPromotionOn: StateFlow<Boolean>

    private lateinit var _giftSnackbarOrder: MutableLiveData<Order>
    private lateinit var giftSnackbarOrder: LiveData<Order>

    private lateinit var _giftDeeplinkOrder: MutableLiveData<Order>
    private lateinit var giftDeeplinkOrderLiveData: LiveData<Order>


    private lateinit var isSuccessActiveOrderCountLiveData: LiveData<Boolean>

    private lateinit var userInfoLiveData: MutableLiveData<User>
    private lateinit var userNickName: LiveData<String>
    private lateinit var accountInfoLiveData: MutableLiveData<AccountInfo>

    private lateinit var noticeBannerList: LiveData<List<ResponseNoticeBanner>>
    private var favoriteBannerAutoScroll = false
    private lateinit var bannerSize: LiveData<Int>
    private lateinit var isShowCompanyInfoLayout: MutableLiveData<Boolean>
    private lateinit var isShowCompanyInfoLayoutLiveData: LiveData<Boolean>
    private lateinit var bannerCurrentPosition: MutableLiveData<Int>
    private lateinit var favoriteBannerCurrentPosition: MutableLiveData<Int>

    //Store
    private lateinit var _nearStoreList: MutableLiveData<List<StoreModel>>
    private lateinit var nearStoreList: LiveData<List<StoreModel>>

    private lateinit var _popularStoreList: MutableLiveData<List<StoreModel>>
    private lateinit var popularStoreList: LiveData<List<StoreModel>>

    private lateinit var _eatingStoreList: MutableLiveData<List<StoreModel>>
    private lateinit var eatingStoreList: LiveData<List<StoreModel>>

    private lateinit var _newStoreList: MutableLiveData<List<StoreModel>>
    private lateinit var newStoreList: LiveData<List<StoreModel>>

    private lateinit var _saleMileageStoreListLivedata: ListLiveData<MileageMarketSummaryItem>
    private lateinit var saleMileageStoreListLiveData: LiveData<List<MileageMarketSummaryItem>>

    private lateinit var _postBrandCollaborationStatus: MutableLiveData<Int>
    private lateinit var postBranCollaborationStatus: LiveData<Int>

    private lateinit var _mainBrandingTitleInfo: MutableLiveData<MainBrandingTitleData>
    private lateinit var mainBrandingTitleInfo: LiveData<MainBrandingTitleData>
    // This is a plain MutableList, so adding or removing entries notifies nobody, unlike the
    // LiveData fields beside it.
    private lateinit var mainBrandingTitleStack: MutableList<MainBrandingTitleData>

    private lateinit var versionInfo: String
    private lateinit var _versionInfo: MutableLiveData<String>
    private lateinit var versionInfoLiveData: LiveData<String>

    private lateinit var _deeplinkOrder: MutableLiveData<Order>
    private lateinit var deeplinkOrder: LiveData<Order>

    //favorite
    private lateinit var _favoriteStoreList: ListLiveData<StoreModel>
    private lateinit var favoriteStoreList: LiveData<List<StoreModel>>
    // The page counter and its end flag are plain vars on this view model. They keep their values
    // across reloads until something assigns them again, and they must be changed together to stay
    // in step.
    private var favoriteStoresPage = 0
    private var favoriteStoresCallIsEnd = false

    //history
    private lateinit var _historyPageOrders: ListLiveData<Order>
    private lateinit var allOrders: LiveData<List<Order>>
    private var orderHistoryPage = 0
    private var orderHistoryItemsEnd = false
    // GregorianCalendar is mutable. Changing the held instance in place does not notify observers,
    // so a changed date needs a new value assigned.
    private lateinit var _orderHistoryCalendar: MutableLiveData<GregorianCalendar>

    //reorder
    private lateinit var _availableReorderStoreUUID: MutableLiveData<Boolean>
    private lateinit var availableReorderStoreLiveData: LiveData<Boolean>
    private lateinit var _reorderInfo: Order
    private lateinit var _reorderStore: ResponseStore
    // LatLng is the Naver Maps coordinate type. As a lateinit it has no default position, so a
    // read before a location is stored fails instead of returning a placeholder.
    private lateinit var _nowLocation: LatLng
    private lateinit var _notAvailableReorderCode: MutableLiveData<Int>
    private lateinit var notAvailableReorderCode: LiveData<Int>

    //mileage
    private lateinit var _usableMileageInfoState: MutableLiveData<ApiResult<TotalMileage?>>

    private lateinit var _storeMileageSummaryList: ListLiveData<ResponsePasserMileage.MileageInfo>

    private lateinit var _notReadMileageCount: MutableLiveData<Int>
    private lateinit var notReadMileageCountLiveData: LiveData<Int>

    private lateinit var _resendPresentData: MutableLiveData<GiftMileageInfo>

    private lateinit var resendPresentDataLiveData: LiveData<GiftMileageInfo>

    private lateinit var _togetherMileagePromotionEnable: MutableLiveData<Boolean>

    private lateinit var _presentReceiveState: MutableLiveData<Boolean>
    private lateinit var presentReceiveStateLiveData: LiveData<Boolean>


    // A MutableStateFlow always holds a value and drops an assignment equal to the current one.
    // Collectors therefore see the count only when it actually changes.
    private lateinit var _appAvailableCouponCnt: MutableStateFlow<Int>
    private lateinit var appAvailableCouponCnt: StateFlow<Int>

    private lateinit var _isVisibleMileageMarketNewIcon: MutableLiveData<Boolean>
    private lateinit var isVisibleMileagMarketNewIcon: LiveData<Boolean>

    private lateinit var _visiblePresentGiftProductNewIcon: MutableLiveData<Boolean>
    private lateinit var visiblePresentGiftProductNewIcon: LiveData<Boolean>

    // The same equality rule applies here: writing identical text again emits nothing.
    private lateinit var _periodText: MutableStateFlow<String>
    private lateinit var periodText: StateFlow<String>

    private lateinit var _mainBrandingInfo: ResponseMainBrandingInfo

    private lateinit var _isNewMapView: MutableStateFlow<Boolean>

    private lateinit var _isRecentMode: MutableStateFlow<Boolean>
    private lateinit var isRecentMode: StateFlow<Boolean>

    // The snackbar flag is a StateFlow, so setting true while it is already true does not reach
    // collectors a second time.
    private lateinit var _isShowCoffeeGiftEventSnackBar: MutableStateFlow<Boolean>
    private lateinit var isShowCoffeeGiftEventSnackBar: StateFlow<Boolean>

    private lateinit var _isAbleCollectTogether: MutableStateFlow<Boolean>
    private lateinit var isAbleCollectTogether: StateFlow<Boolean>

    // 다른 뷰에서 탭 전환 및 랜딩 페이지 지정 후 원하는 페이지 오픈
    private lateinit var _moveToHomeTabAndOpenStores: MutableStateFlow<TargetStoreType>
    // StateFlow skips values equal to the current one. Requesting the same TargetStoreType twice
    // in a row reaches collectors only once, so a repeated request needs a different value in
    // between.
    private lateinit var moveToHomeTabAndOpenStores: StateFlow<TargetStoreType>
}
