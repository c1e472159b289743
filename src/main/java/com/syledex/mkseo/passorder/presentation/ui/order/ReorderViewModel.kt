/*
 * Drives the reorder checkout screen, which repeats a previously placed order with a newly chosen
 * payment method, pickup time and request text. The Order given to setReorderInfo is the data
 * source for price, menus, identifier and table number. Choosing a payment has two steps:
 * setSelectedCardAndShow stores the card and its label, then setPayMethod turns it into the
 * integer method that postReorderApi sends. checkAvailablePayBtn must be called again after any
 * selection change, because nothing else re-evaluates the pay button. After the request,
 * putOrderConfirmPayment, the analytics senders and addTrackingStoreTarget read the same order,
 * store and selection state, plus the order summary that setOrderId fills in.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.ad.common.json.Product
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.eventflow.EventFlow
import com.ralrarix.core.common.util.eventflow.MutableEventFlow
import com.ralrarix.core.common.util.eventflow.asEventFlow
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.GAPurchaseItem
import com.ralrarix.core_ui.model.UserActionPurchaseMenuItem
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.sendKakaoPurchaseEvent
import com.ralrarix.core_ui.util.sendPurchaseAppsFlyerEvent
import com.ralrarix.core_ui.util.sendPurchaseGAStandardEvent
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.order.OrderRequest
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.model.pay.NormalCardPayMethodData
import com.ralrarix.domain.model.pay.OrderPaymentMethodPGList
import com.ralrarix.domain.model.pay.map
import com.ralrarix.domain.model.useraction.ListField
import com.ralrarix.domain.model.useraction.UserActionMetaData
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.DisposableCupUseCase
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.event.passtto.CheckAndUpdatePassttoRequestDefaultValUseCase
import com.ralrarix.domain.usecase.event.passtto.GetStorePassttoEventAvailableUseCase
import com.ralrarix.domain.usecase.menu.GetMenuDiscountUseCase
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.order.GetRememberNormalCardCodeUseCase
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.pay.GetNormalCardListUseCase
import com.ralrarix.domain.usecase.pay.GetOrderPaymentMethodPGListUseCase
import com.ralrarix.domain.usecase.user.CheckIsExitUserUseCase
import com.ralrarix.domain.usecase.user.GetLocalLastIsPublishCashReceiptUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastIsPublishCashReceiptUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.convertRealPickUpTime
import com.ralrarix.feature.payment.PaymentError
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.data.repository.OrderRepository
import com.syledex.mkseo.passorder.data.room.TrackingStoreDatabase
import com.syledex.mkseo.passorder.data.room.TrackingStoreInfo
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.extractErrorMsg
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import retrofit2.HttpException
import retrofit2.Retrofit
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume

class ReorderViewModel @Inject constructor(
    @Named("Order") private val orderRepo: OrderRepository,
    @Named("Store") val storeRepo: StoreRepository,
    @Named("SharedPref") val sharedPrefRepo: SharedPrefRepository,
    val orderUseCase: OrderUseCase,
    private val userUseCase: UserUseCase,
    private val disposableCupUseCase: DisposableCupUseCase,
    val retrofit: Retrofit,
    private val trackingStoreDatabase: TrackingStoreDatabase,
    private val getStorePassttoEventAvailableUseCase: GetStorePassttoEventAvailableUseCase,

    private val getMenuDiscountUseCase: GetMenuDiscountUseCase,
    private val checkAndUpdatePassttoRequestDefaultValUseCase: CheckAndUpdatePassttoRequestDefaultValUseCase,

    private val getPassMoneyAmountUseCase: GetPassMoneyAmountUseCase,
    private val getPassMoneyAmountInLocalUseCase: GetPassMoneyAmountInLocalUseCase,
    private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    private val getBillingCardListUseCase: GetBillingCardListUseCase,

    private val getLocalLastIsPublishCashReceiptUseCase: GetLocalLastIsPublishCashReceiptUseCase,
    private val setLocalLastIsPublishCashReceiptUseCase: SetLocalLastIsPublishCashReceiptUseCase,
    private val checkIsExitUserUseCase: CheckIsExitUserUseCase,
    private val setLocalLastMethodOfPaymentUseCase: SetLocalLastMethodOfPaymentUseCase,
    private val setLocalLastCardIdUseCase: SetLocalLastCardIdUseCase,
    val getStoreHostedDiscountEventUseCase: GetStoreHostedDiscountEventUseCase,

    private val setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase: SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase,
    private val getRememberNormalCardCodeUseCase: GetRememberNormalCardCodeUseCase,
    private val getOrderPaymentMethodPGListUseCase: GetOrderPaymentMethodPGListUseCase,
    private val getNormalCardListUseCase: GetNormalCardListUseCase,
) : BaseViewModel() {

    // Gate that lets only one reorder request run at a time. postReorderApi claims it with
    // getAndSet(true); it is released here only on a client-side card check failure and in the
    // request flow's catch.
    val isRunningPostOrder = AtomicBoolean(false)
    // Source order for the reorder, set by setOrderData. Price checks, analytics payloads and the
    // request's orderUUID all read it, and each falls back to 0, an empty list or "" while it is
    // unset.
    private val order = MutableLiveData<Order>()
    val orderLiveData: LiveData<Order> get() = order

    // Store shown on the screen. initPickUpTime and addTrackingStoreTarget do nothing while it is
    // null; the analytics senders fall back to empty strings.
    val storeInfo = MutableLiveData<ResponseStore>()
    val storeInfoLiveData: LiveData<ResponseStore> get() = storeInfo

    // Billing cards of kind NORMAL_BILLING_CARD, split out by getCardListApi. A non-empty list
    // also makes the payment-list fallback in getOrderPaymentEventRemoteConfig include normal
    // billing cards.
    private val _normalBillingCardList = MutableStateFlow<List<ResponseCardInfo>>(emptyList())
    val normalBillingCardList: StateFlow<List<ResponseCardInfo>> get() = _normalBillingCardList.asStateFlow()

    // Billing cards of kind PASSMONEY_BILLING_CARD, split out of the same response by
    // getCardListApi.
    private val _passmoneyBillingCardList = MutableStateFlow<List<ResponseCardInfo>>(emptyList())
    val passmoneyBillingCardList: StateFlow<List<ResponseCardInfo>> get() =
        _passmoneyBillingCardList.asStateFlow()

    // Has no replay, so Complete reaches only collectors that are already subscribed; with none,
    // emit returns and the event is dropped.
    private val _getBillingCardListUiEvent = MutableSharedFlow<GetBillingCardsUiEvent>()
    fun getGetBillingCardListUiEvent(): SharedFlow<GetBillingCardsUiEvent> = _getBillingCardListUiEvent.asSharedFlow()

    private val _payList = MutableLiveData<List<PaymentType>>()
    val payList: LiveData<List<PaymentType>> get() = _payList

    // Pickup choice sent as receiveTime. -1 means not chosen, and 0 to 7 are the labelled choices
    // in setPickUpTime.
    private var _pickUpTimeIndex = -1
    val pickUpTimeIndex get() = _pickUpTimeIndex

    // Written only through postValue by the non-HTTP error branch of putOrderConfirmPayment;
    // orderResultCodeValue reads it as -1 until then.
    val _postOrderResultCode = MutableLiveData<Int>()
    val postOrderResultCode: LiveData<Int> get() = _postOrderResultCode

    // 선택한 결제 수단
    var _payMethodIndex = -1
    // Stays -1 until setPayMethod runs. postReorderApi and the analytics read this stored index
    // rather than the live selectedCard, so setPayMethod must follow a selection change.
    val payMethodIndex: Int get() = _payMethodIndex

    val _error471Message = MutableLiveData<String>()
    val error471Message: LiveData<String> get() = _error471Message

    // Display label for the pickup choice. setPickUpTime overwrites it together with
    // _pickUpTimeIndex.
    private val pickUpTime = MutableLiveData("지금")
    fun getPickUpTimeLiveData(): LiveData<String> = pickUpTime

    // "선택" is the placeholder label shown while no payment method is chosen.
    // setSelectedCardAndShow restores it for a null card.
    private val payMethod = MutableLiveData("선택")
    val payMethodLiveData: LiveData<String> get() = payMethod

    // Returned as MutableLiveData so callers can write the request text. setOrderData seeds it
    // from the previous order, and postReorderApi sends whatever value it holds at send time.
    private val edtRequest = MutableLiveData("")
    fun getEdtRequest(): MutableLiveData<String> = edtRequest

    // Written only by checkAvailablePayBtn, through postValue, as the AND of payment readiness and
    // a valid pickup index.
    private val isClickAblePayBtn = MutableLiveData(false)
    val isClickAblePayBtnLiveData: LiveData<Boolean> get() = isClickAblePayBtn

    // Set by isVisibleAgreementTerms after each pay-button check.
    private val _isVisibleTermsInfo = MutableLiveData(false)
    fun isVisibleTermsInfo(): LiveData<Boolean> = _isVisibleTermsInfo

    // One-shot results of putOrderConfirmPayment: Success, a Failure carrying the HTTP code, or
    // Server471Error carrying the server message.
    val _completeOrderState = MutableEventFlow<OrderUiState>()
    fun getCompleteOrderState(): EventFlow<OrderUiState> = _completeOrderState.asEventFlow()

    // Starts as Init and is handed, through this view model, to the remote-config callback created
    // in getOrderServerErrorRemoteConfig.
    val _orderServerErrorState = MutableStateFlow<OrderUiState>(OrderUiState.Init)
    fun getOrderServerErrorState(): StateFlow<OrderUiState> = _orderServerErrorState

    // getIsStorePassttoEventAvailable emits Loading first and then Complete, whether the lookup
    // succeeds or fails.
    private val _passttoRequestAvailableEvent = MutableSharedFlow<PassttoAvailableUiEvent>()
    fun getPassttoRequestAvailableEvent(): SharedFlow<PassttoAvailableUiEvent> = _passttoRequestAvailableEvent.asSharedFlow()

    // Receives CardIdEmpty when postReorderApi rejects a billing-card payment that has no card
    // identifier.
    private val _clientOrderVerifyFailEvent = MutableSharedFlow<OrderUiState.Fail.ClientOrderVerify>()
    fun getClientOrderVerifyFailEvent(): SharedFlow<OrderUiState.Fail.ClientOrderVerify> = _clientOrderVerifyFailEvent.asSharedFlow()

    // Seeded from shared preferences at construction and replaced by
    // updatePassttoRequestDefaultVal. The request sends it only ANDed with
    // isPassttoEventAvailable.
    val isPassttoRequested: MutableStateFlow<Boolean> = MutableStateFlow(sharedPrefRepo.getIsPassttoRequested())

    // Stays false until a successful availability lookup. A failed lookup leaves the last value in
    // place.
    private val _isPassttoEventAvailable = MutableStateFlow(false)
    val isPassttoEventAvailable: StateFlow<Boolean> = _isPassttoEventAvailable.asStateFlow()


    // nice_api 에서 일반카드 리스트 조회 후 저장
    var nicePayCardList: List<NormalCardPayMethodData> = emptyList()

    // 선택된 일반결제 카드
    private val _selectedNormalPayCard = MutableStateFlow<NormalCardPayMethodData?>(null)
    // Needed only for NORMAL_CARD_PAY; checkAvailablePayBtn keeps the pay button disabled for that
    // method while this is null.
    val selectedNormalPayCard: StateFlow<NormalCardPayMethodData?> get() = _selectedNormalPayCard.asStateFlow()

    // 사용자가 선택한 selected billing card
    private var _selectedCard: ResponseCardInfo? = null
    // Null means no payment selected. getPayMethodIndex then returns null and setPayMethod keeps
    // the previous index.
    val selectedCard: ResponseCardInfo?
        get() = _selectedCard

    // Order Payment MID 확인을 위한 결제 수단별 PG Map
    private val _orderPaymentPGMap = MutableStateFlow<Map<OrderMethodOfPayment, EnumPaymentGateway>>(
        OrderPaymentMethodPGList().map
    )
    // Starts from the default OrderPaymentMethodPGList mapping until setOrderPaymentPGMap replaces
    // it. postReorderApi looks up the selected DynamicPG method here to obtain the merchant ID.
    val orderPaymentPGMap: StateFlow<Map<OrderMethodOfPayment, EnumPaymentGateway>> =
        _orderPaymentPGMap.asStateFlow()

    // 선택된 결제 수단
    val selectedOrderPayMethod: OrderMethodOfPayment?
        get() = OrderMethodOfPayment.getInstanceByInt(
            getPayMethodIndex(this.selectedCard)
        )

    // 일반카드 결제에 사용할 PG
    val normalCardPG: EnumPaymentGateway?
        get() = orderPaymentPGMap.value[OrderMethodOfPayment.DynamicPG.NormalCard]


    // Starts the remote-config fetch for the server-error state as soon as the view model is
    // created.
    init {
        getOrderServerErrorRemoteConfig()
    }

    // -1 stands for "no code posted yet".
    val orderResultCodeValue get() = postOrderResultCode.value ?: -1

    // Enables the cash receipt only when the user has a non-blank receipt number, the stored
    // status maps to a known EnumCashReceiptType, and the locally saved choice is true. A missing
    // local choice counts as false.
    fun initCashReceipt() {
        publishCashReceipt = if(!(userInfo.cash_receipt_number.isNullOrBlank() || EnumCashReceiptType.getEnumCashReceiptType(userInfo.cash_receipt_status) == null)) {
            getLocalLastIsPublishCashReceiptUseCase() ?: false
        }
        else false
    }

    // Does not re-check the pay button; callers that change the card must run checkAvailablePayBtn
    // themselves, as setNormalPayCardListConfig does.
    fun updateSelectedNormalPayCard(card: NormalCardPayMethodData?) {
        _selectedNormalPayCard.value = card
    }

    // A null card list from the gateway keeps the previously loaded list. The selected card then
    // becomes the first entry whose bankCode equals the code remembered for this gateway; with no
    // match it becomes null. For example, a remembered code matching no entry leaves
    // NORMAL_CARD_PAY unpayable until the user picks a card.
    suspend fun setNormalPayCardListConfig(enumPaymentGateway: EnumPaymentGateway) {
        // 나이스 결제 카드 리스트로 설정
        nicePayCardList = getNormalCardList(
            enumPaymentGateway = enumPaymentGateway
        ) ?: nicePayCardList
        val rememberCode = getRememberNormalCardCodeUseCase(enumPaymentGateway)
        updateSelectedNormalPayCard(
            nicePayCardList.find { it.bankCode == rememberCode }
        )
        checkAvailablePayBtn()
    }

    // Replaces the current value with the default chosen by the use case, asynchronously in
    // viewModelScope.
    fun updatePassttoRequestDefaultVal() {
        viewModelScope.launch {
            isPassttoRequested.value = checkAndUpdatePassttoRequestDefaultValUseCase()
        }
    }


    // Applies the order on the main dispatcher of viewModelScope, so the order LiveData can be set
    // with value instead of postValue.
    fun setReorderInfo(order: Order) {
        viewModelScope.launch {
            setOrderData(order)
        }
    }


    // Parses the order's stored requests string. Only a non-blank user request replaces
    // edtRequest, so a blank one keeps the text already present.
    private fun setOrderData(order: Order) {
        this.order.value = order
        val request = OrderRequest.newInstance(order.requests)

        if (!request.userRequest.isNullOrBlank()) {
            edtRequest.value = request.userRequest
        }
    }

    // Only stored and returned here; no other member of this view model reads it.
    private var addCardIdentifier: String? = null

    fun setAddCardIdentifier(addCardIdentifier: String?) {
        this.addCardIdentifier = addCardIdentifier
    }

    fun getAddCardIdentifier(): String? = addCardIdentifier


    // Emits Loading, then queries the store. On success it stores the result (null counts as
    // false) and emits Complete. On failure it emits Complete and keeps the previous availability.
    fun getIsStorePassttoEventAvailable(storeIdentifier: String) {
        viewModelScope.launch {
            _passttoRequestAvailableEvent.emit(PassttoAvailableUiEvent.Loading)
            val resultCatching =  getStorePassttoEventAvailableUseCase(storeIdentifier)

            if(resultCatching.isSuccess) {
                 _isPassttoEventAvailable.value = resultCatching.getOrNull() ?: false
                _passttoRequestAvailableEvent.emit(PassttoAvailableUiEvent.Complete)
            }

            if(resultCatching.exceptionOrNull() != null) {
                _passttoRequestAvailableEvent.emit(PassttoAvailableUiEvent.Complete)
            }
        }


    }


    /** 패스오더 서버에 등록된 카드 유무 확인 **/
    suspend fun getCardListApi() {

        // Both billing-card kinds are requested in one call and separated locally by
        // billingCardKind.
        val passOrderBillingCardKinds = listOf(EnumBillingCardKind.NORMAL_BILLING_CARD, EnumBillingCardKind.PASSMONEY_BILLING_CARD,)
        val cardListResultCatching = getBillingCardListUseCase(passOrderBillingCardKinds)

        // On failure nothing changes: both lists keep their old contents and no Complete event is
        // emitted.
        cardListResultCatching.getOrNull()?.let { cardList ->
            _normalBillingCardList.value = cardList.filter { it.billingCardKind == "NORMAL_BILLING_CARD" }
            _passmoneyBillingCardList.value = cardList.filter { it.billingCardKind == "PASSMONEY_BILLING_CARD" }
            _getBillingCardListUiEvent.emit(GetBillingCardsUiEvent.Complete)
        }

    }


    // Holds the latest pay-button check, so a newer call cancels an older one and only the most
    // recent result is posted.
    private var checkPayAvailableJob: Job? = null
    // The button stays disabled for orders whose isUnder100PriceOrder is true. For passmoney
    // balance it is enabled when auto-charge is on, or else when actualPrice is not above the
    // balance; a price of 5000 with a balance of 4500 disables it. NORMAL_CARD_PAY needs a chosen
    // card; any other method only needs a selection. Passed arguments take the place of the
    // use-case lookups, and failed lookups count as false and 0.
    fun checkAvailablePayBtn(
        isPassmoneyAutoCharge: Boolean? = null,
        passmoneyAmount: Int? = null,
    ) {
        checkPayAvailableJob?.cancel()
        checkPayAvailableJob = null
        checkPayAvailableJob = viewModelScope.launch {
            val isAvailablePayBtn = if(order.value?.isUnder100PriceOrder() == true) {
                false
            } else {
                if(selectedCard?.name == PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName) {
                    val isPassmoneyAutoChargeVal = isPassmoneyAutoCharge ?: isPassMoneyAutoChargeUseCase().getOrNull() ?: false
                    if (isPassmoneyAutoChargeVal) true
                    else {
                        val passmoneyBalanceValue = passmoneyAmount ?: getPassMoneyAmountUseCase().getOrNull() ?: 0
                        (order.value?.actualPrice ?: 0) <= passmoneyBalanceValue
                    }
                } else if(selectedCard?.name == PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName) {
                    selectedNormalPayCard.value != null
                } else {
                    selectedCard != null
                }

            }

            val isPickUpTimeAvailableTemp = isPickUpTimeAvailable
            // Pickup validity is read before this cancellation point, so a check cancelled by a
            // newer call stops here instead of posting a stale result.
            yield()
            isClickAblePayBtn.postValue(isAvailablePayBtn && isPickUpTimeAvailableTemp)
            // Refreshes the terms visibility from the same selectedCard the check used.
            isVisibleAgreementTerms()
        }

    }

    // True only for the Samsung, Naver, Toss, Payco, Kakao and normal-card pay names. Billing
    // cards, passmoney balance and no selection give false.
    private fun isVisibleAgreementTerms() {
        _isVisibleTermsInfo.value =
            selectedCard?.let {
                when(it.name) {
                    PaymentType.PaymentMethod.SAMSUNG_PAY.shownName,
                    PaymentType.PaymentMethod.NAVER_PAY.shownName,
                    PaymentType.PaymentMethod.TOSS_PAY.shownName,
                    PaymentType.PaymentMethod.PAYCO.shownName,
                    PaymentType.PaymentMethod.KAKAO_PAY.shownName,
                    PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName -> true
                    else -> false
                }
            } ?: false
    }

    // A null selection leaves _payMethodIndex at its previous value instead of resetting it to -1.
    fun setPayMethod() {
        getPayMethodIndex(this.selectedCard)?.let {
            _payMethodIndex = it
        }
    }

    // Matches the card's display name against the easy-pay, passmoney-balance and normal-card-pay
    // names first. Any other card is treated as a billing card: PASSMONEY_BILLING_CARD maps to
    // PassmoneyBillingCard, and every other kind to NormalBillingCard. Only a null input returns
    // null.
    fun getPayMethodIndex(responseCardInfo: ResponseCardInfo?): Int? {
        responseCardInfo ?: return null

       return when {
            responseCardInfo.name == PaymentType.PaymentMethod.SAMSUNG_PAY.shownName ->
                OrderMethodOfPayment.DynamicPG.SamsungPay.value

            responseCardInfo.name == PaymentType.PaymentMethod.KAKAO_PAY.shownName ->
                OrderMethodOfPayment.DynamicPG.KakaoPay.value

            responseCardInfo.name == PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName ->
                OrderMethodOfPayment.Passorder.PassmoneyBalance.value

            responseCardInfo.name == PaymentType.PaymentMethod.NAVER_PAY.shownName  ->
                OrderMethodOfPayment.DynamicPG.NaverPay.value

            responseCardInfo.name == PaymentType.PaymentMethod.TOSS_PAY.shownName      ->
                OrderMethodOfPayment.DynamicPG.TossPay.value

            responseCardInfo.name == PaymentType.PaymentMethod.PAYCO.shownName      ->
                OrderMethodOfPayment.DynamicPG.PaycoPay.value

            responseCardInfo.name == PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName      ->
                OrderMethodOfPayment.DynamicPG.NormalCard.value

            else -> {
                if (responseCardInfo.billingCardKind == "PASSMONEY_BILLING_CARD") {
                    OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value
                } else {
                    OrderMethodOfPayment.Passorder.NormalBillingCard.value
                }
            }
        }
    }


    /** 재주문하기 **/
    fun postReorderApi() {
        // A second call while a request is running returns without doing anything.
        if(!isRunningPostOrder.getAndSet(true)) {
            viewModelScope.launch {
                sendGAEvent("aos_passorder_event", "request_post_reorder")

                // PG Payment MID
                val selectPayMethod = OrderMethodOfPayment.getInstanceByInt(this@ReorderViewModel.payMethodIndex)
                // Only DynamicPG methods get a merchant ID, computed from the gateway stored for
                // that method. Passorder methods send null.
                val paymentMID = if(selectPayMethod is OrderMethodOfPayment.DynamicPG) selectPayMethod.getMID(_orderPaymentPGMap.value[selectPayMethod]) else null

                // A card identifier is sent only for real billing cards. The easy-pay, balance and
                // normal-card-pay entries, or no selection, send null.
                val billingCardIdentifier = if(_selectedCard == null || _selectedCard!!.name in listOf(PaymentType.PaymentMethod.SAMSUNG_PAY.shownName, PaymentType.PaymentMethod.KAKAO_PAY.shownName, PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName, PaymentType.PaymentMethod.NAVER_PAY.shownName, PaymentType.PaymentMethod.TOSS_PAY.shownName, PaymentType.PaymentMethod.PAYCO.shownName, PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName)) null else _selectedCard!!.identifier

                // Both billing-card methods need an identifier. Without one the gate is released
                // and CardIdEmpty is emitted before any network call.
                if(selectPayMethod is OrderMethodOfPayment.Passorder  &&  (selectPayMethod == OrderMethodOfPayment.Passorder.NormalBillingCard || selectPayMethod == OrderMethodOfPayment.Passorder.PassmoneyBillingCard) && billingCardIdentifier.isNullOrBlank()) {
                    isRunningPostOrder.set(false)
                    _clientOrderVerifyFailEvent.emit(OrderUiState.Fail.ClientOrderVerify.CardIdEmpty)
                    return@launch
                }

                // For passmoney balance and both billing-card methods, starts the 10-second timer
                // that reports a slow payment unless cancelled first.
                if(_payMethodIndex == OrderMethodOfPayment.Passorder.PassmoneyBalance.value || _payMethodIndex == OrderMethodOfPayment.Passorder.NormalBillingCard.value || _payMethodIndex == OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value) {
                    cardTimeJob = checkPayTimeGA(true)
                }

                // Pickup index, request text and cash receipt flag are read at send time. Point,
                // coupon and gift lists are sent empty because reorders use none.
                orderUseCase.postReorder(
                    orderUUID = order.value?.identifier ?: "",
                    methodOfPayment = _payMethodIndex,
                    passOrderPoint = null,
                    storePoint = null,
                    receiveTime = _pickUpTimeIndex,
                    isPassttoRequested = isPassttoRequested.value && isPassttoEventAvailable.value,
                    request = edtRequest.value,
                    cardIdentifier = billingCardIdentifier,
                    couponInfo = listOf(),
                    publishCashReceipt = publishCashReceipt,
                    useGiftProductInfo = listOf(),
                    tableNumber = order.value?.table_number?.let { if (it <= 0) it else 0 } ?: -1,
                    merchantId = paymentMID,
                ).catch { e ->
                    // The error handler cancels cardTimeJob, posts the code and reports the
                    // failure; the gate is opened again so the user can retry.
                    isRunningPostOrder.set(false)
                    // Successful emissions go to ReorderPostOrderSuccessCollector, which receives
                    // this view model.
                    handlePostReorderError(e)
                }.collect(ReorderPostOrderSuccessCollector(this@ReorderViewModel))
            }
        }
    }


    /** 요청사항 추출 **/
    fun carveUserRequest() {
        // 요청사항 추출
        orderUseCase.carveOrderRequest(edtRequest.value ?: "")
    }


    /** 결제 방법 변경 **/
    private var publishCashReceipt = false
    // Set by setSelectedCardAndShow and initCashReceipt, then sent with the reorder and saved by
    // setLocalLastIsPublishCashReceipt.
    fun getPublishCashReceipt() = publishCashReceipt

    // Billing cards are labelled by kind. NORMAL_CARD_PAY shows "선택" during initialization when no
    // gateway is given or no card code is remembered for it; otherwise it shows its name. The
    // payment index and pay button are not updated here; setPayMethod and checkAvailablePayBtn do
    // that.
    fun setSelectedCardAndShow(card: ResponseCardInfo?, cashReceipt: Boolean, isInitializing: Boolean = false, enumPaymentGateway: EnumPaymentGateway? = null) {
        Dlog.i("cashReceipt : $cashReceipt")

        _selectedCard = card
        payMethod.value = when {
            card?.billingCardKind == "PASSMONEY_BILLING_CARD" -> {
                PaymentType.PaymentMethod.PASSMONEY_BILLING_CARD.shownName
            }

            card?.billingCardKind == "NORMAL_BILLING_CARD" -> {
                PaymentType.PaymentMethod.NORMAL_BILLING_CARD.shownName
            }

            card?.name == PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName -> {
                if (isInitializing) {
                    if(enumPaymentGateway == null) "선택"
                    else {
                        val rememberCode = getRememberNormalCardCodeUseCase(enumPaymentGateway)
                        if (rememberCode.isBlank()) "선택"
                        else card?.name
                    }
                } else card?.name
            }

            else -> card?.name ?: "선택"
        }

        // Each selection overwrites the cash receipt choice with the caller's value.
        publishCashReceipt = cashReceipt
    }

    /** 픽업시간 초기화 **/
    fun initPickUpTime() {
        // Reuses the previous order's pickup index only when it is at least the store's minimum.
        // For example, with a minimum of 2, a previous index of 3 shows "15분", while an index of 1
        // resets to -1 ("선택"). Without store info nothing changes.
        storeInfo.value?.let {
            val minPickUpTimeIndex = it.getMinimumPickUptimeIndex()
            var requestIdx = -1
            // requestIdx stays -1 when the previous order has no requests.
            order.value?.requests?.let { request -> requestIdx = OrderRequest.newInstance(request).requestIdx
            }

            if (minPickUpTimeIndex <= requestIdx)  {
                setPickUpTime(requestIdx)
            } else {
                setPickUpTime(-1)
            }
        }
    }

    /** 픽업시간 세팅
     * @param index 픽업시간 index. -1:픽업선택
     */
    fun setPickUpTime(index: Int) {
        // The index is stored as given, even outside 0 to 7; such values show "선택" and fail
        // isPickUpTimeAvailable.
        this._pickUpTimeIndex = index
        pickUpTime.value = when (index) {
            0 -> "지금"
            1 -> "5분"
            2 -> "10분"
            3 -> "15분"
            4 -> "20분"
            5 -> "30분"
            6 -> "40분"
            7 -> "1시간 이상"
            else -> "선택" // 에러 처리, -1 을 맞춤
        }
    }


    // Matches the eight labelled indexes 0 to 7 in setPickUpTime.
    val isPickUpTimeAvailable: Boolean
        get() = (_pickUpTimeIndex >= 0 && _pickUpTimeIndex < 8)

    val finalPrice: Int? get() {
        return order.value?.actualPrice
    }

    val storeName: String get() = storeInfo.value?.name ?: ""

    // Read from shared preferences on every access, so it reflects the latest saved user.
    val userInfo: User get() = sharedPrefRepo.sharedPrefUserInfo

    // The fetched user info is not used here; callers read it back through userInfo.
    fun refreshUserInfo(){
        viewModelScope.launch{
            userUseCase.getUserInfoApi()
        }
    }


    // Rebuilds the payment list as if no normal billing card exists.
    fun refreshPayListWithOutNormalCard(){
        _payList.value = orderUseCase.getOrderPayMethodList(
            isNormalBillingCardExist = false
        )
    }


    // Applies the same balance rule as checkAvailablePayBtn but for a single card. Any non-balance
    // method, including null, is accepted. For example, a price of 3000 with a balance of 3000
    // passes, and a balance of 2999 fails unless auto-charge is on.
    suspend fun checkIsAvailablePayMethod(
        data: ResponseCardInfo?,
        isPassmoneyAutoCharge: Boolean? = null,
        passmoneyAmount: Int? = null,
    ): Boolean {
        if (data?.name != PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName) return true

        val isPassmoneyAutoChargeVal = isPassmoneyAutoCharge ?: isPassMoneyAutoChargeUseCase().getOrNull() ?: false
        if (isPassmoneyAutoChargeVal) return true

        val orderPayPrice = order.value?.actualPrice ?: 0
        val passmoneyBalanceValue = passmoneyAmount ?: getPassMoneyAmountUseCase().getOrNull() ?: 0

        return (orderPayPrice <= passmoneyBalanceValue)
    }



    // Needs both an order summary and store info. Expiry is now plus the converted pickup minutes
    // plus a fixed 20; for example, 10 converted minutes expire 30 minutes from now.
    suspend fun addTrackingStoreTarget() {
        val orderSummary = orderSummary ?: return
        val storeInfo = storeInfo.value ?: return

        val timeMinute = _pickUpTimeIndex.convertRealPickUpTime()//minutes
        val expectedTime = 20//minutes
        val realTime = timeMinute + expectedTime

        // The database insert runs on the IO dispatcher. A missing store identifier or coordinate
        // returns from withContext before inserting.
        withContext(Dispatchers.IO) {
            trackingStoreDatabase.trackingDao().insertTrackingStore(
                TrackingStoreInfo(
                    storeIdentifier = storeInfo.identifier ?: return@withContext,
                    orderIdentifier = orderSummary.identifier,
                    latitude = storeInfo.latitude?.toDouble() ?: return@withContext,
                    longitude = storeInfo.longitude?.toDouble() ?: return@withContext,
                    expiredTime = GregorianCalendar().apply {
                        add(Calendar.MINUTE, realTime)
                    }.time
                )
            )
        }
    }



    // Set by setOrderId and read by the analytics, user-action and tracking code for the order
    // identifier.
    val orderSummary
        get() = _orderSummary

    // Returns null when no order is loaded; otherwise the use case computes the deposit from that
    // order.
    fun getCupDepositPrice(): Int? {
        return order.value?.let { order ->
            disposableCupUseCase.getCupDepositInOrder(order)
        }
    }

    // Sends menu names filtered by the use case and joined with commas, their count, and
    // actualPrice with 0 as the fallback.
    fun sendCompleteOrderToAppsFlyer() {
        val menuFoodName = orderUseCase.filterFoodNameReorder(
            order.value?.menus ?: listOf()
        ).joinToString(",")
        val menuFoodCount = orderUseCase.filterFoodCountReorder(
            order.value?.menus ?: listOf()
        )

        sendPurchaseAppsFlyerEvent(
            userId = userInfo.identifier ?: "",
            storeId = storeInfo.value?.identifier ?: "",
            storeName = storeInfo.value?.name ?: "",
            storeAddress = storeInfo.value?.address ?: "",
            orderedMenus = menuFoodName,
            orderMenuCnt = "$menuFoodCount",
            orderPrice = order.value?.actualPrice ?: 0
        )

    }

    // Sends the positional complete_order parameters and then the standard purchase event, both
    // marked as a reorder with no points, coupons or gifts. Each item's discount comes from
    // getMenuDiscountUseCase; a missing table number is -2.
    fun sendCompleteOrderToGA() {

        val menuFoodName = orderUseCase.filterFoodNameReorder(
            order.value?.menus ?: listOf()
        ).joinToString(",")

        val menuFoodCount = orderUseCase.filterFoodCountReorder(
            order.value?.menus ?: listOf()
        )

        val gaPurchaseItemList = order.value?.menus?.map { menu->
            GAPurchaseItem(
                itemName = menu.name ?: "",
                itemId = menu.identifier ?: "",
                itemPrice = menu.priceIncludeOptions.toDouble(),
                discountPrice = getMenuDiscountUseCase(menu = menu, storeInfo.value?.discounts, order.value?.table_number ?: -2).toDouble(),

                quantity = menu.count?.toLong() ?: 0L
            )
        }

        // Any exception while scanning menu events counts as "no hosted discount", so the purchase
        // events are still sent.
        val hasStoreHostedMenuDiscount = try {
            order.value?.menus?.any { menu ->
                menu.events?.any {
                    it.orderMenuEventType == "STORE_HOSTED_MENU_DISCOUNT_EVENT"
                } == true
            } == true
        } catch (e: Exception) {
            false
        }

        //맨앞에 action
        val completeOrderParam = arrayOf(
            "reorder",
            storeInfo.value?.identifier ?: "",                              //식별자
            menuFoodName,                                                   //메뉴명
            "${order.value?.actualPrice ?: 0}",                             //결제금액
            "$menuFoodCount",                                               //상품개수
            orderUseCase.getEventPayMethodValue(payMethodIndex),   //결제수단
            "true",                                                  //재주문 여부
            "false",                                             //같이주문하기 사용여부
            "0",                                           //사용한패스머니 포인트
            "0",                                               //사용한 매장포인트
            "0",                                              //사용한 쿠폰 금액
            "${order.value?.table_number ?: -2}",                                               //테이블 번호
            "false",
            "0",
        )

        // Parameter order matters: the receiver reads the values by position after the action name
        // "reorder".
        sendEventGAParamFromBase(
            "complete_order",
            *completeOrderParam
        )

        sendPurchaseGAStandardEvent( //step 상관 없이 올리는 표준 이벤트
            orderId = orderSummary?.identifier ?: "",
            referral = "reorder",
            storeId = storeInfo.value?.identifier ?: "",
            menuTotalCount = menuFoodCount,
            originalTotalPrice = order.value?.totalPriceIncludeOptions ?: 0,
            payMethod = orderUseCase.getEventPayMethodValue(payMethodIndex),
            isReorder = true,
            isMenuSharing = false,
            usedPassorderPoint = 0,
            usedMileagePoint = 0,
            usedCouponAmount = 0,
            tableNum = order.value?.table_number ?: -2,
            usedGiftProductAmount = 0,
            items = gaPurchaseItemList ?: listOf(),
            heventStatus = if (hasStoreHostedMenuDiscount) "menu_discount"
            else ""

        )

        // Cleared after sending so the referral value is not carried into a later completion.
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = ""
    }

    // Builds one product per menu. Price comes from menu.price cut to a whole number, with options
    // not included.
    fun sendCompleteOrderKakaoEvent() {
        val menuFoodCount = orderUseCase.filterFoodCountReorder(
            order.value?.menus ?: listOf()
        )

        sendKakaoPurchaseEvent(
            products = order.value?.menus?.map {
                Product().apply {
                    name = it.name ?: ""
                    quantity = it.count?.toInt() ?: 0
                    price = it.price?.toInt()?.toDouble() ?: 0.0
                }
            } ?: listOf(),
            menuTotalCount = menuFoodCount,
            originalTotalPrice = order.value?.totalPriceIncludeOptions ?: 0
        )
    }

    // A success record needs loaded menus and is skipped without them. The success metadata lists
    // menus, menu codes and the flattened option codes, and runCatching swallows any recordAction
    // failure. A failure record carries only the caller's metadata, without runCatching.
    @OptIn(InternalSerializationApi::class)
    fun sendPurchaseResponseUserAction(isSuccess: Boolean, errMetaData: ((UserActionMetaData.Builder) -> Unit)? = null) {
        if (isSuccess) {
            order.value?.menus?.map { menu->
                UserActionPurchaseMenuItem(
                    itemName = menu.name ?: "",
                    itemId = menu.identifier ?: "",
                    itemPrice = menu.priceIncludeOptions.toDouble(),
                    discountPrice = getMenuDiscountUseCase(menu = menu, storeInfo.value?.discounts, order.value?.table_number ?: -2).toDouble(),
                    quantity = menu.count?.toLong() ?: 0L
                )
            }?.let { userActionPurchaseMenuItemList->
                runCatching {
                    UserActionUtil.recordAction(
                        recordType = UserActionRecordType.RESPONSE,
                        actionName ="결제하기",
                        metadata = {
                            string("주문 식별자", orderSummary?.identifier ?: "")
                            string("매장명", storeInfo.value?.name ?: "")
                            string("매장 식별자", storeInfo.value?.identifier ?: "")
                            string("결제 수단", orderUseCase.getEventPayMethodValue(payMethodIndex))
                            number("결제 금액", order.value?.actualPrice ?: 0)
                            number("원가", order.value?.totalPriceIncludeOptions ?: 0)
                            boolean("재주문 여부", true)
                            boolean("같이주문 여부", false)
                            number("사용한 패스머니 포인트", 0)
                            number("사용한 매장 포인트", 0)
                            number("사용한 쿠폰 금액", 0)
                            number("사용한 상품권 금액", 0)
                            number("테이블 번호", order.value?.table_number ?: -2)
                            fields.add(ListField("메뉴", userActionPurchaseMenuItemList, UserActionPurchaseMenuItem::class.serializer()))
                            fields.add(ListField("메뉴 코드", order.value?.menus?.map { it.identifier ?: "" } ?: listOf(), String::class.serializer()))
                            fields.add(ListField("옵션 코드", order.value?.menus?.map { it.options ?: listOf() }?.flatten()?.map { it.identifier ?: "" } ?: listOf(), String::class.serializer()))
                        }
                    )
                }
            }
        }
        else {
           UserActionUtil.recordAction(
                recordType = UserActionRecordType.RESPONSE,
                actionName ="결제하기",
                metadata = errMetaData
            )
        }


    }

    // Delegates with the stored payment index and the selected card.
    fun isContainSyledexCard() = orderUseCase.isContainSyledexCardName(_payMethodIndex, this._selectedCard)

    // Starts the payment-time timer (labelled as the non-normal type) and calls the
    // confirm-payment API. Every result branch cancels that timer.
    fun putOrderConfirmPayment(orderId: String, paymentKey: String, paymentAmount: Int) {
        tossPaymentTimeJob = checkPayTimeGA(false)
        viewModelScope.launch {
            val result = orderRepo.putOrderConfirmPayment(orderId, paymentKey, paymentAmount)
            val errorTitle = "결제 승인 오류"

            // Success emits the server's isCompleted flag to the UI.
            if (result is ApiResult.Success) {
                val confirmPayment = result.value
                tossPaymentTimeJob?.cancel()
                _completeOrderState.emit(OrderUiState.Success(confirmPayment.isCompleted))
                sendGAEvent("aos_passorder_event", "put_confirm_payment_success")
            }

            if (result is ApiResult.HttpError) {
                val errCode = result.code
                val exception = result.exception
                tossPaymentTimeJob?.cancel()

                // Without a code or an HttpException only a GA event is sent; no UI state or user
                // action is recorded.
                if (errCode == null || exception !is HttpException) {
                    sendGAEvent(
                        "aos_passorder_error",
                        "put_confirm_payment_fail",
                        "errCode or exception Null : $errCode ${exception?.javaClass?.simpleName}"
                    )
                } else {
                    // A server custom message selects Server471Error with the extracted message;
                    // otherwise the UI gets Failure with the HTTP code.
                    val serverCustomMsgError = PaymentError.HttpError.checkAndGetServerCustomErrorMsg(exception)
                    if (serverCustomMsgError == null) {
                        _completeOrderState.emit(OrderUiState.Fail.Failure(errCode))
                        sendGAEvent(
                            "aos_passorder_error",
                            "put_confirm_payment_fail",
                            PaymentError.HttpError.createGuideMessage(errorTitle, exception)
                        )
                    } else {
                        val errorMsg = extractErrorMsg(exception, retrofit).toString()
                        _completeOrderState.emit(OrderUiState.Fail.Server471Error(extractErrorMsg(exception, retrofit)))
                        sendGAEvent(
                            "aos_passorder_error",
                            "put_confirm_payment_fail",
                            serverCustomMsgError.createGuideMessage(errorTitle, errorMsg)
                        )
                    }
                    // Records the failed payment together with the HTTP error code.
                    sendPurchaseResponseUserAction(false) { builder ->
                        builder.number("에러 코드", errCode)
                    }
                }
            }

            // Non-HTTP failures are reported through postOrderResultCode instead of the completion
            // event flow.
            if (result is ApiResult.Error) {
                val exception = result.exception
                tossPaymentTimeJob?.cancel()
                val nonHttpError = PaymentError.NonHttpError.getInstance(exception)
                _postOrderResultCode.postValue(nonHttpError.code)
                sendGAEvent("aos_passorder_error", "post_reorder_fail", nonHttpError.createGuideMessage(errorTitle))
                sendPurchaseResponseUserAction(false)
            }
        }
    }

    // Passes the remote-config key and this view model to the callback that updates the
    // server-error state.
    private fun getOrderServerErrorRemoteConfig() {
        // If the config value is absent or malformed, the state stays Init.
        FirebaseRemoteConfigUtil.getRemoteConfig(
            onSuccess = ReorderServerErrorRemoteConfigCallback("order_server_error_state", this)
        )
    }

    // Suspends until remote config answers. isResumed makes sure only the first of the failure
    // path and the success callback resumes the continuation. If cancelled, the assignment to
    // _payList is never reached.
    suspend fun getOrderPaymentEventRemoteConfig() {
        val isResumed = AtomicBoolean(false)
        val payList = suspendCancellableCoroutine<List<PaymentType>> { cont ->
            FirebaseRemoteConfigUtil.getRemoteConfig(
                onFailure = {
                    if (!isResumed.getAndSet(true)) {
                        // On failure the default list is used, including normal billing cards only
                        // when some were loaded.
                        cont.resume(orderUseCase.getOrderPayMethodList(normalBillingCardList.value.isNotEmpty()))
                    }
                },
                onSuccess = ReorderPaymentEventRemoteConfigCallback(
                    "order_payment_state_list", cont, isResumed, this, cont, isResumed,
                )
            )
            // Any exception from resuming during cancellation is reported to Crashlytics instead
            // of being thrown.
            cont.invokeOnCancellation {
                try {
                    cont.resume(orderUseCase.getOrderPayMethodList(normalBillingCardList.value.isNotEmpty()))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        _payList.value = payList
    }


    /* GA 이벤트 실제 소요시간 추가 */
    private var tossPaymentTimeJob: Job? = null

    // 결제 완료 예상 소요시간 초과 시 GA 이벤트 전송
    private fun checkPayTimeGA(isNormalPayType: Boolean): Job {
        // 100 waits of 100 ms, about 10 seconds, with payCurSec counting tenths. The event reports
        // payCurSec / 10 = 10 seconds and is sent only if the job is not cancelled first.
        return viewModelScope.launch {
            var payCurSec = 0
            repeat(100) {
                delay(100)
                ++payCurSec
            }
            sendGAEvent(
                "aos_passorder_error",
                if (isNormalPayType) "normal_pay_time_over" else "toss_pay_time_over",
                "결제 완료 예상 소요시간 초과. ${payCurSec / 10} 초"
            )
        }
    }


    // 결제 소요시간 GA 이벤트 Job
    var cardTimeJob: Job? = null
    // Persists the current cash receipt choice for initCashReceipt to read next time.
    fun setLocalLastIsPublishCashReceipt() {setLocalLastIsPublishCashReceiptUseCase(publishCashReceipt)}

    // Same comma-joined menu names that the completion analytics send.
    val joinedMenuNames: String get() {
        val menuFoodName = orderUseCase.filterFoodNameReorder(
            order.value?.menus ?: listOf()
        ).joinToString(",")
        return menuFoodName
    }

    // Same menu count that the completion analytics send.
    val menuCounts: Int get() {
        val menuCounts =  orderUseCase.filterFoodCountReorder(
            order.value?.menus ?: listOf()
        )
        return menuCounts
    }

    // Payment label derived from the stored index, so it depends on setPayMethod having run.
    val eventPayMethodStr: String get() = orderUseCase.getEventPayMethodValue(payMethodIndex)

    // Prefers the locally cached amount and calls the remote use case only when no local value
    // exists; failure gives 0.
    suspend fun getPassMoneyAmountInLocal(): Int = getPassMoneyAmountInLocalUseCase() ?: ( getPassMoneyAmountUseCase().getOrNull() ?: 0)

    // Local auto-charge flag first, then the remote use case; failure gives false.
    suspend fun isAutoChargeInLocal(): Boolean = isPassMoneyAutoChargeInLocalUseCase() ?: ( isPassMoneyAutoChargeUseCase().getOrNull() ?: false)


    // Cancels both payment timers and any pending pay-button check, so none of them posts after
    // the screen is gone.
    override fun onCleared() {
        super.onCleared()

        tossPaymentTimeJob?.cancel()
        cardTimeJob?.cancel()
        checkPayAvailableJob?.cancel()
        tossPaymentTimeJob = null
        cardTimeJob = null
        checkPayAvailableJob = null
    }

    // Outside the event the stored preference is left as it was.
    fun saveIsPassttoRequested() {
        if(isPassttoEventAvailable.value) { // 패스또 이벤트 중일 때만 저장

            sharedPrefRepo.saveIsPassttoRequested(isPassttoRequested.value)
        }

    }


    // Empties only the normal billing-card list; the passmoney list is untouched.
    fun clearNormalBillingCardList() { _normalBillingCardList.value = listOf() }

    // Passes only the enum's name to the use case.
    fun saveRememberNormalCardPayEnumName(enumNormalPayCard: EnumNormalPayCard) {
        setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase(enumNormalPayCard.name)
    }

    fun checkIsExitUser() = checkIsExitUserUseCase()

    fun setLocalLastMethodOfPayment(methodOfPayment: Int?) { setLocalLastMethodOfPaymentUseCase(methodOfPayment) }

    private fun setLocalLastCardId(cardId: String) { setLocalLastCardIdUseCase(cardId) }

    // Saves the selected card's identifier only for the two billing-card methods and only when
    // that identifier is non-null.
    fun setLocalLastCardIdWhenBillingCardPay(payMethod: OrderMethodOfPayment?) {
        if (payMethod == OrderMethodOfPayment.Passorder.NormalBillingCard
            || payMethod == OrderMethodOfPayment.Passorder.PassmoneyBillingCard)
            selectedCard?.identifier?.run { setLocalLastCardId(this) }
    }

    var _orderSummary: OrderSummary? = null
    // With no summary yet, reports a non-fatal exception to Crashlytics and creates one with the
    // id and completion flag. An existing summary only gets its identifier updated, and
    // isOrderCompletedInPassorder is not applied.
    fun setOrderId(orderId: String, isOrderCompletedInPassorder: Boolean) {
        if(orderSummary == null) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "OrderSummary is null, creating a new instance.(reorder)",
                )
            )

            _orderSummary = OrderSummary().apply {
                this.identifier = orderId
                this.isComplete = isOrderCompletedInPassorder
            }

        } else {
            orderSummary?.identifier = orderId
        }
    }

    // Replaces the whole method-to-gateway map that postReorderApi uses for merchant IDs.
    fun setOrderPaymentPGMap(orderPaymentPGList: Map<OrderMethodOfPayment, EnumPaymentGateway>) {
        _orderPaymentPGMap.value = orderPaymentPGList
    }

    // Returns the use case result unchanged; setOrderPaymentPGMap is a separate call.
    suspend fun getOrderPaymentMethodPGList() = getOrderPaymentMethodPGListUseCase()

    // Returns the gateway's normal card list; setNormalPayCardListConfig treats a null result as
    // "keep the current list".
    suspend fun getNormalCardList(enumPaymentGateway: EnumPaymentGateway) = getNormalCardListUseCase(enumPaymentGateway)
}
