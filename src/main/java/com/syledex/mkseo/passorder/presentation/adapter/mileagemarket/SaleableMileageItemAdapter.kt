/*
 * Feeds SaleableMileageItem rows to a RecyclerView through ListAdapter, which diffs list updates
 * with the item callback. Each row is bound together with its predecessor so the view holder can
 * decide whether to show a category header. Clicks go to a listener registered on the adapter.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.syledex.mkseo.passorder.databinding.ItemSelectSaleableMileageBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SaleableMileageItemCallback

class SaleableMileageItemAdapter : ListAdapter<SaleableMileageItem, SaleableMileageItemViewHolder>(SaleableMileageItemCallback()) {

    interface SaleableMileageItemListener {
        fun onClickSaleableItem(item: SaleableMileageItem, position: Int)
    }

    /**
     * Read only when a holder is created, so setItemListener must run before rows are created.
     * Holders made earlier keep the listener held at their creation, which may be null.
     */
    private var itemListener: SaleableMileageItemListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleableMileageItemViewHolder {
        return SaleableMileageItemViewHolder(
            ItemSelectSaleableMileageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemListener
        )
    }

    override fun onBindViewHolder(holder: SaleableMileageItemViewHolder, position: Int) {
        holder.onBind(
            prevItem = if (position == 0) null else currentList[position - 1],
            item = currentList[position],
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    // 리스너 설정
    fun setItemListener(l: SaleableMileageItemListener) {
        itemListener = l
    }

}
