/*
 * Backs the order-complete screen shown after payment. getOrderDetail fills the order state, and
 * orderResultStateFlow pairs that order with the mileage auto-sale flag that init starts fetching.
 * getStoreMileageCard then loads the store for the current order into a LiveData. The address,
 * map, navigation, coupon-intent and mileage-post helpers all read that store. Most popup checks
 * combine fromOrderHistory, the successful-order count from shared preferences plus one, flags the
 * screen sets, and event use cases. So the order must be loaded before the store, and the store
 * before anything that reads it.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.content.Context
import android.content.Intent

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.kakao.sdk.navi.model.Location
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.store.ResponseFranchiseInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.DateUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.event.event100won.GetIsBought100WonEventMenuAtFirstPurchaseUseCase
import com.ralrarix.domain.usecase.order.GetIsUsedCouponAtFirstPurchaseUseCase
import com.ralrarix.domain.usecase.passmoney.GetIsPassmoneyCardRegisterBottomSheetShownUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassmoneyCardTransitionDialogDismissDatePassedUseCase
import com.ralrarix.domain.usecase.passmoney.SetPassmoneyCardRegisterBottomSheetShownUseCase
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherUserPassorTypeUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrderFromPayResult
import com.syledex.mkseo.passorder.presentation.ui.coupon.CouponHistoryActivity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt builds this ViewModel. The SavedStateHandle is read only during construction, for the two
 * extras below. Several internal members, and the instance itself, are handed to separate action
 * and handler classes.
 */
