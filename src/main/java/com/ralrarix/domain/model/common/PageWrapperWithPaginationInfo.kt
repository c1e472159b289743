package com.ralrarix.domain.model.common

/**
 * 서버 응답 래퍼 모델
 */
data class PageWrapperWithPaginationInfo<T>(
    /**  현재 페이지가 마지막 페이지인지 여부 */
    val isLastPage: Boolean,

    /** 실제 API 응답 데이터 (제네릭) */
    val data: T,

    /** 현재 페이지 번호 */
    val currentPage: Int? = null,

    /** 전체 페이지 개수 */
    val totalPages: Int? = null,

    /** 전체 결과 개수 */
    val totalResults: Int? = null
) {
    // 요청 페이지가 마지막 페이지 이상이면 마지막 페이지로 본다
    constructor(
        requestPage: Int,
        lastPage: Int,
        data: T,
        currentPage: Int?,
        totalPage: Int?,
        totalResult: Int?
    ) : this(requestPage >= lastPage, data, currentPage, totalPage, totalResult)
}
