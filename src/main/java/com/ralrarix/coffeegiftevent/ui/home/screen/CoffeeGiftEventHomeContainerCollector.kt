/*
 * Turns one-off home-screen events from a flow into UI side effects: the contact permission flow,
 * onboarding, the mission activity and timed snackbars. The collector holds callbacks, two
 * activity-result launchers, a snackbar host state and a coroutine scope, and emit picks one of
 * them for each event by equality or type checks. The contact permission branch first asks whether
 * a rationale should be shown, which needs the context to be an Activity. The snackbar branches
 * launch into the given scope, so emit returns without waiting for the snackbar.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CoffeeGiftEventHomeContainerCollector(
            private val showOnBoarding: () -> Unit, 
            private val openMissionActivity: (String) -> Unit, 
            private val coroutineScope: CoroutineScope, 
            private val context: Context, 
            private val contactDirectPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, 
            private val contactPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>, 
            private val snackBarState: SnackbarHostState, 
        ) : FlowCollector<CoffeeGiftEventHomeEvent> {
            override suspend fun emit(event: CoffeeGiftEventHomeEvent) {
                when (event) {
                    is CoffeeGiftEventHomeEvent -> {
                        if (event.equals(other = CoffeeGiftEventHomeEvent.RequestContactPermission)) {
                            // The cast to Activity sits inside runCatching, so a context that is
                            // not an Activity ends up in onFailure instead of throwing out of
                            // emit.
                            val rationaleResult = runCatching {
                                            (context as Activity)
                                                .shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
                                        }
                            rationaleResult
                                .onSuccess {
                                    val shouldShowRationale = it
                                    // Without a rationale to show, the user is sent to the app's settings screen.
                                    if (!shouldShowRationale) {
                                        // ACTION_APPLICATION_DETAILS_SETTINGS with a URI built
                                        // from the "package" scheme and this app's package name
                                        // opens this app's own details page, and the result is
                                        // delivered to contactDirectPermissionLauncher's callback.
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                                    data = Uri.fromParts(
                                                        "package",
                                                        context.packageName,
                                                        null
                                                    )
                                                }
                                        contactDirectPermissionLauncher.launch(intent)
                                    } else {
                                        // When a rationale is warranted, the system dialog for
                                        // READ_CONTACTS is requested again, and its Boolean result
                                        // goes to contactPermissionLauncher's callback.
                                        contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                                    }
                                }
                            rationaleResult
                                .onFailure {
                                    // If the rationale check threw, this falls back to the plain
                                    // permission request rather than the settings screen.
                                    contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                                }
                        } else if (event.equals(other = CoffeeGiftEventHomeEvent.ShowOnBoarding)) {
                            showOnBoarding()
                        } else if (event is CoffeeGiftEventHomeEvent.ShowMissionActivity) {
                            // ShowMissionActivity is matched by type rather than by equality
                            // because it carries a referral string, which is passed on to the
                            // callback.
                            openMissionActivity(event.referral)
                        } else if (event.equals(other = CoffeeGiftEventHomeEvent.ShowMissionCompleteSnackBar)) {
                            // The snackbar stays until the job is cancelled after 7 seconds.
                            coroutineScope.launch {
                                            // showSnackbar suspends until the snackbar is
                                            // dismissed, and with Indefinite duration that does
                                            // not happen by itself. It therefore runs in a child
                                            // job: cancelling the job ends the call and clears the
                                            // current snackbar.
                                            val job = launch {
                                                snackBarState.showSnackbar(
                                                    "",
                                                    duration = SnackbarDuration.Indefinite
                                                )
                                            }
                                            // The delay is 7 * 1000 = 7000 ms, after which the
                                            // child job is cancelled.
                                            delay(7 * 1000)
                                            job.cancel()
                                        }
                        } else if (event is CoffeeGiftEventHomeEvent.ShowToast) {
                            // The snackbar stays until the job is cancelled after 3 seconds.
                            coroutineScope.launch {
                                            // This uses the same child-job pattern with the
                                            // event's message, cancelled after 3 * 1000 = 3000 ms.
                                            val job = launch {
                                                snackBarState.showSnackbar(
                                                    event.message,
                                                    duration = SnackbarDuration.Indefinite
                                                )
                                            }
                                            delay(3 * 1000)
                                            job.cancel()
                                        }
                        } else {
                            // Any other event throws from emit, and the exception propagates to
                            // the coroutine that is collecting the flow.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
