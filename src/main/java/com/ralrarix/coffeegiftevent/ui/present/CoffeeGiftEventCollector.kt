/*
 * Turns each one-shot CoffeeGiftEvent from the view model into an effect on the screen: Compose
 * state flags, snackbars, contact permission requests, list scrolling, vibration or closing the
 * activity. It shares MutableState holders with the composable that builds it, so writes here
 * trigger recomposition there. Timed effects run in child coroutines of coroutineScope so that
 * emit returns quickly. The exception is scrolling, which suspends emit until the jump finishes.
 */
package com.ralrarix.coffeegiftevent.ui.present

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.UUID

class CoffeeGiftEventCollector(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CoffeeGiftViewModel,
    private val missionItemScrollState: LazyListState,
    private val onFinish: () -> Unit,
    private val onVibrate: (vibrateState: VibrateState) -> Unit,
    private val isShowLoadingDialog: MutableState<Boolean>,
    private val coffeeBeanAnimationTrigger: MutableState<String>,
    private val snackBarHostState: SnackbarHostState,
    private val isShowSelectAllSnackBar: MutableState<Boolean>,
    private val context: Context,
    private val contactDirectPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val contactPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : FlowCollector<CoffeeGiftEvent> {

    override suspend fun emit(event: CoffeeGiftEvent) {
        when (event) {
            CoffeeGiftEvent.Nothing -> Unit
            CoffeeGiftEvent.ShowLoadingDialog -> isShowLoadingDialog.value = true
            CoffeeGiftEvent.DismissLoadingDialog -> isShowLoadingDialog.value = false
            CoffeeGiftEvent.StartCoffeeBeanAnimation -> {
                // A fresh random UUID gives the state a new value even when the animation is
                // requested twice in a row, so observers keyed on it restart every time.
                coffeeBeanAnimationTrigger.value = UUID.randomUUID().toString()
            }

            is CoffeeGiftEvent.ShowToast -> {
                coroutineScope.launch {
                    // The snackbar is later matched by identity against this object, so only this
                    // particular snackbar is ever dismissed by the timer below.
                    val visuals = object : SnackbarVisuals {
                        override val message: String = event.message
                        override val actionLabel: String? = null
                        override val withDismissAction: Boolean = false
                        override val duration: SnackbarDuration = SnackbarDuration.Short
                    }
                    // Started before showSnackbar because showSnackbar suspends until dismissal;
                    // this child waits until these visuals become current, then after 2000 ms
                    // dismisses them if still shown, capping the display at two seconds.
                    launch {
                        snapshotFlow { snackBarHostState.currentSnackbarData }
                            .first { it?.visuals === visuals }
                        delay(2000)
                        snackBarHostState.currentSnackbarData
                            ?.takeIf { it.visuals === visuals }
                            ?.dismiss()
                    }
                    // If another snackbar is showing, this call waits in the host's queue, and the
                    // timer above only starts once this one appears.
                    snackBarHostState.showSnackbar(visuals)
                }
            }

            is CoffeeGiftEvent.ShowSelectAllSnackBar -> {
                // The analytics event is sent synchronously before the flag coroutine starts.
                viewModel.sendEventGAParamFromBase("view_select_send_coffee_send_all_snb")
                coroutineScope.launch {
                    // Keeps the select-all snackbar flag on for 3000 ms, then turns it off.
                    isShowSelectAllSnackBar.value = true
                    delay(3000)
                    isShowSelectAllSnackBar.value = false
                }
            }

            CoffeeGiftEvent.ShowSelectInductionSnackBar -> viewModel.showSelectInductionSnackBar()

            CoffeeGiftEvent.RequestContactPermission -> {
                // runCatching covers a context that is not an Activity, where the cast throws;
                // that case falls through to the direct permission request below.
                val result = runCatching {
                    (context as Activity).shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
                }
                if (result.isSuccess) {
                    // Without a rationale to show, send the user to the app's settings page instead
                    if (!result.getOrThrow()) {
                        // The package URI points the settings screen at this app; its result comes
                        // back through contactDirectPermissionLauncher.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        contactDirectPermissionLauncher.launch(intent)
                    } else {
                        // A rationale is due, so the system permission dialog can still be shown.
                        contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
                result.onFailure {
                    contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
            }

            CoffeeGiftEvent.ScrollFriendListToTop -> {
                // scrollToItem jumps without animation and suspends emit until the jump is done.
                missionItemScrollState.scrollToItem(0)
            }

            is CoffeeGiftEvent.Vibrate -> {
                onVibrate.invoke(event.vibrateState)
            }

            CoffeeGiftEvent.FinishActivity -> onFinish.invoke()
        }
    }

}
