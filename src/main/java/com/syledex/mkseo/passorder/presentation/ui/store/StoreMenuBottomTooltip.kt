package com.syledex.mkseo.passorder.presentation.ui.store

/**
 * 메뉴 화면 하단에 나타나게 되는 툴팁의 종류
 */
enum class StoreMenuBottomTooltip {
    /**
     * Entry order sets the ordinals, so reordering changes anything that relies on them.
     */
    STORE_100_PRICE_DISCOUNT,

    /** 매장 자체에서 진행하는 이벤트입니다. */
    STORE_HOSTED_EVENT_DISCOUNT
}
