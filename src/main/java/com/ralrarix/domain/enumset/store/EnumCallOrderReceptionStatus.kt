package com.ralrarix.domain.enumset.store

/**
 * 전화주문 접수 상태
 */
enum class EnumCallOrderReceptionStatus {
    /**
     * Only two states, with no fallback entry for other values.
     */
    NORMAL, // 정상(초기)
    ABNORMAL, // 이상
}
