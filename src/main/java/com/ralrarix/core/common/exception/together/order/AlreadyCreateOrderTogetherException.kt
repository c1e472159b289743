/*
 * Exception for an already created group order, carrying its nullable id; as a data class, equal
 * ids make instances equal.
 */
package com.ralrarix.core.common.exception.together.order

data class AlreadyCreateOrderTogetherException(
    val orderTogetherId: String?
) : Exception("이미 만드신 같이주문이 있습니다")
