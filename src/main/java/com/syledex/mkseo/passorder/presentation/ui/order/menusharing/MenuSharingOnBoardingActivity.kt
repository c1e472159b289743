/*
 * Shows the menu sharing onboarding screen and hands off to MenuSharingHomeActivity. On creation
 * it sends a view event and, when the user has not agreed to personal info, launches the consent
 * screen, closing itself if that screen is cancelled. The start button clears the onboarding
 * preference, forwards the store, table and sharing mode extras, and finishes.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityMenuSharingOnBoardingBinding
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts

@AndroidEntryPoint
class MenuSharingOnBoardingActivity :
    Hilt_MenuSharingOnBoardingActivity<ActivityMenuSharingOnBoardingBinding>(R.layout.activity_menu_sharing_on_boarding) {

    @Inject lateinit var userUseCase: UserUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects userUseCase during this call, so initView, which reads it, must run
        // afterwards.
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@MenuSharingOnBoardingActivity
            activity = this@MenuSharingOnBoardingActivity
        }

        // The close icon takes the same path as the system back button.
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_close_line_black_24) {
            onBackPressed()
        }
        initView()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnStartMenuSharing.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_menu_share_onboarding_start_button")
            SharedPrefModule.setOpenMenuSharingOnBoarding(false)
            val intent = Intent(this@MenuSharingOnBoardingActivity, MenuSharingHomeActivity::class.java)
            intent.putExtra("store_identifier", getIntent().getStringExtra("store_identifier"))
            // A missing table number is forwarded as -1 and a missing mode as true, so a caller
            // that omits both opens home in make sharing mode with no table.
            intent.putExtra("table_number", getIntent().getIntExtra("table_number", -1))
            intent.putExtra("make_sharing_mode", getIntent().getBooleanExtra("make_sharing_mode", true))
            startActivity(intent)
            // Finishing removes onboarding from the back stack, so going back from the home screen
            // does not return here.
            finish()
        }
    }

    fun initView() {
        sendGAEvent("view_menu_share_onboarding")
        if (!userUseCase.isPersonalInfoAgree()) {
            requestInducingPersonalInfoActivity.launch(
                InducingPersonalInfoActivity.getIntent(
                    context = this,
                    title = "간편 취합, 3초 결제\n같이 주문 만나기",
                    subTitle = "패써가 아닌 친구도 함께할 수 있어요.\n카톡으로 보내진 메뉴판에서 고르면 끝!",
                    btnText = "지금 보러 가기",
                    imageResource = R.drawable.img_agreement_order,
                    referral = "menu_share",
                    titleTextToHighlight = "3초 결제"
                )
            )
            // The slide transition is applied right after the consent screen is started.
            openActivitySlideAnimation()
        }
    }

    // Leaves the onboarding when the personal info consent screen was cancelled
    private val requestInducingPersonalInfoActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED)
                // Only a cancelled result closes onboarding, and RESULT_OK or any other code
                // leaves it open. Because this is registered in a property initializer,
                // registration happens at construction, before the activity starts, as the result
                // API requires.
                finish()
        }

    fun openMenuSharingBranding() {
        startActivity(
            Intent(this, WebLandingActivity::class.java).apply {
                putExtra("notice", Notice(
                    "53e1aa96-b816-4c70-940a-644eaa345fb7"
                ))
            }
        )
    }
}
