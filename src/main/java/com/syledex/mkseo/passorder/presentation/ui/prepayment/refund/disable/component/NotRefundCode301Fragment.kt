/*
 * Shows the charged amount, the used amount and the amount still to spend before 60% of the charge
 * is used, each with a 원 suffix. The data comes from the activity-scoped charge model. A view
 * event is logged on every resume.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.component

import androidx.fragment.app.activityViewModels
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.base.BaseFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentNotRefundCode301Binding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business.ChargeRefundDisableViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel

class NotRefundCode301Fragment :
    BaseFragment<FragmentNotRefundCode301Binding>(R.layout.fragment_not_refund_code301) {

    /**
     * Activity-scoped, so it shares one charge model with other fragments of the same activity.
     */
    private val chargeRefundDisableViewModel by activityViewModels<ChargeRefundDisableViewModel>()

    override fun onCreateViewFromBase() {

    }

    override fun setObserve() {
        super.setObserve()
        val charge = chargeRefundDisableViewModel.charge
        // With no charge, the three text views keep their layout defaults.
        if (charge != null) {
            binding.txtChargePassMoney.text = formatMoney(charge.chargePrice) + "원"
            binding.txtUsedPassMoney.text = formatMoney(charge.usedPrice) + "원"
            binding.txtMoreUsePassMoney.text =
                formatMoney(calculateUsedMorePassMoney(charge)) + "원"
        }
    }

    // Amount still to be spent before 60% of the charge has been used
    private fun calculateUsedMorePassMoney(charge: PassmoneyChargeUiModel): Int {
        if (charge.chargePrice == 0) return 0

        // toInt truncates toward zero, so a charge of 10,001 gives 6000.6, which becomes 6000.
        val sixtyPercent = (charge.chargePrice * 0.6).toInt()
        val more = sixtyPercent - charge.usedPrice
        // Usage past the 60% mark is clamped to 0. For example, a charge of 10,000 with 7,000 used
        // gives -1,000, which is shown as 0원.
        if (more < 0) return 0
        return more
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen logs the event again.
        Utils.sendEventToFA(binding.root.context, "view_passmoney_refund")
    }

}
