/*
 * Binds one order to a history card and shows its receipt-review action in one of two modes,
 * chosen by the naverReviewActivated flag. Click handlers are attached once in init and read the
 * order that onBind last stored, so every click acts on the card's current order. onBind resets
 * the review button, then fills in the store name, date, body text, tooltip count and the review
 * button states, in that order. startTooltipAnimation is a separate call that also reads the
 * stored order, so it only reflects an order after onBind has run.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setInfiniteMovingTooltipAnimationAndCloseBtn
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemPreStoreOrderHistoryBinding
import com.syledex.mkseo.passorder.domain.util.calculateTodayDistanceByTime
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.main.OrderCardAdapter
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity

/**
 * With naverReviewActivated the card shows tiered coupon-event states; without it, a point reward
 * for receipt verification within a time window. A null callOrderCardClickListener turns the name
 * and review clicks into no-ops.
 */
class CallOrderHistoryViewHolder(
    private val binding: ItemPreStoreOrderHistoryBinding,
    private val naverReviewActivated: Boolean = true,
    private val callOrderCardClickListener: OrderCardAdapter.CallOrderCardClickListener? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind; the click handlers return early while it is null.
     */
    private var _order: Order? = null
    private var clickListener: OrderCardAdapter.OrderCardTouchListener? = null

    init {
        binding.txtStoreName.setOnSingleClickListener {
            if (callOrderCardClickListener == null)
                return@setOnSingleClickListener
            callOrderCardClickListener.onClickOpenPreStore(_order?: return@setOnSingleClickListener, bindingAdapterPosition)
        }
        // In the flag mode a post-review click goes to onClickPostReview only while the order's
        // event is available, and otherwise opens the event stores list; without the flag it
        // always goes to onClickPostReview.
        binding.btnPostReview.setOnSingleClickListener {
            val order = _order ?: return@setOnSingleClickListener
            if (naverReviewActivated) {
                if (order.isReceiptReviewEventAvailable) {
                    callOrderCardClickListener?.onClickPostReview(order, bindingAdapterPosition)
                } else {
                    callOrderCardClickListener?.onClickOpenReceiptEventStores()
                }
            } else {
                callOrderCardClickListener?.onClickPostReview(order, bindingAdapterPosition)
            }
        }
        binding.btnShowEventStores.setOnSingleClickListener {
            callOrderCardClickListener?.onClickOpenReceiptEventStores()
        }
        // Opens WebLandingActivity with a Notice built from one of two fixed ids, picked by the
        // same mode flag.
        binding.btnMore.setOnSingleClickListener {
            binding.root.context.let {
                val intent = Intent(binding.root.context, WebLandingActivity::class.java)
                intent.putExtra(
                    "notice",
                    Notice(
                        if (naverReviewActivated) "acd1e69d-bc8a-41dc-aa01-8634314e0484"
                        else "ac859480-7ef6-4564-a929-e3d559c05e73"
                    )
                )
                it.startActivity(intent)
            }
        }
    }

    fun onBind(order: Order, listener: OrderCardAdapter.OrderCardTouchListener?) {
        _order = order
        clickListener = listener
        // A recycled holder keeps the previous order's button state, and changePreStoreReviewBtn
        // may clear isActivated, so both flags are restored here first; isEnabled is never cleared
        // later, so the button still takes clicks when deactivated.
        binding.btnPostReview.apply {
            isEnabled = true
            isActivated = true
        }

        // _order is already assigned at this point, which displayCardContents and
        // setVisibleButtonPrefix rely on because they read it instead of their argument.
        displayBase(order)
        displayCardContents(order)
        displayToolTipCount(order)
        changePreStoreReviewBtn(order)
    }

    /**
     * Names longer than 13 characters are cut to 13 plus an ellipsis, so a 15-character name shows
     * its first 13 characters and "..."; a name of exactly 13 is kept whole.
     */
    private fun displayBase(order: Order) {
        binding.txtStoreName.text =
            if (order.store_name.length <= 13) order.store_name else "${
                order.store_name.substring(
                    0,
                    13
                )
            }..."

        binding.txtDate.text =
            order.created_date.formatDateString("yy년 MM월 dd일 HH:mm")
    }

    private fun displayCardContents(order: Order) {
        val rewardString = if(naverReviewActivated) {
            // A missing receiptReviewReward falls back to 0; a reward of 500 gives a coupon label
            // with 500 in the flag mode and a points label with 500 otherwise.
            val reward = this@CallOrderHistoryViewHolder._order?.receiptReviewReward ?: 0
            "${reward}원 쿠폰"
        } else {
            val reward = this@CallOrderHistoryViewHolder._order?.receiptReviewReward ?: 0
            "${reward}포인트"
        }

        if (naverReviewActivated) {
            // The GOLD, SILVER and BRONZE tiers share one highlighted message, while IRON and
            // PARTICIPATED_REWARD each set plain text.
            when (order.receiptReviewState) {
                EnumStoreReceiptReviewRewardState.GOLD,
                EnumStoreReceiptReviewRewardState.SILVER,
                EnumStoreReceiptReviewRewardState.BRONZE -> {
                    binding.txtBody.setMultipleHighlightedText(
                        "영수증 리뷰 작성 시 선착순으로\n쿠폰을 드려요",
                        arrayOf("선착순으로\n쿠폰을 드려요"),
                        color = R.color.orange500
                    )
                }
                EnumStoreReceiptReviewRewardState.IRON -> {
                    binding.txtBody.text = "선착순 리뷰 이벤트가 마감되었어요.\n근처 다른 매장을 확인해 보세요."
                }
                EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> {
                    binding.txtBody.text = "선착순 리뷰 이벤트 참여 완료!\n근처 다른 매장도 확인해 보세요."
                }
            }
        } else {
            binding.txtBody.setMultipleHighlightedText(
                "전화주문 후 영수증을 인증하면\n패스오더 ${rewardString}를 드려요\n(월 최대 5회)",
                arrayOf(rewardString),
                color = R.color.orange500,
            )
        }
    }

    private fun displayToolTipCount(order: Order) {
        binding.txtPostReviewTooltip.text = "선착순 ${order.receiptReviewEventRemainCount}명 남았어요"
    }

    /**
     * In the flag mode a participated order replaces the post button with a disabled completion
     * button and the event-stores button; any other state keeps the post button, and its label
     * shows the tier's amount from ReceiptReviewRewardSingleton.
     */
    private fun changePreStoreReviewBtn(order: Order) {
        if (naverReviewActivated) {
            setVisibleButtonPrefix(order.isReceiptReviewEventAvailable)

            val isParticipated = order.receiptReviewState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD

            binding.btnCompleteReview.visibility = if (isParticipated) VISIBLE else GONE
            binding.btnCompleteReview.isEnabled = false

            binding.btnShowEventStores.visibility = if (isParticipated) VISIBLE else GONE
            binding.btnPostReview.visibility = if (isParticipated) GONE else VISIBLE

            binding.txtPostReview.text = when (order.receiptReviewState) {
                EnumStoreReceiptReviewRewardState.GOLD -> "${formatMoney(ReceiptReviewRewardSingleton.getGoldReward())}원 쿠폰 받기"
                EnumStoreReceiptReviewRewardState.SILVER -> "${formatMoney(ReceiptReviewRewardSingleton.getSilverReward())}원 쿠폰 받기"
                EnumStoreReceiptReviewRewardState.BRONZE -> "${formatMoney(ReceiptReviewRewardSingleton.getBronzeReward())}원 쿠폰 받기"
                else -> "영수증 리뷰 이벤트 매장 보기"
            }
        } else {
            // The point mode never shows the prefix, completion or event-stores views.
            setVisibleButtonPrefix(false)
            binding.btnCompleteReview.visibility = GONE
            binding.btnShowEventStores.visibility = GONE

            if (order.completedPaperReview) {
                binding.txtPostReview.text = "영수증 인증 완료"
                binding.btnPostReview.isActivated = false
            } else {
                // The button is deactivated when calculateTodayDistanceByTime reports 2 or more;
                // at 0 or 1 it stays active only if the store is active.
                val days = calculateTodayDistanceByTime(order.created_date)
                if (days >= 2) {
                    binding.txtPostReview.text = "인증기간 지남"
                    binding.btnPostReview.isActivated = false
                } else {
                    binding.txtPostReview.text = "영수증 인증하기"
                    binding.btnPostReview.isActivated = order.isPreStoreActive
                }
            }
        }
    }

    private fun setVisibleButtonPrefix(visible: Boolean) {
        binding.txtPostReviewPrefix.visibility = if (visible) VISIBLE else GONE
        binding.imgCoin.visibility = if (!visible) GONE else VISIBLE
        // The coin is dimmed to half opacity unless the stored order's store is active, whatever
        // the visibility.
        binding.imgCoin.alpha = if (_order?.isPreStoreActive == true) 1f else 0.5f
    }

    /**
     * The tooltip is shown only in the flag mode when the event is available and the store is
     * active; clearAnimation runs first so that a repeated call starts a single fresh animation.
     */
    fun startTooltipAnimation() {
        val isVisible = naverReviewActivated && (_order?.isReceiptReviewEventAvailable ?: false && (_order?.isPreStoreActive == true))
        binding.layoutPostReviewTooltip.apply {
            clearAnimation()
            visibility = if (!isVisible) GONE else VISIBLE
            if (isVisible) setInfiniteMovingTooltipAnimationAndCloseBtn(binding.imgPostReviewTooltipClose)
        }
    }

    companion object {
        @JvmStatic
        fun build(inflater: LayoutInflater, parent: ViewGroup): CallOrderHistoryViewHolder {
            val binding = ItemPreStoreOrderHistoryBinding.inflate(inflater, parent, false)
            // Uses the constructor defaults, so these holders run in the flag mode with no click
            // listener.
            return CallOrderHistoryViewHolder(binding)
        }
    }

}
