/*
 * Pairs an autocomplete keyword with its suggestion type, which may be absent.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.domain.enumset.search.EnumResponseKeywordRecommendationSuggestionType

data class AutoCompleteSuggestion(
    val keyword: String,
    val type: EnumResponseKeywordRecommendationSuggestionType?,
)
