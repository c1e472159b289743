/*
 * Shows a list of GiftFriendData rows, inflating one ItemReceiveNameListBinding per row and
 * handing each its item. setItems is the only way to change the contents: it replaces them all and
 * redraws every row.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemReceiveNameListBinding

class PayReceiveAdapter : RecyclerView.Adapter<PayReceiveViewHolder>() {

    /**
     * Holds the adapter's own copy of the rows; callers change it only through setItems.
     */
    private val friendList: MutableList<GiftFriendData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayReceiveViewHolder {
        val binding = ItemReceiveNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PayReceiveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayReceiveViewHolder, position: Int) {
        holder.onBind(friendList[position])
    }

    override fun getItemCount() = friendList.size

    /**
     * Copies newItems, so later changes to the caller's list are not shown until setItems runs
     * again.
     */
    fun setItems(newItems: List<GiftFriendData>) {
        friendList.clear()
        friendList.addAll(newItems)
        notifyDataSetChanged()
    }

}
