package com.ralrarix.domain.enumset.giftcard

/**
 * 친구 출처 유형: 연락처 친구 또는 패써
 */
enum class FriendType {
    FRIEND,
    PASSER,
}
