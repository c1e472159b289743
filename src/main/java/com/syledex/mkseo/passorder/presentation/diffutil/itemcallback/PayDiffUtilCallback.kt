/*
 * Payment options are keyed by paymentMethod, so each method has a single row. Changing other
 * fields of the same method rebinds it.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.order.PaymentType

class PayDiffUtilCallback : DiffUtil.ItemCallback<PaymentType>() {
    override fun areItemsTheSame(oldItem: PaymentType, newItem: PaymentType): Boolean {
        return oldItem.paymentMethod == newItem.paymentMethod
    }

    override fun areContentsTheSame(oldItem: PaymentType, newItem: PaymentType): Boolean {
        return oldItem == newItem
    }
}
