/*
 * Shows a list of per-store mileage summaries. AsyncListDiffer computes list changes off the main
 * thread using MileageInfoCallback. Item count and binding both read stores.currentList, and a tap
 * reports that row's store identifier to the callback set through setOnClickItem.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.syledex.mkseo.passorder.databinding.ItemStoreMileageHistorySummaryBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.MileageInfoCallback

class StoreMileageSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public so callers can submit new lists through it. The differ then sends the resulting
     * updates to this adapter.
     */
    val stores: AsyncListDiffer<ResponsePasserMileage.MileageInfo> = AsyncListDiffer(this, MileageInfoCallback())

    private var onClickItem: (String) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemStoreMileageHistorySummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The callback is captured when the holder is created, so a later setOnClickItem call does
        // not reach holders that already exist.
        return StoreMileageSummaryViewHolder(binding, onClickItem)
    }

    override fun getItemCount(): Int {
        return stores.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is StoreMileageSummaryViewHolder) {
            holder.onBind(stores.currentList[position])
        }
    }

    fun setOnClickItem(onClick: (String) -> Unit) {
        onClickItem = onClick
    }

}
