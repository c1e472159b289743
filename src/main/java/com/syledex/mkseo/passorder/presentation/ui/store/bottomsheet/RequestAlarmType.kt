/*
 * Supplies, for each kind of alarm request, two title-and-description pairs: one for users who
 * have not agreed to marketing messages and one for users who have.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet

/**
 * Titles may hold "\n" line breaks.
 */
enum class RequestAlarmType(
    val isNotAgreedMarketingTitle: String,
    val isAgreedMarketingTitle: String,
    val isNotAgreeMarketingDesc: String,
    val isAgreedMarketingDesc: String,
) {
    MENU_SOLD_OUT(
        isNotAgreedMarketingTitle = "패써님에게 안내 드릴 최소한의\n연락 수단이 필요해요",
        isAgreedMarketingTitle = "메뉴 재입고 알림",
        isNotAgreeMarketingDesc = "재입고 알림 시 마케팅 수신 동의가 필요해요. 메뉴가 재입고되면 바로 알려드릴게요.",
        isAgreedMarketingDesc = "메뉴가 재입고되면 바로 알려드릴게요",
    ),
    /**
     * Shares its not-agreed title with MENU_SOLD_OUT; only the other three texts differ.
     */
    STORE_HOSTED_EVENT_ALARM(
        isNotAgreedMarketingTitle = "패써님에게 안내 드릴 최소한의\n연락 수단이 필요해요",
        isAgreedMarketingTitle = "이벤트 오픈 알림",
        isNotAgreeMarketingDesc = "이벤트 오픈 알림 시 마케팅 수신 동의가 필요해요. 선택한 이벤트가 다시 시작되면 바로 알려드릴게요",
        isAgreedMarketingDesc = "이벤트가 열리면 바로 알려드릴게요",
    ),
}
