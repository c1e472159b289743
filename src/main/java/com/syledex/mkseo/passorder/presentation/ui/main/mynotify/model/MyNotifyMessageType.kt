/*
 * Filter categories for the notification list, each with a display label; ALL carries no id list,
 * while STORE_HOSTED_EVENT lists the message ids it covers.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify.model

enum class MyNotifyMessageType(
    val text: String,
    val messageIds: List<String>?
) {
    ALL(text = "전체", messageIds = null),
    STORE_HOSTED_EVENT(
        text = "매장이벤트",
        messageIds = listOf(
            "e5d4f173-7901-4ef8-b623-7119812ce1d7",
            "96af374c-4c5f-45a0-afda-7dcad4ecb7dc"
        )
    )
}
