/*
 * Decoded autocomplete response; absent JSON keys decode to empty defaults.
 */
package com.ralrarix.data.entity.response.search

import kotlinx.serialization.Serializable

/**
 *
 * 자동완성 요청에 대한 응답입니다.
 */
@Serializable
data class ResponseSearchKeywordRecommendation(
    val suggestions: List<Suggestion> = emptyList()
) {
    /**
     * Type stays raw text until the mapper converts it.
     */
    @Serializable
    data class Suggestion(
        val keyword: String = "",
        val type: String = ""
    )
}
