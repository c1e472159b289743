/*
 * Picks which store count to show as the liked, story or order figure and formats it with
 * getSummarizedCountText under a digit limit. For pre-stores the liked figure uses the visit
 * count. The StoreModel story figure for pre-stores uses the receipt review count. Otherwise the
 * story-liked and story counts are used.
 */
package com.ralrarix.core_ui.util

import com.ralrarix.core.common.util.getSummarizedCountText
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.StoreSummary

fun getSummarizedLikedCountText(storeModel: StoreModel, maxDigits: Int = 3): String {
    val input = if (storeModel.isPreStore) {
        storeModel.visitedCount
    } else {
        storeModel.storyLikedCount
    }

    return getSummarizedCountText(input, maxDigits)
}

fun getSummarizedLikedCountText(storeSummary: StoreSummary, maxDigits: Int = 3): String {
    val input =  if (storeSummary.isPreStore) {
        storeSummary.visited_count
    } else {
        storeSummary.story_liked_count
    }

    // Throws NullPointerException if the selected StoreSummary count is null.
    return getSummarizedCountText(input!!, maxDigits)
}

fun getSummarizedStoryCountText(storeModel: StoreModel, maxDigits: Int = 3): String {
    val input =  if (storeModel.isPreStore) {
        storeModel.receiptReviewCount
    } else {
        storeModel.storyCount
    }

    return getSummarizedCountText(input, maxDigits)
}

fun getSummarizedStoryCountText(storeSummary: StoreSummary, maxDigits: Int = 3): String {
    // Unlike the StoreModel overload, this one does not switch on isPreStore.
    return getSummarizedCountText(storeSummary.story_count, maxDigits)
}

/**
 * Orders get a default limit of 5 digits, where likes and stories get 3.
 */
fun getSummarizedOrderCountText(storeModel: StoreModel, maxDigits: Int = 5): String {
    return getSummarizedCountText(storeModel.salesMenuCount, maxDigits)
}

fun getSummarizedOrderCountText(storeSummary: StoreSummary, maxDigits: Int = 5): String {
    return getSummarizedCountText(storeSummary.sales_menu_count, maxDigits)
}
