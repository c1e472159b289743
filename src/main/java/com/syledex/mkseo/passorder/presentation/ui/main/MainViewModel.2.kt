package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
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
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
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

    private var _isRunning: Boolean = true

    //메인 배너가 자동 스크롤되고 있는지 아닌지..
    var favoriteBannerAutoScroll: Boolean = true

    internal var _isChangeMainBranding: Boolean = true

    var needCallFreeSaleMileageCountApi: Boolean = true

    // Stays 0 until the use case's flow first emits. WhileSubscribed(5000) keeps the upstream
    // running for five seconds after the last collector leaves, so a quick resubscribe, such as
    // after a rotation, reuses it instead of restarting it.
    val freeSaleMileageCountFlow: StateFlow<Int> =
        getFreeMileageCountFlowUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    private var _selectedTabIndex = MutableLiveData<Int>()
    private var _isSuccessActiveOrderCount = MutableLiveData<Int?>()
    private val _noticeBannerList = MutableLiveData<List<ResponseNoticeBanner>>()

    // 계정 연동 업무
    private var accountCertificationInfo: AccountCertificationInfo? =
        savedStateHandle.get<AccountCertificationInfo>("account_certification_info")
    // These saved-state values are read once, at construction. A missing key gives null, false or
    // an empty string.
    private var accountDuplicateEnum: UserDuplicateEnum? =
        savedStateHandle.get<UserDuplicateEnum>("account_duplicate_enum")
    private var isShowAccountIntegration = savedStateHandle.get<Boolean>("is_show_account_integration") ?: false
    private var integrationReferral = savedStateHandle.get<String>("integration_referral") ?: ""

    internal val saveLocalDataList: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    internal val selectedTabIndexLiveData: LiveData<Int> = _selectedTabIndex

    internal val orderListLiveData: ListLiveData<Order?> = ListLiveData<Order?>()

    // There is no replay and no buffer. An emit with no collector is dropped, and with a collector
    // it suspends until the value is delivered.
    internal val sendMainEnterUserActionEvent: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()

    val _newUserHasMileage: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val newUserHasMileageLiveData: LiveData<Boolean?> = _newUserHasMileage

    internal val _isKarrotSharingPromotionOn: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * 현재 당근 더치페이 이벤트 진행 여부
     */
    internal val isKarrotSharingPromotionOn: StateFlow<Boolean> = _isKarrotSharingPromotionOn.asStateFlow()

    //gift
    private val _giftSnackbarOrder: MutableLiveData<Order?> = MutableLiveData<Order?>()
    internal val giftSnackbarOrder: LiveData<Order?> = _giftSnackbarOrder

    private val _giftDeeplinkOrder: MutableLiveData<Order?> = MutableLiveData<Order?>()
    internal val giftDeeplinkOrderLiveData: LiveData<Order?> = _giftDeeplinkOrder

    internal val isSuccessActiveOrderCountLiveData: LiveData<Int?> = _isSuccessActiveOrderCount

    /**
     * 유저 정보
     */
    internal val userInfoLiveData: MutableLiveData<User> = MutableLiveData<User>()
    // A user with no nickname maps to an empty string, so observers never receive null from this.
    val userNickName: LiveData<String> = userInfoLiveData.map { user: User ->
        user.nickname ?: ""
    }

    internal val accountInfoLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val noticeBannerList: LiveData<List<ResponseNoticeBanner>> = _noticeBannerList
    val bannerSize: LiveData<Int> = noticeBannerList.map { it.size }

    val isShowCompanyInfoLayout: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val isShowCompanyInfoLayoutLiveData: LiveData<Boolean?> =
        isShowCompanyInfoLayout

    val bannerCurrentPosition: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    val favoriteBannerCurrentPosition: MutableLiveData<Int?> = MutableLiveData<Int?>(0)

    private val _nearStoreList: MutableLiveData<MutableList<StoreModel?>?> = MutableLiveData<MutableList<StoreModel?>?>()
    // switchMap drops the previous liveData block when a new source list is set, so only the
    // latest list is emitted. The work runs on Dispatchers.Default, off the main thread.
    val nearStoreList: LiveData<MutableList<StoreModel?>?> = _nearStoreList.switchMap { src: MutableList<StoreModel?>? ->
        liveData<MutableList<StoreModel?>?>(
            Dispatchers.Default
        ) {

            // Copies the source, so the slot and title rows go into a new list and the posted list
            // is left as it was.
            val stores = ArrayList<StoreModel?>()
            // A null source list throws here, so callers must post a list, even an empty one.
            stores.addAll(src!!)
            //광고 한번에 추가해주기
            if (stores.size > 4) {
                //4 7 10 13
                var startIndex = 4
                // Each pass puts a small slot at startIndex holding the up to three stores that
                // follow it. With 10 stores the rows are s0–s3, slot(s4–s6), s4–s6, slot(s7–s9),
                // s7–s9, which is 12 rows. A list of exactly 5 stores gets one slot holding only
                // s4.
                while (true) {
                    if (startIndex >= stores.size) {
                        break
                    }
                    val moneyStores = ArrayList<StoreModel>()
                    for (i in 0..2) {
                        if ((startIndex + i) >= stores.size) {
                            break
                        }
                        val store = stores.get(startIndex + i)
                        // Null entries stay in the list but are left out of the slot, so a slot
                        // can hold fewer than three stores.
                        if (store != null) {
                            moneyStores.add(store.copy())
                        }
                    }

                    val slotStore = StoreModel(StoreModel.TYPE_SMALL_STORE)
                    slotStore.typeModel = SlotSmallStore(moneyStores)
                    stores.add(startIndex, slotStore)

                    // The step of 4 covers the slot just inserted plus its three stores, so the
                    // next slot lands right after them, before original indices 7, 10, 13 and so
                    // on.
                    startIndex += 4
                }
            }

            // The title goes in last, at index 0, so the slot positions above are computed without
            // it and every row then shifts down by one.
            stores.add(
                0,
                StoreModel(StoreModel.TYPE_STORE_TITLE, "즐겨찾는 가맹점")
            )


            emit(stores)
        }
    }

    //slot 인기 가맹점
    private val _popularStoreList: MutableLiveData<MutableList<StoreModel?>?> = MutableLiveData<MutableList<StoreModel?>?>()
    val popularStoreList: LiveData<MutableList<StoreModel?>?> = _popularStoreList.switchMap { src: MutableList<StoreModel?>? ->
        liveData<MutableList<StoreModel?>?>(
            Dispatchers.Default
        ) {
            // Only the first 10 entries are kept, in a new list. For 10 entries there are slots
            // before entries 4 and 7, giving 12 rows, and the title makes 13.
            val contents: MutableList<StoreModel?> = src!!.take(10).toMutableList()

            //광고 한번에 추가해주기
            if (contents.size > 4) {
                //4 7 10 13
                var startIndex = 4
                while (true) {
                    if (startIndex >= contents.size) {
                        break
                    }
                    val moneyStores = ArrayList<StoreModel>()
                    for (i in 0..2) {
                        if ((startIndex + i) >= contents.size) {
                            break
                        }
                        val store = contents.get(startIndex + i)
                        if (store != null) {
                            moneyStores.add(store.copy())
                        }
                    }

                    val slotStore = StoreModel(StoreModel.TYPE_SMALL_STORE)
                    slotStore.typeModel = SlotSmallStore(moneyStores)
                    contents.add(startIndex, slotStore)

                    startIndex += 4
                }
            }

            contents.add(
                0,
                StoreModel(StoreModel.TYPE_STORE_TITLE, "인기 가맹점")
            )
            emit(contents)
        }
    }

    //slot 인기 간편결제 가맹점
    private val _eatingStoreList: MutableLiveData<MutableList<StoreModel?>?> = MutableLiveData<MutableList<StoreModel?>?>()
    val eatingStoreList: LiveData<MutableList<StoreModel?>?> = _eatingStoreList.switchMap { src: MutableList<StoreModel?>? ->
        liveData<MutableList<StoreModel?>?>(
            Dispatchers.Default
        ) {
            // Works on the posted list itself, not a copy, so the slot and title rows are inserted
            // into that same list object.
            val stores: MutableList<StoreModel?> = src!!

            //광고 한번에 추가해주기
            if (stores.size > 4) {
                //4 7 10 13
                var startIndex = 4
                while (true) {
                    if (startIndex >= stores.size) {
                        break
                    }
                    val moneyStores = ArrayList<StoreModel>()
                    for (i in 0..2) {
                        if ((startIndex + i) >= stores.size) {
                            break
                        }
                        val store = stores.get(startIndex + i)
                        if (store != null) {
                            moneyStores.add(store.copy())
                        }
                    }

                    val slotStore = StoreModel(StoreModel.TYPE_SMALL_STORE)
                    slotStore.typeModel = SlotSmallStore(moneyStores)
                    stores.add(startIndex, slotStore)

                    startIndex += 4
                }
            }

            stores.add(
                0,
                StoreModel(StoreModel.TYPE_STORE_TITLE, "인기 간편결제 가맹점")
            )
            emit(stores)
        }
    } //slot 신규 가맹점

    private val _newStoreList: MutableLiveData<MutableList<StoreModel?>?> = MutableLiveData<MutableList<StoreModel?>?>()
    val newStoreList: LiveData<MutableList<StoreModel?>?> = _newStoreList.switchMap { src: MutableList<StoreModel?>? ->
        liveData<MutableList<StoreModel?>?>(
            Dispatchers.Default
        ) {
            val stores = ArrayList<StoreModel?>()
            stores.addAll(src!!)
            //광고 한번에 추가해주기
            if (stores.size > 4) {
                // Big slots carry no stores. The first goes after 8 stores and each later one
                // after 7 more, because the inserted slot takes one of the 8 positions. For 20
                // stores, slots go in at 8 and 16, giving 22 rows before the title. Lists of 5 to
                // 8 stores pass the size check but get no slot.
                var startIndex = 8
                while (true) {
                    if (startIndex >= stores.size) {
                        break
                    }

                    val slotStore = StoreModel(StoreModel.TYPE_BIG_STORE)
                    slotStore.typeModel = SlotBigStore()
                    stores.add(startIndex, slotStore)

                    startIndex += 8
                }
            }

            stores.add(
                0,
                StoreModel(StoreModel.TYPE_STORE_TITLE, "신규 가맹점")
            )


            emit(stores)
        }
    }

    // saleMileage
    private val _saleMileageStoreListLivedata: ListLiveData<MileageMarketSummaryItem> = ListLiveData<MileageMarketSummaryItem>()
    // A null list value throws in this map.
    val saleMileageStoreListLiveData: LiveData<List<MileageMarketSummaryItem>> = _saleMileageStoreListLivedata.map { it!! }

    //branding 입점 결과
    private val _postBrandCollaborationStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    internal val postBranCollaborationStatus: LiveData<Boolean> = _postBrandCollaborationStatus

    private val _mainBrandingTitleInfo: MutableLiveData<MainBrandingTitleInfo?> = MutableLiveData<MainBrandingTitleInfo?>()
    val mainBrandingTitleInfo: LiveData<MainBrandingTitleInfo?> = _mainBrandingTitleInfo
    private val mainBrandingTitleStack: MutableList<BrandingTitleInfo?> = ArrayList<BrandingTitleInfo?>()


    // Debug builds show the build number in parentheses after the version name.
    private val versionInfo: String =
        (if (Environments.isDebugMode()) "2.92.1(613)" else "2.92.1")

    private val _versionInfo: MutableLiveData<String?> = MutableLiveData<String?>(versionInfo)
    val versionInfoLiveData: LiveData<String?> = _versionInfo

    private val _deeplinkOrder: MutableLiveData<Order?> = MutableLiveData<Order?>() //바깥쪽 딥 링크 주문
    val deeplinkOrder: LiveData<Order?> = _deeplinkOrder

    /**
     * 즐겨찾는 가맹점
     */
    private val _favoriteStoreList: ListLiveData<StoreModel?> = ListLiveData<StoreModel?>()
    // A null list value throws in this map.
    val favoriteStoreList: LiveData<List<StoreModel?>> = _favoriteStoreList.map { it!! }


    /**
     * 즐겨 찾는 가맹점 페이지 / 페이징 처리
     */
    var favoriteStoresPage: Int = 1


    /**
     * 주문 내역 페이지
     */
    private val _historyPageOrders: ListLiveData<Order?> = ListLiveData<Order?>()
    val allOrders: LiveData<out List<Order?>> = _historyPageOrders
    var orderHistoryPage: Int = 1
    // Starts at the current date and time when the view model is created.
    internal var _orderHistoryCalendar: MutableLiveData<GregorianCalendar?> = MutableLiveData<GregorianCalendar?>(GregorianCalendar())

    private val _availableReorderStoreUUID: MutableLiveData<String?> = MutableLiveData<String?>()


    val availableReorderStoreLiveData: LiveData<String?> = _availableReorderStoreUUID

    private val _notAvailableReorderCode: MutableLiveData<String?> = MutableLiveData<String?>()
    val notAvailableReorderCode: LiveData<String?> = _notAvailableReorderCode

    internal val _usableMileageInfoState: MutableLiveData<DataState<UsableMileageInfo?>> = MutableLiveData<DataState<UsableMileageInfo?>>()
    internal val _storeMileageSummaryList: ListLiveData<StoreMileage?> = ListLiveData<StoreMileage?>()

    private val _notReadMileageCount: MutableLiveData<Int?> = MutableLiveData<Int?>(0)
    val notReadMileageCountLiveData: LiveData<Int?> = _notReadMileageCount


    private val _resendPresentData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val resendPresentDataLiveData: LiveData<Boolean?> = _resendPresentData


    private val _togetherMileagePromotionEnable: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)


    //받은 선물이 있다.

    private val _presentReceiveState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    internal val presentReceiveStateLiveData: LiveData<Boolean?> = _presentReceiveState


    private val _appAvailableCouponCnt: MutableStateFlow<Int?> = MutableStateFlow<Int?>(0)
    internal val appAvailableCouponCnt: StateFlow<Int?> = _appAvailableCouponCnt.asStateFlow()


    private val _isVisibleMileageMarketNewIcon: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val isVisibleMileagMarketNewIcon: LiveData<Boolean?> = _isVisibleMileageMarketNewIcon

    private val _visiblePresentGiftProductNewIcon: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val visiblePresentGiftProductNewIcon: LiveData<Boolean?> = _visiblePresentGiftProductNewIcon


    private val _periodText: MutableStateFlow<String?> = MutableStateFlow<String?>("기간 설정")
    internal val periodText: StateFlow<String?> = _periodText.asStateFlow()


    private val _isNewMapView: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(false)

    private val _isRecentMode: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(true)
    internal val isRecentMode: StateFlow<Boolean?> = _isRecentMode.asStateFlow()


    // The combined flow below emits nothing until _giftSnackbarOrder has been set at least once,
    // and null counts as set. asFlow only forwards values the LiveData actually holds, so until
    // then the result stays false.
    private val _isShowCoffeeGiftEventSnackBar: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)

    // 메뉴 공유가 진행 중이 아니고 선물 스낵바 주문이 없을 때만 노출
    internal val isShowCoffeeGiftEventSnackBar: StateFlow<Boolean> =
        combine(
            _isShowCoffeeGiftEventSnackBar, _giftSnackbarOrder.asFlow(),
            { passType: Boolean, order: Order? ->
                val isNotProgressUserSharing: Boolean = (checkUserMenuSharing() == EnumUserMenuSharingStatus.NOT_PROGRESS)
                // A pending gift snackbar order hides the coffee gift snackbar, so the two never
                // show together.
                val isNotAddCoffeeGiftSnackBar: Boolean = (order == null)

                // The menu sharing status is read only when one of the two sources changes. A
                // change in sharing status alone does not recompute this. WhileSubscribed(0) stops
                // the upstream as soon as the last collector leaves.
                isNotProgressUserSharing && isNotAddCoffeeGiftSnackBar && passType
            }).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            false
        )

    internal val _isAbleCollectTogether: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(false)
    internal val isAbleCollectTogether: StateFlow<Boolean?> = _isAbleCollectTogether.asStateFlow()

    internal val _moveToHomeTabAndOpenStores: MutableStateFlow<TargetStoreType?> = MutableStateFlow<TargetStoreType?>(TargetStoreType.NONE)
    val moveToHomeTabAndOpenStores: StateFlow<TargetStoreType?> = _moveToHomeTabAndOpenStores.asStateFlow()

    init {
        //구글 firebase 에서 설정을 확인 할 수있도록
        FirebaseRemoteConfigUtil.getBoolean(
            "is_collect_together_promotion_enabled",
            { result: Boolean -> _togetherMileagePromotionEnable.postValue(result) })

        // A failed fetch sets the map flag back to false. The promotion flag above has no failure
        // callback, so on failure it keeps its false default.
        FirebaseRemoteConfigUtil.getBoolean(
            "use_filter_map",
            { result: Boolean -> _isNewMapView.value = result },
            { _ -> _isNewMapView.value = false })

        checkVisibleNewIcon()

        // The two startup calls use separate launches so one suspending does not delay the other.
        // viewModelScope uses a SupervisorJob, so a failure in one does not cancel the other.
        viewModelScope.launch {
            getRewardInfoAndSave(getRewardInfoAndSaveUseCase)
        }

        // Collect-together stays false until this check returns.
        viewModelScope.launch {
            _isAbleCollectTogether.value = checkIsAbleCollectTogether()
        }
    }
}
