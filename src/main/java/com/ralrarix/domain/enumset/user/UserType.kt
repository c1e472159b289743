package com.ralrarix.domain.enumset.user

/**
 * 유저 분류
 * ACTIVE = 활성 유저
 * HIGH_POSSIBILITY_BREAKAWAY = 이탈 가능성 높음 유저
 * HARDLY_ORDER_USER = 주문자체 안하는 유저
 * NON_USER = 미가입유저
 */
enum class UserType(segment: Int) {
    /**
     * segment is only a constructor parameter and is not kept as a property.
     */
    ACTIVE(1),
    HIGH_POSSIBILITY_BREAKAWAY(2),
    HARDLY_ORDER_USER(3),
    NON_USER(4);
}
