/*
 * Holds the state of an order payment screen and sends the order. The cart foods, store, table
 * number, coupons, points, gift cards and chosen pay method are kept in StateFlow and LiveData
 * fields. A new order starts with setOrderInfo and a reorder with setReorderInfo, which sets
 * _orderInfo and switches pricing and posting to the past order's actual price. Each change to the
 * cart, coupons, points or gift cards goes back through calculatePrice, which rewrites the price
 * values and then re-evaluates whether the chosen pay method can pay and whether the pay button is
 * enabled. postOrder or postReorder then hands everything to OrderUseCase, with results routed to
 * handler and collector objects that take this view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.eventflow.EventFlow
import com.ralrarix.core.common.util.eventflow.MutableEventFlow
import com.ralrarix.core.common.util.eventflow.asEventFlow
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.UserActionPurchaseMenuItem
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.model.pay.NormalCardPayMethodData
import com.ralrarix.domain.model.useraction.ListField
import com.ralrarix.domain.model.useraction.UserActionMetaData
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.calculateTotalPrice
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.event.passtto.CheckAndUpdatePassttoRequestDefaultValUseCase
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.pay.GetNormalCardListUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.time.CheckNowIsDisturbTimeUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer
import retrofit2.Retrofit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named

/**
 * View model of the pay screen (PayActivityKt): the cart handed over from the store screen, its
 * prices and discounts, the chosen pay method and the order post. The Reorder screen's
 * ReorderViewModel does the same for a past order.
 */
