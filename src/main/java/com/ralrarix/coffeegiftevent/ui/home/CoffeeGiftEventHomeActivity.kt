package com.ralrarix.coffeegiftevent.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralrarix.coffeegiftevent.ui.home.screen.CoffeeGiftEventHomeContainer
import com.ralrarix.coffeegiftevent.ui.onboarding.CoffeeGiftOnBoardingActivity
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftActivity
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoffeeGiftEventHomeActivity :
    Hilt_CoffeeGiftEventHomeActivity<ComposeContainerBinding>(R.layout.compose_container) {
    internal val viewModel by viewModels<CoffeeGiftEventHomeViewModel>()

    private lateinit var onBoardingActivityResult: ActivityResultLauncher<Intent>
    private lateinit var missionActivityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.container.setContent {
            PassOrderTheme {
                CoffeeGiftEventHomeContainer(
                    model = viewModel,
                    showOnBoarding = ::openOnboardingActivity,
                    onClickCoupon = ::openMyCouponActivity,
                    openMissionActivity = { openMissionActivity() },
                    onClickResend = ::shareCoffeeGiftEventKakao,
                    onClickBanner = ::openWebLanding,
                )
            }
        }

        // Launchers must be registered during onCreate, before the activity is started, and before
        // any UI callback can reach openMissionActivity or openOnboardingActivity.
        setActivityResult()
        checkContactPermission()
        // The analytics event is sent only when the starting intent carries a non-blank referral.
        intent.getStringExtra(KEY_REFERRAL)?.takeIf { it.isNotBlank() }?.let { referral ->
            viewModel.sendEventGAParamFromBase(
                "view_send_coffee_overview",
                referral,
            )
        }
    }

    private fun setActivityResult() {
        // Finishing onboarding with RESULT_OK goes straight on to the mission screen.
        onBoardingActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                openMissionActivity()
            }
        }

        // The snackbar shows only when the mission screen returns RESULT_OK.
        missionActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.showMissionCompleteSnackBar()
            }
            // The contacts permission is read again after every return, whatever the result code,
            // so invitee info follows the current grant.
            checkContactPermission()
        }
    }

    /**
     * Hands the current contacts-permission state to the view model, which loads invitee info from
     * it. This runs on create and after every return from the mission screen.
     */
    private fun checkContactPermission() {
        val isContactPermissionGranted = PermissionUtils.readContactsPermissionCheck(this)
        viewModel.initInviteesInfo(isPermissionGranted = isContactPermissionGranted)
    }

    internal fun openMyCouponActivity() {
        startActivity(
            activityNavigator.navigateToMyCouponActivity().apply {
                putExtra(KEY_REFERRAL, "send_coffee_overview")
            }
        )
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    internal fun openMissionActivity() {
        val intent = Intent(this, CoffeeGiftActivity::class.java).apply {
            putExtra(
                "send_coffee_mission_referral",
                "send_coffee_overview"
            )
            putExtra(
                KEY_PASS_ROULETTE_HOST_IDENTIFIER,
                viewModel.passRouletteHostIdentifier,
            )
            putExtra(
                KEY_PASS_ROULETTE_PARTICIPANT_IDENTIFIER,
                viewModel.passRouletteParticipantIdentifier,
            )
        }
        // Goes through the launcher so the mission result reaches the callback registered in
        // setActivityResult.
        missionActivityResult.launch(intent)
    }

    internal fun openOnboardingActivity() {
        onBoardingActivityResult.launch(Intent(this, CoffeeGiftOnBoardingActivity::class.java))
    }

    internal fun openWebLanding() {
        startActivity(
            activityNavigator.navigateToWebViewActivity("cff9a680-c556-4b62-b8a9-3cb0745334f0").apply {
                putExtra(
                    "send_coffee_landing_referral",
                    "send_coffee_overview"
                )
            }
        )
    }

    internal fun shareCoffeeGiftEventKakao(inviteeFriendInfo: CoffeeInviteeFriendInfo) {
        // The view model is given a launcher callback and does not start the activity itself.
        viewModel.shareInviteeResend(
            inviteeInfo = inviteeFriendInfo,
            onSuccess = { startActivity(it) },
        )
    }

    companion object {
        const val KEY_REFERRAL = "referral"
        const val KEY_PASS_ROULETTE_HOST_IDENTIFIER = "pass_roulette_host_identifier"
        const val KEY_PASS_ROULETTE_PARTICIPANT_IDENTIFIER =
            "pass_roulette_participant_identifier"
        const val KEY_OPEN_MISSION_ACTIVITY = "open_mission_activity"
    }
}
