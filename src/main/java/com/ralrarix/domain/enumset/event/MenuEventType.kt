package com.ralrarix.domain.enumset.event

enum class MenuEventType {
    // 100원에 즐기는 상시 가격 할인 이벤트 메뉴
    STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU,
    // 사장님 호스팅 메뉴 할인 이벤트
    STORE_HOSTED_MENU_DISCOUNT_EVENT;

    companion object {
        /**
         * Unlike valueOf, returns null instead of throwing for unlisted names.
         */
        fun fromString(value: String): MenuEventType? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
