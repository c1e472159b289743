/*
 * Binds one nearby store group into a card. The card shows a highlighted reward title, the store
 * count, the total reward and a grade-specific image and colors. Promotion styling comes from the
 * global ReceiptReviewRewardSingleton, which is read at bind time, so a change there appears only
 * after the item is rebound. During a promotion, a struck-through normal reward for the group's
 * grade is also shown. Taps on the card or on its detail button report the bound group's grade to
 * the adapter's listener.
 */
package com.ralrarix.receiptevent.event

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.bindingadapter.setGlideImageResource
import com.ralrarix.core_ui.util.ext.getColor
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.margin
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.NearReceiptEventStoreGroup
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.CardNearReceiptEventStoreGroupBinding

class NearReceiptEventStoreGroupViewHolder(
    private val binding: CardNearReceiptEventStoreGroupBinding,
    private val itemClickListener: NearReceiptEventStoreGroupListAdapter.ItemClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind, so a tap that arrives earlier reports nothing.
     */
    private var _receiptEventStoreGroup: NearReceiptEventStoreGroup? = null
    private val receiptEventStoreGroup get() = _receiptEventStoreGroup

    /**
     * Click handlers are attached once per holder and read the group at tap time, so they follow
     * whatever group was most recently bound when the view is recycled.
     */
    init {
        binding.cardLayout.setOnSingleClickListener {
            openStoreGroupList()
        }

        binding.btnGoDetail.setOnSingleClickListener {
            openStoreGroupList()
        }
    }

    private fun openStoreGroupList() {
        receiptEventStoreGroup?.let { group ->
            itemClickListener?.onClickStoreGroup(rewardState = group.grade)
        }
    }

    fun onBind(receiptEventStoreGroup: NearReceiptEventStoreGroup) {
        _receiptEventStoreGroup = receiptEventStoreGroup

        // The badge and the description's top margin both track the promotion flag: 8 with the
        // badge shown, 4 without it.
        binding.badgeReceiptReviewPromotion.visibility =
            if (ReceiptReviewRewardSingleton.isActivePromotion) View.VISIBLE else View.GONE
        binding.txtEventStoreGroupDescription.margin(top = if (ReceiptReviewRewardSingleton.isActivePromotion) 8f else 4f)

        // Only the formatted amount with 원 is colored: red during a promotion, grey otherwise.
        binding.txtEventStoreGroupTitle.setMultipleHighlightedText(
            fullText = "${formatMoney(receiptEventStoreGroup.rewardAmount)}원 이벤트 매장",
            textsToHighlight = arrayOf("${formatMoney(receiptEventStoreGroup.rewardAmount)}원"),
            color = if (ReceiptReviewRewardSingleton.isActivePromotion) R.color.red400 else R.color.grey800,
        )

        // OR-ing the strike-through flag leaves it unchanged on repeated binds. The struck text
        // itself is set per grade below.
        binding.txtReceiptEventOriginalReward.apply {
            isVisible = ReceiptReviewRewardSingleton.isActivePromotion
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.txtEventStoreGroupDescription.text = "근처 ${formatMoney(receiptEventStoreGroup.storeCount)}개 매장이 있어요"
        binding.txtReward.text = "${formatMoney(receiptEventStoreGroup.totalRewardAmount)}원"

        // Any other grade leaves the image, background colors and original-reward text as the
        // view's previous bind set them.
        when (receiptEventStoreGroup.grade) {
            EnumStoreReceiptReviewRewardState.GOLD -> {
                binding.imgRewardGrade.setGlideImageResource(R.drawable.img_receipt_event_reward_gold)
                binding.layoutReward.setBackgroundColor(getColor(R.color.yellow50))
                binding.viewRewardBackground.setBackgroundColor(getColor(R.color.yellow200))
                // The struck-through value is the singleton's normal gold reward, not the group's
                // rewardAmount shown in the title.
                binding.txtReceiptEventOriginalReward.text = "${formatMoney(ReceiptReviewRewardSingleton.goldNormalReward)}원"
            }

            EnumStoreReceiptReviewRewardState.SILVER -> {
                binding.imgRewardGrade.setGlideImageResource(R.drawable.img_receipt_event_reward_silver)
                binding.layoutReward.setBackgroundColor(getColor(R.color.grey300))
                binding.viewRewardBackground.setBackgroundColor(getColor(R.color.navy100))
                binding.txtReceiptEventOriginalReward.text = "${formatMoney(ReceiptReviewRewardSingleton.silverNormalReward)}원"
            }

            EnumStoreReceiptReviewRewardState.BRONZE -> {
                binding.imgRewardGrade.setGlideImageResource(R.drawable.img_receipt_event_reward_bronze)
                binding.layoutReward.setBackgroundColor(getColor(R.color.orange200))
                binding.viewRewardBackground.setBackgroundColor(getColor(R.color.orange400))
                binding.txtReceiptEventOriginalReward.text = "${formatMoney(ReceiptReviewRewardSingleton.bronzeNormalReward)}원"
            }

            else -> {

            }
        }
    }
}
