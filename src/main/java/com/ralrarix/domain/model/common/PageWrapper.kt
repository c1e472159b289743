package com.ralrarix.domain.model.common

/**
 * Example: requestPage 3 with lastPage 3 gives isLastPage true; requestPage 2 gives false.
 */
data class PageWrapper<T>(
    val isLastPage: Boolean,
    val data: T
) {
    // 요청 페이지가 마지막 페이지 이상이면 마지막 페이지로 본다
    constructor(requestPage: Int, lastPage: Int, data: T) : this(requestPage >= lastPage, data)
}
