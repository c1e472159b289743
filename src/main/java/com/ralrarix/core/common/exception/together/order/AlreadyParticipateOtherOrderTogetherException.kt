/*
 * Exception whose fixed message says the user already takes part in a group order; carries that
 * order's nullable id.
 */
package com.ralrarix.core.common.exception.together.order

class AlreadyParticipateOtherOrderTogetherException(
    val orderTogetherId: String?
) : Exception("이미 참여중인 같이주문이 있습니다")
