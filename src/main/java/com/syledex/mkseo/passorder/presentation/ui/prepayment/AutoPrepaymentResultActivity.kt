/*
 * Shows the result screen after an automatic charge. It binds the view model to the layout and
 * reads the charge info parcel and the referral string from the launching intent. It hands both to
 * the view model and styles one phrase of the explanatory text. The finish button and the back
 * press both close the screen with result code 1.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAutoPrepaymentResultBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoPrepaymentResultActivity :
    Hilt_AutoPrepaymentResultActivity<ActivityAutoPrepaymentResultBinding>(R.layout.activity_auto_prepayment_result) {

    private val paymentResultViewModel: AutoPrepaymentResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Setting the lifecycle owner lets the layout's LiveData bindings from the view model
            // update the views.
            lifecycleOwner = this@AutoPrepaymentResultActivity
            viewModel = paymentResultViewModel
            toolbarResult.initAsBaseToolbar(ToolbarMode.Back)
        }

        // Runs after the binding is set up because it writes into txtContents1 and fills the view
        // model that the layout reads.
        getIntentData()
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnFinish.setOnSingleClickListener { closeResultActivity() }
    }

    override fun onBackPressed() {
        closeResultActivity()
        super.onBackPressed()
    }

    /**
     * start로 받은 intent로부터 data를 받아옴
     */
    private fun getIntentData() {
        // Any failure while reading extras or styling the text is only printed, so the screen
        // keeps whatever was set before the failure.
        try {
            Dlog.i("intent is Null : ${intent == null}")

            // API 33 and up use the typed getParcelableExtra overload, and older versions use the
            // untyped one. Either returns null when the extra is missing, and setChargeInfo then
            // does nothing.
            val chargeInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "charge_info",
                        PassMoneyChargeInfo::class.java
                    )
                } else {
                    intent.getParcelableExtra("charge_info")
                }

            // A missing referral becomes an empty string, which the view model leaves out of the
            // analytics event.
            val referral = intent.getStringExtra("referral") ?: ""
            paymentResultViewModel.setChargeInfo(this, chargeInfo, referral)

            // Colours the phrase given in the array orange500 wherever it appears within the
            // longer text.
            binding.txtContents1.setMultipleHighlightedText(
                "\uae30\uc900 \uae08\uc561\uc5d0 \ub3c4\ub2ec\ud558\uba74 \ucda9\uc804\ub418\uace0,\n\ucda9\uc804\uae08\uc758 0.5%\ub294 \ud328\uc2a4\uba38\ub2c8 \ud3ec\uc778\ud2b8\ub85c\n\uc9c0\uae09\ud574 \ub4dc\ub824\uc694",
                arrayOf("\ucda9\uc804\uae08\uc758 0.5%"),
                color = R.color.orange500
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeResultActivity() {
        // The caller receives result code 1 whether the user taps the finish button or presses
        // back.
        setResult(1)
        finish()
    }

}
