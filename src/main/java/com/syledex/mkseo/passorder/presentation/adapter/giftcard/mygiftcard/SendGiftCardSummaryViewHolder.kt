/*
 * Binds one sent gift order to a row: a header line, a block of receiver rows and an expand or
 * collapse toggle. The receiver rows are inflated again on every bind and added to
 * layoutReceiverInfo. When the order is collapsed, one summary row shows receiver 0 with the order
 * total. When it is expanded, there is one detail row per receiver. The holder keeps the last
 * bound summary so that click handlers read current data. The toggle only reports the summary and
 * its position to the listener, and the rows follow whatever isShowFullMode the data holds at bind
 * time.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemSendGiftCardReceiverInfoBinding
import com.syledex.mkseo.passorder.databinding.ItemSendGiftSummaryBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.bindingApiDefaultGlide

class SendGiftCardSummaryViewHolder(
    private val binding: ItemSendGiftSummaryBinding,
    private val listener: SendGiftCardSummaryListAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind. A toggle click before then does nothing.
     */
    private var giftCardSummary: SendGiftCardSummary? = null

    init {
        with(binding) {
            // Set once at creation. It reads giftCardSummary at click time, so it follows whatever
            // the holder was last bound to.
            btnToggle.setOnSingleClickListener {
                giftCardSummary?.let { data ->
                    if(data.giftReceiverList.isEmpty()) {
                        return@setOnSingleClickListener
                    }
                    listener?.onClickToggle(data, bindingAdapterPosition)
                }
            }
        }
    }

    fun onBind(data: SendGiftCardSummary) {
        // An empty receiver list shows no rows or toggle; everything below indexes receiver 0.
        giftCardSummary = data
        if (data.giftReceiverList.isEmpty()) {
            binding.txtReceiver.text = ""
            binding.txtOrderDate.text = data.orderDate
            // Holders are recycled, so rows left from a previous bind are cleared here.
            binding.layoutReceiverInfo.removeAllViews()
            binding.btnToggle.setVisibleOrGone { false }
            return
        }

        with(binding) {
            // With three receivers whose first is named A, this gives "A 외 2명".
            txtReceiver.text =
                if (data.giftReceiverList.size == 1)
                    data.giftReceiverList[0].name
                else
                    "${data.giftReceiverList[0].name} 외 ${data.giftReceiverList.size - 1}명"
            txtOrderDate.text = data.orderDate


            // One receiver always gets the detail row, whatever the mode. A collapsed order with
            // several receivers shows only the summary row.
            if (data.isShowFullMode || data.giftReceiverList.size == 1) {
                displayAllViews(data.giftReceiverList)
            } else {
                displayMainView(data.giftReceiverList[0], data.totalOrderPrice)
            }

            // For three receivers the label reads "총 3건" plus the state wording. With one receiver
            // the toggle is hidden.
            btnToggle.text = if (data.isShowFullMode) "총 ${data.giftReceiverList.size}건 접기" else "총 ${data.giftReceiverList.size}건 펼쳐보기"
            btnToggle.setVisibleOrGone { data.giftReceiverList.size > 1 }
            btnToggle.setIconResource(
                if (data.isShowFullMode) R.drawable.ic_chevron_up_outlined_small else R.drawable.ic_chevron_down_outlined_small
            )
        }
    }

    /**
     * The summary row shows totalOrderPrice in place of the receiver's own order price. It has no
     * name, status text, divider or click handler.
     */
    private fun displayMainView(receiver: SendGiftCardSummary.GiftReceiver, totalOrderPrice: Int) {
        binding.layoutReceiverInfo.removeAllViews()
        val layout = makeReceiverLayout(receiver, isMainView = true, isFirstView = true, totalOrderPrice = totalOrderPrice)

        binding.layoutReceiverInfo.addView(layout.root)
    }

    private fun displayAllViews(receiverList: List<SendGiftCardSummary.GiftReceiver>) {
        binding.layoutReceiverInfo.removeAllViews()

        // Positional flags are isMainView, isLastView, isFirstView and isSoloItem. For three
        // receivers, index 0 is first and index 2 is last, so index 2 has no divider.
        receiverList.forEachIndexed { index, item ->
            val layout = makeReceiverLayout(item, false, index == receiverList.size - 1, index == 0, receiverList.size == 1)
            binding.layoutReceiverInfo.addView(layout.root)
        }
    }

    private fun makeReceiverLayout(receiver: SendGiftCardSummary.GiftReceiver, isMainView: Boolean = false, isLastView: Boolean = false, isFirstView: Boolean = false, isSoloItem: Boolean = false, totalOrderPrice: Int = 0): ItemSendGiftCardReceiverInfoBinding {
        // This local binding shadows the holder's binding, which is why the holder's context is
        // reached through the labelled this further down.
        val binding = ItemSendGiftCardReceiverInfoBinding.inflate(LayoutInflater.from(binding.root.context))

        val price = receiver.product.productPrice
        val orderPrice = if(isMainView) totalOrderPrice else receiver.product.orderPrice

        // An expired-and-not-received status is flagged only on detail rows, never on the summary
        // row.
        binding.isExpiry = receiver.product.status == EnumGiftOrderProductStatus.NOT_RECEIVE_EXPIRY && !isMainView

        with(binding) {
            txtReceiverName.text = receiver.name
            txtReceiverName.setVisibleOrGone { !isMainView && !isSoloItem }
            txtGiftCardTitle.text = receiver.product.name
            txtGiftCardTitle.margin(if(isMainView) 0f else 4f)

            txtGiftCardPrice.text = price.formatMoney() + "원"
            txtOrderPrice.text= orderPrice.formatMoney() + "원"
            bindingApiDefaultGlide(imgGiftCard, receiver.product.imageUrl, null)

            txtStatusTitle.text = if(isMainView) "" else receiver.product.status.title
            // USING and COMPLETE_RECEIVE map to orange, cancel and reject map to red, and every
            // other status maps to grey.
            txtStatusTitle.setTextColor(
                ContextCompat.getColor(this@SendGiftCardSummaryViewHolder.binding.root.context, when(receiver.product.status) {
                    EnumGiftOrderProductStatus.USING,
                    EnumGiftOrderProductStatus.COMPLETE_RECEIVE -> R.color.orange500
                    EnumGiftOrderProductStatus.PRESENT_CANCEL,
                    EnumGiftOrderProductStatus.PRESENT_REJECT -> R.color.red500
                    else -> R.color.grey700
                })
            )

            dividerDash.setVisibleOrGone { !isMainView && !isLastView }
            if (!isMainView) {
                layoutContainer.setOnSingleClickListener {
                    // If no summary is bound yet, the click returns without calling the listener.
                    listener?.onClickItem(receiver, giftCardSummary ?: return@setOnSingleClickListener)
                }
            }
            // The first row sits flush at the top, and each later row is pushed down by 12 to
            // space it from the previous one.
            cardGiftCardImage.margin(top = if(!isFirstView) 12f else 0f)
        }
        return binding
    }
}
