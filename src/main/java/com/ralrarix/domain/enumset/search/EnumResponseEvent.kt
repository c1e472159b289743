/*
 * One event constant, with no fields or parsing helper.
 */
package com.ralrarix.domain.enumset.search

// 이벤트 정보
enum class EnumResponseEvent {
    STORE_100WON_DEAL_EVENT
}
