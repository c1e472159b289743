package com.ralrarix.data.entity.response.news

import kotlinx.serialization.Serializable

/**
 * cursor falls back to null when the response omits the field.
 */
@Serializable
data class ResponseStoreNews(
    // 피드 콘텐츠 리스트
    val news: List<StoreNewsBody>,
    // 다음 페이지를 요청하기 위한 커서
    val cursor: String? = null
)
