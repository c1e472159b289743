/*
 * Shows the result screen after money moves from the pass bank into pass money, with the amount
 * taken from the launching intent's "price" extra and passed to the view model. The close icon and
 * the system back action both exit through openPassBankHomeActivity, so leaving returns to the
 * pass bank screen. The layout binding receives this activity, which gives it access to both
 * navigation methods.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPassMoneyChangeResultBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PassMoneyChangeResultActivity : Hilt_PassMoneyChangeResultActivity<ActivityPassMoneyChangeResultBinding>(R.layout.activity_pass_money_change_result) {
    val viewModel: RemittanceResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            openPassBankHomeActivity()
        }

        // Replaces the default back behavior with the same exit as the toolbar close icon.
        onBackPressedDispatcher.addCallback {
            openPassBankHomeActivity()
        }

        // The event's second value depends on whether the view model reports the user as a pass
        // money user.
        viewModel.sendEventGAParamFromBase(
            "view_pbank_transfer_to_pmoney_complete",
            if(viewModel.isPassMoneyUser()) "used_auto_charge" else "unused_auto_charge"
        )
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // If the extra is missing, the price becomes 0.
        viewModel.setPrice(intent.getIntExtra("price", 0))
    }

    fun openPassBankHomeActivity() {
        // Clears the shared referral value before navigating away.
        GlobalReferralValue.VIEW_PBANK = ""

        val intent = Intent(this, PassBankbookActivity::class.java)
        // CLEAR_TOP closes any activities above an existing PassBankbookActivity in the task
        // instead of stacking on top of them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        openActivitySlideAnimation()
        finish()
    }

    fun openPassMoneyHomeActivity(){
        // First-time visitors get the onboarding screen, and everyone else goes straight to the
        // prepayment screen.
        val intent =
            if(viewModel.isFirstVisitPassMoneyHome()) Intent(this, PrepaymentOnBoardingActivity::class.java)
            else Intent(this, PrepaymentActivity::class.java)

        // Marks the launch as coming from the pass bank, using the enum's key.
        intent.putExtra("referral", EnumPassMoneyReferral.FROM_PASSBANK.key)
        startActivity(intent)
        finish()
    }
}
