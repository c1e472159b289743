package com.ralrarix.domain.model.common

/**
 * 커서 기반 API 응답 + data
 */
data class CursorWrapper<T>(
    override val isLastPage: Boolean,
    val data: T,
    override val nextCursor: String? = null
) : BaseCursor(isLastPage, nextCursor)
