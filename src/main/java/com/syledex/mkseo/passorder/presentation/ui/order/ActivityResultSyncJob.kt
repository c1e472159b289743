package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ActivityResultSyncJob(private val activity: PayActivityKt) {
    suspend fun run(scope: CoroutineScope) {
        // Both refreshes run in parallel; the pay button state depends on their results.
        listOf(
            scope.launch { UserInfoJob(activity).run() },
            scope.launch { RefreshPassMoneyAmountJob(activity).run() }
        ).joinAll()

        // joinAll waits for both launched jobs, so this check runs only after both refreshes
        // finish.
        activity.payViewModel.checkIsClickAblePayBtn()
    }
}
