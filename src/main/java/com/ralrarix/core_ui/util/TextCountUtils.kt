package com.ralrarix.core_ui.util

import com.ralrarix.core.common.util.getSummarizedCountText
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.StoreSummary

/**
 * Pre-stores show their visit count in place of story likes.
 */
fun getSummarizedLikedCountText(storeModel: StoreModel, maxDigits: Int = 3): String {
    val input = if (storeModel.isPreStore) {
        storeModel.visitedCount
    } else {
        storeModel.storyLikedCount
    }

    return input.getSummarizedCountText(maxDigits)
}

fun getSummarizedLikedCountText(storeSummary: StoreSummary, maxDigits: Int = 3): String {
    val input =  if (storeSummary.isPreStore) {
        storeSummary.visited_count
    } else {
        storeSummary.story_liked_count
    }

    // Throws if the count picked for this store is null.
    return input!!.getSummarizedCountText(maxDigits)
}

fun getSummarizedStoryCountText(storeModel: StoreModel, maxDigits: Int = 3): String {
    // Pre-stores show their receipt review count in place of story count.
    val input =  if (storeModel.isPreStore) {
        storeModel.receiptReviewCount
    } else {
        storeModel.storyCount
    }

    return input.getSummarizedCountText(maxDigits)
}

fun getSummarizedStoryCountText(storeSummary: StoreSummary, maxDigits: Int = 3): String {
    return storeSummary.story_count.getSummarizedCountText(maxDigits)
}

/**
 * Order counts allow 5 digits by default, where likes and stories allow 3.
 */
fun getSummarizedOrderCountText(storeModel: StoreModel, maxDigits: Int = 5): String {
    return storeModel.salesMenuCount.getSummarizedCountText(maxDigits)
}

fun getSummarizedOrderCountText(storeSummary: StoreSummary, maxDigits: Int = 5): String {
    return storeSummary.sales_menu_count.getSummarizedCountText(maxDigits)
}
