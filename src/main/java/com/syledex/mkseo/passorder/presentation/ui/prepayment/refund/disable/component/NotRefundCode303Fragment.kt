/*
 * Shows when the activity-scoped charge becomes refundable and its remaining balance with a 원
 * suffix. It logs the same view event on every resume.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.component

import androidx.fragment.app.activityViewModels
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.util.ext.format
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentNotRefundCode303Binding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business.ChargeRefundDisableViewModel

class NotRefundCode303Fragment :
    BaseFragment<FragmentNotRefundCode303Binding>(R.layout.fragment_not_refund_code303) {

    private val chargeRefundDisableViewModel by activityViewModels<ChargeRefundDisableViewModel>()

    override fun onCreateViewFromBase() {

    }

    override fun setObserve() {
        super.setObserve()
        val charge = chargeRefundDisableViewModel.charge
        if (charge != null) {
            // A null refundable date sets the text to null, which leaves the view empty.
            binding.txtRefundableDate.text =
                charge.refundableDate?.format("yyyy-MM-dd HH시 이후")
            val balance = charge.balance
            // A negative balance is shown as 0원 rather than a minus amount, so -500 displays as
            // 0원.
            binding.txtRemainPrice.text = if (balance < 0) "0원" else formatMoney(balance) + "원"
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same event name as the code 301 screen, so the logged event alone does not tell
        // the two screens apart.
        Utils.sendEventToFA(binding.root.context, "view_passmoney_refund")
    }

}
