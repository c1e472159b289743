package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.adapter

import androidx.recyclerview.widget.DiffUtil

import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel

/**
 * A charge is the same row while its identifier holds; any changed field rebinds it.
 */
internal val chargeRefundDiffUtil = object : DiffUtil.ItemCallback<PassmoneyChargeUiModel>() {
    override fun areItemsTheSame(oldItem: PassmoneyChargeUiModel, newItem: PassmoneyChargeUiModel): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: PassmoneyChargeUiModel, newItem: PassmoneyChargeUiModel): Boolean {
        return oldItem == newItem
    }
}
