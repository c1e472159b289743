/*
 * Holds the display state for the charge result screen. Charge info arrives through setChargeInfo
 * and is mapped into a formatted base amount, a formatted charge amount and a card name for the
 * layout. Until setChargeInfo runs with non-null info, those mapped values have nothing to show.
 * The cash receipt text comes from stored user info, read once at construction. The flag
 * isCashReceiptRequested comes from saved state.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 결제(충전) 결과 페이지 ViewModel
 */
@HiltViewModel
class AutoPrepaymentResultViewModel @Inject constructor(
    val userUseCase: UserUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once from the saved state; it is false when the key is absent.
     */
    val isCashReceiptRequested: Boolean =
        savedStateHandle.get<Boolean>("is_cash_receipt_requested") ?: false

    /*
   충전 정보
    */
    private val _chargeInfo = MutableLiveData<PassMoneyChargeInfo>()
    val chargeInfo: LiveData<PassMoneyChargeInfo> = _chargeInfo


    /*
    기준급액(충전권)
     */
    val txtStandardPriceText = chargeInfo.map {
        // Formats the amount and appends the won suffix. A null info shows as 0원.
        it?.let { info -> info.basePassMoney.formatMoney() + "원" } ?: "0원"
    }

    /*
    충전금액(충전권)
     */
    val txtChargePriceText = chargeInfo.map {
        it?.let { info -> info.chargePassMoney.formatMoney() + "원" } ?: "0원"
    }

    /*
    카드명
     */
    val txtCardNameText = chargeInfo.map {
        // A null card name shows as an empty string.
        it.cardName ?: ""
    }

    /**
     *  현금영수증
     */
    private val _cashReceiptInfoText = MutableStateFlow<String>("")
    val cashReceiptInfoText: StateFlow<String> = _cashReceiptInfoText.asStateFlow()

    init {
        // Runs at construction, so the text reflects the stored user info at that moment and is
        // not refreshed later.
        setCashReceiptInfo()
    }

    fun setChargeInfo(context: Context, chargeInfo: PassMoneyChargeInfo?, referral: String? = null) {
        // A null charge info leaves the state unchanged and sends no analytics event.
        chargeInfo?.let {
            val userId = userUseCase.getUserInfoSharedPref().identifier
            _chargeInfo.value = it

            /*
            GA 이벤트
             */
            Bundle().apply {
                putString("user_identifier", userId)
                putString("charge_money", it.chargePassMoney.toString())

                // The referral is added only when it is non-null and not blank, so the empty
                // string the activity passes for a missing extra is dropped.
                referral?.takeIf { it.isNotBlank() }?.let { putString("referral", it) }
                sendEventGAFromBase(context, "view_passmoney_auto_charge_complete", this)
            }
        }
    }

    private fun setCashReceiptInfo() {
        val user = userUseCase.getUserInfoSharedPref()
        val code = EnumCashReceiptType.getEnumCashReceiptType(user.cash_receipt_status)
        val number = user.cash_receipt_number
        // Text is set only when the stored status maps to a known type and a number exists;
        // otherwise it stays empty. Example: number 1234 gives the type title followed by (1234).
        if (code != null && !number.isNullOrBlank()) {
            _cashReceiptInfoText.value = "${code.title}($number)"
        }
    }

}
