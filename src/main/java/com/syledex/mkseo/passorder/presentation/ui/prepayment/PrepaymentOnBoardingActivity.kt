/*
 * Shows the prepayment onboarding screen and hands the user on to PrepaymentActivity. Tapping
 * start logs an analytics event, shows a cancelable loading dialog, records the visit through the
 * view model, and launches PrepaymentActivity with the incoming referral and order-screen extras
 * before closing. Because of the forward-result flag, PrepaymentActivity's result reaches whoever
 * started this screen. Errors from the view model show as a toast and close the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentOnBoardingBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepaymentOnBoardingActivity : Hilt_PrepaymentOnBoardingActivity<ActivityPrepaymentOnBoardingBinding>(R.layout.activity_prepayment_on_boarding){

    private val onBoardingViewModel: PrepaymentOnBoardingViewModel by viewModels()

    /**
     * Set just before finishing after a forward, so finish() does not overwrite the forwarded
     * result with RESULT_CANCELED.
     */
    private var isAddForwardIntent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
    }

    override fun setObserve() {
        super.setObserve()

        onBoardingViewModel.run {
            errorMsg.observe(this@PrepaymentOnBoardingActivity) {
                it?.let {
                    showToast(it)
                    dismissCancelableLoadingDialog()
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.run {
            btnStartPayment.setOnSingleClickListener {
                // A missing referral is logged as an empty string.
                sendGAEvent("touch_passmoney_onboarding_start",intent.getStringExtra("referral")?:"")
                showCancelableLoadingDialog()
                startPrepaymentActivity()
            }

            toolbarOnBoarding.setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun startPrepaymentActivity() {
        onBoardingViewModel.setVisitedOnBoarding()

        val intent = Intent(this, PrepaymentActivity::class.java)
        intent.putExtra("referral", getIntent().getStringExtra("referral"))
        intent.putExtra("is_from_order_screen", getIntent().getBooleanExtra("is_from_order_screen", false))
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT

        startActivity(intent)

        // Must be set before finish() below, which reads it.
        isAddForwardIntent = true

        finish()
    }

    override fun finish() {
        // Toolbar navigation leaves the flag false, so the caller gets RESULT_CANCELED.
        if(!isAddForwardIntent) {
            setResult(RESULT_CANCELED)
        }
        super.finish()
    }

}
