package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account

import android.os.Bundle

import com.ralrarix.core_ui.base.ToolbarMode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityChargeRefundAccountBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.fragment.RefundFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Refund of a charge paid by bank account. The "refund_charge" extra reaches RefundViewModel
 * through its SavedStateHandle; RefundFragment, which shares that view model, runs the form.
 */
@AndroidEntryPoint
class ChargeRefundWithAccountActivity :
    Hilt_ChargeRefundWithAccountActivity<ActivityChargeRefundAccountBinding>(R.layout.activity_charge_refund_account) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_refund, RefundFragment())
                .commit()
        }
    }
}
