/*
 * Holds the state for a bottom sheet that shows the user's nickname, a time figure derived from
 * their total order count, a checkbox flag, and two strings recording how the sheet was opened and
 * closed. The nickname is read once at construction. The time text and its suffix start at
 * defaults and are replaced in init only when the order-count call succeeds. The setters store
 * plain values, and saveDismissDate persists through its use case.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.passmoney.SavePassmoneyCardTransitionBottomSheetDismissDateUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.GetUserTotalOrderCountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PassmoneyCardTransitionInducingBottomSheetViewModel @Inject constructor(
    getUserNicknameUseCase: GetUserNicknameUseCase,
    private val getUserTotalOrderCountUseCase: GetUserTotalOrderCountUseCase,
    private val savePassmoneyCardTransitionBottomSheetDismissDateUseCase: SavePassmoneyCardTransitionBottomSheetDismissDateUseCase,
) : BaseViewModel() {
    /**
     * Read once when the ViewModel is built; nothing in this class updates it afterwards.
     */
    private val _nickname = MutableStateFlow(getUserNicknameUseCase())
    val nickname: StateFlow<String> = _nickname.asStateFlow()

    val defaultSavedTimeStr = "주문당 20초"
    private val _savedTimeStr: MutableStateFlow<String> = MutableStateFlow(defaultSavedTimeStr)
    val savedTimeStr: StateFlow<String> = _savedTimeStr.asStateFlow()
    private val _savedTimePostfix: MutableStateFlow<String> = MutableStateFlow(" 절약했어요")
    val savedTimePostfix: StateFlow<String> = _savedTimePostfix.asStateFlow()

    private val _isDismissForAWhileChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isDismissForAWhileChecked: StateFlow<Boolean> = _isDismissForAWhileChecked.asStateFlow()

    var closingActionGAParam = "just close"
        private set

    var referral = ""
        private set

    init {
        viewModelScope.launch {
            // On failure nothing is assigned, so both the time text and its suffix keep their
            // defaults.
            getUserTotalOrderCountUseCase().apply {
                onSuccess {
                    _savedTimeStr.value = getOrderCntToTimeStr(it)
                    _savedTimePostfix.value = getPostfixByOrderCnt(it)
                }
            }
        }
    }

    private fun getOrderCntToTimeStr(orderCnt: Int): String {
        val minute = calculateMinuteByOrderCnt(orderCnt)
        // For example, 10 orders give 200 s, which is 3 minutes, so the text is "3분". Zero to 5
        // orders give 0 or 1 minute, and both cases show 1 minute. 29997 or more orders reach 9999
        // minutes, and the text is capped there.
        return when {
            minute <= 1 -> "1분"
            minute >= 9999 -> "9999+분"
            else -> "${minute}분"
        }
    }

    private fun getPostfixByOrderCnt(orderCnt: Int): String {
        val minute = calculateMinuteByOrderCnt(orderCnt)
        return when {
            // Uses the same minute value as getOrderCntToTimeStr, so the suffix switches exactly
            // when the time text becomes capped.
            minute < 9999 -> "을 손해보고 있어요"
            else -> " 손해보고 있어요"
        }
    }

    private fun calculateMinuteByOrderCnt(orderCnt: Int): Int {
        // 주문 당 절약 시간 (초)
        val savedTimePerOrderSec = 20
        // Integer division truncates; for example, 7 orders are 140 s, which gives 2 minutes.
        return (orderCnt * savedTimePerOrderSec) / 60
    }

    fun updateIsDismissForAWhileChecked(isChecked: Boolean) {
        _isDismissForAWhileChecked.value = isChecked
    }

    /**
     * Does not read isDismissForAWhileChecked; the caller decides whether to save.
     */
    fun saveDismissDate() {
        savePassmoneyCardTransitionBottomSheetDismissDateUseCase()
    }

    fun updateClosingGAParam(param: String) {
        closingActionGAParam = param
    }

    fun updateReferral(referral: String) {
        this.referral = referral
    }
}
