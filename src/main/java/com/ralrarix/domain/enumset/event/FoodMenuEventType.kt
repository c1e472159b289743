package com.ralrarix.domain.enumset.event

enum class FoodMenuEventType {
    // 100원에 즐기는 상시 가격 할인 이벤트 메뉴
    STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU;

    companion object {
        /**
         * Exact, case-sensitive name match; unknown or differently cased input returns null.
         */
        fun fromString(value: String): FoodMenuEventType? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
