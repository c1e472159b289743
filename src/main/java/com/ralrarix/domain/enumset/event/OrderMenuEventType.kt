package com.ralrarix.domain.enumset.event

/**
 * Only STORE_HOSTED_MENU_DISCOUNT_EVENT has isAppliedReorder true; every 100-won menu has it
 * false.
 */
enum class OrderMenuEventType (val isAppliedReorder:Boolean){
    // 100원에 즐기는 100원 할인 이벤트 메뉴
    STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU(false),
    // 패스오더 브랜드 100원 할인 이벤트 메뉴
    BRAND_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU(false),
    // 100원에 즐기는 상시 가격 할인 이벤트 메뉴
    STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU(false),
    // 사장님 호스팅 메뉴
    STORE_HOSTED_MENU_DISCOUNT_EVENT(true);

    companion object {
        fun fromString(value: String): OrderMenuEventType? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
