/*
 * Shows a list of cards in pages of five, where each RecyclerView item is one page that inflates a
 * vertical stack of card views. setItems replaces the backing list and refreshes every page;
 * onBindViewHolder cuts out the page's slice and the holder rebuilds its container from it. A card
 * click only forwards that card to the listener; the adapter never changes selection itself, so
 * the highlight reflects isSelected as last passed to setItems. The listener is handed to each
 * holder when it is created, so it has to be set before the first holders are made.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemCardInfoBinding
import com.syledex.mkseo.passorder.databinding.ItemCardLinearListBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.bindingApiLoadingGlide

import kotlin.math.ceil

class CardChangeAdapter : RecyclerView.Adapter<CardChangeAdapter.CardChangeViewHolder>() {

    private val itemsPerPage = 5
    private var selectCardListener: SelectCardListener? = null
    private val cardList = mutableListOf<ResponseCardInfo>()

    fun setItems(newItems: MutableList<ResponseCardInfo>) {
        cardList.clear()
        cardList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardChangeViewHolder {
        val binding =
            ItemCardLinearListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is captured now; holders created before setSelectPayListener keep a null
        // listener.
        return CardChangeViewHolder(binding, selectCardListener)
    }

    fun dataCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: CardChangeViewHolder, position: Int) {
        // With 12 cards, position 2 gives start 10 and an end capped at 12, so the last page holds
        // 2 cards.
        val startIndex = position * itemsPerPage
        val endIndex = (startIndex + itemsPerPage).coerceAtMost(cardList.size)
        val currentCardList = cardList.subList(startIndex, endIndex)
        holder.bind(currentCardList)
    }

    /**
     * Counts pages, not cards: 12 cards give 3 pages, and an empty list gives 0; dataCount returns
     * the card count.
     */
    override fun getItemCount(): Int {
        return ceil(cardList.size.toDouble() / itemsPerPage).toInt()
    }

    class CardChangeViewHolder(
        private val binding: ItemCardLinearListBinding,
        private var selectCardListener: SelectCardListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cardList: MutableList<ResponseCardInfo>) {
            val inflater = LayoutInflater.from(binding.root.context)
            val inflateBinding =
                { ItemCardInfoBinding.inflate(inflater) }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0, 0, 0,
                    itemView.context.resources.getDimensionPixelSize(R.dimen.card_change_bottom_margin)
                )
            }

            binding.linearContainer.apply {
                // Clearing first stops a recycled page from keeping the previous page's cards.
                removeAllViews()
                cardList.map { cardInfo ->
                    inflateBinding().also { itemBinding ->
                        binding.linearContainer.margin(null, null, null, 16f)
                        itemBinding.tvCardNickname.text = cardInfo.name
                        itemBinding.cardContainer.isSelected = cardInfo.isSelected
                        bindingApiLoadingGlide(itemBinding.ivCard, cardInfo.image)
                        // The cards are inflated without a parent, so full-width layout params
                        // with the bottom margin are set by hand.
                        itemBinding.root.layoutParams = layoutParams
                        itemBinding.cardContainer.setOnSingleClickListener {
                            selectCardListener?.setSelectCard(cardInfo)
                        }
                    }
                }.forEach {
                    addView(it.root)
                }
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so a later setItems changes what the caller
     * holds.
     */
    fun currentList(): List<ResponseCardInfo> {
        return cardList
    }

    fun setSelectPayListener(listener: SelectCardListener) {
        this.selectCardListener = listener
    }

    interface SelectCardListener {
        fun setSelectCard(cardInfo: ResponseCardInfo)
    }
}
