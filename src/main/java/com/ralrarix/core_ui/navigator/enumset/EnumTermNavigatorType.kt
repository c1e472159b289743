package com.ralrarix.core_ui.navigator.enumset

/** 용어이용약관 */
enum class EnumTermNavigatorType {
    /** 하단 팝업 */
    SINGLE,

    /** 하단 팝업 */
    DOUBLE,

    /** SingleWebView */
    WEBVIEW
}
