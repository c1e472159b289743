/*
 * Drives a pass-money recharge screen: it collects a six-character password, submits it to the
 * repository to charge, and reports outcomes through one-shot shared flows, while the balance and
 * the card-recharge flag live in state flows. On creation it looks up the auto-charge summary to
 * decide whether recharge goes by card. checkAutoCharge and chargePassmoney map the repository's
 * ApiResult variants to UI events, turning failures into null or fail events instead of throwing.
 * The suspend getters wrap use cases and fall back to defaults when a request fails.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.model.passmoney.PassMoneyAutoChargeSummary
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.usecase.passmoney.CheckPassmoneyChargeNeededUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAutoChargeSummaryUseCase
import com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.util.extractErrorBody
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Retrofit

class PassmoneyChargeViewModel @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository,
    private val retrofit: Retrofit,
    val checkPassmoneyChargeNeededUseCase: CheckPassmoneyChargeNeededUseCase,
    private val getPassMoneyAmountUseCase: GetPassMoneyAmountUseCase,
    private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    private val isFirstPassmoneyVisitedUseCase: IsFirstPassmoneyVisitedUseCase,
    private val getPassMoneyAutoChargeSummaryUseCase: GetPassMoneyAutoChargeSummaryUseCase,
): BaseViewModel() {

    /**
     * Written only by getIsAutoCharge, which caches the last fetched flag here; it stays null
     * until that method has run.
     */
    private var isAutoCharge: Boolean? = null

    /**
     * Has no replay or buffer, so an emit while nothing is collecting is dropped; the screen must
     * be collecting before checkAutoCharge runs. A null value means no auto-charge information is
     * available.
     */
    private val _necessaryChargePassmoneyEvent: MutableSharedFlow<AutoChargeInfo?> =
        MutableSharedFlow()
    val necessaryChargePassmoneyEvent: SharedFlow<AutoChargeInfo?> =
        _necessaryChargePassmoneyEvent.asSharedFlow()

    /**
     * Holds the characters typed so far; chargePassmoney sends this value as it stands.
     */
    private val _passwordState = MutableStateFlow("")
    val passwordState: StateFlow<String> = _passwordState.asStateFlow()

    private val _passmoneyChargeEvent = MutableSharedFlow<PassmoneyChargeUIEvent>()
    val passmoneyChargeEvent: SharedFlow<PassmoneyChargeUIEvent> = _passmoneyChargeEvent.asSharedFlow()

    /**
     * Reads 0 until updateTotalPassmoneyAmount or getTotalPassmoneyAmount sets it.
     */
    private val _updatedPassmoneyAmount: MutableStateFlow<Int> = MutableStateFlow(0)
    val updatedPassmoneyAmount: StateFlow<Int> = _updatedPassmoneyAmount.asStateFlow()

    private val _isRechargePassmoneyByCard = MutableStateFlow<Boolean>(false)
    val isRechargePassmoneyByCard: StateFlow<Boolean> = _isRechargePassmoneyByCard.asStateFlow()

    init {
        checkIsRechargePassmoneyByCard()
    }

    private fun checkIsRechargePassmoneyByCard(){
        viewModelScope.launch {
            // Any exception from the summary lookup is swallowed here, leaving the flag at its
            // initial false.
            runCatching {
                /** 충전 카드 정보가 있으면 카드로 충전하기  **/
                val autoChargeSummary = getPassMoneyAutoChargeSummary()
                // A summary with a non-null card sets true; a null summary or a missing card falls
                // through to the elvis branch and sets false.
                autoChargeSummary?.card?.run {
                    _isRechargePassmoneyByCard.value = true
                } ?: kotlin.run {
                    _isRechargePassmoneyByCard.value = false
                }
            }
        }
    }

    fun checkAutoCharge() {
        viewModelScope.launch {
            sendEventGAParamFromBase("aos_passorder_event" , "RECHARGE API CALL : GET-passmoneys/auto-charge")

            // Success forwards the auto-charge info, while HttpError and Error both emit null, so
            // the collector treats a failed lookup as having no auto-charge set up.
            val result = passMoneyRepository.getAutoChargeInfo()
            if (result is ApiResult.Success) {

                sendEventGAParamFromBase("aos_passorder_event" , "RECHARGE API CALL : GET-passmoneys/auto-charge SUCCESS")

                _necessaryChargePassmoneyEvent.emit(result.value)
            }

            if (result is ApiResult.HttpError){
                val code = result.code
                val exception = result.exception

                _necessaryChargePassmoneyEvent.emit(null)
            }

            if (result is ApiResult.Error) {
                val exception = result.exception
                sendEventGAParamFromBase("aos_passorder_error" ,"GET-passmoneys/auto-charge 실패. ${exception?.message}")
                //실패 시 자동충전 정보 없음으로 전달한다
                _necessaryChargePassmoneyEvent.emit(null)
            }
        }
    }

    fun insertPassword(word: String) {
        // The check runs before appending, so once the text reaches exactly six characters any
        // further input is ignored.
        if (_passwordState.value.length == 6) {
            return
        }
        _passwordState.value += word
    }

    fun deletePassword() {
        // dropLast on an empty string returns an empty string, so extra deletes leave the password
        // empty.
        _passwordState.value = _passwordState.value.dropLast(1)
    }

    fun clearPassword() {
        _passwordState.value = ""
    }

    fun chargePassmoney() {
        viewModelScope.launch {
            sendEventGAParamFromBase("aos_passorder_event" , "passmoneys/charge Call")

            // The password is sent as typed, with no length check in this method.
            val result = passMoneyRepository.chargePassmoney(_passwordState.value)
            if (result is ApiResult.Success) {
                // The repository's value is converted with toInt before it reaches the screen.
                _passmoneyChargeEvent.emit(PassmoneyChargeUIEvent.Success(result.value.toInt()))
                sendEventGAParamFromBase("aos_passorder_event" , "passmoneys/charge 성공")
            }

            if (result is ApiResult.HttpError) {
                val code = result.code
                val exception = result.exception

                // Only an HttpException is parsed into an error body, using the injected Retrofit
                // instance; for any other exception errorBody is null and FailWithErrorBody
                // carries null.
                val errorBody = (exception as? HttpException)?.extractErrorBody(retrofit)
                sendEventGAParamFromBase("aos_passorder_event" , "passmoneys/charge 실패" , "message - ${errorBody?.message}")
                _passmoneyChargeEvent.emit(PassmoneyChargeUIEvent.FailWithErrorBody(errorBody))
            }

            if (result is ApiResult.Error) {
                val exception = result.exception
                val message = exception?.message ?: ""
                // Non-HTTP failures report -1 as the code, and an empty message when the exception
                // has none.
                _passmoneyChargeEvent.emit(PassmoneyChargeUIEvent.Fail(-1, message))
                sendEventGAParamFromBase("aos_passorder_event" , "passmoneys/charge 실패" , "not HttpException")
            }
        }
    }

    fun updateTotalPassmoneyAmount(passmoneyAmount: Int?) {
        // A positive amount is taken as the new balance, so 5000 is shown directly; null, 0 or a
        // negative value triggers a fetch from the use case instead.
        if (passmoneyAmount != null && passmoneyAmount > 0) {
            _updatedPassmoneyAmount.value = passmoneyAmount
        } else {
            viewModelScope.launch {
                getTotalPassmoneyAmount()
            }
        }
    }

    suspend fun getTotalPassmoneyAmount() {
        val request = suspend { getPassMoneyAmountUseCase() }
        // A failed request yields a balance of 0 rather than an error.
        val totalPassmoneyAmount = request().getOrDefault(0)
        _updatedPassmoneyAmount.value = totalPassmoneyAmount
    }

    suspend fun getIsAutoCharge(): Boolean {
        val request = suspend { isPassMoneyAutoChargeUseCase() }
        // A failed request is read as false, and that value is also cached in isAutoCharge.
        isAutoCharge = request().getOrDefault(false)
        return isAutoCharge ?: false
    }

    /*방문 이력 여부 조회*/
    fun getIsFirstVisitedPassmoney() : Boolean {
        // Unlike the other lookups this is not a suspend call and returns its answer directly.
        return isFirstPassmoneyVisitedUseCase()
    }

    suspend fun getPassMoneyAutoChargeSummary(): PassMoneyAutoChargeSummary? {
        val request = suspend { getPassMoneyAutoChargeSummaryUseCase() }
        // Returns null when the request fails, which checkIsRechargePassmoneyByCard reads as
        // having no card.
        return request().getOrNull()
    }
}
