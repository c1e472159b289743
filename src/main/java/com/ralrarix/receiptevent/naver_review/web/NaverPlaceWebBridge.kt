/*
 * Exposes a postMessage method that a WebView page can call from JavaScript. Each message is
 * parsed as JSON into BridgeData, and only the code goToReviewWriteRegistPage runs the navigation
 * callback given at construction; other codes do nothing.
 */
package com.ralrarix.receiptevent.naver_review.web

import android.webkit.JavascriptInterface
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.web.BridgeData

class NaverPlaceWebBridge(
    private val onNavigateRegisterPage: () -> Unit,
) {

    @JavascriptInterface
    fun postMessage(code: String) {
        // Messages that fail to parse are ignored
        runCatching {
            KotlinSerializationUtil
                .defaultJson
                .decodeFromString(BridgeData.serializer(), code)
        }.getOrNull()?.let { messageData ->
            when (messageData.code) {
                "goToReviewWriteRegistPage" -> onNavigateRegisterPage()
            }
        }
    }

}
