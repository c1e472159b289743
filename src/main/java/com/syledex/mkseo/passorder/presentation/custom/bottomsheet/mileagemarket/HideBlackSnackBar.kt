/*
 * Suspends eight seconds, then hides the black snackbar card; cancelling the coroutine during the
 * wait leaves the card unchanged.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.view.View
import com.ralrarix.core_ui.databinding.BlackActionSnackbarIconBinding
import kotlinx.coroutines.delay

suspend fun BlackActionSnackbarIconBinding.hideBlackSnackBarAfterDelay() {
    delay(8000L)
    cardBlackSnackBar.visibility = View.GONE
}
