/*
 * Shows the refund amount for one charge that arrives as the "refund_charge" intent extra. On the
 * next button, it forwards that same charge under the same key to RefundInquiryActivity. The
 * charge is read once in onCreate and kept in a field, so the click path relies on onCreate having
 * already run. setClickEvent overrides a base-class hook and keeps the base behaviour by calling
 * super first.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.card

import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.ralrarix.domain.util.formatMoney
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityChargeRefundCardBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundInquiryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargeRefundWithCardActivity :
    Hilt_ChargeRefundWithCardActivity<ActivityChargeRefundCardBinding>(R.layout.activity_charge_refund_card) {
    /**
     * Null when the extra is absent. Every use below reads it with safe calls, so nothing here
     * throws on a missing charge.
     */
    private var charge: PassmoneyChargeUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back)

        // On API 33 and above the typed getParcelableExtra overload is used, because the untyped
        // one is deprecated there. Older platforms only have the untyped call.
        charge = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("refund_charge", PassmoneyChargeUiModel::class.java)
        } else {
            intent.getParcelableExtra("refund_charge")
        }

        // The balance is formatted by formatMoney and followed by the won refund suffix.
        binding.txtRefund.text = "${charge?.balance?.formatMoney()}원 환불"
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnNext.setOnSingleClickListener {
            openRefundInquiryActivity()
        }
    }

    private fun openRefundInquiryActivity() {
        val intent = Intent(this, RefundInquiryActivity::class.java).apply {
            // Passes the charge on under the same key it arrived with, so the next screen can read
            // it the same way.
            putExtra("refund_charge", charge)
        }
        startActivity(intent)
        // Runs after startActivity so the slide transition applies to this launch.
        openActivitySlideAnimation()
    }
}
