/*
 * Backs the prepaid money screen: it loads the balance, billing cards and auto-charge settings
 * through use cases and exposes them as LiveData text, StateFlows and one-shot SharedFlow events.
 * On creation it runs an entrance decision. That decision reads card registration, balance and the
 * auto-charge summary, then emits exactly one PassMoneyCardTransitionEntranceEvent, either
 * directly or through the billing card lookup. _balance is shared state: the entrance flow writes
 * it before fetchBillingCardNotice reads it. refreshPrepaymentActivity later reloads the display
 * data in three independent coroutines. Delete and transition actions report their results through
 * their own event flows.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.passmoney.CheckIsNeedShowPassmoneyCardChargeNoticeUseCase
import com.ralrarix.domain.usecase.passmoney.DeletePassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.passmoney.GetIsPassmoneyCardRegisteredUseCase
import com.ralrarix.domain.usecase.passmoney.GetIsShowPassmoneyAccountManagerUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAutoChargeSummaryUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.passmoney.SetDateOfPassmoneyCardChargeNotShowTodayUseCase
import com.ralrarix.domain.usecase.user.ChangeNormalToPassmoneyBillingCardUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.ralrarix.domain.usecase.user.card.GetEmptyCardDialogDismissDatePassedUseCase
import com.ralrarix.domain.usecase.user.card.SaveEmptyCardDialogDismissDateUseCase
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

@HiltViewModel
class PrepaymentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val passMoneyUseCase: PassMoneyUseCase,
    private val getPassMoneyAmountUseCase: GetPassMoneyAmountUseCase,
    private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    private val deletePassMoneyAutoChargeUseCase: DeletePassMoneyAutoChargeUseCase,
    private val getBillingCardListUseCase: GetBillingCardListUseCase,
    private val getIsEmptyCardDialogDismissDatePassedUseCase: GetEmptyCardDialogDismissDatePassedUseCase,
    private val saveEmptyCardDialogDismissDateUseCase: SaveEmptyCardDialogDismissDateUseCase,
    private val changeNormalToPassmoneyBillingCardUseCase: ChangeNormalToPassmoneyBillingCardUseCase,
    private val getPassMoneyAutoChargeSummaryUseCase: GetPassMoneyAutoChargeSummaryUseCase,
    private val setLocalLastMethodOfPaymentUseCase: SetLocalLastMethodOfPaymentUseCase,
    private val setLocalLastCardIdUseCase: SetLocalLastCardIdUseCase,
    private val isNeedShowPassmoneyCardChargeNoticeUseCase: CheckIsNeedShowPassmoneyCardChargeNoticeUseCase,
    private val setDateOfPassmoneyCardChargeNotShowTodayUseCase: SetDateOfPassmoneyCardChargeNotShowTodayUseCase,
    private val getIsPassmoneyCardRegisteredUseCase: GetIsPassmoneyCardRegisteredUseCase,
    private val getIsShowPassmoneyAccountManagerUseCase: GetIsShowPassmoneyAccountManagerUseCase,
) : BaseViewModel() {
    /** 주문 화면에서 진입했는지 여부 */
    private val _isFromOrderScreen: Boolean = savedStateHandle["is_from_order_screen"] ?: false
    /**
     * Set only through updateIsPassmoneyBillingCardChanged and read by the screen; the view model
     * itself never branches on it.
     */
    var isPassmoneyBillingCardAdded = false
        private set
    /**
     * Written only by updateIsPassmoneyBillingCardEdited; like the flag above, it is held here so
     * it survives configuration changes.
     */
    var isPassmoneyBillingCardEdited = false
        private set

    /**
     * A SharedFlow with no replay, so a Success or Fail emitted while nothing is collecting is
     * dropped rather than queued.
     */
    private val _deletePassMoneyAutoChargeEvent = MutableSharedFlow<PassMoneyAutoChargeDeleteEvent>()
    val deletePassMoneyAutoChargeEvent = _deletePassMoneyAutoChargeEvent.asSharedFlow()

    private val _balance = MutableLiveData<Int>()
    /**
     * A null balance is shown as 0; the text is formatMoney's output followed by 원, so 0 becomes
     * formatMoney(0) plus 원.
     */
    val balance: LiveData<String> = _balance.map { (it ?: 0).formatMoney().plus("원") }
    private val _chargeBenefitPoint = MutableLiveData<Int>(0)
    val chargeBenefitPoint: LiveData<Int> = _chargeBenefitPoint

    private val _basePrice = MutableLiveData<Int>()
    val basePriceText = _basePrice.map { (it ?: 0).formatMoney().plus("원") }
    private val _autoChargePrice = MutableLiveData<Int>()
    val autoChargePriceText = _autoChargePrice.map { (it ?: 0).formatMoney().plus("원") }

    private val _isAutoChargeMode = MutableLiveData<Boolean>(false)
    val isAutoChargeMode: LiveData<Boolean> get() = _isAutoChargeMode
    /**
     * A true value gives the settings label and false or null gives the plain auto-charge label,
     * so the button text follows _isAutoChargeMode.
     */
    val startChargeBtnText: LiveData<String> = _isAutoChargeMode.map {
        if (it == true) {
            "자동 충전 설정"
        } else {
            "자동 충전"
        }
    }
    private val _chargeSettingBankInfoText = MutableLiveData<String>()
    val chargeSettingBankInfoText: LiveData<String> = _chargeSettingBankInfoText

    /**
     * The lambda is true only when both sources are non-null. _balance is set during init, but
     * _autoChargePrice is only set by getAutoChargeSummaryInfo, so this stays false until a
     * refresh loads a summary.
     */
    val startProgressBar = _balance.combineWith(_autoChargePrice) { balance, autoChargePrice ->
        balance != null && autoChargePrice != null
    }
    /**
     * Only ever posted true, by the main-thread load in getUserPrepaymentInfo, its rewards
     * coroutine and getAutoChargeSummaryInfo, so one refresh can deliver it up to three times.
     */
    private val _isSuccessPassMoneyInfo = MutableLiveData<Boolean>()
    val isSuccessPassMoneyInfoLiveData: LiveData<Boolean> get() = _isSuccessPassMoneyInfo

    private val _passMoneyCardTransitionEntranceEvent = MutableSharedFlow<PassMoneyCardTransitionEntranceEvent>()
    val passMoneyEntranceEvent = _passMoneyCardTransitionEntranceEvent.asSharedFlow()
    private val _passMoneyTermsEvent = MutableSharedFlow<PassMoneyTermsEvent>()
    val passMoneyTermsEvent = _passMoneyTermsEvent.asSharedFlow()
    private val _passMoneyTransitionEvent = MutableSharedFlow<NormalToPassMoneyTransitionEvent>()
    val passMoneyTransitionEvent = _passMoneyTransitionEvent.asSharedFlow()
    private val _isSuccessPassMoneyTerms = MutableLiveData<Boolean>()
    val isSuccessPassMoneyTerms: LiveData<Boolean> get() = _isSuccessPassMoneyTerms

    /**
     * Two paths write this list, the entrance flow in fetchBillingCardNotice and
     * getPassmoneyBillingCards; it holds only cards whose kind is the prepaid billing kind.
     */
    private val _passMoneyBillingCards = MutableStateFlow<List<ResponseCardInfo>>(emptyList())
    val passMoneyBillingCards = _passMoneyBillingCards.asStateFlow()
    private val _getBillingCardsUiEvent = MutableSharedFlow<GetBillingCardsUiEvent>()
    val getBillingCardsUiEvent = _getBillingCardsUiEvent.asSharedFlow()

    /**
     * True when the auto-charge summary has a card attached; it stays false if the summary fails
     * to load.
     */
    private val _isCardCharge = MutableStateFlow(false)
    val isCardCharge: StateFlow<Boolean> = _isCardCharge.asStateFlow()

    private val _isShowPassmoneyAccountManager = MutableStateFlow(false)
    val isShowPassmoneyAccountManager: StateFlow<Boolean> = _isShowPassmoneyAccountManager.asStateFlow()

    /**
     * Both calls launch their own coroutines, so the account-manager flag and the entrance
     * decision complete in no fixed order.
     */
    init {
        fetchPassMoneyNotice()
        checkIsNeedShowPassmoneyAccountManager()
    }

    /**
     * These getters fall back to 0 until getAutoChargeSummaryInfo has posted values.
     */
    val basePriceValue: Int get() = _basePrice.value ?: 0
    val autoChargePriceValue: Int get() = _autoChargePrice.value ?: 0

    fun isEmptyCardDialogDismissDatePassed(): Boolean {
        return getIsEmptyCardDialogDismissDatePassedUseCase()
    }

    fun saveEmptyCardDialogDismissDate() {
        saveEmptyCardDialogDismissDateUseCase()
    }

    /**
     * The result is applied only on success; on failure the flag keeps its initial false.
     */
    private fun checkIsNeedShowPassmoneyAccountManager() {
        viewModelScope.launch {
            getIsShowPassmoneyAccountManagerUseCase().onSuccess {
                _isShowPassmoneyAccountManager.value = it
            }
        }
    }

    /**
     * A failed registration check counts as not registered, and a failed balance fetch counts as
     * 0. For example, when opened from the order screen with no card and a balance of 3000, this
     * goes to the charge notice. Opened elsewhere with no card and a summary whose card is null,
     * it also goes to the charge notice.
     */
    private fun fetchPassMoneyNotice() {
        viewModelScope.launch {
            val isPassMoneyCardRegister = getIsPassmoneyCardRegisteredUseCase().getOrNull() ?: false
            val userBalance = getPassMoneyAmountUseCase().getOrElse { 0 }
            // This must be set before branching, because fetchBillingCardNotice compares
            // _balance.value with 0 to choose its event.
            _balance.value = userBalance
            val autoChargeSummary = getPassMoneyAutoChargeSummaryUseCase().getOrNull()

            if (_isFromOrderScreen) {
                // 만약 패스머니 카드가 등록되어 있다면 바로 결제수단선택 모달로
                if (isPassMoneyCardRegister) fetchBillingCardNotice()
                // 만약 패스머니 잔액이 0원이면 바로 결제수단선택 모달로
                else if (userBalance == 0) fetchBillingCardNotice()
                // 만약 패스머니 잔액이 남아 있다면 충전 팝업 안내로
                else fetchPassmoneyCardChargeNotice()
            } else {
                // 만약 패스머니 카드가 등록되어 있다면 바로 결제수단선택 모달로
                if (isPassMoneyCardRegister) fetchBillingCardNotice()
                // 만약 패스머니 자동충전 정보가 없다면
                else if (autoChargeSummary == null) {
                    // 만약 패스머니 잔액이 0원이면 바로 결제수단선택 모달로
                    if (userBalance == 0) fetchBillingCardNotice()
                    // 만약 패스머니 잔액이 0원이 아니면 충전 팝업안내로
                    else fetchPassmoneyCardChargeNotice()
                    // 만약 패스머니 자동충전카드가 있다면 결제수단선택 모달로
                } else if (autoChargeSummary.card != null) fetchBillingCardNotice()
                // 만약 패스머니 자동충전 카드가 없다면 충전 팝업안내로
                else fetchPassmoneyCardChargeNotice()
            }
        }
    }

    private suspend fun fetchPassmoneyCardChargeNotice() {
        // If the check fails, the notice is shown by default. When the notice is not needed,
        // control falls through to the billing card decision, so one entrance event is still
        // emitted.
        val isNeedShow = isNeedShowPassmoneyCardChargeNoticeUseCase().getOrNull() ?: true
        if (isNeedShow) _passMoneyCardTransitionEntranceEvent.emit(
            PassMoneyCardTransitionEntranceEvent.PassmoneyCardCharge
        ) else fetchBillingCardNotice()
    }

    private suspend fun fetchBillingCardNotice() {
        // A failed lookup becomes an empty list, which then leads to the balance or empty-card
        // branches below as if the user had no cards.
        val getBillingCards = getBillingCardListUseCase(
            listOf(
                EnumBillingCardKind.NORMAL_BILLING_CARD,
                EnumBillingCardKind.PASSMONEY_BILLING_CARD,
            )
        ).getOrNull() ?: emptyList()
        // The split compares the raw billingCardKind string against the enum constant names, not
        // against EnumBillingCardKind values.
        val normalBillingCards = getBillingCards.filter {
            it.billingCardKind == "NORMAL_BILLING_CARD"
        }
        val passmoneyBillingCards = getBillingCards.filter {
            it.billingCardKind == "PASSMONEY_BILLING_CARD"
        }

        _passMoneyBillingCards.value = passmoneyBillingCards
        // Complete is emitted before the entrance event, so collectors see the card list update
        // first.
        _getBillingCardsUiEvent.emit(GetBillingCardsUiEvent.Complete)

        // Normal cards take priority over prepaid cards. Otherwise, prepaid cards, then a nonzero
        // balance, then the empty-card dialog are chosen in that order. With no cards of either
        // kind and a balance of 0, the result is NeedToShowEmptyCardDialog.
        if (normalBillingCards.isEmpty()) {
            if (passmoneyBillingCards.isNotEmpty()) _passMoneyCardTransitionEntranceEvent.emit(
                PassMoneyCardTransitionEntranceEvent.PassmoneyBillingCardExist
            ) else if (_balance.value != 0) {
                _passMoneyCardTransitionEntranceEvent.emit(
                    PassMoneyCardTransitionEntranceEvent.PassmoneyBalanceExist
                )
            } else {
                _passMoneyCardTransitionEntranceEvent.emit(
                    PassMoneyCardTransitionEntranceEvent.NeedToShowEmptyCardDialog
                )
            }
        } else _passMoneyCardTransitionEntranceEvent.emit(
            PassMoneyCardTransitionEntranceEvent.NormalBillingCardExist
        )
    }

    /**
     * Two coroutines run in parallel: one on the main dispatcher for balance and auto-charge mode,
     * one on IO for reward points, which is why the IO path uses postValue.
     */
    private fun getUserPrepaymentInfo(isInit: Boolean = false) {
        viewModelScope.launch {
            _balance.value = getPassMoneyAmountUseCase().getOrElse { 0 }
            _isAutoChargeMode.value = isPassMoneyAutoChargeUseCase().getOrElse { false }
            _isSuccessPassMoneyInfo.postValue(true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // catch turns any upstream error into an error message carrying the HTTP status code,
            // or null for non-HTTP errors. It then completes the flow normally, so the success
            // flag below is still posted after a failure.
            passMoneyUseCase.getPassMoneyRewardsApi(
                null, null
            ).catch { ex ->
                val errorCode = when (ex) {
                    is HttpException -> ex.code()
                    else -> null
                }
                baseErrorMsg.postValue("패스머니 잔액 조회에 실패했습니다. errorCode: $errorCode")
            }.collect {
                // Each emitted value from the rewards flow replaces the point count, so the last
                // emission wins.
                _chargeBenefitPoint.postValue(it)
            }
            _isSuccessPassMoneyInfo.postValue(true)
        }
    }

    /**
     * A failed request leaves the list empty; Complete is emitted whether or not the request
     * succeeded.
     */
    fun getPassmoneyBillingCards() {
        viewModelScope.launch {
            val getBillingCards =
                getBillingCardListUseCase(listOf(EnumBillingCardKind.PASSMONEY_BILLING_CARD))
            _getBillingCardsUiEvent.emit(GetBillingCardsUiEvent.Complete)
            _passMoneyBillingCards.value = getBillingCards.getOrNull() ?: emptyList()
        }
    }

    /**
     * Callers must invoke this from a coroutine; a failure returns an empty list instead of
     * throwing.
     */
    suspend fun getNormalBillingCards(): List<ResponseCardInfo> {
        val getBillingCards =
            getBillingCardListUseCase(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD))
        return getBillingCards.getOrNull() ?: emptyList()
    }

    /**
     * The message is rebuilt on every read from getEmojiByUnicode, with the first code point's
     * emoji repeated twice.
     */
    val restartPrepaymentToastMessage: String get() {
        val daechark: String = getEmojiByUnicode(0x1F44F)
        return "짝짝짝" + daechark + daechark + " 절대 후회하지 않을 거예요 " + getEmojiByUnicode(0x1F44D)
    }

    /**
     * Runs on IO; success emits Success, and failure emits Fail with the HTTP status code, or null
     * for any other exception type.
     */
    fun deletePassMoney() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = deletePassMoneyAutoChargeUseCase()
            if (result.isSuccess) _deletePassMoneyAutoChargeEvent.emit(PassMoneyAutoChargeDeleteEvent.Success)
            result.fold(
                onSuccess = {},
                onFailure = { error ->
                    _deletePassMoneyAutoChargeEvent.emit(
                        PassMoneyAutoChargeDeleteEvent.Fail(
                            (error as? HttpException)?.code()
                        )
                    )
                },
            )
        }
    }

    /**
     * The same result-to-event mapping as deletePassMoney: Success on success, otherwise Fail with
     * the HTTP code when the exception is an HttpException, or null.
     */
    fun changeNormalToPassmoneyBillingCard(normalBillingCardList: List<ResponseCardInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = changeNormalToPassmoneyBillingCardUseCase(
                normalBillingCardList = normalBillingCardList,
            )
            if (result.isSuccess) _passMoneyTransitionEvent.emit(NormalToPassMoneyTransitionEvent.Success)
            result.onFailure { ex ->
                if (ex is HttpException) {
                    _passMoneyTransitionEvent.emit(NormalToPassMoneyTransitionEvent.Fail(ex.code()))
                } else {
                    _passMoneyTransitionEvent.emit(NormalToPassMoneyTransitionEvent.Fail(null))
                }
            }
        }
    }

    /**
     * Stores the prepaid billing card option as the locally remembered payment method for later
     * orders.
     */
    fun setLocalLastMethodOfPaymentToPassmoneyCard() {
        setLocalLastMethodOfPaymentUseCase(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value)
    }

    fun setLocalLastCardId(cardId: String?) {
        setLocalLastCardIdUseCase(cardId)
    }

    /**
     * Reads the raw balance, not the formatted text, and defaults to 0 while nothing is loaded.
     */
    val userTotalPassMoney: Int get() = _balance.value ?: 0
    val userStandardPassMoney: Int get() = _basePrice.value ?: 0
    fun getUserAutoChargePrice(): Int = _autoChargePrice.value ?: 0
    /**
     * The inner job is joined so that the success flag is posted only after the summary has been
     * handled, including when it failed and nothing was updated.
     */
    private fun getAutoChargeSummaryInfo() {
        viewModelScope.launch {
            val summaryJob = launch {
                getPassMoneyAutoChargeSummaryUseCase().getOrNull()?.let {
                    _isCardCharge.value = it.card != null
                    // The label is the card name if it is non-blank. Otherwise it is the bank name
                    // and number joined by a space, when both are non-null, or else empty. So a
                    // null card with bank name B and number 12 gives the label "B 12".
                    var tempBankInfoText: String? = it.card?.cardName
                    if (tempBankInfoText.isNullOrBlank()) {
                        tempBankInfoText = if (it.bankName != null && it.bankNumber != null) {
                            "${it.bankName} ${it.bankNumber}"
                        } else {
                            ""
                        }
                    }
                    _chargeSettingBankInfoText.value = tempBankInfoText
                    _basePrice.postValue(it.basePrice)
                    _autoChargePrice.postValue(it.chargePrice)
                }
            }
            summaryJob.join()
            _isSuccessPassMoneyInfo.postValue(true)
        }
    }

    /**
     * Starts three independent loads whose completions arrive in no fixed order.
     */
    fun refreshPrepaymentActivity() {
        getUserPrepaymentInfo()
        getAutoChargeSummaryInfo()
        getPassmoneyBillingCards()
    }

    /**
     * Returns false until getUserPrepaymentInfo has loaded the auto-charge flag.
     */
    fun getAutoChargeMode(): Boolean {
        return _isAutoChargeMode.value ?: false
    }

    /**
     * Passing false does nothing, so no date is recorded and the charge notice is not suppressed.
     */
    fun setDateOfPassmoneyCardChargeNotShow(isSkipToday: Boolean) {
        if (isSkipToday) setDateOfPassmoneyCardChargeNotShowTodayUseCase()
    }

    /**
     * Despite its parameter name, this writes isPassmoneyBillingCardAdded.
     */
    fun updateIsPassmoneyBillingCardChanged(isChanged: Boolean) {
        isPassmoneyBillingCardAdded = isChanged
    }

    fun updateIsPassmoneyBillingCardEdited(isEdited: Boolean) {
        isPassmoneyBillingCardEdited = isEdited
    }
}
