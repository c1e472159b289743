/*
 * Declares autocomplete side effects; the only case signals a saved keyword being set.
 */
package com.ralrarix.feature.search.ui.autocomplete

sealed interface AutoCompleteSideEffect {
    data object OnSavedKeywordSet : AutoCompleteSideEffect
}
