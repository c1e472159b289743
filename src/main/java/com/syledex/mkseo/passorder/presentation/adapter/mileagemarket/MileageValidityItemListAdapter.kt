/*
 * Lists sale items for the validity view through a plain RecyclerView.Adapter. setMileageItemList
 * replaces the whole list and calls notifyDataSetChanged, so every row is rebound with no diffing
 * or item animations.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.syledex.mkseo.passorder.databinding.ItemMileageValidityBinding

class MileageValidityItemListAdapter :
    RecyclerView.Adapter<MileageValidityItemViewHolder>() {
    /**
     * Starts empty, so the count is 0 until a list is set.
     */
    private var mileageItemList = listOf<MileagePostItem.SalesItem>()

    /**
     * Stores the list reference as given and reads it directly when binding.
     */
    fun setMileageItemList(itemList: List<MileagePostItem.SalesItem>) {
        this.mileageItemList = itemList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MileageValidityItemViewHolder =
        ItemMileageValidityBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            MileageValidityItemViewHolder(it)
        }

    override fun onBindViewHolder(holder: MileageValidityItemViewHolder, position: Int) =
        holder.onBind(mileageItemList[position])

    override fun getItemCount(): Int = mileageItemList.size
}
