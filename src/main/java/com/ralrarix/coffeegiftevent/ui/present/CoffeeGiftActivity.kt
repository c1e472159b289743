/*
 * Runs the coffee-gift flow in a two-screen Compose NavHost: a mission home screen backed by
 * CoffeeGiftViewModel and a message screen backed by CoffeeGiftMessageViewModel. The fold posture
 * reported by WindowInfoTracker sets the gift view model's chunked size. Contact permission
 * decides whether the mission starts or a permission bottom sheet is shown. The view model's timer
 * is paused on pause, when opening the message screen and when the gift becomes invalid, and
 * restarted on back or, under conditions, on resume. Sending hands the selected friends' phone
 * numbers to an SMS app through an activity result launcher, and the message view model refetches
 * the event result when that returns or cannot launch.
 */
package com.ralrarix.coffeegiftevent.ui.present

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import com.ralrarix.coffeegiftevent.navigation.Message
import com.ralrarix.coffeegiftevent.navigation.MissionHome
import com.ralrarix.coffeegiftevent.ui.present.message.CoffeeGiftEventMessageContainer
import com.ralrarix.coffeegiftevent.ui.present.message.CoffeeGiftMessageViewModel
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoffeeGiftActivity : Hilt_CoffeeGiftActivity() {
    /**
     * Both view models are scoped to the activity, so the home and message destinations share the
     * same instances and the same selectedFriends state.
     */
    private val giftViewModel: CoffeeGiftViewModel by viewModels()
    private val messageViewModel: CoffeeGiftMessageViewModel by viewModels()
    /**
     * Assigned by initActivityResultLauncher in onCreate; the Activity Result API requires
     * registration before the activity is started, so it cannot be moved into a later callback.
     */
    private lateinit var smsRequestLauncher: ActivityResultLauncher<Intent>
    private lateinit var windowInfoTracker: WindowInfoTracker

    /**
     * Obtained lazily on the first doVibrate call.
     */
    private lateinit var vibrator: Vibrator
    /**
     * True while the Message destination is shown; onResume reads it so that returning to the app
     * on the message screen does not restart the timer.
     */
    private var isMessageMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        windowInfoTracker = WindowInfoTracker.getOrCreate(this)

        observe()

        // Collection lives as long as lifecycleScope, so every posture change resets the chunked
        // size: flat with a vertical fold gives 7, flat with a horizontal fold gives 4, and no
        // display feature or a non-folding one gives 4.
        lifecycleScope.launch {
            windowInfoTracker
                .windowLayoutInfo(this@CoffeeGiftActivity)
                .collect { windowLayoutInfo ->
                    if (windowLayoutInfo.displayFeatures.isNotEmpty()) {  // 감지되는 Feature가 있으면,
                        // Only the first FoldingFeature is considered; other display features are
                        // ignored.
                        val foldingFeature: FoldingFeature? =
                            windowLayoutInfo.displayFeatures
                                .filterIsInstance<FoldingFeature>()
                                .firstOrNull()     // feature 중 Folding일 수 있는 것을 찾음. 없으면 null

                        // The safe call makes this false when no FoldingFeature exists, which
                        // sends that case to the else branch with 4.
                        val isTabletop = foldingFeature?.state == FoldingFeature.State.FLAT

                        if (isTabletop) {
                            giftViewModel.changeChunkedSize(if (foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL) 7 else 4)
                        } else {
                            giftViewModel.changeChunkedSize(4)
                        }
                    } else {
                        giftViewModel.changeChunkedSize(4)
                    }
                }
        }

        initActivityResultLauncher()

        setContent {
            val navController = rememberNavController()
            val view = LocalView.current
            // False asks for light status bar icons, which suit a dark background behind the
            // edge-to-edge content.
            val insetsController = WindowCompat.getInsetsController(window, view)
            insetsController.isAppearanceLightStatusBars = false
            PassOrderTheme {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                ) {
                    // A pushed screen slides in from the right over 300 ms while the old one stays
                    // still; on pop the top screen slides out to the right and the revealed one
                    // appears without animation.
                    NavHost(
                        navController = navController,
                        startDestination = MissionHome,
                        enterTransition = {
                            slideIntoContainer(
                                AnimatedContentTransitionScope.SlideDirection.Left,
                                animationSpec = tween(300),
                            )
                        },
                        exitTransition = {
                            ExitTransition.None
                        },
                        popEnterTransition = {
                            EnterTransition.None
                        },
                        popExitTransition = {
                            slideOutOfContainer(
                                AnimatedContentTransitionScope.SlideDirection.Right,
                                animationSpec = tween(300),
                            )
                        },
                    ) {
                        composable<MissionHome> {
                            CoffeeGiftScreen(
                                model = giftViewModel,
                                onFinish = {
                                    finish()
                                },
                                onClickMessageWrite = {
                                    val selectedFriendsCount = giftViewModel.getSelectedFriendsCount()
                                    val todayRemainTicketCount = giftViewModel.getExtraInvitableFriendsCount()
                                    val isValid: Boolean =
                                        if (todayRemainTicketCount != null) {
                                            selectedFriendsCount <= todayRemainTicketCount
                                        } else {
                                            true
                                        }
                                    if (isValid) {
                                        // Set before navigating so that an onResume arriving while
                                        // the message screen is open leaves the timer paused.
                                        isMessageMode = true

                                        giftViewModel.pauseTimer()
                                        navController.navigate(Message)

                                        // The analytics event is sent after navigation and only
                                        // when the referral is non-blank; the counts are read from
                                        // the view model's current state.
                                        giftViewModel.eventReferral?.let {
                                            if (it.isNotBlank()) {
                                                giftViewModel.sendEventGAParamFromBase(
                                                    "view_write_send_coffee_msg",
                                                    it,
                                                    giftViewModel.mission.value.missionStep.toString(),
                                                    giftViewModel.selectedFriends.value.size.toString(),
                                                    giftViewModel.getSelectedRecommendFriends().size.toString(),
                                                    giftViewModel.getSelectedNormalFriends().size.toString(),
                                                    giftViewModel.reward.value.toInt().toString(),
                                                )
                                            }
                                        }
                                    } else {
                                        // On this path the dialog only dismisses itself, unlike
                                        // the one in observe, which finishes the activity.
                                        showDisAbleSendCoffeeEventAlertDialog { it.dismiss() }
                                    }
                                },
                                onVibrate = {
                                    doVibrate(it)
                                },
                            )
                        }
                        // onBack undoes what onClickMessageWrite did: it clears message mode, pops
                        // back to home and restarts the timer. onCompleteEvent sets RESULT_OK,
                        // finishes, and plays no enter animation with a slide-out to the right.
                        composable<Message> {
                            CoffeeGiftEventMessageContainer(
                                messageViewModel = messageViewModel,
                                giftViewModel = giftViewModel,
                                onBack = {
                                    isMessageMode = false

                                    navController.popBackStack()
                                    giftViewModel.startTimer()
                                },
                                onSendSMS = {
                                    openSMSApp(it)
                                },
                                onCompleteEvent = {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                    overridePendingTransition(
                                        com.ralrarix.core_ui.R.anim.anim_nothing,
                                        com.ralrarix.core_ui.R.anim.slide_out_right,
                                    )
                                },
                                onVibrate = {
                                    doVibrate(it)
                                },
                            )
                        }
                    }
                }
            }
        }

        // Without contact permission the mission is not started here; the permission UI flag and
        // bottom sheet are set up instead.
        if (!PermissionUtils.readContactsPermissionCheck(this)) {
            giftViewModel.setContactPermissionUI(true)
            giftViewModel.showContactPermissionBottomSheet()
        } else {
            giftViewModel.startCoffeeMission()
        }

        // This screen-view event is sent once per onCreate, only with a non-blank referral.
        giftViewModel.eventReferral?.let {
            if (it.isNotBlank()) {
                giftViewModel.sendEventGAParamFromBase(
                    "view_select_send_coffee",
                    it,
                )
            }
        }
    }

    /**
     * The callback ignores the result code, so OK and cancel both trigger a refetch;
     * selectedFriends is read when the result arrives, not when the SMS app was launched.
     */
    private fun initActivityResultLauncher() {
        smsRequestLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                // 문자 보내기 완료/취소 후 선물 상태 업데이트
                messageViewModel.fetchCoffeeGiftEventResult(
                    contacts = giftViewModel.selectedFriends.value,
                )
            }
    }

    /**
     * Recipients are joined with ";" into one smsto URI; for phones A and B the URI is
     * "smsto:A;B".
     */
    private fun openSMSApp(message: String) {
        val phones = giftViewModel.selectedFriends.value.map { it.phone }
        try {
            val smsIntent =
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:${phones.joinToString(";")}"),
                ).apply {
                    // The SMS app reads the prefilled message text from the "sms_body" extra.
                    putExtra("sms_body", message)
                }
            // If no app handles smsto, launch throws and the result callback does not run, so the
            // gift status is refreshed directly.
            smsRequestLauncher.launch(smsIntent)
        } catch (e: Exception) {
            messageViewModel.fetchCoffeeGiftEventResult(
                contacts = giftViewModel.selectedFriends.value,
            )
        }
    }

    /**
     * On API 26 and above the waveform uses both timings and amplitudes, which createWaveform
     * requires to be the same length. Below that, only timings and the repeat index are used and
     * the amplitudes are dropped.
     */
    private fun doVibrate(vibrateState: VibrateState) {
        if (!::vibrator.isInitialized) {
            vibrator = getSystemService(Vibrator::class.java)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect =
                VibrationEffect.createWaveform(
                    vibrateState.timings.toLongArray(),
                    vibrateState.amplitudes.toIntArray(),
                    vibrateState.repeatIndex,
                )
            vibrator.vibrate(vibrationEffect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(vibrateState.timings.toLongArray(), vibrateState.repeatIndex)
        }
    }

    /**
     * Returns early while contact setup is unfinished or any dialog or bottom sheet is showing. On
     * the message screen it does nothing. On home it restarts the timer only while the gift is
     * still invitable.
     */
    override fun onResume() {
        super.onResume()
        if (giftViewModel.isContactSettingDone.not() || giftViewModel.checkIsShowAnyDialogOrBottomSheet()) return
        if (!isMessageMode) {
            if (!giftViewModel.isInvitableSendCoffeeGift.value) {
                return
            } else {
                giftViewModel.startTimer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is paused unconditionally, so it never runs while the activity is in the
        // background.
        giftViewModel.pauseTimer()
    }

    /**
     * The listener receives the dialog itself, so each caller decides whether to dismiss it or
     * finish the activity.
     */
    private fun showDisAbleSendCoffeeEventAlertDialog(onClickListener: (Dialog) -> Unit) =
        PassOrderOneButtonDialog(
            context = this@CoffeeGiftActivity,
            title = "앗! 오늘 제한을 초과했어요",
            contents =
                "친구에게 커피 쏘기는 1일 ${giftViewModel.sendCoffeeEventTodayLimitInfo?.maxInviteeCount.toString()}명까지 가능해요\n내일 다시 친구에게 커피를 맘껏 쏴주세요",
            btnOkText = "확인",
        ).apply {
            setOnDialogClickListener {
                onClickListener.invoke(it)
            }
        }.show()

    /**
     * flowWithLifecycle collects only while the activity is at least STARTED. distinctUntilChanged
     * sits downstream, so when the state flow re-emits the same false after returning to the
     * foreground, the blocking dialog is not shown a second time.
     */
    private fun observe() {
        with(giftViewModel) {
            isInvitableSendCoffeeGift
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .onEach { isValidGift ->
                    if (!isValidGift) {
                        giftViewModel.pauseTimer()
                        // Confirming this dialog ends the activity, since the gift can no longer
                        // be sent.
                        showDisAbleSendCoffeeEventAlertDialog {
                            finish()
                        }
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    companion object {
        const val KEY_PASS_ROULETTE_HOST_IDENTIFIER = "pass_roulette_host_identifier"
        const val KEY_PASS_ROULETTE_PARTICIPANT_IDENTIFIER = "pass_roulette_participant_identifier"
    }
}
