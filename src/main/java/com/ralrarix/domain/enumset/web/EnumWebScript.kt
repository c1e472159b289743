package com.ralrarix.domain.enumset.web

/**
 * 웹 script 요청 정보
 */
enum class EnumWebScript {
    /**
     * This is the sole constant, so an exhaustive when over this enum needs one branch.
     */
    CLOSE,
}
