/*
 * Exception with no fields whose fixed message says the user already takes part in this group
 * order.
 */
package com.ralrarix.core.common.exception.together.order

class AlreadyParticipateSameOrderTogetherException() : Exception("이미 해당 같이주문에 참여중입니다")
