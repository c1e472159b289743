/*
 * Renders order history as cards in three layouts, chosen per order, and forwards card actions to
 * listeners set by the host. getItemViewType classifies each order and onCreateViewHolder inflates
 * the matching binding and holder. onBindViewHolder then feeds the order from the
 * OrderDiffUtil-backed list, which is built around this adapter. The collect-together flag reaches
 * the order-card and order-together holders only at bind time.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.order.EnumOrderType
import com.ralrarix.domain.model.order.Order
import com.syledex.mkseo.passorder.data.entity.diffutil.OrderDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemOrderCardBinding
import com.syledex.mkseo.passorder.databinding.ItemOrderTogetherHistoryBinding
import com.syledex.mkseo.passorder.databinding.ItemPreStoreOrderHistoryBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.main.viewholder.order.OrderTogetherHistoryViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.order.CallOrderHistoryViewHolder

class OrderCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var orders = OrderDiffUtil(this)

    private var listener: OrderCardTouchListener? = null

    private var callOrderClickListener: CallOrderCardClickListener? = null

    private var isAbleCollectTogether = false

    var updateTargetOrderIdentifier: String? = null
    var updateTargetOrderIndex: Int? = null

    fun setIsAbleCollectTogether(isCollectTogether: Boolean) {
        isAbleCollectTogether = isCollectTogether
        // Every row is rebound because bound holders keep the old flag until their next bind.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val order = orders.get(position)

        // App orders become type 3 when they are order-together and type 1 otherwise. Any other
        // kind becomes type 2.
        return if (order.kind == EnumOrderType.APP.ordinal) {
            if (order.isOrderTogether) 3 else 1
        } else {
            2 //사전주문
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            2 -> { //사전주문
                val binding = ItemPreStoreOrderHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The review-event flag is read once, when the holder is created, so a later
                // change reaches only holders created afterwards.
                val isActiveReviewEvent = PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE
                // callOrderClickListener is captured here, so setCallOrderClickListener must be
                // called before these holders are created.
                CallOrderHistoryViewHolder(binding, isActiveReviewEvent, callOrderClickListener)
            }
            3 -> {
                val binding = ItemOrderTogetherHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                OrderTogetherHistoryViewHolder(binding, listener)
            }
            else -> {
                val binding = ItemOrderCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OrderCardHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = orders.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is OrderCardHolder -> {
                holder.onBind(orders.get(position), listener, isAbleCollectTogether)
            }

            is OrderTogetherHistoryViewHolder -> {
                holder.onBind(orders.get(position), isAbleCollectTogether)
            }

            is CallOrderHistoryViewHolder -> {
                // Call-order holders also receive the touch listener on bind, in addition to the
                // click listener given at creation.
                holder.onBind(orders.get(position), listener)
            }
        }

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The tooltip animation starts each time a call-order card is attached, including when a
        // recycled card scrolls back into view.
        if (holder is CallOrderHistoryViewHolder) {
            holder.startTooltipAnimation()
        }
    }

    fun setCallOrderClickListener(l: CallOrderCardClickListener) {
        callOrderClickListener = l
    }

    fun setOrderCardListener(l: OrderCardTouchListener) {
        listener = l
    }

    interface OrderCardTouchListener {
        fun setOnReorder(order: Order)
        fun moveToPayResultScreen(order: Order)
        fun setOnGift(order: Order, position: Int)

        fun setOnDirectReceive(order: Order, position: Int)

        fun setOnGiftResend(order: Order, position: Int)

        fun setOnOrderReview(order: Order, position: Int)

        fun setOnOpenOfficialStore(order: Order, position: Int)
    }

    interface CallOrderCardClickListener {
        fun onClickOpenPreStore(order: Order, position: Int)
        fun onClickPostReview(order: Order, position: Int)
        fun onClickOpenReceiptEventStores()
    }
}
