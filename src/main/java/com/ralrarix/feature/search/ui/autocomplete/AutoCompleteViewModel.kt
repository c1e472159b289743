/*
 * Holds the search autocomplete screen's state in an Orbit container, and every public call runs
 * as an intent that replaces the state with a changed copy. onSearchKeywordChanged stores the
 * keyword, and getAutoCompleteSuggestions later reads it from state, so the keyword has to be
 * stored before a fetch can use it. A failed lookup falls back to an empty list.
 */
package com.ralrarix.feature.search.ui.autocomplete

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.search.GetAutoCompleteSuggestionsUseCase
import com.ralrarix.feature.search.model.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AutoCompleteViewModel @Inject constructor(
    private val getAutoCompleteSuggestionsUseCase: GetAutoCompleteSuggestionsUseCase,
) : BaseViewModel(), ContainerHost<AutoCompleteState, AutoCompleteSideEffect> {

    override val container = container<AutoCompleteState, AutoCompleteSideEffect>(AutoCompleteState())

    /**
     * Reads the latest state snapshot directly, so it can lag behind an intent that is still
     * queued.
     */
    val searchQuery: String get() = container.stateFlow.value.searchKeyword

    fun onSearchKeywordChanged(keyword: String) = intent {
        reduce {
            state.copy(
                searchKeyword = keyword,
                isLoading = false
            )
        }
    }

    fun getAutoCompleteSuggestions(isFromUser: Boolean) = intent {
        val query = state.searchKeyword
        // Turns loading on before the suspending lookup. The final reduce turns it off again.
        reduce { state.copy(isLoading = true) }

        // A call not from the user skips the lookup. For example, false gives visible=false,
        // hasSearchKeyword=false and an empty list.
        val suggestions = if (isFromUser) {
            getAutoCompleteSuggestionsUseCase.invoke(query)
                .onFailure { error -> Dlog.e("Failed to get auto complete suggestions: $error") }
                .getOrDefault(emptyList())
        } else {
            emptyList()
        }

        reduce {
            state.copy(
                isAutoCompleteListVisible = isFromUser,
                hasSearchKeyword = isFromUser && query.isNotEmpty(),
                autoCompleteSuggestionList = suggestions.map { it.toUiModel() },
                isLoading = false
            )
        }
    }

    fun hideAutoCompleteList(searchKeyword: String) = intent {
        reduce {
            state.copy(
                isAutoCompleteListVisible = false,
                hasSearchKeyword = false,
                searchKeyword = searchKeyword,
                isLoading = false
            )
        }
    }

    fun clickSearchBar(keyword: String) = intent {
        // Does nothing while the list is already shown, so repeated clicks do not fetch again.
        if (state.isAutoCompleteListVisible) return@intent

        // An empty keyword skips the lookup. Here a failure is not logged, only replaced by an
        // empty list.
        val suggestions = if (keyword.isEmpty()) {
            emptyList()
        } else {
            getAutoCompleteSuggestionsUseCase.invoke(keyword)
                .getOrDefault(emptyList())
        }

        reduce {
            state.copy(
                hasSearchKeyword = keyword.isNotEmpty(),
                autoCompleteSuggestionList = suggestions.map { it.toUiModel() },
                isLoading = false
            )
        }
    }

    fun setSearchKeywordToSavedKeyword(savedKeyword: String) = intent {
        reduce {
            state.copy(
                hasSearchKeyword = false,
                searchKeyword = savedKeyword,
                isLoading = false
            )
        }
        // Posted after the reduce, so the saved keyword is already in state when collectors react.
        postSideEffect(AutoCompleteSideEffect.OnSavedKeywordSet)
    }
}