class PayViewModel @Inject constructor(
    @Named("SharedPref") val sharedPrefRepo: SharedPrefRepository,
    val orderUseCase: OrderUseCase,
    private val userUseCase: UserUseCase,
    val retrofit: Retrofit,
    private val eventRepository: EventRepository,
    val checkNowIsDisturbTimeUseCase: CheckNowIsDisturbTimeUseCase,
    private val checkAndUpdatePassttoRequestDefaultValUseCase: CheckAndUpdatePassttoRequestDefaultValUseCase,
    private val getPassMoneyAmountUseCase: GetPassMoneyAmountUseCase,
    private val getPassMoneyAmountInLocalUseCase: GetPassMoneyAmountInLocalUseCase,
    val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    private val getBillingCardListUseCase: GetBillingCardListUseCase,
    private val agreeMarketingAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
    private val getNormalCardListUseCase: GetNormalCardListUseCase,
    @Named("Present") private val giftCardRepository: GiftCardRepository,
) : BaseViewModel() {

    /**
     * Set to true by postOrder and postReorder before a request starts. Neither method sets it
     * back to false, so further calls return at once while it stays true.
     */
    val isRunningPostOrder = AtomicBoolean(false)
    /**
     * Holds the pay-time GA job, which is started only for the in-app balance and billing-card
     * methods when an order is posted.
     */
    var cardTimeJob: Job? = null

    // 주문할 메뉴 목록과 매장
    val foodListToOrder = MutableStateFlow<List<Food>?>(null)
    val storeInfo = MutableStateFlow<ResponseStore?>(null)

    // 테이블 번호: 음수이면 가져갈게요, 그 외는 먹고갈게요
    private val _tableNumber = MutableStateFlow(-1)
    /**
     * Reads the current flow value. It is -1 until setOrderInfo or setReorderInfo assigns a table.
     */
    val tableNumber: Int get() = _tableNumber.value
    /**
     * Passed to the order post as menuShareUUID; it stays null unless setOrderInfo supplies one.
     */
    var menuSharingIdentifier: String? = null
    /**
     * Stays an empty wrapper when setOrderInfo gets null, and is passed to the new-order mileage
     * calculation.
     */
    var storeEventAllInfo = StoreEventWrapper()

    private val _isPrepaymentMode = MutableLiveData(false)
    val isPrepaymentMode: LiveData<Boolean> get() = _isPrepaymentMode

    /**
     * Started eagerly, so it follows _tableNumber from construction and shows "" until the flow
     * first emits.
     */
    val forHereOrToGoText: StateFlow<String> =
        EatOrTakeOutFlow(_tableNumber).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The default of -1 makes the cart priced as take-out until a table number is set.
     */
    private val isTakeOut: Boolean get() = _tableNumber.value < 0

    // 이벤트 메뉴와 일반 메뉴
    internal val eventMenuFoods = EventMenuFoodsFlow(foodListToOrder, this)
    /**
     * Both are built from foodListToOrder and this view model, so they are recomputed only when a
     * new list is assigned to the cart flow.
     */
    internal val nonEventMenuFoods = NonEventMenuFoodsFlow(foodListToOrder, this)

    /**
     * Ranks event menus for sorting, and the first matching case wins. A food with both a
     * store100Event and a brand100EventMenu sorts as 0, and a food with only the store-100 price
     * discount flag sorts as 2. Plain menus come last as 3.
     */
    val eventMenuComparator: Comparator<Food> = compareBy<Food> { food ->
        when {
            food.discountPrice.store100Event != null -> 0
            food.discountPrice.brand100EventMenu != null -> 1
            food.discountPrice.isAbleAppliedStore100PriceDiscount -> 2
            else -> 3
        }
    }

    /**
     * True exactly for the foods that eventMenuComparator ranks 0 to 2.
     */
    fun isEventMenu(food: Food): Boolean =
        food.discountPrice.store100Event != null ||
                food.discountPrice.brand100EventMenu != null ||
                food.discountPrice.isAbleAppliedStore100PriceDiscount

    // 할인 금액 (메뉴 수량 반영)
    private fun sumOfFoods(selector: (Food) -> Int): StateFlow<Int> =
        foodListToOrder.map { list -> list?.sumOf { selector(it) * it.count } ?: 0 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Each sum multiplies a per-item amount by the food's count. If selector gives 500 and count
     * is 3, the sum is 1,500; a null cart gives 0. A StateFlow emits only when a new list is
     * assigned, so changing a Food's count in place is not picked up; the cart methods below
     * therefore replace the list.
     */
    val passorderDiscountPrice: StateFlow<Int> = sumOfFoods { it.discountPrice.passOrderDiscountPrice }
    val takeOutDiscountPrice: StateFlow<Int> = sumOfFoods { it.discountPrice.takeOutDiscountPrice }
    /**
     * Counts only foods with the store-100 price discount flag; a null event discount also adds 0.
     */
    val store100PriceDiscountPrice: StateFlow<Int> = sumOfFoods { food ->
        if (food.discountPrice.isAbleAppliedStore100PriceDiscount) food.discountPrice.getEventDiscountPrice(food)?.discountPrice ?: 0 else 0
    }
    /**
     * The per-item amount is the event's original price minus the charged price. For an original
     * price of 4,500, a price of 100 and a count of 2, the sum is 4,400 × 2 = 8,800.
     */
    val store100OneHundredWonDiscountPrice: StateFlow<Int> = sumOfFoods { food ->
        food.discountPrice.store100Event?.let { it.eventMenuOriginalPrice - food.price } ?: 0
    }
    /**
     * Works the same way as the store event, using the brand event menu's originalPrice.
     */
    val brand100OneDiscountPrice: StateFlow<Int> = sumOfFoods { food ->
        food.discountPrice.brand100EventMenu?.let { it.originalPrice - food.price } ?: 0
    }

    /**
     * Each text flow starts as "" and is kept hot in viewModelScope from construction.
     */
    val passorderDiscountPriceText: StateFlow<String> =
        PriceTextFlow(passorderDiscountPrice, this).stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val takeOutDiscountPriceText: StateFlow<String> =
        PriceTextAltFlow(takeOutDiscountPrice, this).stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val store100PriceDiscountPriceText: StateFlow<String> =
        DiscountPriceTextFlowA(store100PriceDiscountPrice, this).stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val store100OneHundredWonDiscountPriceText: StateFlow<String> =
        DiscountPriceTextFlowB(store100OneHundredWonDiscountPrice, this).stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val brand100OneDiscountPriceText: StateFlow<String> =
        DiscountPriceTextFlowC(brand100OneDiscountPrice, this).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * 할인 금액 문구. 0원은 할인 표시 없이 "0원", 그 외는 isPlus 가 아니면 "-" 를 붙인다.
     */
    fun getDiscountPriceText(price: Int, isPlus: Boolean): String =
        if (price == 0) "0원" else "${if (isPlus) "+" else "-"}${formatMoney(price)}원"

    // 방해금지 모드
    val _disturbMode = MutableStateFlow<ResponseDisturbData?>(null)
    /**
     * Stays false until _disturbMode holds a non-null value, because filterNotNull drops the
     * initial null.
     */
    val isLayoutDisturbVisible: StateFlow<Boolean> =
        DisturbModeFlow(_disturbMode.filterNotNull(), this).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Each call launches a new collection. Errors go to disturbModeCatch and values go to
     * DisturbModeCollector, so nothing is returned here.
     */
    fun getUserDisturb() {
        viewModelScope.launch {
            userUseCase.getUserDisturbApi()
                .catch { disturbModeCatch(this, it) }
                .collect(DisturbModeCollector(this@PayViewModel))
        }
    }

    // 쿠폰
    val passerUsedCouponList = MutableStateFlow<List<ResponseCoupon>>(emptyList())
    /**
     * Set only by calculateCouponPrice and subtracted from the final price in calculatePrice.
     */
    val couponPrice = MutableLiveData(0)

    // 포인트, 마일리지
    val usedPassOrderPoint = MutableLiveData(0)
    /**
     * LiveData.map computes a new text only while the result has an active observer. The sign is
     * "-" because points reduce the price.
     */
    val usedPassOrderPointText: LiveData<String> = usedPassOrderPoint.map { getDiscountPriceText(it ?: 0, false) }
    val usedMileagePoint = MutableLiveData(0)
    val usedMileagePointText: LiveData<String> = usedMileagePoint.map { getDiscountPriceText(it ?: 0, false) }
    /**
     * Filled by the mileage collectors that calculatePrice launches.
     */
    val saveMileagePoint = MutableLiveData(0)
    /**
     * Recomputed by calculatePrice for new orders and set once by setReorderInfo for reorders.
     */
    val saveMileageStamp = MutableLiveData(0)

    // 기프티콘(금액권): OpenGiftCardTask 가 ArrayList 로 넘기므로 ArrayList 로 둔다.
    private val _usedGiftProductList = MutableLiveData<List<UsableGiftCard>>(arrayListOf())
    val usedGiftProductList: LiveData<List<UsableGiftCard>> get() = _usedGiftProductList
    /**
     * Sums useAmount over the chosen gift cards. calculatePrice reads its value, and as a LiveData
     * map it follows the list only while it is observed.
     */
    val useGiftProductAmount: LiveData<Int> = _usedGiftProductList.map { list -> list.sumOf { it.useAmount } }
    private val _usableGiftProductCount = MutableLiveData(0)
    val usableGiftProductCount: LiveData<Int> get() = _usableGiftProductCount

    // 일회용컵 보증금
    private val _disposableCupDeposit = MutableLiveData(0)
    val disposableCupDeposit: LiveData<Int> get() = _disposableCupDeposit
    /**
     * Shown with "+" because the deposit adds to the price.
     */
    val disposableCupDepositText: LiveData<String> = _disposableCupDeposit.map { getDiscountPriceText(it ?: 0, true) }

    // 주문 금액: 할인 전 메뉴 금액 (재주문은 주문의 실결제 금액)
    private val _orderPrice = MutableLiveData(0)
    /**
     * For a new order this is the original menu price before discounts.
     */
    val orderPrice: LiveData<Int> get() = _orderPrice

    // 메뉴 할인 합계
    private val _discountPrice = MutableLiveData(0)
    val discountPrice: LiveData<Int> get() = _discountPrice
    val discountPriceText: LiveData<String> = _discountPrice.map { getDiscountPriceText(it ?: 0, false) }

    /**
     * Sent as the request text of both postOrder and postReorder.
     */
    val passerRequest = MutableLiveData("")

    val isCashReceiptRequestChecked = MutableStateFlow(false)
    /**
     * Read from shared preferences once at construction. It is later overwritten by
     * updatePassttoRequestDefaultVal or setReorderInfo.
     */
    val isPassttoRequested: MutableStateFlow<Boolean> = MutableStateFlow(sharedPrefRepo.getIsPassttoRequested())

    // 최종 결제 금액
    private val _finalPayPriceFlow = MutableStateFlow(0)
    /**
     * calculatePrice coerces this value at 0, so it is never negative.
     */
    val finalPayPriceFlow: StateFlow<Int> get() = _finalPayPriceFlow.asStateFlow()
    val finalPayPrice: Int get() = _finalPayPriceFlow.value

    // 결제 수단
    val _payList = MutableLiveData<List<PaymentType>>()
    val payList: LiveData<List<PaymentType>> get() = _payList

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    val _getPaymentInfoRemoteConfigUiEvent = MutableSharedFlow<GetPaymentRemoteConfigInfoUiEvent>()
    fun getGetPaymentInfoRemoteConfigUiEvent() = _getPaymentInfoRemoteConfigUiEvent.asSharedFlow()

    /**
     * -1 means no method has been chosen. Otherwise it holds an OrderMethodOfPayment value, and it
     * is sent as the pay method.
     */
    var payMethodIndex = -1
    /**
     * Sent as cardInfo by postOrder and by identifier only by postReorder.
     */
    val payCard = MutableLiveData<ResponseCardInfo?>()

    private val _normalBillingCardList = MutableLiveData<List<ResponseCardInfo>>()
    val normalBillingCardList: LiveData<List<ResponseCardInfo>> get() = _normalBillingCardList

    /**
     * Lets getNormalBillingCardList keep the user's card after the list is reloaded.
     */
    private var selectedNormalBillingCardIdentifier: String? = null
    /**
     * Set to the last card's identifier, or to null when the list is empty, each time
     * getPassmoneyBillingCard succeeds.
     */
    var lastBillingCardId: String? = null

    // 나이스 일반결제 카드 리스트와 선택된 카드
    var nicePayCardList: List<NormalCardPayMethodData> = emptyList()
    /**
     * Must be non-null for the NormalCard method to be payable.
     */
    private val _selectedNormalPayCard = MutableStateFlow<NormalCardPayMethodData?>(null)
    val selectedNormalPayCard: StateFlow<NormalCardPayMethodData?> get() = _selectedNormalPayCard.asStateFlow()

    // 패스머니
    var passMoneyAmountState = 0
    /**
     * Rewritten by updateIsAbleToPayByPaymentType; for the balance method it is checked against
     * passMoneyAmountState.
     */
    private val isAbleToPayByPaymentType = MutableStateFlow(false)
    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun isAbleToPayByPaymentType(): MutableStateFlow<Boolean> = isAbleToPayByPaymentType

    private val _isClickAblePayBtn = MutableLiveData(false)
    val isClickAblePayBtn: LiveData<Boolean> get() = _isClickAblePayBtn

    // 주문 결과
    val postOrderCode = MutableLiveData<Int>()
    /**
     * Its identifier goes into the success user-action record.
     */
    var orderSummary: OrderSummary? = null
    val _error471Message = MutableLiveData<String>()
    val error471Message: LiveData<String> get() = _error471Message

    /**
     * A one-shot event flow, so each completion is delivered as a single event.
     */
    val _completeOrderState = MutableEventFlow<OrderUiState>()
    fun getCompleteOrderState(): EventFlow<OrderUiState> = _completeOrderState.asEventFlow()

    /**
     * Starts as Init and, unlike the completion events, keeps its last state for new collectors.
     */
    val _orderServerErrorState = MutableStateFlow<OrderUiState>(OrderUiState.Init)
    fun getOrderServerErrorState(): StateFlow<OrderUiState> = _orderServerErrorState

    // 픽업 시간 (-1: 선택 전)
    var pickUpTimeIndex = -1

    /**
     * Reads shared preferences on each access rather than caching the user.
     */
    val userInfo: User get() = sharedPrefRepo.sharedPrefUserInfo

    init {
        // Runs once per view model. The callback receives the "order_server_error_state" key
        // together with this view model.
        FirebaseRemoteConfigUtil.getRemoteConfig(
            onSuccess = OrderServerErrorRemoteConfigCallback("order_server_error_state", this)
        )
    }

    /**
     * 가게 화면에서 넘어온 주문 정보를 세팅한다.
     */
    fun setOrderInfo(foods: List<Food>, store: ResponseStore, tableNumber: Int, menuSharingIdentifier: String?, storeEventAllInfo: StoreEventWrapper?) {
        // Set before the prices are computed, because calculatePrice and the mileage calculation
        // read these fields.
        this.menuSharingIdentifier = menuSharingIdentifier
        storeEventAllInfo?.let { this.storeEventAllInfo = it }
        _tableNumber.value = tableNumber
        storeInfo.value = store
        // 픽업 시간은 매장의 최소 준비 시간부터 시작한다 (알 수 없으면 "지금").
        pickUpTimeIndex = store.getMinimumPickUptimeIndex().coerceAtLeast(0)
        // The cart is assigned last, so the flows derived from it already see the final store and
        // table number.
        foodListToOrder.value = foods
        // Prices must be computed before the remote-config request, which receives this view
        // model.
        calculatePrice()
        getPaymentRemoteConfig()
    }

    // 재주문에서 포인트/쿠폰을 쓰려고 넘어온 경우의 주문 (재주문 모드)
    var _orderInfo: Order? = null
    /**
     * True once setReorderInfo has run. It switches calculatePrice, couponTargetPrice and the
     * mileage path to the past order.
     */
    val isReorder: Boolean get() = _orderInfo != null

    /**
     * 재주문 화면에서 넘어온 주문과 선택 값을 세팅한다. 결제 금액은 주문의 실결제 금액에서 시작한다.
     */
    fun setReorderInfo(
        order: Order,
        store: ResponseStore,
        selectedCard: ResponseCardInfo?,
        pickUpTimeIndex: Int,
        userRequest: String?,
        isPassttoRequested: Boolean,
        publishCashReceipt: Boolean,
    ) {
        // Set first, so isReorder is already true when calculatePrice runs below.
        _orderInfo = order
        storeInfo.value = store
        _tableNumber.value = order.table_number
        // The card chosen on the other screen is used as-is. setPayMethod then launches the
        // payability check.
        payCard.value = selectedCard
        // The method chosen on the Reorder screen comes with its card: wallets and easy pays by
        // name, anything else by its billing-card kind.
        selectedCard?.let { card ->
            setPayMethod(
                when (card.name) {
                    PaymentType.PaymentMethod.SAMSUNG_PAY.shownName -> OrderMethodOfPayment.DynamicPG.SamsungPay.value
                    PaymentType.PaymentMethod.KAKAO_PAY.shownName -> OrderMethodOfPayment.DynamicPG.KakaoPay.value
                    PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName -> OrderMethodOfPayment.Passorder.PassmoneyBalance.value
                    PaymentType.PaymentMethod.NAVER_PAY.shownName -> OrderMethodOfPayment.DynamicPG.NaverPay.value
                    PaymentType.PaymentMethod.TOSS_PAY.shownName -> OrderMethodOfPayment.DynamicPG.TossPay.value
                    PaymentType.PaymentMethod.PAYCO.shownName -> OrderMethodOfPayment.DynamicPG.PaycoPay.value
                    PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName -> OrderMethodOfPayment.DynamicPG.NormalCard.value
                    else -> if (card.billingCardKind == "PASSMONEY_BILLING_CARD") OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value
                    else OrderMethodOfPayment.Passorder.NormalBillingCard.value
                }
            )
        }
        this.pickUpTimeIndex = pickUpTimeIndex
        passerRequest.value = userRequest ?: ""
        this.isPassttoRequested.value = isPassttoRequested
        isCashReceiptRequestChecked.value = publishCashReceipt
        // Uses the coupon list held at the time of the call. calculatePrice returns from its
        // reorder branch before it recomputes the stamp, so this value stays until the next call
        // here.
        saveMileageStamp.value = orderUseCase.calculateSaveMileageStampInReorder(order.menus ?: listOf(), passerUsedCouponList.value)
        calculatePrice()
        getPaymentRemoteConfig()
    }

    fun setPrepaymentMode(isPrepaymentMode: Boolean) {
        _isPrepaymentMode.value = isPrepaymentMode
    }

    fun updatePassttoRequestDefaultVal() {
        viewModelScope.launch {
            // The use case runs in a coroutine, so the flag changes after this method returns.
            isPassttoRequested.value = checkAndUpdatePassttoRequestDefaultValUseCase()
        }
    }

    private fun getPaymentRemoteConfig() {
        // Called again after each setOrderInfo or setReorderInfo, with the
        // "order_payment_state_list" key.
        FirebaseRemoteConfigUtil.getRemoteConfig(
            onSuccess = OrderPaymentEventRemoteConfigCallback("order_payment_state_list", this)
        )
    }

    /**
     * 메뉴 가격, 할인, 쿠폰, 포인트, 기프티콘으로 최종 결제 금액을 다시 계산한다. 보증금(컵 옵션)은 메뉴 가격에 이미 들어 있다.
     */
    fun calculatePrice() {
        val foods = foodListToOrder.value ?: emptyList()
        // The take-out flag comes from the table number and the store discounts, so the table must
        // be set before this call.
        val menuPrice = foods.calculateTotalPrice(storeInfo.value?.discounts, isTakeOut)
        // The menu discount is the original price minus the discounted price. For 12,000 and
        // 10,500 it is 1,500.
        _discountPrice.value = menuPrice.originalPrice - menuPrice.discountedPrice
        _disposableCupDeposit.value = menuPrice.depositPrice
        // A reorder shows the past order's actual price in place of the original menu price.
        _orderPrice.value = _orderInfo?.actualPrice ?: menuPrice.originalPrice

        // 재주문은 주문의 실결제 금액에서 할인을 뺀다.
        val orderPrice = _orderInfo?.actualPrice ?: menuPrice.discountedPrice
        // For a discounted price of 10,000 with a 2,000 coupon, 1,000 points, no mileage and an
        // 8,000 gift card, the result is -1,000, which the next line stores as 0.
        val finalPrice = orderPrice -
                (couponPrice.value ?: 0) -
                (usedPassOrderPoint.value ?: 0) -
                (usedMileagePoint.value ?: 0) -
                (useGiftProductAmount.value ?: 0)
        _finalPayPriceFlow.value = finalPrice.coerceAtLeast(0)

        // The payability check runs in a coroutine, so this first check uses the previous
        // payability. updateIsAbleToPayByPaymentType checks the button again when it finishes.
        checkIsClickAblePayBtn()
        viewModelScope.launch { updateIsAbleToPayByPaymentType() }
        if (isReorder) {
            // 재주문은 적립 대상 메뉴 금액에서 쿠폰과 사용 포인트를 빼고 적립한다.
            val store = storeInfo.value ?: return
            viewModelScope.launch {
                // The price comes from MileagePointCalculation with this view model, and the
                // result is handled by ReorderSaveMileagePointCollector.
                orderUseCase.calculateSaveMileagePointInReorder(
                    price = MileagePointCalculation(this@PayViewModel)(),
                    store = store,
                    usedCouponList = passerUsedCouponList.value,
                    usedMileagePoint = usedMileagePoint.value ?: 0,
                ).collect(ReorderSaveMileagePointCollector(this@PayViewModel))
            }
            // Ends the reorder path so the new-order stamp and point calculations do not run for a
            // past order.
            return
        }
        // The stamp depends on the current cart and coupons and is recomputed on every call.
        saveMileageStamp.value = orderUseCase.calculateSaveMileageStamp(foods, passerUsedCouponList.value)
        val store = storeInfo.value ?: return
        viewModelScope.launch {
            // The result is collected asynchronously, so saveMileagePoint changes after this
            // method returns.
            orderUseCase.calculateSaveMileagePoint(
                cartList = MileagePointFoodListProvider(this@PayViewModel)(),
                store = store,
                tableNumber = tableNumber,
                usedCouponList = passerUsedCouponList.value,
                storeAllEventInfo = storeEventAllInfo,
                usedMileagePoint = usedMileagePoint.value ?: 0,
            ).collect(SaveMileagePointCollector(this@PayViewModel))
        }
        checkIsClickAblePayBtn()
    }

    /**
     * 패스오더 포인트를 사용한다. 사용 전 결제 금액 기준으로 OrderUseCase 가 사용 가능한 포인트를 정하고,
     * 음수(-1, -2, -3)는 사용할 수 없는 이유라서 사용 포인트를 바꾸지 않고 그대로 돌려준다.
     */
    fun usePassOrderPoint(usedPoint: Int): Int {
        // Adds back the points already in use, so re-entering an amount replaces it rather than
        // stacking. A final price of 8,000 with 1,000 points used gives a base of 9,000.
        val priceBeforePoint = finalPayPrice + (usedPassOrderPoint.value ?: 0)
        val result = orderUseCase.calculateUsedPassOrderPoint(userInfo.passorder_point ?: 0, usedPoint, priceBeforePoint)
        // A negative result leaves the used points and prices unchanged.
        if (result >= 0) {
            usedPassOrderPoint.value = result
            calculatePrice()
        }
        return result
    }

    fun clearUsedPassOrderPoint() {
        usedPassOrderPoint.value = 0
        calculatePrice()
    }

    /**
     * 매장 포인트를 사용한다. 규칙은 패스오더 포인트와 같고 기준은 매장의 최소 사용 포인트다 (OrderUseCase).
     * 음수(-1, -2, -3)는 사용할 수 없는 이유라서 사용 포인트를 바꾸지 않고 그대로 돌려준다.
     */
    fun useMileagePoint(usedPoint: Int): Int {
        // Without mileage data on the store, it returns -1 and changes nothing.
        val mileageInfo = storeInfo.value?.mileageData ?: return -1
        // As with pass-order points, the mileage already in use is added back before the new
        // amount is checked.
        val priceBeforePoint = finalPayPrice + (usedMileagePoint.value ?: 0)
        val result = orderUseCase.calculateUsedMileagePoint(mileageInfo, mileageInfo.userTotalPoint, usedPoint, priceBeforePoint)
        if (result >= 0) {
            usedMileagePoint.value = result
            calculatePrice()
        }
        return result
    }

    fun clearUsedMileagePoint() {
        usedMileagePoint.value = 0
        // Recalculation also updates the stamp and the mileage-point estimate.
        calculatePrice()
    }

    fun setUsedCouponList(couponList: List<ResponseCoupon>) {
        // Only stores the list. couponPrice changes once calculateCouponPrice runs, which also
        // recalculates the prices.
        passerUsedCouponList.value = couponList
    }

    // 쿠폰이 적용되는 금액: 메뉴 할인 후 금액 (재주문은 주문의 실결제 금액)
    val couponTargetPrice: Int
        get() = _orderInfo?.actualPrice
            ?: (foodListToOrder.value ?: emptyList()).calculateTotalPrice(storeInfo.value?.discounts, isTakeOut).discountedPrice

    /**
     * 적용한 쿠폰의 할인 금액을 계산한다. 쿠폰은 메뉴 할인 후 금액에 적용된다.
     */
    fun calculateCouponPrice() {
        viewModelScope.launch {
            // The coupon is priced on couponTargetPrice, so with a reorder it applies to the past
            // order's actual price.
            couponPrice.value = orderUseCase.calculateCouponPrice(couponTargetPrice, passerUsedCouponList.value)
            calculatePrice()
        }
    }

    // 사용 가능 상품권 수
    fun loadUsableGiftProductCount() {
        viewModelScope.launch {
            (giftCardRepository.getUsableGiftProductCount() as? ApiResult.Success)?.let { _usableGiftProductCount.value = it.value }
        }
    }

    fun setUsedGiftProductList(list: List<UsableGiftCard>, usableCount: Int) {
        // Stores a new ArrayList copy, so later changes to the caller's list do not reach this
        // state.
        _usedGiftProductList.value = ArrayList(list)
        _usableGiftProductCount.value = usableCount
        calculatePrice()
    }

    fun addMenu(food: Food) {
        val foods = foodListToOrder.value ?: emptyList()
        // Changes the passed Food itself, so a count of 0 or less becomes 1 on the caller's object
        // too.
        food.count = if (food.count <= 0) 1 else food.count
        // Appends a new entry, even when an equal food is already in the cart.
        foodListToOrder.value = foods + food
        calculatePrice()
    }

    fun changePriceDiscountMenu(targetFood: Food, newFood: Food) {
        val foods = foodListToOrder.value ?: return
        newFood.count = targetFood.count
        // Matches by identity, so only that exact Food instance is replaced. The new food takes
        // over the old count.
        foodListToOrder.value = foods.map { if (it === targetFood) newFood else it }
        calculatePrice()
    }

    /**
     * 한 개 더 담을 때 선택한 옵션의 남은 수량이 있는지 확인한다. 수량 제한이 없는 옵션(-1)은 항상 가능하다.
     */
    fun checkAvailableOptionQuantity(food: Food, position: Int): Boolean {
        val foods = foodListToOrder.value ?: return false
        // position is only checked to be inside the cart; the option counts come from the passed
        // food.
        if (position !in foods.indices) return false
        val selectedOptions = food.foodOptionCategory.flatMap { it.foodOption }.filter { it.isSelected }
        return selectedOptions.all { option ->
            if (option.quantity == -1) return@all true
            // Counts every cart line that has this option selected, times the line's count. With
            // two lines of count 2 each, usedInCart is 4.
            val usedInCart = foods.sumOf { cartFood ->
                cartFood.foodOptionCategory.flatMap { it.foodOption }
                    .count { it.isSelected && it.optionCode == option.optionCode } * cartFood.count
            }
            // Requires at least one unit left, so a quantity of 5 with 4 used allows one more and
            // a quantity of 4 does not.
            option.quantity - usedInCart > 0
        }
    }

    /**
     * 메뉴 수량을 count 만큼 바꾼다. 0 이하가 되면 목록에서 뺀다.
     */
    fun calculateCartOptionQuantity(food: Food, count: Int) {
        // count is a change, not a new total. For a food with count 2, count -2 gives 0 and the
        // line is removed.
        val foods = foodListToOrder.value ?: return
        val newCount = food.count + count
        foodListToOrder.value = if (newCount <= 0) {
            // Removes by identity, so an equal but separate Food line stays in the cart.
            foods.filterNot { it === food }
        } else {
            // A copy with the new count, so the list differs from the one shown and the sums follow.
            foods.map { if (it === food) food.copy(count = newCount) else it }
        }
        calculatePrice()
    }

    suspend fun agreeMarketingAndEventNotification(originalIsAgreeMarketing: Boolean) {
        // The caller passes the original marketing agreement state, and the call suspends until
        // the use case finishes.
        agreeMarketingAndEventNotificationAgreementUseCase(originalIsAgreeMarketing)
    }

    /**
     * 적용한 쿠폰 중 브랜드 100원 이벤트 쿠폰이 이미 사용되었는지 서버에 확인한다.
     */
    suspend fun checkBrand100EventCouponUsed(): ApiResult<Boolean> =
        eventRepository.checkUseBrand100EventCoupon(passerUsedCouponList.value.map { it.identifier })

    // 카드
    suspend fun getNormalBillingCardList() {
        // A failed lookup leaves the list and payCard as they were.
        getBillingCardListUseCase(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD)).getOrNull()?.let { cardList ->
            _normalBillingCardList.value = cardList
            // Keeps the chosen card if it is still listed; otherwise it takes the first card, or
            // null for an empty list.
            payCard.value = cardList.find { it.identifier == selectedNormalBillingCardIdentifier } ?: cardList.firstOrNull()
        }
    }

    /**
     * A failed lookup returns an empty list and leaves lastBillingCardId unchanged.
     */
    suspend fun getPassmoneyBillingCard(): List<ResponseCardInfo> =
        getBillingCardListUseCase(listOf(EnumBillingCardKind.PASSMONEY_BILLING_CARD)).getOrNull()
            ?.also { lastBillingCardId = it.lastOrNull()?.identifier }
            ?: emptyList()

    fun setSelectedNormalBillingCardIdentifier(identifier: String?) {
        // Takes effect on the next getNormalBillingCardList call.
        selectedNormalBillingCardIdentifier = identifier
    }

    /**
     * The card companies of the card gateway; a failed lookup keeps the list as it was.
     */
    suspend fun setNicePayCardList(enumPaymentGateway: EnumPaymentGateway) {
        nicePayCardList = getNormalCardListUseCase(enumPaymentGateway) ?: nicePayCardList
    }

    fun updateSelectedNormalPayCard(card: NormalCardPayMethodData?) {
        _selectedNormalPayCard.value = card
        // Changing the card can make the NormalCard method payable, so the check runs again.
        viewModelScope.launch { updateIsAbleToPayByPaymentType() }
    }

    fun setPayMethod(index: Int) {
        // The index is stored before the check starts, because the check reads payMethodIndex.
        payMethodIndex = index
        viewModelScope.launch { updateIsAbleToPayByPaymentType() }
    }

    // 패스머니
    suspend fun refreshPassMoneyAmount() {
        // Falls back to the locally stored amount when the server call gives no value.
        passMoneyAmountState = getPassMoneyAmountUseCase().getOrNull() ?: getPassMoneyAmountInLocalUseCase()
    }

    suspend fun setUserInfo() {
        // Any failure is caught and dropped, and the returned value is not used here.
        runCatching { userUseCase.getUserInfoApi() }
    }

    /**
     * 결제 수단별로 결제할 수 있는지 갱신한다. 패스머니 잔액 결제는 자동충전이거나 잔액이 충분해야 한다.
     */
    suspend fun updateIsAbleToPayByPaymentType() {
        isAbleToPayByPaymentType.value = when (payMethodIndex) {
            // The method is payable if auto-charge is on, or if the balance covers the price. With
            // a price of 12,000, a balance of 10,000 and no auto-charge, it is not payable. A
            // failed auto-charge lookup counts as off.
            OrderMethodOfPayment.Passorder.PassmoneyBalance.value ->
                (isPassMoneyAutoChargeUseCase().getOrNull() ?: false) || finalPayPrice <= passMoneyAmountState
            // Card payment through the gateway needs a selected card company.
            OrderMethodOfPayment.DynamicPG.NormalCard.value -> selectedNormalPayCard.value != null
            -1 -> false
            else -> true
        }
        // Updates the button after the payability change, which closes the asynchronous check that
        // calculatePrice and setPayMethod start.
        checkIsClickAblePayBtn()
    }

    fun updateIsPayTypeSelected(isPrepaymentMode: Boolean) {
        // Runs UpdateIsPayTypeSelectedAction with the given mode and this view model in
        // viewModelScope.
        viewModelScope.launch { UpdateIsPayTypeSelectedAction(isPrepaymentMode, this@PayViewModel)() }
    }

    fun checkIsClickAblePayBtn() {
        // The button is enabled only with a non-empty cart, a chosen method and a payable method.
        _isClickAblePayBtn.value = !foodListToOrder.value.isNullOrEmpty() &&
                payMethodIndex != -1 &&
                isAbleToPayByPaymentType.value
    }

    /**
     * 주문을 요청한다. 진행 중인 주문이 있으면 무시한다.
     */
    fun postOrder() {
        // getAndSet sets the flag and returns its old value in one step, so two quick taps start
        // only one request.
        if (isRunningPostOrder.getAndSet(true)) return
        viewModelScope.launch {
            sendGAEvent("aos_passorder_event", "request_post_order")
            val store = storeInfo.value
            // Used only to find the merchant id, which is sent only for gateway methods.
            val paymentMethod = OrderMethodOfPayment.getInstanceByInt(payMethodIndex)
            if (payMethodIndex == OrderMethodOfPayment.Passorder.PassmoneyBalance.value ||
                payMethodIndex == OrderMethodOfPayment.Passorder.NormalBillingCard.value ||
                payMethodIndex == OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value
            ) {
                // 결제 소요 시간 GA: 20초, 30초 경과를 보낸다. 주문 결과가 오면 취소된다.
                cardTimeJob = viewModelScope.launch { checkPayTimeGA(true) }
            }
            // Sends the full cart and all price parts. A missing store becomes an empty store id,
            // and errors go to PostOrderErrorHandler before collection ends.
            orderUseCase.postOrder(
                cartList = foodListToOrder.value ?: emptyList(),
                storeUUID = store?.identifier ?: "",
                userInfo = userInfo,
                payMethod = payMethodIndex,
                pay = finalPayPrice,
                tableNumber = tableNumber,
                passOrderPoint = usedPassOrderPoint.value,
                receiveTime = pickUpTimeIndex,
                isPassttoRequested = isPassttoRequested.value,
                request = passerRequest.value,
                cardInfo = payCard.value,
                couponInfo = passerUsedCouponList.value,
                storePoint = usedMileagePoint.value,
                publishCashReceipt = isCashReceiptRequestChecked.value,
                menuShareUUID = menuSharingIdentifier,
                useGiftProductInfo = usedGiftProductList.value ?: emptyList(),
                merchantId = if (paymentMethod is OrderMethodOfPayment.DynamicPG) paymentMethod.getMID(null) else null,
            ).catch { e ->
                PostOrderErrorHandler(this@PayViewModel)(this, e)
            }.collect(PostOrderSuccessCollector(this@PayViewModel))
        }
    }

    /**
     * 재주문을 포인트/쿠폰/기프티콘과 함께 요청한다. 진행 중인 주문이 있으면 무시한다.
     */
    fun postReorder() {
        // Returns without a past order before the flag is set, so a later call can still post.
        val order = _orderInfo ?: return
        if (isRunningPostOrder.getAndSet(true)) return
        viewModelScope.launch {
            sendGAEvent("aos_passorder_event", "request_post_reorder")
            val paymentMethod = OrderMethodOfPayment.getInstanceByInt(payMethodIndex)
            if (payMethodIndex == OrderMethodOfPayment.Passorder.PassmoneyBalance.value ||
                payMethodIndex == OrderMethodOfPayment.Passorder.NormalBillingCard.value ||
                payMethodIndex == OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value
            ) {
                cardTimeJob = viewModelScope.launch { checkPayTimeGA(true) }
            }
            // Sends the past order's identifier and its own table number. Only the card's
            // identifier is sent, not the full card.
            orderUseCase.postReorder(
                orderUUID = order.identifier ?: "",
                methodOfPayment = payMethodIndex,
                passOrderPoint = usedPassOrderPoint.value,
                storePoint = usedMileagePoint.value,
                receiveTime = pickUpTimeIndex,
                isPassttoRequested = isPassttoRequested.value,
                request = passerRequest.value,
                cardIdentifier = payCard.value?.identifier,
                couponInfo = passerUsedCouponList.value,
                publishCashReceipt = isCashReceiptRequestChecked.value,
                useGiftProductInfo = usedGiftProductList.value ?: emptyList(),
                tableNumber = order.table_number,
                merchantId = if (paymentMethod is OrderMethodOfPayment.DynamicPG) paymentMethod.getMID(null) else null,
            ).catch { e ->
                PostReorderErrorHandler(this@PayViewModel)(this, e)
            }.collect(PostReorderSuccessCollector(this@PayViewModel))
        }
    }

    /**
     * On success it records the cart, prices and payment details. On failure it records only the
     * given error metadata.
     */
    fun sendPurchaseResponseUserAction(isSuccess: Boolean, errMetaData: (UserActionMetaData.Builder.() -> Unit)? = null) {
        if (isSuccess) {
            // With no cart, nothing is recorded.
            val foods = foodListToOrder.value ?: return
            // The item discount is the price minus the discounted price. A price of 4,000 that
            // applyDiscount brings to 3,500 records 500.
            val menuItems = foods.map { food ->
                UserActionPurchaseMenuItem(
                    itemName = food.name,
                    itemId = food.identifier,
                    itemPrice = food.priceIncludeOptions.toDouble(),
                    discountPrice = (food.price - food.discountPrice.applyDiscount(food.price)).toDouble(),
                    quantity = food.count.toLong()
                )
            }
            // Any exception thrown while the success record is built or sent is caught and
            // dropped.
            runCatching {
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.RESPONSE,
                    actionName = "결제하기",
                    metadata = {
                        string("주문 식별자", orderSummary?.identifier ?: "")
                        string("매장명", storeInfo.value?.name ?: "")
                        string("매장 식별자", storeInfo.value?.identifier ?: "")
                        string("결제 수단", orderUseCase.getEventPayMethodValue(payMethodIndex))
                        number("결제 금액", finalPayPrice)
                        boolean("재주문 여부", false)
                        boolean("같이주문 여부", false)
                        number("사용한 패스머니 포인트", usedPassOrderPoint.value ?: 0)
                        number("사용한 매장 포인트", usedMileagePoint.value ?: 0)
                        number("사용한 쿠폰 금액", couponPrice.value ?: 0)
                        number("사용한 상품권 금액", useGiftProductAmount.value ?: 0)
                        number("테이블 번호", tableNumber)
                        fields.add(ListField("메뉴", menuItems, UserActionPurchaseMenuItem::class.serializer()))
                        fields.add(ListField("메뉴 코드", foods.map { it.identifier }, String::class.serializer()))
                    },
                )
            }
        } else {
            // The failure record is sent without the success path's exception catch.
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.RESPONSE,
                actionName = "결제하기",
                metadata = errMetaData
            )
        }
    }
}
