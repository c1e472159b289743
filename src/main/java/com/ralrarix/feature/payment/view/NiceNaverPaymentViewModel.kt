/*
 * Holds checkout state for the NICE Naver card option: whether the card is selected, the cash
 * receipt type and number, and the final price. All but the price are seeded from stored values at
 * construction. The selection and receipt flows combine into isNextBtnEnabled. The update* setters
 * change only in-memory flows, while the updateLocal* calls only write to storage; neither touches
 * the other.
 */
package com.ralrarix.feature.payment.view

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.GetIsRecentNiceNaverCardSelected
import com.ralrarix.domain.usecase.user.GetNicePayCashReceiptInfo
import com.ralrarix.domain.usecase.user.SetIsRecentNiceNaverCardSelected
import com.ralrarix.domain.usecase.user.SetNicePayCashReceiptInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class NiceNaverPaymentViewModel @Inject constructor(
    getIsRecentNiceNaverCardSelected: GetIsRecentNiceNaverCardSelected,
    getNicePayReceiptInfo: GetNicePayCashReceiptInfo,
    private val setIsRecentNiceNaverCardSelected: SetIsRecentNiceNaverCardSelected,
    private val setNicePayCashReceiptInfo: SetNicePayCashReceiptInfo
) : BaseViewModel() {

    /**
     * Inclusive range: a personal receipt number of 10 or 11 characters passes, while 9 or 12 does
     * not.
     */
    val personalCashReceiptRange = 10..11
    val companyCashReceiptLength = 10

    /// 나이스 네이버 페이 ///
    private val _isNiceNaverCardSelected = MutableStateFlow(getIsRecentNiceNaverCardSelected())
    val isNiceNaverCardSelected = _isNiceNaverCardSelected.asStateFlow()


    /// 현금영수증 ///

    // 개인: true, 사업자: false, 미발급 : null
    private val _isCashReceiptPersonalType = MutableStateFlow(
        getNicePayReceiptInfo()?.isPersonalType
    )
    val isCashReceiptPersonalType = _isCashReceiptPersonalType.asStateFlow()

    // 현금영수증 번호
    private val _cashReceiptNumber = MutableStateFlow(getNicePayReceiptInfo()?.cashReceiptNumber ?: "")
    val cashReceiptNumber = _cashReceiptNumber.asStateFlow()


    /// 결제 금액
    private val _finalPayPrice = MutableStateFlow(0)
    val finalPayPrice = _finalPayPrice.asStateFlow()

    /**
     * A selected card wins over the receipt checks. For example, with the card false and personal
     * type, "0101234567" (10 chars) gives true, while business type with 11 chars gives false. The
     * flow holds false until collection starts.
     */
    val isNextBtnEnabled = combine(isNiceNaverCardSelected, isCashReceiptPersonalType, cashReceiptNumber) { isCardSelected, isPersonalType, cashReceiptNumber ->

        if(isCardSelected == null) {
            false
        } else if (isCardSelected) {
            true
        } else if (isPersonalType == true) {
            cashReceiptNumber.length in personalCashReceiptRange
        } else if (isPersonalType == false) {
            cashReceiptNumber.length == companyCashReceiptLength
        } else {
            // A null type means no receipt is issued, so there is no number to validate.
            true
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun updateIsNiceNaverCardSelected(isSelected: Boolean) {
        _isNiceNaverCardSelected.value = isSelected
    }

    fun updateIsCashReceiptPersonalType(isCashReceiptPersonalType: Boolean?) {
        _isCashReceiptPersonalType.value = isCashReceiptPersonalType
    }

    /**
     * Writes to storage only; the flows above keep their values, so isNextBtnEnabled does not
     * react.
     */
    fun updateLocalNicePayCashReceiptInfo(isPersonalType: Boolean?, cashReceiptNumber: String) {
        setNicePayCashReceiptInfo(isPersonalType, cashReceiptNumber)
    }

    fun updateLocalIsNiceNaverCardSelected(isSelected: Boolean) {
        setIsRecentNiceNaverCardSelected(isSelected)
    }

    fun updateCashReceiptNumber(cashReceiptNumber: String) {
        _cashReceiptNumber.value = cashReceiptNumber
    }

    fun updateFinalPayPrice(price: Int) {
        _finalPayPrice.value = price
    }

}
