/*
 * Posts to the pass money bar's queue, then sets its maximum, logs the user's total balance and
 * animates progress to that total.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import com.ralrarix.core.common.util.Dlog

internal suspend fun PrepaymentActivity.updatePassMoneyProgress(maxValue: Int) {
    binding.progressPassMoney.post {
        binding.progressPassMoney.apply {
            max = maxValue
            Dlog.i("현재 유저 잔액 : ${prepaymentViewModel.userTotalPassMoney}")
            setProgressCompat(
                prepaymentViewModel.userTotalPassMoney,
                true
            )
        }
    }
}
