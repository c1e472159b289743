/*
 * Converts decoded suggestions into domain autocomplete suggestions with an enum type.
 */
@file:JvmName("ResponseSearchKeywordRecommendationKt")

package com.ralrarix.data.entity.response.search

import com.ralrarix.domain.enumset.search.EnumResponseKeywordRecommendationSuggestionType
import com.ralrarix.domain.model.store.AutoCompleteSuggestion

fun ResponseSearchKeywordRecommendation.Suggestion.toAutoCompleteSuggestion(): AutoCompleteSuggestion {
    // Keyword is copied as is; fromString decides how unknown or empty type text maps.
    return AutoCompleteSuggestion(
        keyword = keyword,
        type = EnumResponseKeywordRecommendationSuggestionType.fromString(type)
    )
}
