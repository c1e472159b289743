/*
 * Shows one header row at position 0, followed by one row for each mileage entry, so adapter
 * position p maps to list index p - 1. Each entry's mileageWay picks its layout: POINT gets the
 * point row and every other value gets the stamp row. The header shows the bulk-sale revenue and
 * button flag stored by setBulkMileageInfo. ItemListener is handed to view holders only when they
 * are created, so it must be set before the list is first laid out.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.syledex.mkseo.passorder.databinding.ItemMileagePointBinding
import com.syledex.mkseo.passorder.databinding.ItemMileageStampBinding
import com.syledex.mkseo.passorder.databinding.ItemPasserMileageHeaderBinding

class PasserMileageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read in onCreateViewHolder, so holders created before setItemListener is called keep null.
     */
    private var listener : ItemListener? = null

    /**
     * The entry at index i is shown at adapter position i + 1, after the header.
     */
    private var mileageList : MutableList<ResponsePasserMileage.MileageInfo> = mutableListOf()
    private var bulkSaleListener : BulkSaleListener = BulkSaleListener {

    }
    /**
     * Used only when binding the header; until setBulkMileageInfo runs, the header gets revenue 0
     * with the button visible.
     */
    private var bulkSaleMaxRevenue : Int = 0
    private var visibleBulkButtonUI : Boolean = true

    fun setBulkMileageInfo(maxRevenue : Int, isShowButtonUI : Boolean) {
        bulkSaleMaxRevenue = maxRevenue
        visibleBulkButtonUI = isShowButtonUI
        // Only the header row uses these values, so only position 0 is refreshed.
        notifyItemChanged(0)
    }

    fun setPasserMileageInfo(mileageList : MutableList<ResponsePasserMileage.MileageInfo>) {
        // Kotlin assignment keeps the caller's list object, so later edits to that list show up
        // only after another notify call.
        this.mileageList = mileageList
        notifyDataSetChanged()
    }

    /**
     * For example, position 0 gives HEADER and position 3 reads mileageList[2]; a mileageWay other
     * than POINT or STAMP uses the stamp layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PasserMileageListItemType.HEADER.ordinal
            else -> when (mileageList[position - 1].mileageWay) {
                EnumStoreMileageWay.POINT -> PasserMileageListItemType.POINT.ordinal
                EnumStoreMileageWay.STAMP -> PasserMileageListItemType.STAMP.ordinal
                else -> PasserMileageListItemType.STAMP.ordinal
            }
        }
    }

    /**
     * The view types are the ordinals from getItemViewType; any type other than POINT or STAMP,
     * which here means HEADER, builds the header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PasserMileageListItemType.POINT.ordinal -> ItemMileagePointViewHolder(
                ItemMileagePointBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
            PasserMileageListItemType.STAMP.ordinal -> ItemMileageStampViewHolder(
                ItemMileageStampBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
            else -> PasserMileageHeaderViewHolder(
                ItemPasserMileageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener)

        }
    }

    override fun getItemCount(): Int {
        // One extra slot is counted for the header, so an empty list still gives a count of 1.
        return mileageList.size + 1
    }

    /**
     * Dispatches on the holder class, using the same minus-one offset as getItemViewType; the
     * header gets the stored bulk-sale values instead of an entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemMileageStampViewHolder -> holder.onBind(mileageList[position - 1])
            is ItemMileagePointViewHolder -> holder.onBind(mileageList[position - 1])
            is PasserMileageHeaderViewHolder -> holder.onBind(bulkSaleMaxRevenue, visibleBulkButtonUI)
            else -> {}
        }
    }

    fun setItemListener(l : ItemListener) {
        this.listener = l
    }

    fun setOnClickBulkSaleListener(l : BulkSaleListener) {
        this.bulkSaleListener = l
    }

    /**
     * Declared as a fun interface so a lambda can implement it, as the default empty listener
     * does.
     */
    fun interface BulkSaleListener {
        fun onClick()
    }


    interface ItemListener {
        fun onClickMileageSale(data : ResponsePasserMileage.MileageInfo)
        fun onClickMileageBulkSale()
        fun onClickBuyMileage(data : ResponsePasserMileage.MileageInfo)
        fun onClickStore(data : ResponsePasserMileage.MileageInfo)
        fun onClickDetail(data : ResponsePasserMileage.MileageInfo)
    }

}
