/*
 * Fetches keyword autocomplete suggestions, optionally near a location, from the search
 * repository, and returns them wrapped in a Result.
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.model.store.AutoCompleteSuggestion
import com.ralrarix.domain.repository.SearchRepository

import javax.inject.Inject

class GetAutoCompleteSuggestionsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    /**
     * Unlike the store use cases, failures are kept as Result.failure rather than swallowed, and
     * limit falls back to 20 when the caller omits it.
     */
    suspend operator fun invoke(
        searchKeyword: String,
        latitude: Double? = null,
        longitude: Double? = null,
        limit: Int = 20,
    ): Result<List<AutoCompleteSuggestion>> = runCatching {
        searchRepository.getSearchKeywordRecommendation(
            keyword = searchKeyword,
            latitude = latitude?.toFloat(),
            longitude = longitude?.toFloat(),
            limit = limit
        )
    }
}
