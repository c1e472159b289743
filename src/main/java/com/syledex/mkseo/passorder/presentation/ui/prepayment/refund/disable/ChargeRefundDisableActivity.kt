/*
 * Explains why a charge cannot be refunded. It takes the charge from its view model and puts one
 * of two explanation fragments into the container based on the charge's refund status. Callers use
 * the companion start function, which packs the charge into the intent under
 * PASSMONEY_CHARGE_UI_MODEL. The view model is obtained through viewModels(), and onCreate reads
 * only its charge property.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.ralrarix.core_ui.base.ToolbarMode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityChargeRefundDisableBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business.ChargeRefundDisableViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.component.NotRefundCode301Fragment
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.component.NotRefundCode303Fragment
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.type.PassmoneyChargeRefundStatusType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargeRefundDisableActivity :
        Hilt_ChargeRefundDisableActivity<ActivityChargeRefundDisableBinding>(R.layout.activity_charge_refund_disable) {
    companion object {
        /**
         * Extra key that start writes the charge under. It is public so other code can use the
         * same key.
         */
        const val PASSMONEY_CHARGE_UI_MODEL = "PASSMONEY_CHARGE_UI_MODEL"

        /**
         * Builds the intent and launches it from the given context. No flags are added, so the
         * screen opens in the caller's task.
         */
        fun start(context: Context, charge: PassmoneyChargeUiModel) {
            Intent(context, ChargeRefundDisableActivity::class.java)
                .apply { putExtra(PASSMONEY_CHARGE_UI_MODEL, charge) }
                .run(context::startActivity)
        }
    }

    /**
     * Scoped to this activity, so it outlives configuration changes together with the charge it
     * exposes.
     */
    private val chargeRefundDisableViewModel: ChargeRefundDisableViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Back)
        val charge = chargeRefundDisableViewModel.charge
        // Null whenever charge is null. That case falls through to the else branch below.
        val type = charge?.status
        // Runs only on first creation. After recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a second fragment in the container.
        if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                if (type == PassmoneyChargeRefundStatusType.NOT_REACHED_TO_REFUNDABLE_USAGE_RATE) {
                    NotRefundCode301Fragment()
                } else {
                    NotRefundCode303Fragment()
                },
            )
            .commit()
        }
    }
}
