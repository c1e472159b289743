/*
 * Waits 300 ms, then scrolls to the locally stored last billing card identifier, passing true.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import kotlinx.coroutines.delay

    internal suspend fun PassmoneyPayMethodFragment.scrollToBillingCardAfterDelay() {
        delay(300)
        val billingCardIdentifier = passmoneyPayMethodViewModel.getLocalLastCardId()
        scrollToPassmoneyBillingCard(billingCardIdentifier, true)
    }
