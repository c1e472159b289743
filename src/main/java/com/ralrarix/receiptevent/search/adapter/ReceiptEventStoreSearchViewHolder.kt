/*
 * Binds one receipt-event store summary to a search result card and forwards the card's clicks to
 * an optional listener. The click handlers are set once in init and read the summary stored by the
 * latest onBind, so a recycled holder always acts on the item it currently shows. onBind fills the
 * name, address and new badge, then calls helpers that style the reward image, reward lines,
 * remaining-count line and action button. Most of these helpers branch on rewardState and
 * isActivatedEvent, so the two flags together decide what the card shows.
 */
package com.ralrarix.receiptevent.search.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.bindingadapter.setDrawableRes
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.review.isActiveReward
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreListCardBinding
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener

class ReceiptEventStoreSearchViewHolder(
    private val binding: ItemReceiptEventStoreListCardBinding,
    private val itemClickListener: ReceiptEventStoreCardClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind, so clicks on a card that has not been bound yet do
     * nothing. Each bind replaces it.
     */
    private var _storeSummary: ReceiptEventStoreSummary? = null

    /** 클릭 이벤트 설정 */
    init {
        // 카드 클릭
        binding.viewTouch.setOnSingleClickListener {
            // The listener is nullable, so when it is null the holder shows its data but ignores
            // clicks.
            _storeSummary?.let { itemClickListener?.onClickCard(it) }
        }

        // 액션 버튼 클릭 -> 이벤트 진행 중이면 리뷰 작성, 아니면 알림 신청
        binding.btnAction.setOnSingleClickListener {
            _storeSummary?.let {
                when {
                    // Branches on the same flag as displayActionButton, so the click matches the
                    // button label: an active event opens the review and any other state asks for
                    // a notice. When the event is inactive and already subscribed, the button is
                    // disabled, so this branch is not reached by a tap.
                    it.isActivatedEvent -> itemClickListener?.onClickReview(it)
                    else -> itemClickListener?.subscribeNotice(it)
                }
            }
        }
    }

    // ------------------------------------------------------------------------
    // Presenter
    // ------------------------------------------------------------------------

    fun onBind(storeSummary: ReceiptEventStoreSummary, searchKeyword: String?) {
        _storeSummary = storeSummary

        with(binding) {
            // A null keyword becomes an empty string, so the highlight call always gets a
            // one-element keyword array.
            txtStoreName.setMultipleHighlightedText(
                storeSummary.storeName,
                arrayOf(searchKeyword.orEmpty()),
                color = R.color.orange500
            )

            txtDistance.text = storeSummary.address

            imgNewBadge.isGone = !storeSummary.isNew

            displayGradeImage(storeSummary.rewardState)

            /* 이벤트 참여 보상 */
            displayEventRewardDescription(storeSummary)

            /* 남은 수량 */
            displayRemainDescription(storeSummary)

            /* 버튼 정보 */
            displayActionButton(storeSummary)
        }
    }

    private fun displayGradeImage(rewardState: EnumStoreReceiptReviewRewardState) {
        with(binding) {
            when (rewardState) {
                // GOLD, SILVER and BRONZE each get their own image and card colour. Every other
                // state shares the disabled image on grey300, which is the same background SILVER
                // uses.
                EnumStoreReceiptReviewRewardState.GOLD -> {
                    imgReward.setDrawableRes(R.drawable.img_receipt_event_reward_gold)
                    cardReward.setCardBackgroundColor(getColor(R.color.yellow50))
                }

                EnumStoreReceiptReviewRewardState.SILVER -> {
                    imgReward.setDrawableRes(R.drawable.img_receipt_event_reward_silver)
                    cardReward.setCardBackgroundColor(getColor(R.color.grey300))
                }

                EnumStoreReceiptReviewRewardState.BRONZE -> {
                    imgReward.setDrawableRes(R.drawable.img_receipt_event_reward_bronze)
                    cardReward.setCardBackgroundColor(getColor(R.color.orange200))
                }

                else -> {
                    imgReward.setDrawableRes(R.drawable.img_pre_store_receipt_event_disable)
                    cardReward.setCardBackgroundColor(getColor(R.color.grey300))
                }
            }
        }
    }

    private fun displayEventRewardDescription(storeSummary: ReceiptEventStoreSummary) {
        with(binding) {
            // Only the three medal states have a normal amount. Other states leave the text empty,
            // and the view is hidden for them anyway unless isActiveReward() also covers them.
            val normalRewardText = when (storeSummary.rewardState) {
                EnumStoreReceiptReviewRewardState.GOLD -> ReceiptReviewRewardSingleton.goldNormalReward.formatMoney() + "원"
                EnumStoreReceiptReviewRewardState.SILVER -> ReceiptReviewRewardSingleton.silverNormalReward.formatMoney() + "원"
                EnumStoreReceiptReviewRewardState.BRONZE -> ReceiptReviewRewardSingleton.bronzeNormalReward.formatMoney() + "원"
                else -> ""
            }
            txtNormalReward.apply {
                text = normalRewardText
                // Strike-through is ORed in on every bind and never cleared, so this view always
                // shows the normal price crossed out.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The crossed-out normal price shows only while a promotion runs and the state's
                // reward is active. It then sits next to the amount from getGoldReward() and the
                // related getters on txtReward.
                isVisible =
                    ReceiptReviewRewardSingleton.isActivePromotion && storeSummary.rewardState.isActiveReward()
            }
        }

        with(binding) {
            // One colour is shared by the reward text and its icon tint: grey for IRON and orange
            // for every other state.
            val color = if (storeSummary.rewardState == EnumStoreReceiptReviewRewardState.IRON) {
                getColor(R.color.grey600)
            } else {
                getColor(R.color.orange500)
            }
            // Order matters: an active event shows the coupon icon even when the state is
            // PARTICIPATED_REWARD.
            val resId = when {
                storeSummary.isActivatedEvent -> R.drawable.ic_coupon_filled_small
                storeSummary.rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> R.drawable.ic_check_filled_small_orange
                else -> R.drawable.ic_one_people_filled_small
            }

            binding.txtReward.apply {
                // This when has no else branch, so any new enum entry must get a case here before
                // the code compiles.
                text = when (storeSummary.rewardState) {
                    EnumStoreReceiptReviewRewardState.GOLD -> ReceiptReviewRewardSingleton.getGoldReward().formatMoney() + "원 이벤트"
                    EnumStoreReceiptReviewRewardState.SILVER -> ReceiptReviewRewardSingleton.getSilverReward().formatMoney() + "원 이벤트"
                    EnumStoreReceiptReviewRewardState.BRONZE -> ReceiptReviewRewardSingleton.getBronzeReward().formatMoney() + "원 이벤트"
                    EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> "이벤트 참여 완료"
                    EnumStoreReceiptReviewRewardState.IRON -> "이벤트 선착순 마감"
                }
                setTextColor(color)
                setTextAppearance(
                    if (!ReceiptReviewRewardSingleton.isActivePromotion && storeSummary.isActivatedEvent) {
                        R.style.Nanum_regular_12dp
                    } else {
                        R.style.Nanum_bold_12dp
                    }
                )
            }

            imgEventReward.setDrawableRes(resId)
            ImageViewCompat.setImageTintList(imgEventReward, ColorStateList.valueOf(color))
        }
    }

    private fun displayRemainDescription(storeSummary: ReceiptEventStoreSummary) {
        val remainDescription: String = with(storeSummary) {
            when {
                isActivatedEvent -> "선착순 ${remainParticipationCount}명"
                isSubscribedNoti -> "알림 신청 완료"
                rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> "재참여 알림 받기"
                else -> "선착순 오픈 알림 받기"
            }
        }
        val remainDescriptionStyle =
            if (storeSummary.isActivatedEvent) R.style.Nanum_regular_12dp else R.style.Nanum_bold_12dp
        // Orange text and icon mark only the inactive, already subscribed case. All other cases
        // use navy with a lighter navy icon.
        val (textColor, drawableColor) =
            if (!storeSummary.isActivatedEvent && storeSummary.isSubscribedNoti) {
                Pair(R.color.orange500, R.color.orange500)
            } else {
                Pair(R.color.navy600, R.color.navy400)
            }
        val resId = if (storeSummary.isActivatedEvent) {
            R.drawable.ic_one_people_filled_small
        } else {
            R.drawable.ic_notifications_filled_small
        }

        binding.txtRemainDescription.apply {
            text = remainDescription
            setTextAppearance(remainDescriptionStyle)
            setTextColor(getColor(textColor))
            setCompoundDrawablesWithIntrinsicBounds(getDrawable(resId), null, null, null)
            // Tints after setting the drawable, because the drawable is replaced on every bind.
            compoundDrawables.forEach { it?.setTint(getColor(drawableColor)) }
            isVisible = !storeSummary.isActivatedEvent
        }

        // Active-event cards hide the remaining-count line and let the address use two lines
        // instead of one.
        binding.txtDistance.maxLines = if (storeSummary.isActivatedEvent) 2 else 1
    }

    private fun displayActionButton(storeSummary: ReceiptEventStoreSummary) {
        with(binding.btnAction) {
            setBtnText(
                when {
                    storeSummary.isActivatedEvent -> "리뷰작성"
                    else -> "알림받기"
                }
            )
            // Disabled only when the event is inactive and notice is already subscribed. For
            // example, active=false with subscribed=true gives false, while active=true gives true
            // whatever the subscription.
            isEnabled =
                (storeSummary.isActivatedEvent || !storeSummary.isSubscribedNoti)
        }
    }
}
