/*
 * Error message texts with Korean defaults for the title, body and button label.
 */
package com.ralrarix.core_ui.model

data class ErrorNotice(
    val title: String = "오류가 발생했어요",
    val contents: String = "잠시 후 다시 시도해 주세요",
    val btn: String = "확인"
)
