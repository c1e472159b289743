package com.ralrarix.domain.model.common

/**
 * 서버 커서 기반 페이지네이션 공통 모델
 */
open class BaseCursor(
    open val isLastPage: Boolean,
    open val nextCursor: String? = null
)
