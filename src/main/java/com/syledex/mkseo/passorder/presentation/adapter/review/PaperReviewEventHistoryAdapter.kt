/*
 * Shows paper receipt review history rows in a RecyclerView. Each row inflates an
 * ItemPaperReceiptHistoryBinding into a PaperReviewEventHistoryViewHolder, and both the row count
 * and the bound item come from receiptReviewItems, so the adapter keeps no list of its own.
 */
package com.syledex.mkseo.passorder.presentation.adapter.review

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syledex.mkseo.passorder.data.entity.diffutil.PaperReviewHistoryItemDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemPaperReceiptHistoryBinding

class PaperReviewEventHistoryAdapter: RecyclerView.Adapter<PaperReviewEventHistoryViewHolder>() {
    /**
     * Receives this adapter when it is created. getItemCount and onBindViewHolder read its size()
     * and get(position), so the rows follow whatever it holds.
     */
    var receiptReviewItems = PaperReviewHistoryItemDiffUtil(this)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PaperReviewEventHistoryViewHolder {
        val binding = ItemPaperReceiptHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaperReviewEventHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PaperReviewEventHistoryViewHolder,
        position: Int,
    ) {
        holder.bind(receiptReviewItems.get(position))
    }

    override fun getItemCount(): Int = receiptReviewItems.size()


}