@HiltViewModel
class PayResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeUseCase: StoreUseCase,
    private val userUseCase: UserUseCase,
    private val orderUseCase: OrderUseCase,
    private val dateUseCase: DateUseCase,
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
    @Named("Store") private val storeRepository: StoreRepository,
    private val mileageMarketRepository: MileageMarketRepository,
    private val getIsBought100WonEventMenuAtFirstPurchaseUseCase: GetIsBought100WonEventMenuAtFirstPurchaseUseCase,
    private val getIsUsedCouponAtFirstPurchaseUseCase: GetIsUsedCouponAtFirstPurchaseUseCase,
    private val getPassmoneyCardTransitionDialogDismissDatePassedUseCase: GetPassmoneyCardTransitionDialogDismissDatePassedUseCase,
    private val setLocalLastMethodOfPaymentUseCase: SetLocalLastMethodOfPaymentUseCase,
    private val getIsPassmoneyCardRegisterBottomSheetShownUseCase: GetIsPassmoneyCardRegisterBottomSheetShownUseCase,
    private val setPassmoneyCardRegisterBottomSheetShownUseCase: SetPassmoneyCardRegisterBottomSheetShownUseCase,
    private val checkIsShowCollectTogetherSuccessEventPopupUseCase: CheckIsShowCollectTogetherSuccessEventPopupUseCase,
    private val checkIsShowCommonCoffeeGiftEventPopupUseCase: CheckIsShowCommonCoffeeGiftEventPopupUseCase,
    private val checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase: CheckIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase,
    private val getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase: GetPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase,
    private val setLocalLastCardIdUseCase: SetLocalLastCardIdUseCase,
    private val checkIsAbleCollectTogetherUseCase: CheckIsAbleCollectTogetherUseCase,
    internal val getOrderTogetherUserPassorTypeUseCase: GetOrderTogetherUserPassorTypeUseCase,
    internal val getOrderTogetherInfoByIdUseCase: GetOrderTogetherInfoByIdUseCase,
) : BaseViewModel() {

    /** 주문내역탭 -> 주문완료화면 진입 여부 **/
    var fromOrderHistory = false

    /** 함께주문 정보 */
    internal val _orderTogether = MutableStateFlow<OrderTogetherUiModel?>(null)
    val orderTogether: StateFlow<OrderTogetherUiModel?> = _orderTogether.asStateFlow()

    // Stays false unless isAutoSaleMode returns ApiResult.Success; any other result leaves it
    // unchanged.
    private val _mileageAutoSaleSettingEnabledState = MutableStateFlow(false)

    // Null until getOrderDetail succeeds, and only written there, so orderInfo and everything
    // derived from it is null or empty before then.
    private val _orderStateFlow = MutableStateFlow<Order?>(null)

    val orderStateFlow: StateFlow<Order?> = _orderStateFlow.asStateFlow()

    // Emits a new pair whenever either flow changes, so the screen may first see (true, null) and
    // then (true, order). WhileSubscribed stops the upstream combine when nothing collects. The
    // value is androidx.core.util.Pair, read through first and second.
    val orderResultStateFlow: StateFlow<Pair<Boolean, Order?>> = combine(
        _mileageAutoSaleSettingEnabledState,
        _orderStateFlow,
    ) { isAutoSaleEnabled, order ->
        Pair(isAutoSaleEnabled, order)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Pair(false, null))

    private val _isVisibleCoffeeGiftEventFloating = MutableStateFlow(false)

    /** 기프티콘 이벤트 플로팅 노출 여부 **/
    val isVisibleCoffeeGiftEventFloating: StateFlow<Boolean> = _isVisibleCoffeeGiftEventFloating.asStateFlow()

    val orderInfo: Order? get() = _orderStateFlow.value

    // A missing extra counts as false. The value is fixed for this ViewModel's lifetime.
    private val _isExitUserFromIntent: Boolean = savedStateHandle.get<Boolean>("is_exit_user") ?: false
    // Only gates isShowFifthOverOrderCoffeeGiftEventPopup.
    private val _isUsedCoupon = savedStateHandle.get<Boolean>("contains_coupon") ?: false

    // Not cached: each read calls the use case again, as does the next property.
    val isPassmoneyCardTransitionDialogDismissDatePassed: Boolean
        get() = getPassmoneyCardTransitionDialogDismissDatePassedUseCase()

    val isPassmoneyCardTransitionBottomSheetDismissDatePassed: Boolean
        get() = getPassmoneyCardTransitionBottomSheetDismissDatePassedUseCase()

    /**
     * 로컬에 주문 결제 수단 업데이트 (패스머니 카드)
     */
    fun setLocalLastMethodOfPaymentToPassmoneyCard() {
        setLocalLastMethodOfPaymentUseCase(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value)
    }

    /**
     * 로컬에 이번 주문에 사용한 결제 카드 아이디 업데이트
     */
    fun setLocalLastCardId(cardId: String?) {
        setLocalLastCardIdUseCase(cardId)
    }

    // Written only by getStoreMileageCard via postValue, so value stays null until that posted
    // update is delivered on the main thread.
    private val storeInfo: MutableLiveData<ResponseStore> = MutableLiveData()
    val storeInfoLiveData: LiveData<ResponseStore> = storeInfo

    /* 100원 혜택 팝업 */

    private var _usedBrand100EventAfterCoupon = false
    fun setBrand100EventAfterCouponUse(use: Boolean) {
        _usedBrand100EventAfterCoupon = use
    }

    // Every popup gate in this group returns false when the screen was opened from order history,
    // whatever the flags hold.
    fun isShowUseBrand100AfterCouponPopup(): Boolean = !fromOrderHistory && _usedBrand100EventAfterCoupon

    fun getContains100OneHundredWonMenu(): Boolean = contain100MenuType == EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU

    fun isShowBrand100DealPopup(): Boolean = !fromOrderHistory && contain100MenuType == EnumShareEventPopup.ORDER_BRAND100_MENU

    // True if either the price-discount flag is set or contain100MenuType is
    // ORDER_100_ONE_HUNDRED_WON_MENU.
    fun isShow100DealEvent(): Boolean = !fromOrderHistory && getContains100Menu()

    private var _isO2OCouponUsed = false

    fun isO2OCouponUsed(): Boolean = !fromOrderHistory && _isO2OCouponUsed

    fun updateIsO2OCouponUsed(isUsed: Boolean) {
        _isO2OCouponUsed = isUsed
    }

    private var _used100AfterCoupon = false
    fun setUsed100AfterCoupon(value: Boolean) {
        _used100AfterCoupon = value
    }

    // The count includes the current order, so this holds for stored counts 0 to 3: stored 3 gives
    // 4 (true), stored 4 gives 5 (false).
    fun getUsed100AfterCoupon() = !fromOrderHistory && _used100AfterCoupon && getSucceedOrderCount() <= 4

    // Nullable. Callers compare with == true or == false, so a null result fails both comparisons
    // and those checks return false.
    private fun isUsedCouponAtFirstPurchase(): Boolean? {
        return getIsUsedCouponAtFirstPurchaseUseCase()
    }

    private fun isBought100WonEventMenuAtFirstPurchase(): Boolean? {
        return getIsBought100WonEventMenuAtFirstPurchaseUseCase()
    }

    fun getContains100Menu(): Boolean = contains100PriceDiscountMenu || getContains100OneHundredWonMenu()

    // Example: stored count 1 gives 2; with a first-purchase 100-won buy and the after-coupon flag
    // unset, this is true unless opened from history.
    fun getUsed100WonEventMenuAtFirstPurchaseNotUsed100AfterCouponAtOrder2(): Boolean {
        return isBought100WonEventMenuAtFirstPurchase() == true && !_used100AfterCoupon && !fromOrderHistory && getSucceedOrderCount() == 2
    }

    // This and the next three cover the four pairs of first-purchase coupon use (yes or no) and
    // order number (1 or 2), all requiring that no 100-won menu was bought at first purchase.
    fun getNotUsed100WonEventMenuAtFirstPurchaseCouponUsed(): Boolean {
        return isBought100WonEventMenuAtFirstPurchase() == false && isUsedCouponAtFirstPurchase() == true && !fromOrderHistory && getSucceedOrderCount() == 1
    }

    fun getNotUsed100WonEventMenuAtFirstPurchaseCouponNotUsed(): Boolean {
        return isBought100WonEventMenuAtFirstPurchase() == false && isUsedCouponAtFirstPurchase() == false && !fromOrderHistory && getSucceedOrderCount() == 1
    }

    fun getNotUsed100WonEventMenuAtFirstPurchaseCouponUsedAtOrder2(): Boolean {
        return isBought100WonEventMenuAtFirstPurchase() == false && isUsedCouponAtFirstPurchase() == true && !fromOrderHistory && getSucceedOrderCount() == 2
    }

    fun getNotUsed100WonEventMenuAtFirstPurchaseCouponNotUsedAtOrder2(): Boolean {
        return isBought100WonEventMenuAtFirstPurchase() == false && isUsedCouponAtFirstPurchase() == false && !fromOrderHistory && getSucceedOrderCount() == 2
    }

    // Adds one to the stored count, treating the order on screen as counted; a null stored count
    // gives 1.
    private fun getSucceedOrderCount(): Int {
        return (sharedRepo.sharedPrefUserInfo.successed_order_count ?: 0) + 1
    }

    // Recomputes only while observed. The lambda ignores its argument and reads storeInfo.value,
    // which matches the value being dispatched.
    val storeAddress = storeInfo.map {
        storeUseCase.getStoreFullAddress(storeInfo.value)
    }

    /** 메뉴 쉐어링 선물 결과 값. <String1, String2> = <Result, Msg> */
    internal val _menuSharingGiftResult = MutableLiveData<Pair<String, String>>()
    val menuSharingGiftResult: LiveData<Pair<String, String>> = _menuSharingGiftResult

    /** 100원 할인 메뉴 구분값 **/
    var contain100MenuType: EnumShareEventPopup = EnumShareEventPopup.NOTHING

    // Default of -1 until the screen sets it; passed unchanged into
    // checkPossibleGiftOrderFromPayResult.
    var giftPoint: Int = -1

    var contains100PriceDiscountMenu = false
        private set

    fun updateContains100PriceDiscountMenu(contains: Boolean) {
        contains100PriceDiscountMenu = contains
    }

    var referral: String = ""
        private set

    fun updateReferral(referral: String) {
        this.referral = referral
    }

    // Used by getOrderDetail as the fallback identifier when no explicit one is given.
    var orderSummary: OrderSummary? = null

    /**
     * 함께주문 사용자 유형
     */
    var orderTogetherUserPassorType: OrderTogetherPassorType? = null

    /** 매장 이동 **/
    internal val _moveStoreResult = MutableLiveData<String>()
    val moveStoreResult: LiveData<String> = _moveStoreResult

    /** 주문 상세 조회 404 이벤트 **/
    private val _orderDetailResult404Event = MutableSharedFlow<Unit>()
    // No replay or buffer: if nothing is collecting when a 404 arrives, emit returns at once and
    // the event is lost.
    val orderDetailResult404Event: SharedFlow<Unit> = _orderDetailResult404Event.asSharedFlow()

    // Starts at 0 and changes only through updateOrderStatus.
    private val _orderStatus = MutableStateFlow(0)
    val orderStatus: StateFlow<Int> = _orderStatus.asStateFlow()

    /** 팝업 노출 관련 */
    var isAfter100CouponPopupDialogShown = false
        private set
    // These three flags are plain fields set by the screen through the update methods; nothing
    // here derives them.
    private var _needToShowRegisterBottomSheet = false
    private var _needToShowTransitionBottomSheet = false
    private var _needToShowTransitionDialog = false

    fun updateAfter100CouponPopupDialogShown(shown: Boolean) {
        isAfter100CouponPopupDialogShown = shown
    }

    fun updateNeedToShowRegisterBottomSheet(shown: Boolean) {
        _needToShowRegisterBottomSheet = shown
    }

    fun updateNeedToShowTransitionBottomSheet(shown: Boolean) {
        _needToShowTransitionBottomSheet = shown
    }

    fun updateNeedToShowTransitionDialog(shown: Boolean) {
        _needToShowTransitionDialog = shown
    }

    val needToShowRegisterBottomSheet: Boolean
        get() = _needToShowRegisterBottomSheet

    val needToShowTransitionBottomSheet: Boolean
        get() = _needToShowTransitionBottomSheet

    val needToShowTransitionDialog: Boolean
        get() = _needToShowTransitionDialog

    /** 다이얼로그 노출 횟수 제한 관련 */
    private var shownDialogCnt = 0
    // isMaxDialogShownCntReached uses a strict greater-than, so it is false for counts 0, 1 and 2
    // and first true after the third increment.
    private val maxDialogCnt = 2

    fun getShownDialogCnt() = shownDialogCnt
    fun increaseShownDialogCnt() { shownDialogCnt += 1 }
    fun isMaxDialogShownCntReached() = shownDialogCnt > maxDialogCnt

    init {
        // Starts the auto-sale fetch so the combined order flow has its flag ready early; the call
        // is not awaited.
        getMileageAutoSaleSettingState()
    }

    // Same result as getIsPassmoneyCardRegisterBottomSheetShown; both call the same use case.
    fun isPassmoneyCardRegisterBottomSheetShown(): Boolean {
        return getIsPassmoneyCardRegisterBottomSheetShown()
    }

    fun updateOrderStatus(orderStatus: Int) {
        _orderStatus.value = orderStatus
    }

    private fun getMileageAutoSaleSettingState() {
        viewModelScope.launch {
            when (val result = mileageMarketRepository.isAutoSaleMode()) {
                is ApiResult.Success -> {
                    _mileageAutoSaleSettingEnabledState.value = result.value
                }

                else -> Unit
            }
        }
    }

    /**
     * 함께주문 정보 가져오기
     */
    fun setOrderTogetherId(orderTogetherId: String?) {
        // Fire-and-forget: the action runs in viewModelScope with this ViewModel, and callers
        // cannot wait for it.
        viewModelScope.launch {
            SetOrderTogetherIdAction(orderTogetherId, this@PayResultViewModel).run()
        }
    }

    // A null id gives Result.success(null) without calling the use case. A use-case failure is
    // rethrown by getOrThrow and becomes Result.failure through runCatching.
    suspend fun getOrderTogetherSync(orderTogetherId: String?): Result<OrderTogetherModel?> = runCatching {
        if (orderTogetherId == null) return@runCatching null

        return@runCatching getOrderTogetherInfoByIdUseCase(orderTogetherId).getOrThrow()
    }


    // Suspends in the caller's scope. The identifier is the argument if non-blank, else
    // orderSummary's, else the current order's, else an empty string. For example, "" with a
    // summary id "A1" requests "A1".
    suspend fun getOrderDetail(identifier: String = "") {
        val resultFlow = orderUseCase.getOrderDetail(identifier.ifBlank { orderSummary?.identifier ?: orderInfo?.identifier ?: "" })

        when (resultFlow) {
            is ApiResult.Success -> {
                _orderStateFlow.value = resultFlow.value
            }

            is ApiResult.HttpError -> {
                val errorCode = resultFlow.code
                // A 404 goes only to orderDetailResult404Event, with no toast. Other HTTP codes
                // get a toast carrying the code.
                if (errorCode == 404) {
                    _orderDetailResult404Event.emit(Unit)
                } else {
                    baseToastMsg.postValue("($errorCode)주문 정보를 불러오는데 실패했습니다.")
                }
            }

            is ApiResult.Error -> {
                baseToastMsg.postValue("주문 정보를 불러오는데 실패했습니다.")
            }

            else -> Unit
        }
    }

    /**
     * 주문한 매장의 적립 매장 정보를 가져옴
     */
    fun getStoreMileageCard() {
        viewModelScope.launch {
            // Reads orderInfo when the coroutine runs, so getOrderDetail must already have
            // succeeded; otherwise an empty identifier is sent.
            val storeIdentifier = orderInfo?.store_identifier ?: ""
            // A null store ends the coroutine without posting, leaving any earlier store in place.
            val store = storeUseCase.getStoreInfoCheckBusinessTransfer(storeIdentifier) ?: return@launch

            storeInfo.postValue(store)
        }
    }

    // Null until getFranchiseInfo's flow emits; each emission replaces the previous value.
    // makeCouponActivityIntent reads it.
    internal var franchiseInfo: ResponseFranchiseInfo? = null

    /**
     * 매장의 프랜차이즈 정보를 가져옴
     */
    fun getFranchiseInfo(franchiseUUID: String) {
        viewModelScope.launch {
            storeUseCase.getFranchiseInfo(franchiseUUID).collect {
                franchiseInfo = it
            }
        }
    }

    /**
     * 쿠폰사용 액티비티 이동을 위한 인텐트 생성
     * @param context : 액티비티 컨텍스트
     * @return Returns an Intent object to use coupon
     *
     */
    fun makeCouponActivityIntent(context: Context): Intent {
        // Store extras are null if the store has not loaded yet. Franchise extras are added only
        // when franchiseInfo is set, and are copied to a local val first so the nullable property
        // can be smart-cast.
        val intent = Intent(context, CouponHistoryActivity::class.java)
        intent.putExtra("storeUUID", storeInfo.value?.identifier)
        intent.putExtra("storeName", storeInfo.value?.name)
        val franchiseInfo = this.franchiseInfo
        if (franchiseInfo != null) {
            intent.putExtra("franchiseUUID", franchiseInfo.franchiseIdentifier)
            intent.putExtra("franchiseName", franchiseInfo.franchiseName)
        }

        return intent
    }

    /**
     * 유저 정보를 갱신함
     */
    fun refreshUserInfo() {
        Dlog.i("유저 정보 갱신")
        // Runs on the IO dispatcher and discards the result; nothing here waits for it.
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.getUserInfoApi()
        }
    }

    fun getCurrentLocation(): SaveLocalData? = sharedRepo.currentLocation

    /**
     * 메뉴보드 쉐어링 그룹 선물하기 버튼의 visible 값 반환.
     * EnumMenuSharingStatus.ORDERED 상태일때 보이게 한다.
     */
    fun showMenuSharingGiftButton(): Boolean {
        // Null at any level (no order, no sharing group) collapses to false through the final ==
        // true.
        return orderInfo?.let { order ->
            order.share_menuboard_group?.let { group ->
                group.getMenuSharingStatus() == EnumMenuSharingStatus.ORDERED
            }
        } == true
    }

    /**
     * 메뉴보드 쉐어링 그룹 구매자만 방장에게 선물하기
     */
    fun giftMenuSharingMember() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends an empty identifier when the order has no sharing group. Errors from the flow
            // go to the error handler and results go to the collector, both given this ViewModel.
            val shareMenuboardGroupIdentifier = orderInfo?.share_menuboard_group?.identifier ?: ""
            orderUseCase.giftMenuSharingMember(shareMenuboardGroupIdentifier)
                .catch { GiftMenuSharingErrorHandler(this@PayResultViewModel).run(it) }
                .collect(GiftMenuSharingResultCollector(this@PayResultViewModel))
        }
    }

    // Returns (y, x) of the default location as floats. kotlin.Pair is spelled out because Pair is
    // imported from androidx.
    fun getDefaultLocation(): kotlin.Pair<Float, Float> {
        val location = sharedRepo.defaultLocation

        return kotlin.Pair(location.y.toFloat(), location.x.toFloat())
    }

    fun ableGiftMileageSnackBar() {
        userUseCase.setGiftMileageHomeSnackBarDisable(true)
    }

    // Passes storeInfo.value as is, which may be null before the store loads.
    fun getMapApplicationUrlScheme(mapType: EnumFindLocationType) = storeUseCase.makeMapApplicationUrlScheme(storeInfo.value, mapType)

    fun getKakaoNaviEndLocation(): Location {
        // Passes the store name, then longitude, then latitude as strings; with no store loaded
        // they become "", "0.0" and "0.0".
        return Location(storeInfo.value?.name ?: "", "${storeInfo.value?.longitude ?: 0.0f}", "${storeInfo.value?.latitude ?: 0.0f}")
    }

    fun getStoreFullAddress() = storeUseCase.getStoreFullAddress(storeInfo.value)

    fun checkOpenGiftFriendsActivity(): Boolean {
        // Both conditions must hold. The extension is called on a possibly null orderInfo,
        // together with the giftPoint set by the screen.
        return dateUseCase.isShowGiftPointPage() && orderInfo.checkPossibleGiftOrderFromPayResult(giftPoint)
    }

    fun checkStoreHaveMileagePosts() {
        // Captured before launch so the handler gets the same identifier as the request; empty if
        // the store is not loaded.
        val storeIdentifier = storeInfo.value?.identifier ?: ""

        viewModelScope.launch {
            // collectLatest cancels a handler still running for an older emission when a newer one
            // arrives.
            storeRepository.getStoreSalesMileageItemCount(storeIdentifier = storeIdentifier)
                .collectLatest { result ->
                    StoreMileageResultHandler(this@PayResultViewModel, storeIdentifier).run(result)
                }
        }
    }

    fun getIsPassmoneyCardRegisterBottomSheetShown(): Boolean {
        return getIsPassmoneyCardRegisterBottomSheetShownUseCase()
    }

    fun setPassmoneyCardRegisterBottomSheetShown() {
        setPassmoneyCardRegisterBottomSheetShownUseCase()
    }

    fun setVisibleCoffeeGiftEventFloating(isVisible: Boolean) {
        _isVisibleCoffeeGiftEventFloating.value = isVisible
    }

    /**
     * 기프티콘 이벤트 팝업을 노출해야하는지 여부 반환
     */
    suspend fun isShowCoffeeGiftEventPopup(): Boolean {
        // A failed use-case result defaults to true, so errors lead to showing the popup; the
        // checks below do the same except isAbleCollectTogether.
        return checkIsShowCommonCoffeeGiftEventPopupUseCase().getOrDefault(true)
    }

    /**
     * 주문완료 5회차 조건 충족 여부
     * - 현재 보고있는 주문완료 페이지가 새로진입한 경우
     * - 쿠폰을 사용했고
     * - 성공주문이 5회 이상일 경우
     * 기프티콘 이벤트 팝업을 노출해야하는지 여부 반환
     */
    suspend fun isShowFifthOverOrderCoffeeGiftEventPopup(): Boolean {
        // Checked in order: history, then a count below 5 (stored count below 4), then the coupon
        // extra, then the use case. Stored 4 gives 5 and passes the count test.
        return when {
            fromOrderHistory -> false
            getSucceedOrderCount() < 5 -> false
            _isUsedCoupon -> checkIsShowCommonCoffeeGiftEventPopupUseCase().getOrDefault(true)
            else -> false
        }
    }

    /**
     * 함께모으기 성공 이벤트 팝업을 노출해야하는지 여부 반환
     */
    suspend fun isShowCollectTogetherSuccessEventPopup(): Boolean {
        // Only opening from history blocks this; a use-case failure still returns true.
        return when {
            fromOrderHistory -> false
            else -> checkIsShowCollectTogetherSuccessEventPopupUseCase().getOrDefault(true)
        }
    }

    /**
     * 탈퇴회원 재가입시 이벤트 팝업을 노출해야하는지 여부 반환
     */
    suspend fun isShowExitUserCoffeeGiftEventPopup(): Boolean {
        // Requires the exit-user extra read at construction; without it the use case is never
        // called.
        return when {
            fromOrderHistory -> false
            !_isExitUserFromIntent -> false
            else -> checkIsShowCommonCoffeeGiftEventPopupUseCase().getOrDefault(true)
        }
    }

    /**
     * 기프티콘 3차 배포주차에 노출되는 팝업
     */
    suspend fun isShowCoffeeGiftPart3DeploymentWeekPopup(): Boolean {
        return when {
            fromOrderHistory -> false
            else -> checkIsShowCoffeeGiftPart3DeploymentWeekPopupUseCase().getOrDefault(true)
        }
    }

    /**
     * 함께모으기 가능 여부 확인
     */
    suspend fun isAbleCollectTogether(): Boolean {
        // Unlike the popup checks, a failure here defaults to false.
        return checkIsAbleCollectTogetherUseCase().getOrDefault(false)
    }
}
