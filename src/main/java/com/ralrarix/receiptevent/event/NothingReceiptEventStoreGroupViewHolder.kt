/*
 * Binds a NearReceiptEventStoreGroup into a RecyclerView card: the reward amount is highlighted in
 * the title, the grade sets an image, and, while ReceiptReviewRewardSingleton reports an active
 * promotion, a badge and a struck-through normal reward for that grade are shown. Click handlers
 * are attached once in init and read the group saved by the latest onBind. Taps on the card or the
 * detail button both reach the adapter's listener through onClickEmptyStoreGroup.
 */
package com.ralrarix.receiptevent.event

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.bindingadapter.setGlideImageResource
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.margin
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.NearReceiptEventStoreGroup
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.CardNearReceiptEventStoreGroupNothingBinding

class NothingReceiptEventStoreGroupViewHolder(
    private val binding: CardNearReceiptEventStoreGroupNothingBinding,
    private val itemClickListener: NearReceiptEventStoreGroupListAdapter.ItemClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Overwritten on every onBind because the holder is recycled, so a click always reports the
     * row currently shown.
     */
    private var _receiptEventStoreGroup: NearReceiptEventStoreGroup? = null

    /**
     * Registered once per holder rather than on each bind, so scrolling does not create new
     * listeners.
     */
    init {
        binding.cardLayout.setOnSingleClickListener {
            openStoreGroupList()
        }
        binding.btnGoDetail.setOnSingleClickListener {
            openStoreGroupList()
        }
    }

    fun onBind(receiptEventStoreGroup: NearReceiptEventStoreGroup) {
        _receiptEventStoreGroup = receiptEventStoreGroup

        binding.apply {
            // Promotion state is read from the singleton at bind time, so only rows bound after it
            // changes show the new state.
            badgeReceiptReviewPromotion.visibility =
                if (ReceiptReviewRewardSingleton.isActivePromotion) View.VISIBLE else View.GONE
            // The top margin grows from 4f to 8f to make room when the badge is visible.
            txtEventStoreGroupDescription.margin(
                top = if (ReceiptReviewRewardSingleton.isActivePromotion) 8f else 4f,
            )

            val originalReward = "${receiptEventStoreGroup.rewardAmount.formatMoney()}원"
            // Only the formatted amount with its suffix is colored: red400 during a promotion,
            // grey800 otherwise.
            txtEventStoreGroupTitle.setMultipleHighlightedText(
                fullText = "$originalReward 이벤트 매장",
                textsToHighlight = arrayOf(
                    originalReward,
                ),
                color = if (ReceiptReviewRewardSingleton.isActivePromotion) {
                    R.color.red400
                } else {
                    R.color.grey800
                },
            )

            txtReceiptEventOriginalReward.visibility =
                if (ReceiptReviewRewardSingleton.isActivePromotion) View.VISIBLE else View.GONE
            // The strike-through flag is OR-ed in on every bind and never cleared, but it is only
            // seen while the view is visible.
            txtReceiptEventOriginalReward.paintFlags =
                txtReceiptEventOriginalReward.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Grades other than these three leave the image and original-reward text as the
            // recycled view last had them.
            when (receiptEventStoreGroup.grade) {
                EnumStoreReceiptReviewRewardState.GOLD -> {
                    imgRewardGrade.setGlideImageResource(imageResource = R.drawable.img_receipt_event_reward_gold)
                    txtReceiptEventOriginalReward.text =
                        "${ReceiptReviewRewardSingleton.goldNormalReward.formatMoney()}원"
                }

                EnumStoreReceiptReviewRewardState.SILVER -> {
                    imgRewardGrade.setGlideImageResource(imageResource = R.drawable.img_receipt_event_reward_silver)
                    txtReceiptEventOriginalReward.text =
                        "${ReceiptReviewRewardSingleton.silverNormalReward.formatMoney()}원"
                }

                EnumStoreReceiptReviewRewardState.BRONZE -> {
                    imgRewardGrade.setGlideImageResource(imageResource = R.drawable.img_receipt_event_reward_bronze)
                    txtReceiptEventOriginalReward.text =
                        "${ReceiptReviewRewardSingleton.bronzeNormalReward.formatMoney()}원"
                }

                else -> Unit
            }
        }
    }

    private fun openStoreGroupList() {
        // Null until the first onBind, in which case the click is ignored; nothing is reported
        // either when the listener is null.
        _receiptEventStoreGroup?.let {
            itemClickListener?.onClickEmptyStoreGroup(
                rewardState = it.grade,
                reward = it.rewardAmount,
            )
        }
    }
}
