/*
 * Holds the purchase screen's state for one mileage post. setMileagePost, setEasyPayMode,
 * setCardPayMode and setCardMethod each end in updatePayButtonActivated, which recomputes the pay
 * button from the free-sale flag and the current selection. purchaseMileage keeps the sales order
 * identifier from a successful order, and confirmPurchaseMileage sends that stored value, so
 * confirmation belongs after a success on postOrderResult. Three remote config reads started in
 * init fill the server-error state, the card list and the pay list through callbacks.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.order.EnumRememberMileagePurchasePayMethod
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.common.ServerErrorRemoteConfig
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.order.OrderPaymentEventRemoteConfig
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.repository.MileageTradeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

/**
 * Purchase of one mileage market post: the order API gives a sales order identifier, Toss takes
 * the payment, and the confirm API closes it. The chosen pay method is remembered for next time.
 */
@HiltViewModel
class MileagePurchaseViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val orderUseCase: OrderUseCase,
    private val mileageTradeRepository: MileageTradeRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase: SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase,
    private val getRememberTossPayCardCodeUseCase: GetRememberTossPayCardCodeUseCase
) : BaseViewModel() {

    /**
     * Read from shared preferences on every access; nothing is cached here.
     */
    val userIdentifier: String
        get() = sharedPrefRepository.getSharedPrefUserUUID()

    // 토스페이먼츠 약관 경로
    val electronicFinancialTransactionsTerms = EnumPaymentGateway.TOSS_PAYMENTS.electronicTermsUrl
    val usePersonalInformationTerms = EnumPaymentGateway.TOSS_PAYMENTS.personalInfoCollectionUrl
    val usePersonalInfoThirdPartiesTerms = EnumPaymentGateway.TOSS_PAYMENTS.personalInfoProvisionUrl

    /**
     * Stays empty until setMileagePost is called; purchaseMileage does nothing while it is empty.
     */
    private val _mileagePostInfo = MutableLiveData<MileagePostItem>()
    val mileagePostInfo: LiveData<MileagePostItem> = _mileagePostInfo

    private val _freeSaleState = MutableLiveData(false)
    val freeSaleState: LiveData<Boolean> = _freeSaleState

    private val _cardPayMethodVisible = MutableLiveData(false)
    val cardPayMethodVisible: LiveData<Boolean> = _cardPayMethodVisible

    private val _payButtonActivated = MutableLiveData(false)
    val payButtonActivated: LiveData<Boolean> = _payButtonActivated

    private val _payList = MutableLiveData<List<PaymentType>>()
    val payList: LiveData<List<PaymentType>> = _payList

    /**
     * Starts empty. Until the card remote config arrives, setCardMethod yields null and
     * getDefaultCardIndex returns -1.
     */
    private val _tossPaymentsCardList = MutableLiveData<List<TossPayMethodData>>(emptyList())
    val tossPaymentsCardList: LiveData<List<TossPayMethodData>> = _tossPaymentsCardList

    /**
     * Stays Init unless the server-error remote config decodes; after that it carries the decoded
     * flag and description.
     */
    private val _mileageMarketServerErrorState = MutableStateFlow<MileageMarketUiState>(MileageMarketUiState.Init)
    val mileageMarketServerErrorState: StateFlow<MileageMarketUiState> = _mileageMarketServerErrorState

    private val _postOrderResult = MutableLiveData<ApiResult<String>>()
    val postOrderResult: LiveData<ApiResult<String>> = _postOrderResult

    private val _postConfirmResult = MutableLiveData<ApiResult<Unit>>()
    val postConfirmResult: LiveData<ApiResult<Unit>> = _postConfirmResult

    // 간편 결제(true) 또는 카드 결제(false)
    var easyPayMode: Boolean = true
        private set
    /**
     * Null until setEasyPayMode is called. In easy mode a null method maps to NOTHING and keeps
     * the pay button off for paid posts.
     */
    var easyPayMethod: EnumTossEasyPayMethod? = null
        private set
    /**
     * setEasyPayMode does not clear this, so a card picked earlier is still selected when card
     * mode returns.
     */
    var selectedCardMethod: TossPayMethodData? = null
        private set

    /**
     * Only a successful purchaseMileage sets this; confirmPurchaseMileage and
     * getSalesOrderIdentifier read it.
     */
    private var salesOrderIdentifier: String = ""

    init {
        getMileageMarketServerErrorRemoteConfig()
        getCardListRemoteConfig()
        getPaymentEventRemoteConfig()
    }

    fun setMileagePost(mileagePost: MileagePostItem) {
        _mileagePostInfo.value = mileagePost
        // A post counts as free when its kind is FREE or its price is not positive. For example, a
        // paid-kind post priced 0 is free, which turns the pay button on.
        _freeSaleState.value = mileagePost.salesKind == EnumMileageMarketSaleKind.FREE || mileagePost.salesPrice <= 0
        updatePayButtonActivated()
    }

    fun setEasyPayMode(method: EnumTossEasyPayMethod) {
        easyPayMode = true
        easyPayMethod = method
        _cardPayMethodVisible.value = false
        updatePayButtonActivated()
    }

    fun setCardPayMode() {
        easyPayMode = false
        _cardPayMethodVisible.value = true
        updatePayButtonActivated()
    }

    /**
     * position counts the spinner prompt as 0, so card i of the list is position i + 1.
     */
    fun setCardMethod(position: Int) {
        // Position 0 gives getOrNull(-1), which is null, and so does a position past the list.
        // With three cards, position 2 selects index 1.
        selectedCardMethod = _tossPaymentsCardList.value?.getOrNull(position - 1)
        updatePayButtonActivated()
    }

    suspend fun getDefaultPayMethod(): EnumRememberMileagePurchasePayMethod =
        userUseCase.getTossPaymentsRememberMethodType()

    // 마지막으로 결제한 카드의 목록 위치, 없으면 -1
    fun getDefaultCardIndex(): Int {
        val rememberCode = getRememberTossPayCardCodeUseCase()
        // A blank remembered code means no card was remembered, so no lookup is made.
        if (rememberCode.isBlank()) return -1
        // Matches on bankCode and returns a list index, not a spinner position. No match, or an
        // unset list, also gives -1.
        return _tossPaymentsCardList.value?.indexOfFirst { it.bankCode == rememberCode } ?: -1
    }

    fun getSalesOrderIdentifier(): String = salesOrderIdentifier

    // 적립 마켓 주문 API
    fun purchaseMileage() {
        // Without a post nothing is launched and postOrderResult is not updated.
        val mileagePost = _mileagePostInfo.value ?: return
        viewModelScope.launch {
            val result = mileageTradeRepository.purchaseMileage(
                salesPostIdentifier = mileagePost.salesPostIdentifier,
                price = mileagePost.salesPrice,
                paymentMethod = currentPayMethod().status
            )
            // A failed order keeps the previous identifier rather than clearing it.
            if (result is ApiResult.Success) {
                salesOrderIdentifier = result.value
            }
            // Published after the identifier is stored, so an observer reacting to success can
            // call getSalesOrderIdentifier at once.
            _postOrderResult.value = result
        }
    }

    // 토스 결제 후 최종 결제 승인 API
    fun confirmPurchaseMileage(paymentKey: String, amount: Int) {
        viewModelScope.launch {
            // Sends the identifier from the last successful order, together with the Toss payment
            // key and amount.
            val result = mileageTradeRepository.confirmPurchaseMileage(
                salesOrderIdentifier = salesOrderIdentifier,
                paymentKey = paymentKey,
                price = amount
            )
            // The pay method is remembered only after a confirmed payment, and before the result
            // is published.
            if (result is ApiResult.Success) {
                rememberPayMethod()
            }
            _postConfirmResult.value = result
        }
    }

    private fun currentPayMethod(): EnumRememberMileagePurchasePayMethod =
        if (easyPayMode) {
            // Easy mode maps the chosen Toss method, or NOTHING when none is chosen; card mode is
            // always CARD.
            easyPayMethod?.toRememberPayMethod() ?: EnumRememberMileagePurchasePayMethod.NOTHING
        } else {
            EnumRememberMileagePurchasePayMethod.CARD
        }

    // 다음 결제를 위해 결제 수단 저장
    private fun rememberPayMethod() {
        // The status is saved in either mode. A card's enum name is saved only in card mode, and
        // only when a card is selected whose bankCode findByCardCode recognises for Toss.
        userUseCase.setRememberPayStatus(currentPayMethod().status)
        if (!easyPayMode) {
            selectedCardMethod?.let { card ->
                EnumNormalPayCard.findByCardCode(card.bankCode, EnumPaymentGateway.TOSS_PAYMENTS)?.let {
                    setRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase(it.name)
                }
            }
        }
    }

    private fun updatePayButtonActivated() {
        // A free post always enables the button. Otherwise easy mode needs a method and card mode
        // needs a card; card mode with no card picked gives false.
        _payButtonActivated.value = _freeSaleState.value == true ||
            if (easyPayMode) easyPayMethod != null else selectedCardMethod != null
    }

    // 적립 마켓 서비스 중단 에러 확인
    private fun getMileageMarketServerErrorRemoteConfig() {
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            runCatching {
                // runCatching swallows decode errors, leaving the state at its last value.
                KotlinSerializationUtil.defaultJson.decodeFromString<ServerErrorRemoteConfig>(remoteConfig.getString("mileage_market_server_error_state"))
            }.onSuccess { remoteData ->
                _mileageMarketServerErrorState.value = MileageMarketUiState.ServerErrorState(remoteData.isError, remoteData.description)
            }
        }
    }

    private fun getCardListRemoteConfig() {
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            runCatching {
                // A failed decode keeps the previous list, which is empty at start.
                KotlinSerializationUtil.defaultJson.decodeFromString<List<TossPayMethodData>>(
                    remoteConfig.getString(EnumPaymentGateway.TOSS_PAYMENTS.remoteConfigNormalCardKey)
                )
            }.onSuccess { data ->
                _tossPaymentsCardList.value = data
            }
        }
    }

    private fun getPaymentEventRemoteConfig() {
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            val remoteList = runCatching {
                // A missing or malformed entry falls back to an empty list, so the default pay
                // list is published unchanged.
                KotlinSerializationUtil.defaultJson.decodeFromString<List<OrderPaymentEventRemoteConfig>>(remoteConfig.getString("order_payment_state_list"))
            }.getOrDefault(emptyList())
            // Each default payment type takes the error and event fields of the remote entry with
            // the same paymentMethod; the list keeps the default order the screen's positions use.
            _payList.value = orderUseCase.initMarketabilityProductPayList().map { its ->
                remoteList.forEach { item ->
                    if (its.paymentMethod == item.paymentMethod) {
                        // Fields are written onto the default items in place. If two remote
                        // entries share a paymentMethod, the later entry's values win.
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
    }
}
