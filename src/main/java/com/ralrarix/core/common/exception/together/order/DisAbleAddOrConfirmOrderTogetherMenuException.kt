/*
 * Exception for a group order whose state blocks adding menus; carries that status as a nullable
 * string.
 */
package com.ralrarix.core.common.exception.together.order

class DisAbleAddOrConfirmOrderTogetherMenuException(val status: String?) :
    Exception("메뉴를 담을 수 없는 상태의 같이주문입니다.")
