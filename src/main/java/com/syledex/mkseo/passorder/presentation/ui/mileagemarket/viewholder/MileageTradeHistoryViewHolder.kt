/*
 * Binds one mileage trade item to a list row and forwards row and delete-button clicks to the
 * adapter's listener. The listeners are set once in init and read the item stored by the latest
 * onBind, so a recycled row acts on its current item.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.viewholder

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageTradeHistoryBinding
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.adapter.MileageTradeHistoryPagingAdapter

class MileageTradeHistoryViewHolder(
    private val isDeletable: Boolean,
    private val binding: ItemMileageTradeHistoryBinding,
    private val onClickListener: MileageTradeHistoryPagingAdapter.MileageTradeHistoryClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    private var mileageTrade: MileageTradeItem? = null

    init {
        itemView.setOnSingleClickListener {
            // Before the first onBind the item is null, so clicks are ignored.
            mileageTrade?.let(onClickListener::onClickMileageItem)
        }

        binding.btnDelete.setOnSingleClickListener {
            mileageTrade?.let(onClickListener::onClickDeleteMileageItem)
        }

        // The strike-through flag is set once here and stays on the view across rebinds.
        binding.txtOriginalPrice.apply {
            paintFlags = (paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    fun onBind(mileageTrade: MileageTradeItem) {
        this.mileageTrade = mileageTrade

        binding.item = mileageTrade
        // The delete button shows only when this list allows deletion, the post is the user's own,
        // and it is not sold out.
        binding.btnDelete.visibility =
            if (isDeletable && mileageTrade.isMyPost && !mileageTrade.isSoldOut) View.VISIBLE
            else View.GONE
    }
}
