/*
 * Fills one history row from a PaperReviewHistoryItem: the creation date, a title built from the
 * store name, and the reward amount.
 */
package com.syledex.mkseo.passorder.presentation.adapter.review

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.review.PaperReviewHistoryItem
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.databinding.ItemPaperReceiptHistoryBinding

class PaperReviewEventHistoryViewHolder(
    val binding: ItemPaperReceiptHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paperReviewHistoryItem: PaperReviewHistoryItem) {
        binding.txtPaperReceiptHistoryDate.text = paperReviewHistoryItem.createdDate.formatDateString("yyyy.MM.dd")
        binding.txtPaperReceiptHistoryTitle.text = "${paperReviewHistoryItem.advanceStoreName} 영수증 인증 참여"
        // The reward gets a plus sign and a P suffix, so a rewardAmount of 200 shows as +200P.
        binding.txtPaperReceiptHistoryPoint.text = "+${paperReviewHistoryItem.rewardAmount}P"
    }
}
