/*
 * Runs the view model's order-history count and then its recent-order check in sequence on the IO
 * dispatcher.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivityKt.checkMainOrderStatus() {
    withContext(Dispatchers.IO) {
        mainViewModel.run {
            getOrderCountInHistory()
            checkPresentAvailableRecentOrder()
        }
    }
}
