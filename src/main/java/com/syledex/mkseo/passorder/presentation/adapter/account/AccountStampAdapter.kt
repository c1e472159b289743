/*
 * Shows a list of Integration.StoreSaving entries as rows inflated from ItemStampListBinding, each
 * bound through AccountStampViewHolder.onBind. The adapter keeps its own list, which setItems
 * replaces wholesale.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.Integration
import com.syledex.mkseo.passorder.databinding.ItemStampListBinding

class AccountStampAdapter : RecyclerView.Adapter<AccountStampViewHolder>() {

    /**
     * Backing list for the rows; only setItems changes it, so getItemCount and onBindViewHolder
     * always read the same contents.
     */
    private val stampList = mutableListOf<Integration.StoreSaving>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountStampViewHolder {
        return AccountStampViewHolder(
            ItemStampListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = stampList.size

    override fun onBindViewHolder(holder: AccountStampViewHolder, position: Int) {
        holder.onBind(stampList[position])
    }

    fun setItems(newItems: List<Integration.StoreSaving>) {
        stampList.clear()
        stampList.addAll(newItems)
        notifyDataSetChanged()
    }
}
