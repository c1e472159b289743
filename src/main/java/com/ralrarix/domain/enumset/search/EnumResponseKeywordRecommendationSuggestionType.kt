/*
 * Suggestion kinds; fromString needs an exact-case name and returns null otherwise.
 */
package com.ralrarix.domain.enumset.search

enum class EnumResponseKeywordRecommendationSuggestionType {
    STORE,
    MENU;

    companion object {
        fun fromString(value: String): EnumResponseKeywordRecommendationSuggestionType? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
