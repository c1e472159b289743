/*
 * Holds the charge-history entry chosen for cancellation and derives display text from it. The
 * entry feeds a price LiveData and two formatted labels, and two getters read its current
 * identifier and price. setChargeHistoryInfo must be called first; until then every derived value
 * is empty.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChargeCancelViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase
) : ViewModel() {

    private val _chargeCancelInfo = MutableLiveData<PassMoneyHistory>()
    val chargeCancelInfo: LiveData<PassMoneyHistory> = _chargeCancelInfo

    /**
     * A null entry or null passMoney gives 0. This map result only updates while it, or the title
     * label built on it, is observed, so refundPrice stays null otherwise.
     */
    private val _chargePrice: LiveData<Int> = chargeCancelInfo.map { chargeCancleModel ->
        chargeCancleModel?.passMoney ?: 0
    }

    val txtRefundTitleText: LiveData<String> = _chargePrice.map { price ->
        "${price.formatMoney()}원 취소"
    }

    val txtRecoverRewards: LiveData<String> = chargeCancelInfo.map {
        // A positive reward gets a minus sign before the formatted amount, and zero or a negative
        // reward is shown as formatted. A null entry or reward falls back to the fixed zero text.
        it?.reward?.let { reward ->
            if (reward > 0) {
                "-혜택 회수:-${reward.formatMoney()}원"
            } else {
                "-혜택 회수:${reward.formatMoney()}원"
            }
        } ?: "-혜택 회수: 0원"
    }

    val chargeCancelHistory: String?
        get() = _chargeCancelInfo.value?.identifier

    val refundPrice: Int?
        get() = _chargePrice.value

    fun setChargeHistoryInfo(info: PassMoneyHistory) {
        // Uses setValue, so this must be called on the main thread.
        _chargeCancelInfo.value = info
    }
}
