/*
 * Holds autocomplete UI state; the defaults describe an idle, hidden, empty suggestion list with
 * no keyword and no user input.
 */
package com.ralrarix.feature.search.ui.autocomplete

import com.ralrarix.feature.search.model.AutoCompleteSuggestionUiModel

data class AutoCompleteState(
    val isFromUser: Boolean = false,
    val hasSearchKeyword: Boolean = false,
    val isAutoCompleteListVisible: Boolean = false,
    val searchKeyword: String = "",
    val autoCompleteSuggestionList: List<AutoCompleteSuggestionUiModel> = emptyList(),
    val isLoading: Boolean = false,
)
