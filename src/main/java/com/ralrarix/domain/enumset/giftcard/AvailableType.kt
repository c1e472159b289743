package com.ralrarix.domain.enumset.giftcard

/**
 * 상품권 사용 가능 유형. The server takes the ordinal, so the order of the constants is fixed.
 */
enum class AvailableType {
    IMMEDIATE, // 바로 사용 가능
    CONDITION, // 조건 충족 시 사용 가능
}
