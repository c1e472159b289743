/*
 * Binds one store-hosted event news row. The row is raised above its siblings and shows its share
 * container only when three things hold: it sits at adapter position 1, the guide tooltip flag is
 * set, and the event is in progress. Its padding also depends on whether it is at position 1. The
 * row body is a Compose item whose share and like callbacks pass the holder's adapter position and
 * the news model to the listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.news

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.model.event.isInProgressStatus
import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel
import com.syledex.mkseo.passorder.databinding.ItemStoreHostedEventNewsBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter
import com.syledex.mkseo.passorder.presentation.ui.news.event.common.StoreHostedEventNewsItem

class StoreHostedEventNewsViewHolder(
    private val binding: ItemStoreHostedEventNewsBinding,
    val onClickListener: StoreCoordinateListAdapter.StoreHostedEventNewsListener?
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        isShowGuideTooltip: Boolean,
        storeNews: StoreHostedEventNewsUiModel,
    ) {
        // A null storeHostedEvent counts as not in progress.
        val isInProgress = storeNews.storeHostedEvent?.isInProgressStatus == true

        (itemView as? ViewGroup)?.apply {
            // Clipping is turned off so content drawn outside the row's bounds is not cut off.
            clipChildren = false
            clipToPadding = false
            translationZ =
                if (absoluteAdapterPosition == 1 && isShowGuideTooltip && isInProgress) 10f else 0f

            // The same three-part condition also drives translationZ and containerShare
            // visibility, so changing one copy without the others makes them disagree.
            if (absoluteAdapterPosition == 1 && isShowGuideTooltip && isInProgress) {
                // Empty outline so the raised item casts no shadow
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(
                        view: View?,
                        outline: Outline?
                    ) {
                    }
                }
            }
        }

        binding.containerShare.visibility =
            if (absoluteAdapterPosition == 1 && isShowGuideTooltip && isInProgress) View.VISIBLE else View.GONE

        // Position 1 gets padding of 16dp on the sides, 20dp on top and 8dp at the bottom; every
        // other position gets the layout's zero padding back, so a recycled holder drops it.
        if (absoluteAdapterPosition == 1) {
            binding.root.setPadding(
                getDp(16),
                getDp(20),
                getDp(16),
                getDp(8),
            )
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }

        // compose
        binding.container.setContent {
            // remember(this) keeps these lambdas for the same holder across recompositions.
            // absoluteAdapterPosition is read when the click happens, not when the row is bound.
            val onShare = remember(this) {
                fun(news: StoreHostedEventNewsUiModel) {
                    onClickListener?.onShare(absoluteAdapterPosition, news)
                }
            }

            val onLikedOrUn = remember(this) {
                fun(news: StoreHostedEventNewsUiModel) {
                    onClickListener?.onLikedOrUn(absoluteAdapterPosition, news)
                }
            }

            StoreHostedEventNewsItem(
                storeHostedEventNews = storeNews,
                onClickShare = onShare,
                onClickLiked = onLikedOrUn
            )
        }
    }
}
