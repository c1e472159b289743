/*
 * Shows payment types in a RecyclerView, diffing submitted lists with PayDiffUtilCallback. Each
 * holder binds one PaymentType and reports a tap through the SelectPayListener set on the adapter.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.order.PaymentType
import com.syledex.mkseo.passorder.databinding.ItemPayListBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.PayDiffUtilCallback

class PayListAdapter: ListAdapter<PaymentType, PayListViewHolder>(PayDiffUtilCallback()) {


    /**
     * Callback the host implements to receive the tapped PaymentType.
     */
    interface SelectPayListener {
        fun setSelectCard(paymentType: PaymentType)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayListViewHolder {
        // Each new holder receives the listener the adapter holds at that moment and keeps it.
        return PayListViewHolder(
            ItemPayListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            selectPayListener
        )
    }

    override fun onBindViewHolder(holder: PayListViewHolder, position: Int) {
        holder.onBind(
            getItem(position)
        )
    }

    private var selectPayListener : SelectPayListener? = null

    fun setSelectPayListener(listener : SelectPayListener){
        selectPayListener = listener
    }
}
