/*
 * Backs the app's main screen. It loads user info, coupon counts, banners, store lists, order
 * history, mileage and gift state from repositories and use cases, and exposes them as LiveData
 * and StateFlow fields for the UI to observe. Most public methods launch a coroutine in
 * viewModelScope, call a use case or repository, and post the result into a private mutable holder
 * whose read-only twin the screen watches. Several network calls refresh a token and retry once
 * when the first attempt fails. Paging state for favourite stores and order history lives in plain
 * var fields shared between callers and the fetch methods, and the init block starts remote-config
 * reads and two background checks on creation.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.util.formatRequestApiDate
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import kotlin.jvm.internal.Ref
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.order.together.ui.toUiModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.enumset.order.EnumOrderStatus
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.enumset.store.EnumStoreType
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.auth.IntegrationUser
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.model.event.O2OCouponEventStore
import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.model.together.order.OrderTogetherModel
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
import com.ralrarix.domain.room.RoomReopen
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
import com.ralrarix.domain.usecase.event.receiptreview.GetRewardInfoAndSaveUseCase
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
import com.ralrarix.domain.util.formatAnotherDateString
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.AccessHelper
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.DateCalculator
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrder
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrderDestroyStore
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.HttpException

/**
 * View model for the main screen. Every repository and use case arrives through the constructor,
 * so a test can pass a fake in place of each one.
 *
 * This holds the main screen's state for coupon counts, order history period and one-time UI
 * flags. It passes local flag reads and writes through to the use cases.
 */
