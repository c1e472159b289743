/*
 * Holds the state of a gift-card purchase and calls the gift-card, auth and user layers for it.
 * The screen fills the selection fields through the setters. postGiftOrder then builds an order
 * request from those fields and publishes the created order through giftOrderData. After the
 * external payment step, putGiftOrderPayment confirms the order id, payment key and amount, and
 * reports success, a payment error or a toast. At construction, two remote config reads set the
 * service error state and merge per-method error and event flags into the payment method list.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.common.ServerErrorRemoteConfig
import com.ralrarix.domain.model.error.ResponseError
import com.ralrarix.domain.model.giftcard.ContactPhone
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.GiftOrder
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.model.order.OrderPaymentEventRemoteConfig
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.payment.enumset.EnumGiftCardPay
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Named

/**
 * Built by Hilt, with the two repositories chosen by their named qualifiers; orderUseCase is
 * internal, so code in the same module can reach it.
 */
@HiltViewModel
class GiftCardPayViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    @Named("Auth") private val authsRepo: AuthsRepository,
    internal val orderUseCase: OrderUseCase,
    private val userUseCase: UserUseCase,
    private val setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase: SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase,
    private val getRememberTossPayCardCodeUseCase: GetRememberTossPayCardCodeUseCase
) : BaseViewModel() {
    /**
     * Forwards the status straight to the user use case and keeps no copy here, so
     * getRememberPayStatus reads back the stored value.
     */
    fun setRememberPayStatus(status: Int){
        userUseCase.setRememberPayStatus(status)
    }

    fun getRememberPayStatus() = userUseCase.rememberPayStatus

    /**
     * A null card is ignored and nothing is stored; otherwise the enum constant's name string is
     * what gets passed on.
     */
    fun setRememberNormalPayCardEnumName(cardName: EnumNormalPayCard?) {
        cardName?.run { setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase(this.name) }
    }

    fun getRememberPayCode(): String = getRememberTossPayCardCodeUseCase()

    /**
     * Saves whatever paySendName holds at call time, so setSendName has to run first or the
     * initial value is what gets stored.
     */
    fun setRememberSendName() = userUseCase.setRememberSendName(paySendName)

    /**
     * Receives the HTTP status code when order creation fails, or 0 when that failure carried no
     * code.
     */
    private val _salesStateCode = MutableLiveData<Int>()
    val salesStateCode: LiveData<Int> = _salesStateCode

    /**
     * Pairs a status code with a message for a failed payment confirmation; putGiftOrderPayment
     * decides when each half is filled.
     */
    private val _payErrorState = MutableLiveData<Pair<Int, String>>()
    val payErrorState: LiveData<Pair<Int, String>> = _payErrorState

    // 상품권 결제 진행
    var paySelectProduct: SearchGiftProduct? = null
    /**
     * Must be non-null for postGiftOrder to send anything; its identifier goes into the order
     * request and the completion event.
     */
    var selectGiftCard: SearchGiftCardData.GiftCardData? = null
    var paySendName: String = ""
    /**
     * Each friend becomes one receiver in the order, and the list size is reported in the
     * completion event.
     */
    var paySelectFriend: List<GiftFriendData> = emptyList()
    var selectGiftCardMessage: String = ""
    var tossCardList: List<TossPayMethodData> = emptyList()

    // 상품권 주문 데이터
    private val _giftOrderData = MutableLiveData<GiftOrder>()
    val giftOrderData: LiveData<GiftOrder> = _giftOrderData

    // 상품권 결제 성공 여부
    private val _giftOrderPaymentStatus = MutableLiveData<Boolean>()
    val giftOrderPaymentStatus: LiveData<Boolean> = _giftOrderPaymentStatus

    // 간편 결제 정보
    var tossPayStatus: EnumGiftCardPay = EnumGiftCardPay.CREDIT

    /**
     * Internal mutable source so same-module code can post to it; getPaymentEventRemoteConfig
     * fills it on every outcome, including both fallback paths.
     */
    internal val _payList = MutableLiveData<List<PaymentType>>()
    val payList: LiveData<List<PaymentType>> = _payList

    // 토스페이먼츠 약관 경로
    val electronicTermsTossUrl = "https://pages.tosspayments.com/terms/user/"
    val personalInfoCollectionTossUrl = "https://pages.tosspayments.com/terms/privacy/consent1/"
    val personalInfoProvisionTossUrl = "https://pages.tosspayments.com/terms/privacy/consent2/"
    private val _noticeData = MutableLiveData<Notice>()
    val noticeData: LiveData<Notice> = _noticeData

    // 선물하기 에러 관련
    internal val _giftCardServerErrorState = MutableStateFlow<GiftCardUiState>(GiftCardUiState.Init)
    /**
     * Starts as Init and stays there if the remote value is missing or fails to decode.
     */
    val giftCardServerErrorState: StateFlow<GiftCardUiState> = _giftCardServerErrorState

    /**
     * Both reads start at construction, so their results may arrive before or after the screen
     * starts observing; LiveData and StateFlow hand the latest value to late observers.
     */
    init {
        getGiftCardServerErrorRemoteConfig()
        getPaymentEventRemoteConfig()
    }

    /** 상품권 주문 생성 API */
    fun postGiftOrder() {
        // Copies the selection into a local so the smart cast holds inside the coroutine; with no
        // gift card selected the call does nothing and posts nothing.
        val giftCard = selectGiftCard
        if (giftCard != null) {
            viewModelScope.launch {
                sendEventGAParamFromBase(
                    title = "aos_passorder_event",
                    param = *arrayOf("POST - GiftOrder 호출")
                )
                // paySelectProduct is force-unwrapped, so a product must be set before calling or
                // the coroutine throws. Each receiver's phone loses its hyphens, e.g. 12-34
                // becomes 1234. The payment method is sent as tossPayStatus.ordinal, so reordering
                // that enum changes the value sent.
                val result = giftCardRepo.postGiftOrder(
                    paymentMethodType = tossPayStatus.ordinal,
                    giftSenderName = paySendName,
                    giftSenderPhone = SharedPrefModule.userInfo.phone,
                    giftCardIdentifier = giftCard.identifier,
                    giftCardMessage = selectGiftCardMessage,
                    productIdentifier = paySelectProduct!!.identifier,
                    giftReceivers = paySelectFriend.map { ContactPhone(it.contactName, it.phone.replace("-", "")) }
                )
                when (result) {
                    is ApiResult.Success -> {
                        sendEventGAParamFromBase(
                            title = "aos_passorder_event",
                            param = *arrayOf("POST - GiftOrder 성공")
                        )
                        _giftOrderData.value = result.value
                    }
                    is ApiResult.HttpError -> {
                        val code = result.code
                        sendEventGAParamFromBase(
                            title = "aos_passorder_event",
                            param = *arrayOf("POST - GiftOrder 실패", code.toString(), result.exception?.message ?: "")
                        )
                        // A missing status code is posted as 0, so observers get a value on every
                        // HTTP failure.
                        _salesStateCode.value = code ?: 0
                    }
                    is ApiResult.Error -> {
                        sendEventGAParamFromBase(
                            title = "aos_passorder_event",
                            param = *arrayOf("POST - GiftOrder 실패", result.exception?.message ?: "")
                        )
                        baseToastMsg.value = "상품권 주문 생성에 실패했습니다."
                    }
                    else -> {}
                }
            }
        }
    }

    /** 상품권 결제 완료 처리 API */
    fun putGiftOrderPayment(orderId: String, paymentKey: String, paymentAmount: Int) {
        viewModelScope.launch {
            sendEventGAParamFromBase(
                title = "aos_passorder_event",
                param = *arrayOf("PUT - gift-order/confirm-payments 호출")
            )
            // A successful response carries a Boolean: true confirms the payment, while false is
            // treated as a failed confirmation that only shows a toast.
            when (val result = giftCardRepo.putGiftOrderPayment(orderId, paymentKey, paymentAmount)) {
                is ApiResult.Success -> {
                    if (result.value){
                        sendEventGAParamFromBase(
                            title = "aos_passorder_event",
                            param = *arrayOf("PUT - gift-order/confirm-payments 성공")
                        )
                        // Success is published before the completion event is sent, and that event
                        // reads the current selection fields rather than the response.
                        _giftOrderPaymentStatus.value = true

                        sendCompleteGiftToGA(paymentAmount)
                    }else{
                        sendEventGAParamFromBase(
                            title = "aos_passorder_event",
                            param = *arrayOf("PUT - gift-order/confirm-payments 실패")
                        )
                        baseToastMsg.value = "결제에 실패했습니다. 다시 시도해주세요"
                    }
                }
                is ApiResult.HttpError -> {
                    val throwable = result.exception as? HttpException
                    if (throwable != null) {
                        // A missing error body makes the !! throw, and that is caught here like
                        // any decode failure. In either case the status code is posted as a
                        // payment error. When the exception is not an HttpException, nothing is
                        // posted and no toast is shown.
                        val errorResponse =
                            runCatching {
                                Json.decodeFromString<ResponseError>(
                                    throwable.response()?.errorBody()?.string()!!
                                )
                            }
                        errorResponse.onSuccess {
                            // With a decoded body and a non-null code, the server message is
                            // posted with that code and two failure events are sent, one carrying
                            // the message and one carrying the code. A null code posts nothing.
                            val code = result.code
                            if (code != null){
                                if (it != null) {
                                    sendEventGAParamFromBase(
                                        title = "aos_passorder_event",
                                        param = *arrayOf("PUT - gift-order/confirm-payments 실패", it.message.toString())
                                    )
                                    _payErrorState.value = Pair(code, it.message.toString())
                                }
                                sendEventGAParamFromBase(
                                    title = "aos_passorder_event",
                                    param = *arrayOf("PUT - gift-order/confirm-payments 실패", code.toString())
                                )
                            }

                        }
                        errorResponse.onFailure {
                            _payErrorState.value = Pair(result.code ?: 0, "결제에 실패했습니다. 다시 시도해주세요")
                        }
                    }
                }
                is ApiResult.Error -> {
                    sendEventGAParamFromBase(
                        title = "aos_passorder_event",
                        param = *arrayOf("PUT - gift-order/confirm-payments 실패", result.exception?.message ?: "")
                    )
                    baseToastMsg.value = "결제에 실패했습니다. 다시 시도해주세요"
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the completion event with the pay label, paid amount, receiver count, card and product
     * identifiers and product price. A null selection falls back to an empty string, or to 0 for
     * the price.
     */
    private fun sendCompleteGiftToGA(paymentAmount: Int){
        sendEventGAParamFromBase(
            title = "complete_purchase_gift",
            param = *arrayOf(
                payStatusString(tossPayStatus.ordinal),
                paymentAmount.toString(),
                paySelectFriend.size.toString(),
                selectGiftCard?.identifier ?: "",
                paySelectProduct?.identifier ?: "",
                paySelectProduct?.price?.toString() ?: "0",
            )
        )
    }

    /**
     * Maps ordinals 0 to 3 to fixed labels and anything else to an empty string; it is fed
     * tossPayStatus.ordinal, so it depends on the declaration order of EnumGiftCardPay.
     */
    private fun payStatusString(payStatus: Int): String {
        return when(payStatus){
            0 ->{
                "카드"
            }
            1 ->{
                "삼성페이"
            }
            2 ->{
                "카카오페이"
            }
            3 ->{
                "토스페이"
            }
            else -> ""
        }
    }

    /**
     * Requests one term by wrapping the identifier in a single-item list. Any failure, HTTP or
     * not, shows the same toast and leaves noticeData unchanged.
     */
    fun getFirstTerm(termIdentifier : String){
        viewModelScope.launch {
            when(val result = authsRepo.getFirstTerm(listOf(termIdentifier))){
                is ApiResult.Success -> {
                    _noticeData.value = result.value
                }
                is ApiResult.HttpError -> {
                    baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
                }
                is ApiResult.Error -> {
                    baseToastMsg.value = "약관 정보를 가져오는데 실패하였습니다."
                }
                else -> {}
            }
        }
    }

    // 선물하기 서비스 중단 에러 확인
    private fun getGiftCardServerErrorRemoteConfig() {
        // Reads a JSON string under a fixed key; a decode failure is swallowed, and the state
        // keeps its previous value.
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig->
            runCatching {
                KotlinSerializationUtil.defaultJson.decodeFromString<ServerErrorRemoteConfig>(remoteConfig.getString("gift_server_error_state"))
            }.onSuccess { remoteData ->
                _giftCardServerErrorState.value = GiftCardUiState.ServerErrorState(remoteData.isError, remoteData.description)
            }
        }
    }

    private fun getPaymentEventRemoteConfig(){
        FirebaseRemoteConfigUtil.getRemoteConfig{ remoteConfig ->
            runCatching {
                // A decode failure falls back to the base list in onFailure, and an empty remote
                // list yields that same base list.
                KotlinSerializationUtil.defaultJson.decodeFromString<List<OrderPaymentEventRemoteConfig>>(remoteConfig.getString("order_payment_state_list"))
            }.onSuccess { result ->
                _payList.value = if(result.isEmpty()){
                    orderUseCase.initMarketabilityProductPayList()
                }else{
                    // Each base entry is compared by paymentMethod against every remote entry, and
                    // its error and event fields are overwritten in place on a match. If two
                    // remote entries share a method, the later one wins. Base entries with no
                    // match keep their defaults, so a remote entry flagging one method changes
                    // only that item.
                    orderUseCase.initMarketabilityProductPayList().map { its->
                        result.forEach{ item ->
                            if(its.paymentMethod == item.paymentMethod){
                                its.errorTitle = item.errorTitle
                                its.errorDescription = item.errorDescription
                                its.isError = item.isError
                                its.isEvent = item.isEvent
                                its.eventTitle = item.eventTitle
                                its.eventDescription = item.eventDescription
                            }
                        }
                        its
                    }
                }
            }.onFailure {
                _payList.value = orderUseCase.initMarketabilityProductPayList()
            }
        }
    }

    /**
     * The setters only store values, with no validation or publishing; postGiftOrder and the
     * completion event read these fields later.
     */
    fun setSelectFriend(friends: List<GiftFriendData>) {
        paySelectFriend = friends
    }

    fun setSelectGiftCardData(giftCard: SearchGiftCardData.GiftCardData) {
        selectGiftCard = giftCard
    }

    fun setSelectGiftCardMessageData(message: String) {
        selectGiftCardMessage = message
    }

    fun setSelectProduct(product: SearchGiftProduct) {
        paySelectProduct = product
    }

    fun setSendName(name: String) {
        paySendName = name
    }

    fun setTossCardListConfig(cardList: List<TossPayMethodData>) {
        tossCardList = cardList
    }

    /**
     * The type chosen here goes into the order request as an ordinal and is labelled through
     * payStatusString in the completion event.
     */
    fun setTossPayType(type: EnumGiftCardPay) {
        tossPayStatus = type
    }
}
