/*
 * Shows charge entries in a RecyclerView, with each row bound by a ChargeRefundViewHolder. The
 * screen's click listener is handed to every holder created here. ListAdapter computes list
 * updates using the diff callback given to its constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.syledex.mkseo.passorder.databinding.ItemChargeRefundBinding
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.viewholder.ChargeRefundViewHolder

class ChargeRefundAdapter(
    private val onItemClickListener: OnItemClickListener,
) : ListAdapter<PassmoneyChargeUiModel, ChargeRefundViewHolder>(chargeRefundDiffUtil) {
    /**
     * Implemented by the host screen. The single instance passed to the adapter is shared by all
     * holders.
     */
    interface OnItemClickListener {
        fun onRefundClick(charge: PassmoneyChargeUiModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeRefundViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. Passing parent
        // still lets the row's layout params be resolved.
        val binding = ItemChargeRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChargeRefundViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ChargeRefundViewHolder, position: Int) {
        getItem(position)?.let(holder::onBind)
    }
}
