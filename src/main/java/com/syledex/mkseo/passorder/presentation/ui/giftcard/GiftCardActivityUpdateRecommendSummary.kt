/*
 * Attaches the indicator to the recommendation pager, hides the summary section for an empty list,
 * and submits the list to the adapter.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.view.View
import com.ralrarix.domain.model.giftcard.GiftCardRecommend

fun GiftCardActivity.updateRecommendSummary(list: List<GiftCardRecommend>) {
    binding.indicatorGiftRecommendSummation.setViewPager2(binding.vpGiftRecommendSummation)
    binding.layoutGiftRecommendSummary.visibility = if (list.isNotEmpty()) { View.VISIBLE } else { View.GONE }
    giftCardRecommendSummationAdapter.submitList(list)
}
