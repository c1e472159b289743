/*
 * Holds the state for a screen that cancels a prepaid-money charge and can end the automatic
 * charge service. The caller first passes the chosen charge record, its identifier and the refund
 * amount to setRefundInfo. postChargeCancel then sends that identifier and publishes either a
 * refund result or an error message. The auto-charge status is loaded once at construction,
 * preferring a locally stored value over a remote lookup. postWithdrawalPassMoneySystem cancels
 * auto-charge and reports success or failure, and both requests report errors through the same
 * errMsg stream.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.usecase.passmoney.DeletePassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.extractErrorMsg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import retrofit2.HttpException
import retrofit2.Retrofit

@HiltViewModel
class ChargeCancelInquiryViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase,
    internal val retrofit: Retrofit,
    internal val userUseCase: UserUseCase,
    private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    private val deletePassMoneyAutoChargeUseCase: DeletePassMoneyAutoChargeUseCase
) : BaseViewModel() {
    // 시스템 자동충전 사용자 체크
    private val _isAutoCharge = MutableStateFlow<Boolean>(false)
    val isAutoCharge = _isAutoCharge.asStateFlow()

    //충전 요청정보
    private var _chargeHistoryUUID: String = ""
    private val _chargeHistory = MutableLiveData<PassMoneyHistory>()
    val chargeHistory : LiveData<PassMoneyHistory> = _chargeHistory

    //환불예정금액
    private val _refundMoney = MutableLiveData<Int>()
    /**
     * A null amount shows as "0원"; any other amount is formatted by formatMoney, so observers get
     * text only after setRefundInfo sets a value.
     */
    val refundMoneyString: LiveData<String> = _refundMoney.map { integer -> integer?.formatMoney() ?: "0원" }

    //시스템 자동충전 서비스 해지 결과
    private val _withdrawalPassMoneyResult = MutableLiveData<Boolean>()
    val withdrawalPassMoneyResult : LiveData<Boolean> = _withdrawalPassMoneyResult

    //환불 결과
    internal val _errMsg = MutableLiveData<String>()
    val errMsg: LiveData<String> = _errMsg

    internal val _refundResult = MutableLiveData<PassMoneyRefundResult>()
    val refundResult : LiveData<PassMoneyRefundResult> = _refundResult

    init {
        viewModelScope.launch {
            // A non-null local value is used directly; otherwise the remote use case is asked, and
            // if that call fails its result falls back to false.
            _isAutoCharge.value = isPassMoneyAutoChargeInLocalUseCase() ?: isPassMoneyAutoChargeUseCase().getOrDefault(false)
        }
    }

    /**
     * Must run before postChargeCancel, because the cancel request sends the stored identifier,
     * which is an empty string until this is called.
     */
    fun setRefundInfo(info : PassMoneyHistory, history:String, refundMoney: Int) {
        _chargeHistory.value = info
        _chargeHistoryUUID = history
        _refundMoney.value = refundMoney
    }

    /**
     * Returns 0 when no refund amount has been set yet.
     */
    fun getRefundMoney() : Int {
        return _refundMoney.value?:0
    }

    fun postChargeCancel(context: Context, isCancelPassMoney: Boolean) {
        // Runs on the IO dispatcher, so every LiveData update inside uses postValue rather than
        // assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            passMoneyUseCase.postChargeCancel(_chargeHistoryUUID)
                .catch { e ->
                    if (e is HttpException) {
                        // Status 471 carries a server message that is read from the error body
                        // with retrofit. Other HTTP codes get a generic message with the code
                        // appended, and non-HTTP failures get a retry-later message.
                        if(e.code() ==  471) {
                            _errMsg.postValue(e.extractErrorMsg(retrofit))
                        } else {
                            _errMsg.postValue("충전 취소 요청이 실패하였습니다. errorCode:" + e.code())
                        }
                    } else {
                        _errMsg.postValue("서버가 불안정하여 충전 취소 요청이 실패하였습니다. 잠시 후 다시 시도해주세요.")
                    }
                }
                .collect {
                    // A missing identifier becomes an empty string. It is only attached to the
                    // event when isCancelPassMoney is true; otherwise the event is sent with no
                    // bundle.
                    val identifier = userUseCase.getUserInfoSharedPref().identifier ?: ""
                    val event =  when (isCancelPassMoney) {
                        true -> "touch_passmoney_cancel_ok_btn_release"
                        false -> "touch_passmoney_cancel_charge_ok_button"
                    }
                    // The analytics event is sent before the result is posted, so observers see
                    // the refund result only after logging has been attempted.
                    sendEventGAFromBase(context, event, if (isCancelPassMoney) Bundle().apply { putString("user_identifier", identifier) } else null)
                    _refundResult.postValue(it)
                }
        }
    }

    fun postWithdrawalPassMoneySystem() {
        viewModelScope.launch(Dispatchers.IO) {
            deletePassMoneyAutoChargeUseCase()
                .onSuccess {
                    _withdrawalPassMoneyResult.postValue(true)
                }
                .onFailure { e ->
                    _errMsg.postValue("${(e as? HttpException)?.code()} - 해지 요청에 실패했습니다")
                    // The message posted just above includes the HTTP code, or the text "null"
                    // when the error is not an HttpException. false is then posted so the screen
                    // can treat the withdrawal as failed.
                    _withdrawalPassMoneyResult.postValue(false)
                }

        }
    }
}
