/*
 * Holds the state of a screen that reports a finished cancel or refund and then collects optional
 * reasons for it. setResultInfo stores the result, the amount and a status flag. The mapped
 * LiveData turn these into the date text, the money text and either cancel or refund wording. The
 * user toggles preset reasons with updateRefundReason and may type free text into
 * refundReasonEtcLiveData. postPassMoneyRefundReason then sends both as one inquiry and flags
 * completion on isSuccessRefundReasonLiveData, so setResultInfo should run first because its flag
 * picks the inquiry kind.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.user.EnumInquiryKind
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class RefundResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userUseCase: UserUseCase,
    private val passMoneyUseCase: PassMoneyUseCase,

    ) : BaseViewModel() {
    /**
     * Read from the saved-state entry "result"; null when no such entry was passed.
     */
    val refund = savedStateHandle.get<PassMoneyRefundResult?>("result")

    private val _refundResult = MutableLiveData<PassMoneyRefundResult>()
    val refundResult: LiveData<PassMoneyRefundResult> = _refundResult
    val txtDate = _refundResult.map {
        it.date.formatDateString("yyyy. MM. dd HH:mm")
    }

    private val _refundMoney = MutableLiveData<Int?>()
    /**
     * A null amount shows as "0원" and is not passed to formatMoney.
     */
    val refundMoneyString = _refundMoney.map {
        it?.formatMoney() ?: "0원"
    }

    private val _resultStatus = MutableLiveData<Boolean>()

    /**
     * A true status picks the cancel wording and false picks the refund wording; the two maps
     * below follow the same rule.
     */
    val txtTitleText = _resultStatus.map {
        if (it == true)
            "취소 신청이\n완료되었어요"
        else
            "환불 신청이\n완료되었어요"
    }

    val txtToolTitleText = _resultStatus.map {
        if (it == true)
            "취소 신청 완료"
        else
            "환불 신청 완료"
    }

    val txtReasonTitle = _resultStatus.map {
        if (it == true)
            "취소 사유를 적어주시면 의견을\n반영하여 더 좋은 서비스로 개선할게요"
        else
            "환불 사유를 적어주시면 의견을\n반영하여 더 좋은 서비스로 개선할게요"
    }

    val refundReasonEtcLiveData = MutableLiveData<String?>()

    private val selectedRefundReasonList = mutableListOf<String>()

    internal val _isSuccessRefundReason = MutableLiveData<Boolean>()
    val isSuccessRefundReasonLiveData: LiveData<Boolean> = _isSuccessRefundReason

    fun isEmptyRefundReason(): Boolean {
        // True only when the free text is null or blank and no preset reason is selected.
        return refundReasonEtcLiveData.value.isNullOrBlank() && selectedRefundReasonList.isEmpty()

    }

    /**
     * Sets values through .value, so it must be called on the main thread. The launched user info
     * request's result is not kept here.
     */
    fun setResultInfo(result: PassMoneyRefundResult, price: Int, isRefundStatus: Boolean) {
        _refundResult.value = result
        _refundMoney.value = price
        _resultStatus.value = isRefundStatus

        viewModelScope.launch {
            userUseCase.getUserInfoApi()
        }
    }

    /**
     * Toggles a reason, so passing "A" twice leaves it unselected; null or empty input is ignored.
     */
    fun updateRefundReason(reason: String?) {
        if (!reason.isNullOrEmpty()) {
            if (selectedRefundReasonList.contains(reason)) {
                selectedRefundReasonList.remove(reason)
            } else {
                selectedRefundReasonList.add(reason)
            }
        }
    }

    fun postPassMoneyRefundReason() {
        viewModelScope.launch {

            // Free text is sent after the selected reasons. Text that is only whitespace is
            // skipped here, and isEmptyRefundReason does not count it as a reason either.
            if (!refundReasonEtcLiveData.value.isNullOrBlank()) {
                selectedRefundReasonList.add(refundReasonEtcLiveData.value!!)
            }

            if (selectedRefundReasonList.isNotEmpty()) {
                // A true status sends CHARGE_CANCEL, while false or a status never set sends
                // REFUND.
                userUseCase.callPostInquiryApi(selectedRefundReasonList, if (_resultStatus.value == true) {
                    EnumInquiryKind.CHARGE_CANCEL
                } else {
                    EnumInquiryKind.REFUND
                }).catch {
                    // a failed request is still reported as done
                    _isSuccessRefundReason.postValue(true)

                }.collect {
                    // Only true is ever posted here, so observers see completion, never failure.
                    _isSuccessRefundReason.postValue(true)
                }
            }
        }
    }
}
