/*
 * Binds one store summary to a card: name, distance, new badge, grade image, reward texts,
 * remaining-count text and action button. Click handlers are set once in init and read the summary
 * stored by the latest onBind, so a recycled holder acts on the item it currently shows. The
 * display helpers derive texts, colors and icons from rewardState, isActivatedEvent and
 * isSubscribedNoti.
 */
package com.ralrarix.receiptevent.store.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.bindingadapter.setDrawableRes
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.getDrawable
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.enumset.review.isActiveReward
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.util.DistanceCalculator
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreListCardBinding
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener

class ReceiptEventStoreListCardViewHolder(
    private val binding: ItemReceiptEventStoreListCardBinding,
    private val listener: ReceiptEventStoreCardClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item, and null until the first onBind, so taps before any bind do nothing.
     */
    private var _storeSummary: ReceiptEventStoreSummary? = null

    init {
        binding.viewTouch.setOnSingleClickListener {
            _storeSummary?.let { listener?.onClickCard(it) }
        }

        // One button serves two actions, chosen at tap time: an active event opens the review, and
        // any other event subscribes to the notice.
        binding.btnAction.setOnSingleClickListener {
            _storeSummary?.let {
                if (it.isActivatedEvent) {
                    listener?.onClickReview(it)
                } else {
                    listener?.subscribeNotice(it)
                }
            }
        }
    }

    fun onBind(storeSummary: ReceiptEventStoreSummary) {
        // Stored first so the click handlers from init refer to this item from now on.
        this._storeSummary = storeSummary

        binding.txtStoreName.text = storeSummary.storeName

        binding.txtDistance.text = DistanceCalculator
            .getMeterOrKilometerDistanceUnit(storeSummary.distance.toFloat())

        binding.imgNewBadge.visibility =
            if (storeSummary.isNew) View.VISIBLE
            else View.GONE

        displayGradeImage(storeSummary.rewardState)
        displayEventRewardDescription(storeSummary)
        displayRemainDescription(storeSummary)
        displayActionButton(storeSummary)
    }

    /**
     * 리워드 등급별 다른 이미지 보여줌
     * */
    private fun displayGradeImage(rewardState: EnumStoreReceiptReviewRewardState) {
        // GOLD, SILVER and BRONZE each get their own image and card color. Every other state falls
        // to the disabled image on grey300, the same background as SILVER.
        when(rewardState) {
            EnumStoreReceiptReviewRewardState.GOLD -> {
                binding.imgReward.setDrawableRes(R.drawable.img_receipt_event_reward_gold)
                binding.cardReward.setCardBackgroundColor(getColor(R.color.yellow50))
            }
            EnumStoreReceiptReviewRewardState.SILVER -> {
                binding.imgReward.setDrawableRes(R.drawable.img_receipt_event_reward_silver)
                binding.cardReward.setCardBackgroundColor(getColor(R.color.grey300))
            }
            EnumStoreReceiptReviewRewardState.BRONZE -> {
                binding.imgReward.setDrawableRes(R.drawable.img_receipt_event_reward_bronze)
                binding.cardReward.setCardBackgroundColor(getColor(R.color.orange200))
            }
            else -> {
                binding.imgReward.setDrawableRes(R.drawable.img_pre_store_receipt_event_disable)
                binding.cardReward.setCardBackgroundColor(getColor(R.color.grey300))
            }
        }
    }

    /**
     * 이벤트 리워드 문구 보여줌
     * */
    private fun displayEventRewardDescription(storeSummary: ReceiptEventStoreSummary) {
        // 이벤트 일반 지급 리워드
        binding.txtNormalReward.text = when(storeSummary.rewardState) {
            // The plain amount for each grade, struck through below. States without a grade get an
            // empty text.
            EnumStoreReceiptReviewRewardState.GOLD -> "${formatMoney(ReceiptReviewRewardSingleton.goldNormalReward)}원"
            EnumStoreReceiptReviewRewardState.SILVER -> "${formatMoney(ReceiptReviewRewardSingleton.silverNormalReward)}원"
            EnumStoreReceiptReviewRewardState.BRONZE -> "${formatMoney(ReceiptReviewRewardSingleton.bronzeNormalReward)}원"
            else -> ""
        }
        // The strike-through flag is OR'ed in on every bind and never cleared, so this view always
        // shows it.
        binding.txtNormalReward.paintFlags = binding.txtNormalReward.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Shown only when a promotion is active and isActiveReward holds for the state, and hidden
        // otherwise.
        binding.txtNormalReward.visibility = if(ReceiptReviewRewardSingleton.isActivePromotion && storeSummary.rewardState.isActiveReward()) View.VISIBLE else View.GONE

        // 이벤트 리워드 문구 셋
        val textColor = if(storeSummary.rewardState == EnumStoreReceiptReviewRewardState.IRON) getColor(R.color.grey600) else getColor(R.color.orange500)
        // The icon is picked in order: an active event gets the coupon, then PARTICIPATED_REWARD
        // gets the check, and any other case gets the one-person icon. The icon is tinted with the
        // text color, which is grey600 only for IRON and orange500 for all other states.
        val iconRes = if( storeSummary.isActivatedEvent) R.drawable.ic_coupon_filled_small
            else if(storeSummary.rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD) R.drawable.ic_check_filled_small_orange
            else R.drawable.ic_one_people_filled_small
        binding.txtReward.apply {
            // This when has no else, so it must cover every state of the enum. A new state needs a
            // branch here or the code will not compile.
            text = when(storeSummary.rewardState) {
                EnumStoreReceiptReviewRewardState.GOLD -> "${formatMoney(ReceiptReviewRewardSingleton.getGoldReward())}원 이벤트"
                EnumStoreReceiptReviewRewardState.SILVER -> "${formatMoney(ReceiptReviewRewardSingleton.getSilverReward())}원 이벤트"
                EnumStoreReceiptReviewRewardState.BRONZE -> "${formatMoney(ReceiptReviewRewardSingleton.getBronzeReward())}원 이벤트"
                EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> "이벤트 참여 완료"
                EnumStoreReceiptReviewRewardState.IRON -> "이벤트 선착순 마감"
            }
            setTextColor(textColor)
            // Regular weight only when no promotion is active and the event is active, and bold in
            // every other case.
            setTextAppearance(if(!ReceiptReviewRewardSingleton.isActivePromotion && storeSummary.isActivatedEvent) R.style.Nanum_regular_12dp else R.style.Nanum_bold_12dp)
        }
        binding.imgEventReward.apply {
            setDrawableRes(iconRes)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(textColor))
        }
    }

    /**
     * 남은 참여 인원 정보 문구 보여줌
     * */
    private fun displayRemainDescription(storeSummary: ReceiptEventStoreSummary) {
        binding.txtRemainDescription.apply {
            text = when {
                // Branches are checked in order. For example, a store with a participated reward
                // that is also subscribed shows the subscribed text, not the re-join prompt, and
                // an active event always shows its remaining count.
                storeSummary.isActivatedEvent -> "선착순 ${storeSummary.remainParticipationCount}명"
                storeSummary.isSubscribedNoti -> "알림 신청 완료"
                storeSummary.rewardState == EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD -> "재참여 알림 받기"
                else -> "선착순 오픈 알림 받기"
            }
            // 오픈 이벤트일 경우 regular, 그 외 bold
            setTextAppearance(if(storeSummary.isActivatedEvent) R.style.Nanum_regular_12dp else R.style.Nanum_bold_12dp)

            // 오픈 알림 신청 완료했을 경우 orange 로 변경
            val (textColor, iconColor) = when {
                // Orange only for an inactive event that is already subscribed. An active event
                // stays navy even when isSubscribedNoti is true.
                storeSummary.isActivatedEvent || !storeSummary.isSubscribedNoti -> R.color.navy600 to R.color.navy400
                else -> R.color.orange500 to R.color.orange500
            }
            setTextColor(getColor(textColor))

            // Only the start drawable is set, so the loop below tints just that one: the person
            // icon for an active event and the bell otherwise.
            setCompoundDrawablesWithIntrinsicBounds(
                if(storeSummary.isActivatedEvent) getDrawable(R.drawable.ic_one_people_filled_small)
                else getDrawable(R.drawable.ic_notifications_filled_small),
                null,
                null,
                null,
            )

            // Null entries for the empty sides are skipped by the safe call.
            compoundDrawables.forEach {
                it?.setTint(getColor(iconColor))
            }

            when {
                // Both branches are empty, so this block changes nothing.
                storeSummary.remainParticipationCount > 0 -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * 오픈 이벤트 - 리뷰 작성
     * 프리 이벤트 - 알림 신청
     * */
    private fun displayActionButton(storeSummary: ReceiptEventStoreSummary) {
        binding.btnAction.apply {
            // The label follows the same active or inactive split as the tap action in init.
            setBtnText(if (storeSummary.isActivatedEvent) "리뷰작성" else "알림받기")
            // Disabled only for an inactive event that is already subscribed. A card that
            // updateToSubscribedStoreItem marks for an inactive event therefore shows a disabled
            // button once it is bound again.
            isEnabled = storeSummary.isActivatedEvent || !storeSummary.isSubscribedNoti
        }
    }

}
