/*
 * A suspending wrapper that only starts the activity's card-add flow.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

internal suspend fun PrepaymentActivity.launchCardAddFlow() {
    startCardAddFlow()
}
