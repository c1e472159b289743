/*
 * Drives a refund screen for stored prepaid balance. It reads the charge and bank details passed
 * in through saved state, posts a refund with them, and lets the user end auto-charge. Results and
 * failures go out through LiveData, while the auto-charge flag is a StateFlow that is set once
 * when the view model is created. postRefund collects the use case flow on the IO dispatcher,
 * sends an analytics event for each emitted result before posting it, and routes thrown errors to
 * errMsg. postWithdrawalPassMoneySystem turns a Result into a true or false outcome, plus a
 * message on failure.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.usecase.passmoney.DeletePassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

@HiltViewModel
class RefundInquiryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val passMoneyUseCase: PassMoneyUseCase,
    private val userUseCase: UserUseCase,
    private val isPassMoneyAutoChargeUseCase: IsPassMoneyAutoChargeUseCase,
    private val isPassMoneyAutoChargeInLocalUseCase: IsPassMoneyAutoChargeInLocalUseCase,
    private val deletePassMoneyAutoChargeUseCase: DeletePassMoneyAutoChargeUseCase
) : BaseViewModel() {

    /**
     * Null if the screen was opened without this key, in which case the values derived from it
     * below fall back to defaults.
     */
    val refundCharge = savedStateHandle.get<PassmoneyChargeUiModel>("refund_charge")

    val bankType = savedStateHandle.get<BankType>("bank_type")
    val bankOwnerName = savedStateHandle.get<String>("bank_owner_name")
    val bankAccount = savedStateHandle.get<String>("bank_account")

    /**
     * Balance of the charge being refunded; a missing charge gives 0, and that 0 is still sent by
     * postRefund.
     */
    val refundPrice: Int = refundCharge?.balance ?: 0
    private val _isAutoCharge: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isAutoCharge: StateFlow<Boolean> = _isAutoCharge.asStateFlow()
    private val _refundResult: MutableLiveData<PassMoneyRefundResult> = MutableLiveData()
    val refundResult: LiveData<PassMoneyRefundResult> get() = _refundResult
    private val _withdrawalPassMoneyResult: MutableLiveData<Boolean> = MutableLiveData()
    val withdrawalPassMoneyResult: LiveData<Boolean> get() = _withdrawalPassMoneyResult

    private val _errMsg: MutableLiveData<String> = MutableLiveData()
    val errMsg: LiveData<String> get() = _errMsg

    init {
        // Prefer the locally stored auto-charge flag; fall back to the remote one
        viewModelScope.launch {
            // The remote lookup runs only when the local value is null, and a failed remote call
            // leaves the flag false.
            _isAutoCharge.value = isPassMoneyAutoChargeInLocalUseCase()
                ?: isPassMoneyAutoChargeUseCase().getOrDefault(false)
        }
    }

    /**
     * isCancelPassMoney only changes which analytics event name is sent and whether the event
     * carries the user identifier bundle.
     */
    fun postRefund(context: Context, isCancelPassMoney: Boolean) {
        // Because this runs off the main thread, the LiveData fields are updated with postValue
        // rather than by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            passMoneyUseCase.postRefund(
                refundPrice,
                bankAccount,
                bankOwnerName,
                bankType,
                refundCharge?.identifier ?: ""
            ).catch { e ->
                if (e is HttpException) {
                    // HTTP failures show the status code, so a 500 response ends the message with
                    // errorCode:500; any other throwable gets a fixed retry message. The catch
                    // emits nothing, so after an error no refund result is posted.
                    _errMsg.postValue("환불 요청이 실패하였습니다. errorCode:${e.code()}")
                } else {
                    val msg = "서버가 불안정하여 환불 요청이 실패하였습니다. 잠시 후 다시 시도해주세요."
                    _errMsg.postValue(msg)
                }
            }.collect {
                (userUseCase.getUserInfoSharedPref().identifier ?: "").also { identifier ->
                    val eventName =
                        if (isCancelPassMoney) "touch_passmoney_refund_ok_btn_release" else "touch_passmoney_refund_ok_button"
                    // Only the cancel path attaches the identifier, which is an empty string when
                    // the stored user has none.
                    val bundle = if (isCancelPassMoney) {
                        Bundle().apply { putString("user_identifier", identifier) }
                    } else {
                        null
                    }
                    sendEventGAFromBase(context, eventName, bundle)
                }
                // The analytics event is always sent before the result is posted, once per emitted
                // value.
                _refundResult.postValue(it)
            }
        }
    }

    fun postWithdrawalPassMoneySystem() {
        viewModelScope.launch(Dispatchers.IO) {
            deletePassMoneyAutoChargeUseCase().also { result ->
                if (result.isSuccess) {
                    // True is posted only on success.
                    _withdrawalPassMoneyResult.postValue(true)
                }
                // A failure posts false and a message whose code reads null when the error is not
                // an HttpException.
                result.exceptionOrNull()?.let { error ->
                    _errMsg.postValue("${(error as? HttpException)?.code()} - 해지 요청에 실패했습니다")
                    _withdrawalPassMoneyResult.postValue(false)
                }
            }
        }
    }

}
