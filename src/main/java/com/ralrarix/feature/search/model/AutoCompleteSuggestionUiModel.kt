/*
 * Turns a domain autocomplete suggestion into a UI model that keeps its keyword and type and picks
 * an icon resource from that type.
 */
package com.ralrarix.feature.search.model

import com.ralrarix.domain.enumset.search.EnumResponseKeywordRecommendationSuggestionType
import com.ralrarix.domain.model.store.AutoCompleteSuggestion
import com.ralrarix.feature.search.R

data class AutoCompleteSuggestionUiModel(
    val keyword: String,
    val type: EnumResponseKeywordRecommendationSuggestionType?,
) {
    /**
     * Set once at construction; a null type or any type other than STORE or MENU gives no icon.
     */
    val iconRes: Int? = when (type) {
        EnumResponseKeywordRecommendationSuggestionType.STORE -> R.drawable.ic_search_outlined_small
        EnumResponseKeywordRecommendationSuggestionType.MENU -> R.drawable.ic_cup_outlined_small
        else -> null
    }
}

fun AutoCompleteSuggestion.toUiModel() = AutoCompleteSuggestionUiModel(
    keyword = keyword,
    type = type,
)
