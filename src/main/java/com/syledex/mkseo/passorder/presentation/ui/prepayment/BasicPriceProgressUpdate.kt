/*
 * Posts to the bar's queue, then sets its maximum and animates progress to the user's standard
 * pass money value.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

internal suspend fun PrepaymentActivity.updateBasicPriceProgress(maxValue: Int) {
    binding.progressBasicPrice.post {
        binding.progressBasicPrice.apply {
            max = maxValue
            setProgressCompat(
                prepaymentViewModel.userStandardPassMoney,
                true
            )
        }
    }
}
