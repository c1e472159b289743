/*
 * Exception with no fields whose fixed message says the menu cannot be added.
 */
package com.ralrarix.core.common.exception.together.order

class OverCountOfMenuInOrderTogetherException : Exception("담을 수 없는 메뉴입니다.")
