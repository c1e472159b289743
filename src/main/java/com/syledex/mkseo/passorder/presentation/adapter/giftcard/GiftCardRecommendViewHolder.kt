/*
 * Binds one gift recommendation to a detailed card showing the friendship-kind title, contact and
 * nick names, days together, weekly order habits and store name, with an orange stroke when the
 * item is focused. onBind stores the item for the click listener that init registers once, then
 * fills the views. It calls setTextFont last because that method restyles the text already set on
 * tvTitleSecond, so it must run after that text is assigned.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemFriendRecommendBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftCardRecommendViewHolder(
    private val binding: ItemFriendRecommendBinding,
    private val itemClick: (GiftCardRecommend) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound item and stays null until the first onBind, so a click on the card
     * before binding does nothing.
     */
    private var _item: GiftCardRecommend? = null

    init {
        binding.cardGift.setOnSingleClickListener {
            _item?.run {
                itemClick(this)
            }
        }
    }

    fun onBind(item: GiftCardRecommend) {

        _item = item

        binding.run {
            this.data = item

            tvTitleFirst.setText(item.getFriendShipKindStr())
            tvTitleSecond.setText(
                "${item.contactName.ellipsize(5)}(${item.nickName.ellipsize(5)})님은"
            )

            tvTogetherDay.setText("${item.remainExpiryDate}일째")
            tvOrderCountDetail.setText(
                "주 ${item.maxOrderCountPerWeek}회, 평균 ${item.averageOrderMenuCountPerOrder}잔 주문"
            )
            tvStoreName.setText(item.franchiseName)

            // The stroke is set in both branches so that a recycled holder does not keep the
            // orange stroke from an item it showed before.
            if (item.isFocused) {
                cardRecommend.setStrokeColor(
                    itemView.context.getColorContextCompat(
                        R.color.orange500
                    )
                )
            } else {
                cardRecommend.setStrokeColor(
                    itemView.context.getColorContextCompat(
                        R.color.transparent
                    )
                )
            }
        }

        // The end index is 2 for the parentheses plus both ellipsized lengths, which bolds
        // "name(nick)" but not the suffix. For example, if ellipsize returns Kim and Lee, the text
        // is Kim(Lee)님은 and the end is 8.
        setTextFont(0, 2 + item.contactName.ellipsize(5).length + item.nickName.ellipsize(5).length)
    }

    private fun setTextFont(start: Int, end: Int) {
        val text = SpannableStringBuilder(binding.tvTitleSecond.text).apply {
            val styleBold = StyleSpan(Typeface.BOLD)
            this.setSpan(styleBold, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvTitleSecond.setText(text)
    }
}