@HiltViewModel
class MainViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    internal val userUseCase: UserUseCase,
    private val storeUseCase: StoreUseCase,
    internal val orderUseCase: OrderUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val pointUseCase: PointUseCase,
    private val giftUseCase: GiftUseCase,
    private val kakaoUseCase: KakaoUseCase,
    private val getRecommendO2OCouponEventStoreUseCase: GetRecommendO2OCouponEventStoreUseCase,
    private val clearDataStoreUseCase: ClearDataStoreUseCase,
    private val clearUserRoomDataUseCase: ClearUserRoomDataUseCase,
    @Named("User")private val userRepo: UserRepository,
    @Named("Notice")private val noticeRepo: NoticeRepository,
    @Named("SharedPref")
    internal val sharedRepo: SharedPrefRepository,
    @Named("Auth")
    private val authsRepo: AuthsRepository,
    private val eventRepository: EventRepository,
    @Named("Store")
    private val storeRepo: StoreRepository,
    internal val localDataBase: LocalDatabase,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    /** 100드링크 이벤트 미참여자 리스트 체크 유즈케이스 */
    private val checkStore100EventTargetUseCase: CheckStore100EventTargetUseCase,
    private val saveStore100EventTargetUseCase: SaveStore100EventTargetUseCase,
    private val postPassLinkUrlUseCase: PostPassLinkUrlUseCase,
    //o2o 쿠폰이벤트
    private val getIsO2OPopUpDismissDatePassedUseCase: GetIsO2OPopUpDismissDatePassedUseCase,
    private val saveO2OPopUpDismissDateUseCase: SaveO2OPopUpDismissDateUseCase,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val addReceiptReviewHostInfoInOrderListUseCase: AddReceiptReviewHostInfoInOrderListUseCase,
    getRewardInfoAndSaveUseCase: GetRewardInfoAndSaveUseCase,
    private val getRecentOrdersUseCase: GetRecentOrdersUseCase,

    // 계정 연동 업무
    private val postIntegrationAccountUseCase: PostIntegrationAccountUseCase,
    internal val getFilterStoreListUseCase: GetFilterStoreListUseCase,
    private val getIssuedCouponCountInfoUseCase: GetIssuedCouponCountInfoUseCase,
    private val getPassMoneyPointUseCase: GetPassMoneyPointUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    /** 만료 유저(커피선물 카카오 로그인) */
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
    internal val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase,
    private val checkIsShowCouponPointSnackBarRightAfterRegisterUseCase: CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase,
    private val setIsShowCouponPointSnackBarRightAfterRegisterUseCase: SetIsShowCouponPointSnackBarRightAfterRegisterUseCase,
    private val checkStore100PriceDiscountSnackBarDismissedUseCase: CheckStore100PriceDiscountSnackBarDismissedUseCase,
    private val setIsStore100PriceDiscountSnackBarDismissedUseCase: SetIsStore100PriceDiscountSnackBarDismissedUseCase,
    private val getIsSearchGuideTooltipShownUseCase: GetIsSearchGuideTooltipShownUseCase,
    private val setIsSearchGuideTooltipShownUseCase: SetIsSearchGuideTooltipShownUseCase,
    private val serviceAvailableAgeCheckUseCase: ServiceAvailableAgeCheckUseCase,
    private val logOutUseCase: LogOutUseCase,
    internal val searchStoresByIdsUseCase: SearchStoresByIdsUseCase,
    private val getStoreHostedDiscountEventUseCase: GetStoreHostedDiscountEventUseCase,
    private val checkIsAbleCollectTogetherUseCase: CheckIsAbleCollectTogetherUseCase,
    private val getParticipatedOrderTogetherUseCase: GetParticipatedOrderTogetherUseCase,
    private val getIsKarrotSharingPromotionOnUseCase: GetIsKarrotSharingPromotionOnUseCase,
    private val setLocalIsKarrotSharingPromotionOnUseCase: SetLocalIsKarrotSharingPromotionOnUseCase
) : BaseViewModel() {

    // Written only by updateMainSnackBarUiModel and stays null until that is called; this class
    // never reads it itself.
    var mainSnackBarUiModel: MainSnackBarUiModel? = null
        private set
    // Overwritten on every fetchParticipatedOrderTogether call, so a failed fetch replaces an
    // earlier model with null.
    var participatedOrderTogether: OrderTogetherUiModel? = null
        private set

    // Backing value for isAutoScrollRunning; it starts true, and no other code in this class reads
    // or writes it.
    private var _isRunning: Boolean = true

    // Backing value for isJustRegister. setJustRegister assigns it only after it has already
    // started its loads with the passed value.
    private var _isJustRegister: Boolean = false
    internal var _isChangeMainBranding: Boolean = true

    // Backing value for passOrderPoint; getUserPassMoneyPoint stores the fetched point here, or 0
    // when the fetch fails.
    private var _passOrderPoint = 0

    // Gate for getFreeSaleMileageCount: a caller must set this to true first, and that method
    // clears it before launching, so one request goes out each time the flag is raised.
    var needCallFreeSaleMileageCountApi = false

    // Mirrors the flow from getFreeMileageCountFlowUseCase and reads 0 until that flow emits. The
    // upstream stays collected for 5000 ms after the last subscriber leaves, so a short gap such
    // as a screen rotation does not restart it.
    val freeSaleMileageCountFlow: StateFlow<Int> =
        getFreeMileageCountFlowUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // Read once from the saved-state arguments at construction, with false when the key is
    // missing; later assignments here are not written back into the SavedStateHandle.
    var isShowAccountIntegration = savedStateHandle.get<Boolean>("is_show_account_integration") ?: false
    // Also read once from saved state; it falls back to an empty string when the key is absent.
    var integrationReferral = savedStateHandle.get<String>("integration_referral") ?: ""
    // Starts on the QR_ORDER tab. moveTab replaces it with setValue, so tab changes must come from
    // the main thread.
    private val _selectedTabIndex = MutableLiveData(BottomBarManager.TabType.QR_ORDER)
    // Holds the result of userUseCase.calculateActiveCount over orderListLiveData, written by
    // setActiveOrderCount.
    private val _isSuccessActiveOrderCount = MutableLiveData<Boolean>()

    var goToOSSetting = false

    /**
     * Notice Banner
     * */
    private val _noticeBannerList = MutableLiveData<List<ResponseNoticeBanner>>()

    // Read from saved state at construction. postIntegrationAccountUseCase only posts when this
    // equals CI_DUPLICATE_TWO_MORE.
    var accountDuplicateEnum: UserDuplicateEnum? =
        savedStateHandle.get<UserDuplicateEnum>("account_duplicate_enum")
    // 계정 연동 업무
    // 일치성 계정 정보
    // 사용자 인증 계정 정보
    var accountCertificationInfo: AccountCertificationInfo? =
        savedStateHandle.get<AccountCertificationInfo>("account_certification_info")
    //orderList
    val saveLocalDataList: MutableLiveData<List<SaveLocalData>> = MutableLiveData<List<SaveLocalData>>()

    val selectedTabIndexLiveData: LiveData<BottomBarManager.TabType> = _selectedTabIndex
    // Filled by getOrderCountInHistory with the first page of valid orders. setActiveOrderCount
    // reads its current value, which is null until that load has posted.
    val orderListLiveData = ListLiveData<Order>()
    // A MutableSharedFlow has no current value, unlike the StateFlow fields below. Whether a late
    // collector sees an earlier emission depends on the replay count it is built with.
    // There is no replay and no buffer. An emit with no collector is dropped, and with a collector
    // it suspends until the value is delivered.
    val sendMainEnterUserActionEvent: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()

    // Set only when setJustRegister passes true and the mileage fetch returns;
    // removeMileageNoticeDot clears it.
    private val _newUserHasMileage = MutableLiveData<Boolean>()
    val newUserHasMileageLiveData: LiveData<Boolean> = _newUserHasMileage

    //Karrot sharing promotion
    private val _isKarrotSharingPromotionOn = MutableStateFlow(false)
    /**
     * 현재 당근 더치페이 이벤트 진행 여부
     */
    internal val isKarrotSharingPromotionOn: StateFlow<Boolean> = _isKarrotSharingPromotionOn.asStateFlow()

    //gift
    /**
     * 최근 주문 내역 중에 가장 최근 1개
     */
    private val _giftSnackbarOrder:MutableLiveData<Order?> = MutableLiveData()
    // Null means no gift snackbar is pending. The combined coffee-gift flag below also reads this,
    // so posting an order here hides the coffee-gift snackbar.
    internal val giftSnackbarOrder: LiveData<Order?> = _giftSnackbarOrder

    // Receives an order only when every check in checkPresentOrderDeeplink passes; a failing check
    // posts a toast message instead and leaves this unchanged.
    private val _giftDeeplinkOrder = MutableLiveData<Order>()
    internal val giftDeeplinkOrderLiveData: LiveData<Order> = _giftDeeplinkOrder


    internal val isSuccessActiveOrderCountLiveData: LiveData<Boolean> = _isSuccessActiveOrderCount

    /**
     * 유저 정보
     */
    // 유저 정보를 가져와 데이터를 반환하는 라이브데이터
    internal val userInfoLiveData: MutableLiveData<User> = MutableLiveData<User>()
    // Recomputed from each user value; a null nickname becomes an empty string, so observers get a
    // non-null String.
    val userNickName: LiveData<String> = userInfoLiveData.map { user: User ->
        user.nickname ?: ""
    }
    val accountInfoLiveData = MutableLiveData<AccountInfo>()

    val noticeBannerList: LiveData<List<ResponseNoticeBanner>> = _noticeBannerList
    //메인 배너가 자동 스크롤되고 있는지 아닌지..
    var favoriteBannerAutoScroll: Boolean = true
    // Follows noticeBannerList, so it has no value until the first banner list is posted.
    val bannerSize: LiveData<Int> = noticeBannerList.map { it.size }
    // Starts as shown; changeCompanyInfoShowing flips it on each call.
    private val isShowCompanyInfoLayout = MutableLiveData(true)
    val isShowCompanyInfoLayoutLiveData: LiveData<Boolean> =
        isShowCompanyInfoLayout
    val bannerCurrentPosition: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    val favoriteBannerCurrentPosition: MutableLiveData<Int?> = MutableLiveData<Int?>(0)

    //Store
    internal val _nearStoreList: MutableLiveData<MutableList<StoreModel>?> = MutableLiveData<MutableList<StoreModel>?>()
    // Each new value of _nearStoreList becomes the source of a fresh liveData block on
    // Dispatchers.Default. switchMap drops the previous block's LiveData as its source, so only
    // the latest list reaches observers.
    val nearStoreList: LiveData<List<StoreModel>> = _nearStoreList.switchMap { src: MutableList<StoreModel>? ->
        liveData<List<StoreModel>>(Dispatchers.Default) { nearStoreList(src) }
    }

    //인기 가맹점
    internal val _popularStoreList: MutableLiveData<MutableList<StoreModel>?> = MutableLiveData<MutableList<StoreModel>?>()
    // Same switchMap pattern as nearStoreList, fed from _popularStoreList.
    val popularStoreList: LiveData<List<StoreModel>> = _popularStoreList.switchMap { src: MutableList<StoreModel>? ->
        liveData<List<StoreModel>>(Dispatchers.Default) { popularStoreList(src) }
    }

    //인기 간편결제 가맹점
    internal val _eatingStoreList: MutableLiveData<MutableList<StoreModel>?> = MutableLiveData<MutableList<StoreModel>?>()
    // Same pattern, but the source list goes to EatingStoreListEmitter, which is given the
    // liveData builder scope to run in.
    val eatingStoreList: LiveData<List<StoreModel>> = _eatingStoreList.switchMap { src: MutableList<StoreModel>? ->
        liveData<List<StoreModel>>(Dispatchers.Default) { EatingStoreListEmitter(src!!).run(this) }
    }

    //신규 가맹점
    internal val _newStoreList: MutableLiveData<MutableList<StoreModel>?> = MutableLiveData<MutableList<StoreModel>?>()
    // Same switchMap pattern, fed from _newStoreList.
    val newStoreList: LiveData<List<StoreModel>> = _newStoreList.switchMap { src: MutableList<StoreModel>? ->
        liveData<List<StoreModel>>(Dispatchers.Default) { newStoreList(src) }
    }

    // saleMileage
    internal val _saleMileageStoreListLivedata: ListLiveData<MileageMarketSummaryItem> = ListLiveData<MileageMarketSummaryItem>()
    val saleMileageStoreListLiveData: LiveData<List<MileageMarketSummaryItem>> = _saleMileageStoreListLivedata.map { it!! }

    //branding 입점 결과
    internal val _postBrandCollaborationStatus: MutableLiveData<Int> = MutableLiveData<Int>()
    internal val postBranCollaborationStatus: LiveData<Int> = _postBrandCollaborationStatus

    private var _mainBrandingTitleInfo = MutableLiveData<MainBrandingTitleData>()
    val mainBrandingTitleInfo: LiveData<MainBrandingTitleData> = _mainBrandingTitleInfo
    // setMainTitleAnimationInfo refills this stack from choiceMainBrandingTitle whenever it is
    // empty and removes one title per call, so a title repeats only after the whole set has been
    // shown.
    private var mainBrandingTitleStack  = mutableListOf<MainBrandingTitleData>()

    // The version string shown on screen; debug builds add a parenthesised suffix to it.
    private val versionInfo: String =
        (if (Environments.isDebugMode) "2.92.1(613)" else "2.92.1")
    // Starts with versionInfo, and this class does not change it afterwards.
    private val _versionInfo: MutableLiveData<String?> = MutableLiveData<String?>(versionInfo)
    val versionInfoLiveData: LiveData<String?> = _versionInfo

    internal val _deeplinkOrder: MutableLiveData<Order?> = MutableLiveData<Order?>() //바깥쪽 딥 링크 주문
    val deeplinkOrder: LiveData<Order?> = _deeplinkOrder

    //favorite
    /**
     * 즐겨찾는 가맹점
     */
    internal val _favoriteStoreList: ListLiveData<StoreModel> = ListLiveData<StoreModel>()
    val favoriteStoreList: LiveData<List<StoreModel>> = _favoriteStoreList.map { it!! }
    /**
     * 즐겨 찾는 가맹점 페이지 / 페이징 처리
     */
    /**
     * 즐겨찾기 스토어 관련 변수
     */
    var favoriteStoresPage = 0
    // Paging flags shared with getFavoritStoreList. refreshFavoriteStores resets them to page 1
    // and not-ended. Because the page starts at 0, a first call without a refresh asks for page 0.
    // This class never advances the page itself.
    var favoriteStoresCallIsEnd = false

    //history
    /**
     * 주문 내역 페이지
     */
    internal val _historyPageOrders: ListLiveData<Order> = ListLiveData<Order>()
    val allOrders: LiveData<List<Order>> = _historyPageOrders
    /**
     * 주문내역 관련 변수
     */
    var orderHistoryPage = 0
    // Set when a page comes back shorter than Config.ORDER_LOAD_LIMIT or when a load fails. While
    // it is true, callOrders returns early unless it is called with refresh.
    private var orderHistoryItemsEnd = false
    // Backs orderHistoryCalendar. Until something sets it, the getter builds a new
    // GregorianCalendar for the current time on each read.
    private val _orderHistoryCalendar = MutableLiveData<GregorianCalendar>()

    //reorder
    internal val _availableReorderStoreUUID: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val availableReorderStoreLiveData: LiveData<Boolean> = _availableReorderStoreUUID
    // Order and store kept for a reorder. The reorderInfo and reorderStore getters expose them
    // read-only, and checkAvailableReorder passes this view model to ReorderAvailabilityChecker.
    internal var _reorderInfo: Order? = null
    internal var _reorderStore: ResponseStore? = null
    //현재 위치 지정
    /** 띄워진 activity에서 nowLocation이 있으면 거리를 측정해서 사용자 위치 갱신 여부 결정하는 용도 */
    internal var _nowLocation: LatLng? = null
    internal val _notAvailableReorderCode: MutableLiveData<Int> = MutableLiveData<Int>()
    val notAvailableReorderCode: LiveData<Int> = _notAvailableReorderCode

    //mileage
    // 사용자 마일리지 정보
    private val _usableMileageInfoState: MutableLiveData<ApiResult<TotalMileage>> =
        MutableLiveData()

    // 마일리지 요약 정보.
    private val _storeMileageSummaryList: ListLiveData<ResponsePasserMileage.MileageInfo> =
        ListLiveData()

    // Starts at 0 rather than null, so observers see a count before any load.
    internal val _notReadMileageCount: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    val notReadMileageCountLiveData: LiveData<Int?> = _notReadMileageCount

    internal val _resendPresentData: MutableLiveData<GiftMileageInfo> = MutableLiveData<GiftMileageInfo>()

    val resendPresentDataLiveData: LiveData<GiftMileageInfo> = _resendPresentData

    // Starts false and then takes the is_collect_together_promotion_enabled remote-config value
    // fetched in the init block.
    private val _togetherMileagePromotionEnable = MutableLiveData<Boolean>(false)

    //받은 선물이 있다.
    internal val _presentReceiveState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    internal val presentReceiveStateLiveData: LiveData<Boolean?> = _presentReceiveState


    /** 현재 남아있는 쿠폰 개수 */
    private val _appAvailableCouponCnt = MutableStateFlow(0)
    // Written by getUserFromServerAndCheckStore100EventAvailable and getAppAvailableCouponCnt;
    // both add the store-100 event coupon count to the issued coupon count.
    internal val appAvailableCouponCnt: StateFlow<Int> = _appAvailableCouponCnt.asStateFlow()

    // Computed once, in checkVisibleNewIcon, from a shared-preference badge flag and a fixed
    // cutoff day.
    private val _isVisibleMileageMarketNewIcon =
        MutableLiveData<Boolean>()
    val isVisibleMileagMarketNewIcon: LiveData<Boolean> = _isVisibleMileageMarketNewIcon

    private val _visiblePresentGiftProductNewIcon =
        MutableLiveData<Boolean>()
    val visiblePresentGiftProductNewIcon: LiveData<Boolean> = _visiblePresentGiftProductNewIcon

    /** 주문내역 바텀시트 */
    private val _periodText = MutableStateFlow("")
    // Updated together with isRecentMode by updateIsRecentModeAndPeriodText, and stays empty until
    // that is first called.
    val periodText: StateFlow<String> = _periodText.asStateFlow()

    internal var _mainBrandingInfo: ResponseMainBrandingInfo? = null

    // Set from the use_filter_map remote-config key in init, or false when that read fails.
    // isNewMapView also requires the store-100 event to be unavailable.
    private val _isNewMapView: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    // Chooses the source for callOrders and the period text: recent orders by page when true,
    // otherwise one month's orders taken from orderHistoryCalendar.
    private val _isRecentMode = MutableStateFlow(false)
    val isRecentMode: StateFlow<Boolean> = _isRecentMode.asStateFlow()

    // The snackbar flag is a StateFlow, so setting true while it is already true does not reach
    // collectors a second time.
    // The combined flow below emits nothing until _giftSnackbarOrder has been set at least once,
    // and null counts as set. asFlow only forwards values the LiveData actually holds, so until
    // then the result stays false.
    private val _isShowCoffeeGiftEventSnackBar: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // 메뉴 공유가 진행 중이 아니고 선물 스낵바 주문이 없을 때만 노출
    internal val isShowCoffeeGiftEventSnackBar: StateFlow<Boolean> =
        combine(
            _isShowCoffeeGiftEventSnackBar, _giftSnackbarOrder.asFlow(),
            { passType: Boolean, order: Order? ->
                val isNotProgressUserSharing: Boolean = (checkUserMenuSharing() == EnumUserMenuSharingStatus.NOT_PROGRESS)
                // Null here means no gift snackbar is pending, so the coffee-gift snackbar may
                // show.
                val isNotAddCoffeeGiftSnackBar: Boolean = (order == null)

                // checkUserMenuSharing is read only when one of the two inputs emits, so a change
                // in sharing status on its own does not update this value. WhileSubscribed(0)
                // stops the combine as soon as the last collector leaves.
                isNotProgressUserSharing && isNotAddCoffeeGiftSnackBar && passType
            }).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            false
        )

    // Set once by the init block from checkIsAbleCollectTogether, which yields false on failure.
    internal val _isAbleCollectTogether: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    internal val isAbleCollectTogether: StateFlow<Boolean> = _isAbleCollectTogether.asStateFlow()

    // 다른 뷰에서 탭 전환 및 랜딩 페이지 지정 후 원하는 페이지 오픈
    internal val _moveToHomeTabAndOpenStores: MutableStateFlow<TargetStoreType?> = MutableStateFlow<TargetStoreType?>(TargetStoreType.NONE)
    // Starts at NONE. Because it is a StateFlow, setting the same target twice in a row emits only
    // once.
    val moveToHomeTabAndOpenStores: StateFlow<TargetStoreType?> = _moveToHomeTabAndOpenStores.asStateFlow()

    // getUserMileageInfo receives the argument directly, so assigning _isJustRegister last does
    // not change what that call sees. initUserInfoAndCouponCount starts the user and coupon
    // refresh alongside it.
    fun setJustRegister(value: Boolean){
        getUserMileageInfo(value)
        initUserInfoAndCouponCount()
        _isJustRegister = value
    }

    // Also driven by loadKarrotPromotionStatus; repeating the current value emits nothing, because
    // the flag is a StateFlow.
    fun setKarrotSharingPromotionOn(isOn: Boolean) {
        _isKarrotSharingPromotionOn.value = isOn
    }

    // When unset, reads fall back to a new calendar for the current time. That fallback is not
    // stored, so each read before the first set returns a different object.
    var orderHistoryCalendar: GregorianCalendar
        get() = _orderHistoryCalendar.value ?: GregorianCalendar()
        set(value) {
            // Uses setValue, so assignment must happen on the main thread.
            _orderHistoryCalendar.value = value
        }

    val usableMileageInfoState: LiveData<ApiResult<TotalMileage>>
        get() = _usableMileageInfoState

    // Any non-success result, errors included, maps to TotalMileage(0, 0, 0). Each read of this
    // property builds a new mapped LiveData, so an observer should keep the instance it got.
    val usableMileageInfo: LiveData<TotalMileage>
        get() = _usableMileageInfoState.map {
            when (it) {
                is ApiResult.Success -> {
                    it.value
                }

                else -> {
                    TotalMileage(0, 0, 0)
                }
            }
        }

    // Like usableMileageInfo, each read builds a new mapped LiveData over the same source.
    val storeMileageSummaryList: LiveData<List<ResponsePasserMileage.MileageInfo>>
        get() = _storeMileageSummaryList.map {
            it!!
        }

    // 마일리지 요약 정보가 없는지
    val mileageSummaryEmptyState: LiveData<Boolean>
        get() = _storeMileageSummaryList.map {
            // True for both a null and an empty summary list.
            it.isNullOrEmpty()
        }

    val togetherMileagePromotionEnableLiveData: LiveData<Boolean>
        get() = _togetherMileagePromotionEnable

    // 위치 설정 이벤트
    var callSettingLocationEvent: Boolean
        get() = sharedRepo.callLocationSettingEvent
        set(value) { sharedRepo.callLocationSettingEvent = value }

    // Evaluated on each read from the remote-config flag and the shared-preference store-100 flag;
    // the result is true only when the first is true and the second is false.
    val isNewMapView: Boolean
        get() = _isNewMapView.value && !sharedRepo.getIsStore100EventAvailable()

    val isShowMainPopup: Boolean
        get() = sharedRepo.getIsMainPopupShow()

    // Calls the use case on every read; nothing is cached.
    val isO2OPopUpDismissDatePassed: Boolean
        get() = getIsO2OPopUpDismissDatePassedUseCase()

    // A failed check counts as not able.
    suspend fun checkIsAbleCollectTogether(): Boolean {
        return checkIsAbleCollectTogetherUseCase().getOrDefault(false)
    }

    // Stores the mapped model in participatedOrderTogether before returning it; a failed call
    // stores and returns null.
    suspend fun fetchParticipatedOrderTogether(): OrderTogetherUiModel? {
        val result: OrderTogetherModel? = getParticipatedOrderTogetherUseCase().getOrNull()
        participatedOrderTogether = result?.toUiModel()
        return participatedOrderTogether
    }

    internal fun moveToHomeTabAndOpenStores(storeType: TargetStoreType) {
        _moveToHomeTabAndOpenStores.value = storeType
    }

    // Returns at once unless needCallFreeSaleMileageCountApi is set. Without a known location,
    // both coordinates are sent as 0.0. Only a success result reaches setFreeMileageCountUseCase;
    // any other result is dropped, and the flag stays cleared.
    fun getFreeSaleMileageCount(){
        if(needCallFreeSaleMileageCountApi.not()) return
        needCallFreeSaleMileageCountApi = false
        viewModelScope.launch {
            val freeSaleCountResult = mileageMarketRepository.getFreeSaleMileageCount(
                nowLocation?.latitude ?: 0.0,
                nowLocation?.longitude ?: 0.0
            )

            if(freeSaleCountResult is ApiResult.Success){
                setFreeMileageCountUseCase(freeSaleCountResult.value)
            }
        }
    }


    // getUserFromServerAndCheckStore100EventAvailable launches its own coroutine, so this outer
    // coroutine ends as soon as that inner one has started.
    private fun initUserInfoAndCouponCount(){
        viewModelScope.launch {
            getUserFromServerAndCheckStore100EventAvailable()
        }
    }

    private fun checkVisibleNewIcon() {
        val isShowMileageNewBadgeInMain = sharedRepo.getIsShowMileageNewBadgeInMain()
        // The mileage-market badge shows only while the badge preference is false and a fixed
        // cutoff day has not passed.
        _isVisibleMileageMarketNewIcon.value = isShowMileageNewBadgeInMain.not() && simpleUseCase.hasPassedDay(2025, 2, 18).not()
        // The gift badge is set later, in the remote-config callback; it needs is_gift_enabled to
        // be true and a second fixed cutoff day not yet passed.
        FirebaseRemoteConfigUtil.getBoolean("is_gift_enabled", { isGiftEnabled ->
            _visiblePresentGiftProductNewIcon.value = isGiftEnabled && simpleUseCase.hasPassedDay(2023, 9, 30).not()
        })
    }

    internal fun getMileageMarketStoreList(){
        viewModelScope.launch {
            // Asks for page 1 of mileage market stores near _nowLocation; without a location,
            // latitude and longitude go as null. collectLatest cancels the handling of an older
            // emission when a newer one arrives.
            val mileageMarketStoreListFlow = storeRepo.getMileageMarketStoreList(
                query = null,
                latitude = _nowLocation?.latitude,
                longitude = _nowLocation?.longitude,
                page = 1,
                limit = Config.POPULAR_STORE_LOAD_LIMIT,
                filter = 2,
                sort = 1,
                maxDistance = Config.SEARCH_RADIUS.toInt().toDouble()
            )

            mileageMarketStoreListFlow.collectLatest { mileageMarketStoreListResult(it) }
        }
    }

    fun carveIsTutorial(){
        sharedRepo.carveIsTutorialShow()
    }

    suspend fun getDeeplinkActionAnalyzer(context: Context, externalLink: String): DeeplinkActionAnalyzer {
        // Non-production flavors use a host prefixed with the reduced flavor name
        val passLinkHost = "https://" +
            (if (Environments.flavor.flavorName != "product") Environments.flavor.reducedName + "." else "") +
            "shopapp.example/"
        Utils.removeClipboard(context)
        if (externalLink.contains(passLinkHost)) {
            val passLinkUrl = postPassLinkUrlUseCase.invoke(externalLink.replace("notification://", "")).getOrNull()
            if (passLinkUrl != null) {
                // A resolved URL outside the dynamic-link domain is analysed directly, without a
                // dynamic-link lookup.
                if (!passLinkUrl.passLinkUrl.contains("https://link.shopapp.example")) {
                    return DeeplinkActionAnalyzer(context, passLinkUrl.passLinkUrl)
                }
                // Dynamic links are resolved to their target link before analysis
                val dynamicLinkData = FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(Uri.parse(passLinkUrl.passLinkUrl))
                    .await()
                // await throws when the dynamic-link task fails, and that exception leaves this
                // method instead of reaching the fallback below.
                if (dynamicLinkData != null && dynamicLinkData.link != null) {
                    return DeeplinkActionAnalyzer(context, dynamicLinkData.link.toString())
                }
            }
        }
        return DeeplinkActionAnalyzer(context, externalLink)
    }

    fun checkBrandCollaboration() {
        viewModelScope.launch(Dispatchers.IO) {
            // The status goes to postBranCollaborationStatus (MainActivityKt shows its dialog);
            // errors are only printed.
            userUseCase.checkPartnerBranCollaborationApi()
                .catch { BrandCollaborationErrorHandler().handle(it) }
                .collect(BrandCollaborationStatusCollector(this@MainViewModel))
        }
    }

    fun getBrandCollaborationInLocal(): Boolean {
        return userUseCase.getIsPartnerBrandCollaborationRewardNotChecked()
    }

    // Copies the shared-preference user into userInfoLiveData with setValue, so it must run on the
    // main thread.
    fun refreshUserInfo() {
        userInfoLiveData.value = sharedRepo.sharedPrefUserInfo
    }

    // Also uses setValue, with the same main-thread requirement as refreshUserInfo.
    fun refreshAccountInfo() {
        accountInfoLiveData.value = sharedRepo.sharedPrefAccountInfo
    }

    // Prefers the in-memory user and falls back to the shared-preference copy when
    // userInfoLiveData has no value yet.
    fun getUserInfo() = userInfoLiveData.value ?: sharedRepo.sharedPrefUserInfo

    // Users with at least two successful orders are saved as store-100 non-targets and get no
    // extra coupons; other users are checked, and a failed check adds none. When the user fetch
    // returns null, neither the coupon count nor userInfoLiveData changes. Example: 3 available
    // issued coupons plus a target result with couponCount 2 give 5, while a user with 2
    // successful orders and 3 coupons gives 3.
    fun getUserFromServerAndCheckStore100EventAvailable() {
        viewModelScope.launch {
            val userInfoNullable = getAndSaveUserInfoUseCase.invoke()
            val targetResultNullable = if(userInfoNullable != null && userInfoNullable.successed_order_count >= 2) {
                saveStore100EventTargetUseCase.invoke(false)
                null
            } else {
                checkStore100EventTargetUseCase.invoke().getOrNull()
            }

            userInfoNullable?.let {
                // A failed coupon-count call falls back to a default IssuedCouponCountInfoModel;
                // the update still happens.
                val couponCnt = getIssuedCouponCountInfoUseCase.invoke().getOrDefault(IssuedCouponCountInfoModel())
                _appAvailableCouponCnt.value = couponCnt.availableIssuedCouponCount + (targetResultNullable?.couponCount ?: 0)

                userInfoLiveData.postValue(it)
            }
        }
    }

    suspend fun checkStore100EventTarget(): Result<UserStore100EventParticipatedModel> {
        return checkStore100EventTargetUseCase.invoke()
    }

    fun saveStore100EventTarget(isTarget: Boolean) {
        saveStore100EventTargetUseCase.invoke(isTarget)
    }

    // A failed fetch stores and returns 0, replacing any earlier point.
    suspend fun getUserPassMoneyPoint(): Int {
        val point = getPassMoneyPointUseCase.invoke().getOrDefault(0)
        passOrderPoint = point
        return passOrderPoint
    }

    fun getAccountInfo() {
        viewModelScope.launch {
            authsRepo.getAccountInfo().collectLatest(AccountInfoCollector(this@MainViewModel))
        }
    }

    fun moveTab( tabType: BottomBarManager.TabType ) {
        _selectedTabIndex.value = tabType
    }

    fun isCheckCameraPermission( context : Context) = Utils.cameraPermissionCheck( context )

    // HTTP 상태 코드
    private val HTTP_STATUS_UNAUTHORIZED = 401

    // Any failure of the first call, not only an auth error, refreshes the guest token and retries
    // once. A failure in the refresh or in the retry is caught by the outer runCatching, and
    // callers then get an empty list instead of an exception.
    suspend fun getNoticePopUp(): List<Notice> = withContext(Dispatchers.IO) {
        runCatching {
            runCatching {
                noticeRepo.getNoticePopUp()
            }.getOrElse { ex ->
                sharedRepo.refreshGuestToken()
                noticeRepo.getNoticePopUp()
            }
        }.getOrNull() ?: listOf()
    }

    /**
     * AccessHelper에 쌓인 위치와 브랜드 번호 초기화
     */
    fun clearAccessHelperContents() {
        AccessHelper.getAccessHelper().apply {
            clearLocation()
            clearBrandNumber()
        }
    }

    /**
     * 가장 최근 주문건 1개를 가져온다.
     * 선물하기 스낵바 표시를 위함.
     */
    fun checkPresentAvailableRecentOrder() {

        /*선물하기 스낵바가 비활성화 상태면 스낵바를 숨긴다*/
        if (userUseCase.getGiftMileageHomeSnackBarDisable()) {
            // While the snackbar is disabled, no orders are fetched; null is posted so that a
            // previously shown order is cleared.
            runCatching {
                _giftSnackbarOrder.postValue(null) // snackbar 비활성화
            }
            return
        }

        // The token is captured before launching. The retry reads sharedPrefToken again after
        // refreshUserToken, so it sends the refreshed access token.
        val token = sharedRepo.sharedPrefToken
        viewModelScope.launch {
            // Page 1 with limit 1, so at most the single most recent order comes back.
            val orders: Result<List<Order>?> = runCatching {
                userRepo.getOrders( // 유저의 주문내역을 반환한다.
                    token.access_token,
                    1,
                    1,
                    Config.OrderFilter.user.ordinal,
                    null,
                    null
                )
            }.recoverCatching { ex ->
                if (ex is HttpException && ex.code() == HTTP_STATUS_UNAUTHORIZED) {
                    Dlog.i("패써의 주문내역을 다시 가져옵니다.")
                    sharedRepo.refreshUserToken(token.refresh_token)
                    userRepo.getOrders(
                        sharedRepo.sharedPrefToken.access_token,
                        1,
                        1,
                        Config.OrderFilter.user.ordinal,
                        null,
                        null
                    )
                } else {
                    // Any error other than HTTP 401 is rethrown, so the result stays a failure and
                    // the snackbar is not updated.
                    throw ex
                }
            }
            // Only a successful result updates the snackbar; an empty order list passes null,
            // which hides it.
            orders.takeIf { it.isSuccess }?.let { ods ->
                setPresentHomeSnackBar(ods.getOrNull()?.firstOrNull())
            }
        }
    }

    /**
     * 홈 선물하기 예약/주문내역 스낵바에 적용될 데이터를 셋팅함.
     * 가장 최근 주문건이 선물 가능한 상태라면 스낵바를 보여줄 수 있게 해준다.
     */
    private fun setPresentHomeSnackBar(order: Order?) {
        if(order == null || order.storeType == EnumStoreType.CALL){    //  콜주문은 선물하기 대상이 아님
            _giftSnackbarOrder.postValue(null)
            return
        }
        
        // The let block ends in postValue and so yields Unit, never null. The run branch after ?:
        // therefore runs only for orders that are not store service.
        order.takeIf { it.isStoreService }?.let { oz ->
            /**
             * 스토어 서비스 주문인 경우 선물 가능한가?
            */
            if (oz.checkPossibleGiftOrder() && oz.presentData == null) {
                _giftSnackbarOrder.postValue(oz)
            } else {
                _giftSnackbarOrder.postValue(null)
            }
        } ?: kotlin.run {
            /**
             * 업종거래 경우
            */
            viewModelScope.launch {
                // For these stores the availability check is a suspend call, so the result is
                // posted from a new coroutine after this method has returned. A gift needs the
                // destroyed-store check, no existing presentData and the business-transfer check
                // all to pass.
                giftUseCase
                    .checkOrderBusinessTransferStorePresentAvailable(order)
                    .isAvailablePresent
                    .also { available ->
                        if (order.checkPossibleGiftOrderDestroyStore() && order.presentData == null && available) {
                            _giftSnackbarOrder.postValue(order)
                        } else {
                            _giftSnackbarOrder.postValue(null)
                        }
                    }
            }
        }
    }

    // A failed check counts as no receivable reward, which sets the snackbar flag to false.
    fun checkShowCoffeeGiftSnackBar() {
        viewModelScope.launch {
            checkHasCoffeeGiftReceivableRewardUseCase()
                    .getOrDefault(false)
                    .also {
                        _isShowCoffeeGiftEventSnackBar.value = it
                    }
        }
    }

    // Clears the in-memory flag first, then persists false through the use case.
    fun disableCoffeeGiftSnackBar() {
        viewModelScope.launch {
            _isShowCoffeeGiftEventSnackBar.value = false
            changeStateCoffeeGiftHomeSnackBarCheckUseCase(false)
        }
    }

    /**
     * 홈 선물하기 예약/주문내역 스낵바 비활성화 플래그를 false로 설정
     */
    fun disableGiftMileageHomeSnackBar() {
        userUseCase.setGiftMileageHomeSnackBarDisable(false)
    }

    // 완료되지 않은 활성 주문 개수 계산 결과 반영
    fun setActiveOrderCount() {
        // Uses setValue, so it must be called on the main thread. It reads orderListLiveData as it
        // stands, which may still be null.
        _isSuccessActiveOrderCount.value = userUseCase.calculateActiveCount(orderListLiveData.value)
    }

    // Reads Room on Dispatchers.IO and posts a copy of the rows. An empty result is posted as a
    // new empty list rather than skipped, and a failed read leaves saveLocalDataList unchanged.
    fun getSavedLocalListAndUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                localDataBase.localDao().loadAllLocation()
            }.onSuccess {
                Dlog.i("위치 정보 Room에서 가져오기 성공했습니다.")
                saveLocalDataList.postValue(if(it.isEmpty()) mutableListOf() else it.toMutableList())
            }.onFailure {
                it.printStackTrace()
            }
        }
    }


    /**
     *  Shared Preference에 완전한 형태로 저장되어 있는 현재 위치값 반환
     * **/
    fun getPassiveCurrentLocation(): SaveLocalData? = sharedRepo.currentLocation
    fun setCurrentLocation(data: SaveLocalData?){
        sharedRepo.currentLocation = data
    }

    // On any first failure, the guest token is refreshed and the request is retried once. If the
    // retry also fails, nothing is posted and the previous banner list stays in place.
    fun getBannerListApi() {
        viewModelScope.launch {
            runCatching {
                noticeRepo.getBannerList(
                    page = 1,
                    limit = Config.NOTICE_LOAD_LIMIT,
                    exposure = 1,
                    kind = null,
                    status = Config.NoticeStatus.posting.ordinal
                )
            }.recoverCatching {
                // Retry once with a refreshed guest token
                sharedRepo.refreshGuestToken()
                noticeRepo.getBannerList(
                    page = 1,
                    limit = Config.NOTICE_LOAD_LIMIT,
                    exposure = 1,
                    kind = null,
                    status = Config.NoticeStatus.posting.ordinal
                )
            }.onSuccess {
                _noticeBannerList.postValue(it)
            }
        }
    }

    fun getMainStoreApi(
        config: Config.Sort,
        filter : EnumStoreFilter = EnumStoreFilter.ALL
    ) {
        // Runs loadMainStores on Dispatchers.IO, with the ALL filter unless another filter is
        // passed.
        viewModelScope.launch(Dispatchers.IO) {
            loadMainStores(config, filter)
        }
    }

    fun changeCompanyInfoShowing(){
        // Flips the current value. A null value would leave it unchanged, but the field starts as
        // true.
        isShowCompanyInfoLayout.value?.let {
            isShowCompanyInfoLayout.value = !it
        }
    }

    // Prefers the in-memory location, then the one saved in shared preferences. When neither
    // exists, _nowLocation is null at the last line, so makeLocationInfo receives null.
    fun getLocationInfo(context: Context): LocationInfo {
        _nowLocation?.let {
            return userUseCase.makeLocationInfo(it)
        }

        val currentLocation = Utils.getCurrentLocationOnSP(context)
        if( currentLocation != null ){
            return userUseCase.makeLocationInfo(LatLng(currentLocation.latitude,currentLocation.longitude))
        }
        return userUseCase.makeLocationInfo(_nowLocation)
    }

    /**
     * MainBranding Info
     * */

    fun getMainBrandingInfoApi() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collected on Dispatchers.IO; errors go to MainBrandingInfoErrorHandler, and values
            // go to MainBrandingInfoCollector, which is given this view model.
            userUseCase.getMainBrandingInfoApi()
                .catch(MainBrandingInfoErrorHandler())
                .collect(MainBrandingInfoCollector(this@MainViewModel))
        }
    }

    // Runs on Dispatchers.Default and posts the chosen title. Shuffling, then taking and removing
    // the last element, picks a random title with no repeats until the stack empties. Example: a
    // refill of 3 titles gives three distinct titles over three calls, and the fourth call
    // refills. It expects choiceMainBrandingTitle to return at least one title.
    fun setMainTitleAnimationInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            if(mainBrandingTitleStack.isEmpty()){
                mainBrandingTitleStack = userUseCase.choiceMainBrandingTitle()
            }

            // idx is taken before shuffling; a shuffle keeps the size, so idx is still the last
            // index afterwards.
            val idx = mainBrandingTitleStack.size - 1
            Collections.shuffle(mainBrandingTitleStack)
            _mainBrandingTitleInfo.postValue(mainBrandingTitleStack[idx])
            mainBrandingTitleStack.removeAt(idx)
        }
    }

	// Starts two independent coroutines on Dispatchers.IO, so the restock and reopen checks run in
	// parallel. Each clears its whole table when its time-over check is true.
	fun checkRestockMenuAndReopenStore() {
		viewModelScope.launch(Dispatchers.IO) {
			// first() takes one snapshot of the restock flow rather than observing it.
			val restockMenuList = localDataBase.restockDao().loadAllRestockFood().first()
			if (userUseCase.checkRestockMenuTimeOver(restockMenuList)) {
				localDataBase.restockDao().deleteAllData()
			}
		}
		viewModelScope.launch(Dispatchers.IO) {
			val reopenDataList = localDataBase.reopenDao().loadAllReopenStore()
			if (userUseCase.checkReopenTimeOver(reopenDataList)) {
				localDataBase.reopenDao().deleteAllData()
			}
		}
	}

	// Calls the DAO directly without switching dispatcher, unlike getLocalReopenData below.
	fun getLocalReopenDataInJava() = localDataBase.reopenDao().loadAllReopenInJava()

	suspend fun getLocalReopenData(): List<RoomReopen> = withContext(Dispatchers.IO){
		localDataBase.reopenDao().loadAllReopenStore()
	}

	fun setLocalReopenData(storeUUID: String) {
		viewModelScope.launch(Dispatchers.IO) {
			// Remember when the store was asked to be notified on reopening
			localDataBase.reopenDao().insertReopenStore(RoomReopen(storeUUID, GregorianCalendar().formatRequestApiDate()))
		}
	}

	fun isMarketingAgree() = checkAgreeMarketingUseCase()

	// An HTTP error other than 401, or any non-HTTP error, is printed, and the shared preference
	// is left as it was.
	fun getUserDisturbModeAndSetSharedPref() {
		viewModelScope.launch(Dispatchers.IO) {
			runCatching {
				try {
					userRepo.getUserDisturb()
				} catch (e: HttpException) {
					// Expired token: refresh it and retry once
					if (e.code() == 401) {
						userRepo.setNewAccessToken()
						userRepo.getUserDisturb()
					} else throw e
				}
			}.onSuccess { disturb ->
				userRepo.setUserDisturbSharedPref(disturb)
			}.onFailure {
				it.printStackTrace()
			}
		}
	}

	suspend fun getStoreInfoFromExternalLink(storeUUID: String): ResponseStore? = storeUseCase.getStoreInfo(storeUUID, true)

	fun getIsFirstVisitFAQ(): Boolean = sharedRepo.getIsFirstVisitFAQ()

	fun sendEventGA(context: Context, title: String) {
		// Logs the event with no parameters, from Dispatchers.IO.
		viewModelScope.launch(Dispatchers.IO) {
			FirebaseAnalytics.getInstance(context).logEvent(title, null)
		}
	}

	fun setVisitedFAQ() {
		sharedRepo.setVisitedFAQ()
	}

	fun getIsFirstVisitPassMoney(): Boolean = sharedRepo.getIsFirstVisitPassMoney()

	// Read fresh on each call; the coffee-gift snackbar flow depends on this value whenever its
	// inputs emit.
	fun checkUserMenuSharing(): EnumUserMenuSharingStatus = userUseCase.getUserMenuSharingStatus()

    // Builds the bundle on Dispatchers.IO, taking the store identifier from the cached user in
    // userInfoLiveData. Store info goes under storeInfo. Event info goes under
    // store_event_all_info only on success, so readers must use these keys and allow the second
    // one to be missing.
    suspend fun getMenuSharingPayInfo(): Bundle {
        return withContext(Dispatchers.IO) {
            Dlog.i("menuSharingPayInfo start")
            val bundle = Bundle()
            val storeInfo = storeUseCase.getStoreInfo(userInfoLiveData.value?.share_menuboard_group_data?.storeIdentifier ?: "", true)
            bundle.putSerializable("storeInfo", storeInfo)
            // Ref.ObjectRef is a mutable holder; it lets the launched menu job hand its list to
            // loadMenuSharingPayInfo, and it starts as an empty list.
            val storeMenuTime = Ref.ObjectRef<List<ResponseMenu>>().apply { element = listOf() }
            // Launched in viewModelScope rather than in this withContext block, so the job is not
            // its child and is not cancelled by the timeout below.
            val storeMenuCallJob = viewModelScope.launch {
                storeMenuCallJob { storeMenuTime.element = it }
            }
            val eventInfo = eventRepository.getStoreEventInfo(userInfoLiveData.value?.share_menuboard_group_data?.storeIdentifier ?: "")
            if (eventInfo is ApiResult.Success) {
                bundle.putParcelable("store_event_all_info", eventInfo.value)
            }
            val endTime = Ref.ObjectRef<List<SharingMember>>().apply { element = listOf() }
            // loadMenuSharingPayInfo gets at most 1000 ms. On timeout it is cancelled, and the
            // bundle is returned with whatever was put into it by then.
            withTimeoutOrNull(1000L) {
                loadMenuSharingPayInfo(storeMenuCallJob, endTime, bundle, storeMenuTime)
            }
            Dlog.i("finish getMenuSharingPayInfo")
            return@withContext bundle
        }
    }

    fun isFirstVisitMenuSharing(): Boolean = sharedRepo.getIsFirstVisitMenuSharing()

    /**
     * @param newLatitude 이전에 위치가 null이면 무조건 true, 아니라면 300m가 넘어야 새 위치 갱신
     */
    fun calculateDistance(newLatitude: Double, newLongitude: Double) : Boolean {
        // Returns true and stores the new point when there was no previous location, or when the
        // new point is at least 300 m away. Example: a move of 250 m returns false and keeps the
        // old point, while a move of 300 m stores the new one.
        var saveLocation = false
        _nowLocation?.let { nowLocation ->
            val distance = simpleUseCase.calculateTwoMapsDistance(
                nowLocation.latitude, nowLocation.longitude,
                newLatitude, newLongitude
            )
            Dlog.i("두 지점 사이 거리 : ${distance}미터")

            if (distance >= 300.0f) {
                _nowLocation = LatLng(newLatitude, newLongitude)
                saveLocation = true
            }
        } ?: kotlin.run {
            _nowLocation = LatLng(newLatitude, newLongitude)
            saveLocation = true
        }
        return saveLocation
    }

    fun getDefaultLocationFromSharedPref(): SaveLocalData = sharedRepo.defaultLocation

    fun hideMainPopupOneWeek() {
        userUseCase.expandMainPopupHideTime()
    }

    fun isPersonalInfoAgree(): Boolean = userUseCase.isPersonalInfoAgree()

    fun getOrderInfo(orderIdentifier: String, isGiftFriendDeeplink: Boolean = false) {
        // Collected on Dispatchers.IO; errors go to orderInfoError, and results go to
        // OrderInfoCollector together with isGiftFriendDeeplink.
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.getOrderApi(orderIdentifier)
                .catch { this@MainViewModel.orderInfoError(it) }
                .collect(OrderInfoCollector(isGiftFriendDeeplink, this@MainViewModel))
        }
    }

    suspend fun getIsCanceledOrder(orderIdentifier: String): Boolean {
        // An order counts as canceled when its status falls between TIMEOUT_CANCEL and
        // PAYMENT_FAIL in enum declaration order. Any error result counts as not canceled.
        return when(val result = orderUseCase.getOrderDetail(orderIdentifier)) {
            is ApiResult.Success -> {
                val order = result.value
                EnumOrderStatus.findStatus(order.status) in EnumOrderStatus.TIMEOUT_CANCEL..EnumOrderStatus.PAYMENT_FAIL
            }
            is ApiResult.HttpError -> {
                result.exception
                false
            }
            is ApiResult.Error -> {
                result.exception
                false
            }
            else -> false
        }
    }

    internal fun checkPresentOrderDeeplink(order: Order) {
        // Orders that are not store service go through the same business-transfer check as the
        // home snackbar. Store-service orders are checked in a fixed order: status,
        // isPossiblePresent, presentable time, then collected_point above 0. The first failing
        // check picks the toast message, and only an order that passes all of them reaches
        // _giftDeeplinkOrder.
        if (!order.isStoreService()) {
            viewModelScope.launch {
                val isPossibleOrderTransfer =
                    giftUseCase.checkOrderBusinessTransferStorePresentAvailable(order).isAvailablePresent

                if (order.checkPossibleGiftOrderDestroyStore() && order.presentData == null && isPossibleOrderTransfer) {
                    _giftDeeplinkOrder.postValue(order)
                } else {
                    baseToastMsg.postValue("매장 사정으로 선물을 보낼 수 없어요.")
                }
            }

        } else {
            // The status range is inclusive at both ends, from the value of timeout_cancel to the
            // value of waiting.
            if (order.status in Config.OrderStatus.timeout_cancel.value..Config.OrderStatus.waiting.value) {
                //입금마감 취소, 결제 실패, 입금 전인데 선물을 보내려 한다면 오류 띄우기
                baseToastMsg.postValue("선물을 보낼 수 없는 상태에요.")
            } else {
                //적립한 포인트가 1이상이어야 가능 옛날말로 스캔 찍혔어야
                if (!order.isPossiblePresent) {
                    baseToastMsg.postValue("이미 선물을 보냈어요.")
                } else if (!DateCalculator.checkIfPresentableTimePassed(order)) {
                    baseToastMsg.postValue("선물을 보낼 수 있는 기간이 지났어요.")
                } else if (order.collected_point == null || order.collected_point!! <= 0) {
                    baseToastMsg.postValue("선물을 보낼 수 없는 주문이에요.")
                } else {
                    _giftDeeplinkOrder.postValue(order)
                }
            }

        }
    }

    // Resets paging to page 1 and clears the end flag before loading, so the list starts over.
    fun refreshFavoriteStores() {
        favoriteStoresPage = 1
        favoriteStoresCallIsEnd = false
        getFavoritStoreList()
    }

    /**
     * 즐겨찾기 스토어 목록 불러오기
     */
    fun getFavoritStoreList(){
        Dlog.i("Call getFavoriteStores - page : ${favoriteStoresPage}" )
        // Returns before launching once the last page has been reached; the page number is logged
        // either way.
        if (favoriteStoresCallIsEnd) return

        /*
        스토어 가져오기 코드
         */
        viewModelScope.launch(Dispatchers.IO) {
            // Requests the current page, sorted by favourites, using the current location as
            // floats; without a location, both coordinates are null.
            storeUseCase.getStoreList(
                page = favoriteStoresPage,
                limit = Config.STORE_LOAD_LIMIT,
                sort = Config.Sort.favorite.ordinal,
                latitude = _nowLocation?.latitude?.toFloat(),
                longitude = _nowLocation?.longitude?.toFloat(),
                null,
                null,
                null,
                filter = EnumStoreFilter.ALL.filter
            ).catch(
                FavoriteStoreListErrorHandler(this@MainViewModel)  //오류 처리기
            ).collect(
                FavoriteStoresCollector(this@MainViewModel)  // 가져온 데이터 처리기
            )
        }
    }

    /**
     * 즐겨찾기 스토어 취소
     */
    fun cancelFavoriteStore(storeInfo : StoreModel){
        // Only a successful delete switches to the main dispatcher to run StoreFavoriteRemover; a
        // failed delete is dropped without any message.
        viewModelScope.launch {
            val result = runCatching {
                storeUseCase.deleteFavoriteStore(storeInfo.identifier)
            }
            if (result.isSuccess) {
                launch(Dispatchers.Main) {
                    StoreFavoriteRemover(this@MainViewModel, storeInfo).run()
                }
            }
        }
    }

    /**
     * order history
     */
    fun callOrders(refresh: Boolean = false) {
        // A refresh resets to page 1 and clears the end flag; without one, a call after the last
        // page returns at once.
        if (refresh) {
            orderHistoryPage = 1
            orderHistoryItemsEnd = false
        }
        if (orderHistoryItemsEnd) return

        viewModelScope.launch(Dispatchers.IO) {
            // isRecentMode selects page-only recent orders. Otherwise the orders of the month in
            // orderHistoryCalendar are loaded with the user filter.
            val result = if (isRecentMode.value) {
                getRecentOrdersUseCase.invoke(
                    page = orderHistoryPage
                )
            } else {
                getOrderListUseCase.invoke(
                    date = orderHistoryCalendar.time,
                    filter = Config.OrderFilter.user.ordinal,
                    page = orderHistoryPage,
                    limit = Config.ORDER_LOAD_LIMIT
                )
            }.getOrElse { e ->
                if (e is HttpException)
                    baseErrorMsg.postValue("주문 내역을 불러오는데 실패했습니다.err:${e.code()}")
                else
                    baseErrorMsg.postValue("서버 문제로 인해 주문내역을 불러오는데 실패했습니다.")
                // A failure ends paging and carries on with an empty list, so applyRecentOrders
                // still runs.
                orderHistoryItemsEnd = true
                emptyList<Order>()
            }

            // If adding receipt review host info fails, the raw orders are used.
            val orders = addReceiptReviewHostInfoInOrderListUseCase(result).getOrElse { result }

            withContext(Dispatchers.Main) {
                applyRecentOrders(orders)
            }

            // 불러온 개수가 한 페이지보다 적으면 더 이상 불러오지 않음
            orderHistoryItemsEnd = !(orders?.isNotEmpty() == true && orders.size >= Config.ORDER_LOAD_LIMIT)
        }

    }

    /**
     * 유효한 주문내역 첫 페이지를 불러와 orderListLiveData에 반영한다. 401이면 토큰 갱신 후 다시 요청.
     */
    suspend fun getOrderCountInHistory() {
        // Uses the valid_order filter, unlike the history list, and asks only for the first page
        // of Config.ORDER_LOAD_LIMIT orders.
        var accessToken = sharedRepo.sharedPrefToken
        val userOrdersResult = runCatching {
            userRepo.getOrders(
                userAccessToken = accessToken.access_token,
                page = 1,
                limit = Config.ORDER_LOAD_LIMIT,
                filter = Config.OrderFilter.valid_order.ordinal,
                startDate = null,
                endDate = null
            )
        }

        // Only an HTTP 401 refreshes the user token and retries with the new access token. Other
        // errors are logged, and orderListLiveData is left unchanged.
        userOrdersResult.recoverCatching { error ->
            if (error is HttpException && error.code() == 401) {
                Dlog.i( "패쓰의 주문내역을 다시 가져옵니다.")
                // 여기서 다시 토큰 갱신 및 orders 요청
                sharedRepo.refreshUserToken(accessToken.refresh_token)
                accessToken = sharedRepo.sharedPrefToken
                userRepo.getOrders(
                    userAccessToken = accessToken.access_token,
                    page = 1,
                    limit = Config.ORDER_LOAD_LIMIT,
                    filter = Config.OrderFilter.valid_order.ordinal,
                    startDate = null,
                    endDate = null
                )
            } else {
                throw error
            }
        }.onSuccess { response ->
            orderListLiveData.postValue(response.toMutableList())
        }.onFailure {
            Dlog.e(it.printStackTrace().toString())
        }
    }

    fun refreshRecentOrderFromAppPush() {
        viewModelScope.launch {
            // Reloads only when orderHistoryCalendar points at the current month and year;
            // otherwise the shown history is left as it is. This path always uses the month-based
            // list, even in recent mode.
            if (orderHistoryCalendar.get(Calendar.MONTH) == Calendar.getInstance()
                    .get(Calendar.MONTH) &&
                orderHistoryCalendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
            ) {
                orderHistoryPage = 1
                orderHistoryItemsEnd = false
                val result = getOrderListUseCase(
                    orderHistoryCalendar.time,
                    Config.OrderFilter.user.ordinal,
                    orderHistoryPage,
                    Config.ORDER_LOAD_LIMIT
                )
                // The first order of the fresh page also drives the gift snackbar.
                if(result.isSuccess) {
                    setPresentHomeSnackBar(result.getOrNull()?.firstOrNull())
                }
                // On failure, the error message is posted, paging ends, and the coroutine stops
                // before anything is applied.
                result.exceptionOrNull()?.let {
                    baseErrorMsg.postValue(if (it is HttpException) "주문 내역을 불러오는데 실패했습니다.err:${it.code()}" else "서버 문제로 인해 주문내역을 불러오는데 실패했습니다.")
                    orderHistoryItemsEnd = true
                    return@launch
                }
                val list = result.getOrThrow().let {
                    val resultUseCase = addReceiptReviewHostInfoInOrderListUseCase(it)
                    if(resultUseCase.isFailure) it else resultUseCase.getOrThrow()
                }
                withContext(Dispatchers.Main) {
                    applyRecentOrders(list)
                }
                // Example: with a page limit of L, a page of L orders leaves paging open, and a
                // page of L - 1 ends it.
                orderHistoryItemsEnd =
                    list.isNullOrEmpty() || list.size < Config.ORDER_LOAD_LIMIT
            }
        }
    }

    internal fun updateOrderCard(orderIdentifier: String, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The card position is passed to OrderCardCollector together with this view model;
            // errors go to handleOrderCardError.
            orderUseCase.getOrderApi(orderIdentifier)
                .catch {
                    handleOrderCardError(it)
                }.collect(
                    OrderCardCollector<Order>(this@MainViewModel, position)
                )
        }
    }

    fun directAcceptOrder(orderIdentifier: String?, position: Int?) {
        // A missing or empty identifier, or a missing position, posts an error message and sends
        // no request.
        if(orderIdentifier.isNullOrEmpty() || position == null) {
            baseErrorMsg.postValue("문제가 발생했어요. 잠시 후 다시 시도해 주세요")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.updateOrderStatusReceived(orderIdentifier).catch {
                DirectAcceptErrorHandler(this@MainViewModel).handle()
            }.collect(
                DirectAcceptResultCollector(this@MainViewModel, orderIdentifier, position)
            )
        }
    }

    // Writes only the first time: once a default location is set, later calls do nothing.
    // SaveLocalData takes longitude before latitude here.
    fun initDefaultLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            if(sharedRepo.isSetDefaultLocation()) return@launch
            sharedRepo.defaultLocation = SaveLocalData(0, "", "", "", longitude, latitude)
        }
    }

    fun checkAvailableReorder(order: Order) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each validation result is passed to ReorderAvailabilityChecker along with the order;
            // collectLatest cancels an unfinished check when a newer result arrives.
            orderUseCase.callValidationReorder(order.identifier).collectLatest {
                ReorderAvailabilityChecker(order, this@MainViewModel).run(it)
            }
        }
    }

    fun removeMileageNoticeDot() {
        _newUserHasMileage.value = false
    }

    // Calls getUserPassMoneyPoint before deciding, which also updates passOrderPoint. When
    // isJustRegister is true, the dot shows unless the mileage list is empty or missing and the
    // point is also 0 or less. Example: an empty list with point 0 posts false, while one mileage
    // entry posts true.
    private fun getUserMileageInfo(isJustRegister: Boolean = false) {
        viewModelScope.launch() {
            // user login total mileage is over 0 or mileage list not empty
            userUseCase.getPasserMileageInfo(sort = null).apply {
                getUserPassMoneyPoint()
                if(isJustRegister) {
                    _newUserHasMileage.postValue(!(this?.mileageList.isNullOrEmpty() && (this?.passOrderPoint ?: 0) <= 0))
                }
            }
        }
    }

    fun getUserUsableMileageData() {
        viewModelScope.launch {
            val apiResult = pointUseCase.getUserTotalUsableMileage()
            // Only the first emission of the use case flow is posted.
            _usableMileageInfoState.postValue(apiResult.first())
        }
    }

    fun getMileageStoresSummary(sort: EnumMileageInfoSort) {
        viewModelScope.launch {
            // A null response leaves the summary list unchanged.
            val response =
                userUseCase.getPasserMileageInfo(sort, 3) ?: return@launch

            _storeMileageSummaryList.postValue(response.mileageList.toMutableList())
        }
    }


    /**
     * 같이 꺼내쓰기 받지 않은 선물 수 조회
     */
    fun getNotReceivedPresentCount() {
        viewModelScope.launch {
            // Each emission goes to notReceivedPresentCount; with collectLatest, a newer emission
            // cancels handling of an unfinished one. The present methods below follow the same
            // pattern with their own result handlers.
            giftUseCase.getNotReceivedPresentCount().collectLatest {
                notReceivedPresentCount(it)
            }
        }
    }

    /**
     * 받은 선물 읽음 처리
     */
    fun readNotReceivedPresent() {
        viewModelScope.launch {
            giftUseCase.putReceivedPresentRead().collectLatest {
                handleReadNotReceivedPresentResult(it)
            }
        }
    }

    /**
     * 같이 꺼내쓰기 선물 받기
     */
    fun postReceivePresent(
        presentIdentifier: String, //선물 식별자
    ) {
        viewModelScope.launch {
            giftUseCase.postPresentReceive(presentIdentifier).collectLatest {
                handlePostReceivePresentResult(it) }
        }
    }

    /**
     * 선물 정보 상세
     */
    fun getTogetherMileageDetailInfo(
        presentIdentifier: String
    ) {
        viewModelScope.launch {
            giftUseCase.getPresentDetailData(
                presentIdentifier
            ).collectLatest { togetherMileageDetailResult(it) }
        }
    }

    /**
     * 선물 카카오 메시지 GetTemplateData
     */
    fun getKakaoFeedTemplate(
        giftInfo: GiftMileageInfo,

        ): Pair<Long, Map<String, String>> {
        // The expiry date is parsed and then formatted with the same dotted pattern.
        val templateData = kakaoUseCase.getMileageGiftFeedTemplate(
            storeName = giftInfo.storeName,
            pointKind = giftInfo.pointKindEnum,
            point = giftInfo.point,
            senderName = giftInfo.sentName,
            phoneNumber = giftInfo.sentPhone,
            presentIdentifier = giftInfo.identifier,
            isPhoneOpen = giftInfo.isPhoneOpen,
            expiryDate = giftInfo.expiryDate.formatAnotherDateString(
                parsePattern = "yyyy.MM.dd",
                formatPattern = "yyyy.MM.dd"
            )
        )

        return templateData
    }

    /**
     * 선물 Default OS TEXT MESSAGE
     */
    fun getPresentDefaultOSTemplate(

        giftInfo: GiftMileageInfo,
        isDebugMode: Boolean

    ): String {
        // Here the expiry date is reformatted from the dotted, year-first pattern into a
        // month-and-day pattern.
        val templateData = giftUseCase.getGiftCommentShareDefaultOS(
            isDebugMode = isDebugMode,
            presentIdentifier = giftInfo.identifier,
            senderName = giftInfo.sentName,
            storeName = giftInfo.storeName,
            pointKind = giftInfo.pointKindEnum,
            point = giftInfo.point,
            phoneNumber = giftInfo.sentPhone,
            isPhoneOpen = giftInfo.isPhoneOpen,
            expiryDate = giftInfo.expiryDate.formatAnotherDateString(
                parsePattern = "yyyy.MM.dd",
                formatPattern = "MM월 dd일"
            )
        )

        return templateData
    }

    /**
     * 주문 매장(사업양수도)의 선물 기능 사용 가능 여부 판별
     */
    suspend fun checkBusinessTransferStorePresentAvailable(order: Order): Boolean =
        giftUseCase.checkOrderBusinessTransferStorePresentAvailable(order).isAvailablePresent


    fun getAccountStatus() = authsRepo.getAccountStatus()

    fun isShowIntegrateModal() = authsRepo.isShowIntegrateModal()

    fun getUserNickname(): String = sharedRepo.sharedPrefUserInfo.nickname

    /**
     * 현재 위치 기준 추천쿠폰 매장 데이터 조회
     */
    suspend fun getRecommendO2OCouponEventStore(): O2OCouponEventStore? {
        // Without a known location, both coordinates go as 0.0; a failed call returns null.
        val lat = _nowLocation?.latitude ?: 0.0
        val lng = _nowLocation?.longitude ?: 0.0

        val result = getRecommendO2OCouponEventStoreUseCase.invoke(lat, lng)
        return result.getOrNull()
    }

    /** 로컬 데이터(DataStore, Room) 클리어 */
    fun clearLocalData() {
        // Clears DataStore first and then Room data, in one coroutine.
        viewModelScope.launch {
            clearDataStoreUseCase()
            clearUserRoomDataUseCase()
        }
    }

    /** 회원가입 이후의 스낵바(포인트) 보여줌 여부 */
    fun getIsCouponPointSnackBarAvailableRightAfterRegister(): Boolean =
        checkIsShowCouponPointSnackBarRightAfterRegisterUseCase()

    /** 회원가입 이후의 스낵바(포인트) 보여줌 여부 설정 **/
    fun setIsCouponPointDialogAvailable(isCouponPointAvailable: Boolean) {
        setIsShowCouponPointSnackBarRightAfterRegisterUseCase(isCouponPointAvailable)
    }

    /** 100드링크에서 가격 할인 스낵바 보여줬는지 여부 **/
    fun checkStore100PriceDiscountSnackBarDismissed(): Boolean =
        checkStore100PriceDiscountSnackBarDismissedUseCase()

    /** 100드링크에서 가격 할인 스낵바 dismiss 여부 설정 **/
    fun setIsStore100PriceDiscountSnackBarDismissed(isDismissed: Boolean) {
        setIsStore100PriceDiscountSnackBarDismissedUseCase(isDismissed)
    }

    /** O2O 팝업을 닫을때 사용한다. 날짜 로컬에 저장 */
    fun saveO2OPopUpDismissDate() {
        saveO2OPopUpDismissDateUseCase()
    }

    /** isRecentMode, periodText 업데이트 */
    fun updateIsRecentModeAndPeriodText(isRecentMode: Boolean) {
        _isRecentMode.value = isRecentMode
        _periodText.value =if (isRecentMode) {
            "기간 설정"
        } else {
            orderHistoryCalendar.formatDateString("yyyy년 MM월")
        }
    }

    /** 일치성 등록 */
    suspend fun postIntegrationAccountUseCase(): IntegrationUser? {

        // Posts only for CI_DUPLICATE_TWO_MORE when certification info is present. Every other
        // case, and a failed post, returns null.
        return if (accountDuplicateEnum == UserDuplicateEnum.CI_DUPLICATE_TWO_MORE) {
            accountCertificationInfo?.let {
                postIntegrationAccountUseCase(it).getOrNull()
            }
        } else {
            null
        }
    }

    /** 패스오더 쿠폰 갯수에 100드링크 쿠폰 갯수를 더해 가져온다 */
    suspend fun getAppAvailableCouponCnt(): Int {
        // Returns 0 without touching _appAvailableCouponCnt when the user fetch gives null. Only
        // users with 0 successful orders are checked for store-100 coupons. Example: 4 issued
        // coupons plus a target result with couponCount 1 return 5, while a user with 1 successful
        // order and 4 coupons returns 4.
        val userInfo = getAndSaveUserInfoUseCase() ?: return 0

        var store100EventEntity: UserStore100EventParticipatedModel? = null
        // 미참여자 리스트의 고객 정보 요청
        if (userInfo.successed_order_count == 0) {
            store100EventEntity = checkStore100EventTargetUseCase().getOrNull()
        }
        userInfoLiveData.postValue(userInfo)

        val userCouponCountInfo = getIssuedCouponCountInfoUseCase().getOrNull()?:IssuedCouponCountInfoModel()
        _appAvailableCouponCnt.value = userCouponCountInfo.availableIssuedCouponCount +(store100EventEntity?.couponCount ?: 0)
        return _appAvailableCouponCnt.value
    }

    /** GPS맵 주문 다이얼로그 */
    fun getVisibleMapOrderTooltip() = sharedRepo.visibleMapOrderTooltip

    /** GPS맵 주문 다이얼로그 */
    fun setVisibleMapOrderTooltip(isVislble: Boolean) {
        sharedRepo.visibleMapOrderTooltip = isVislble
    }


    /** 검색 가이드 툴팁 표시 여부 */
    fun getIsSearchGuideTooltipShown(): Boolean = getIsSearchGuideTooltipShownUseCase()

    fun setIsSearchGuideTooltipShown(isShown: Boolean) {
        setIsSearchGuideTooltipShownUseCase(isShown)
    }
    /** 커피선물 게스트유저 카카오 로그인 정보 */
    suspend fun getCoffeeGiftEventGuestKakaoSyncInfo(): CoffeeGiftEventKakaoSyncInfo? {
        return getCoffeeGiftGuestKakaoSyncInfoUseCase().getOrNull()
    }

    /** 패스머니 자동충전 */
    suspend fun getIsPassMoneyAutoChargeInLocal() =
        isPassMoneyAutoChargeInLocalUseCase() ?: false

    /** 커피선물 게스트유저 만료자 여부 **/
    fun getIsExitUser() = getIsReceivedCoffeeGiftEventKakaoSyncUseCase()

    /** 커피선물 게스트유저 만료자 여부 false 처리 **/
    fun releaseExitUser() {
        setIsReceivedCoffeeGiftEventKakaoSyncUseCase(false)
    }

    /** 패스머니 최초방문 체크 */
    fun getIsFirstVisitedPassmoney() = isFirstPassmoneyVisitedUseCase()

    val isJustRegister: Boolean
        get() = _isJustRegister

    val mainBrandingInfo: ResponseMainBrandingInfo?
        get() = _mainBrandingInfo

    // The same field that calculateDistance and getLocationInfo read. Setting it here bypasses the
    // 300 m rule in calculateDistance.
    var nowLocation: LatLng?
        get() = _nowLocation
        set(value) {
            _nowLocation = value
        }

    var passOrderPoint: Int
        get() = _passOrderPoint
        set(value) {
            _passOrderPoint = value
        }

    val reorderInfo: Order?
        get() = _reorderInfo

    val reorderStore: ResponseStore?
        get() = _reorderStore

    var isAutoScrollRunning: Boolean
        get() = _isRunning
        set(value) {
            _isRunning = value
        }

    var isAutoChangeMainBranding: Boolean
        get() = _isChangeMainBranding
        set(value) {
            _isChangeMainBranding = value
        }

    // Falls back to showing the popup when the check fails
    suspend fun checkIsShowCollectTogetherSuccessEventPopup(): Boolean {
        return checkIsShowCollectTogetherSuccessEventPopupUseCase().getOrElse { true }
    }

    // A failed age check is treated as an available age
    fun isOverServiceAvailableAgeOrException(birth: String): Boolean = try {
        serviceAvailableAgeCheckUseCase(birth)
    } catch (e: Exception) {
        Dlog.e(e)
        true
    }

    suspend fun logout() {
        logOutUseCase()
    }

    fun loadKarrotPromotionStatus() {
        viewModelScope.launch {
            // A null success result changes nothing; a value updates both the StateFlow and the
            // local copy. Failures are reported to Crashlytics and logged.
            getIsKarrotSharingPromotionOnUseCase.invoke().onSuccess { isOn ->
                isOn?.let {
                    setKarrotSharingPromotionOn(it)
                    setLocalIsKarrotSharingPromotionOnUseCase.invoke(it)
                    Dlog.d("MainViewModel: KarrotPromotion updated to $it")
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
                Dlog.e(it)
            }
        }
    }

    fun updateMainSnackBarUiModel(mainSnackBarUiModel: MainSnackBarUiModel) {
        this.mainSnackBarUiModel = mainSnackBarUiModel
    }

    // Runs after all the property initialisers above, because it comes last in the class. Both
    // remote-config reads deliver through callbacks: the collect-together promotion flag uses
    // postValue, while the map flag writes a StateFlow value.
    init {
        //구글 firebase 에서 설정을 확인 할 수있도록
        FirebaseRemoteConfigUtil.getBoolean(
            "is_collect_together_promotion_enabled",
            { result: Boolean -> _togetherMileagePromotionEnable.postValue(result) })

        FirebaseRemoteConfigUtil.getBoolean(
            "use_filter_map",
            { result: Boolean -> _isNewMapView.value = result },
            { _ -> _isNewMapView.value = false })

        checkVisibleNewIcon()

        viewModelScope.launch {
            // Reward info is fetched and saved in its own coroutine, independent of the
            // collect-together check below.
            RewardInfoSaver(getRewardInfoAndSaveUseCase).run()
        }

        viewModelScope.launch {
            _isAbleCollectTogether.value = checkIsAbleCollectTogether()
        }
    }
}
