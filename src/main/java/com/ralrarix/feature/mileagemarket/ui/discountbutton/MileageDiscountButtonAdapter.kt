/*
 * Shows one button per discount entry in a RecyclerView and passes the tapped entry to a
 * caller-supplied callback. Each holder reads the callback when it is created, so setOnClickItem
 * must be called before rows first appear.
 */
package com.ralrarix.feature.mileagemarket.ui.discountbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData
import com.ralrarix.feature.mileagemarket.databinding.ItemDiscountButtonBinding

class MileageDiscountButtonAdapter : RecyclerView.Adapter<MileageDiscountButtonViewHolder>() {

    private var itemList: List<SaleMileagePriceDiscountData> = emptyList()

    private var onClickItem: (SaleMileagePriceDiscountData) -> Unit = {}

    fun setDiscountButton(list: List<SaleMileagePriceDiscountData>) {
        itemList = list
        // The whole list is replaced at once, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MileageDiscountButtonViewHolder {
        val binding = ItemDiscountButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder keeps this lambda, so a later setOnClickItem does not reach holders that
        // already exist.
        return MileageDiscountButtonViewHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: MileageDiscountButtonViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    fun setOnClickItem(l: ((SaleMileagePriceDiscountData) -> Unit)) {
        onClickItem = l
    }
}
