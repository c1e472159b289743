/*
 * Sends each JavaScript message to one of two callbacks. A decoded BridgeData with a non-blank
 * code goes to onHandleScriptCode. Otherwise the same string is decoded again as WebShareLink for
 * onHandleShareLink.
 */
package com.syledex.mkseo.passorder.presentation.handler.web

import android.webkit.JavascriptInterface
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.web.BridgeData
import com.ralrarix.domain.model.web.WebShareLink

class WebJavaScriptBridge(
    private val onHandleScriptCode: (BridgeData) -> Unit,
    private val onHandleShareLink: (WebShareLink) -> Unit
) {
    @JavascriptInterface
    fun postMessage(code: String) {
        val bridgeData = KotlinSerializationUtil.decodeFromJava(code, BridgeData::class.java)
        // A blank or whitespace-only code marks the payload as a share link.
        if (bridgeData.code.isBlank()) {
            onHandleShareLink(KotlinSerializationUtil.decodeFromJava(code, WebShareLink::class.java))
        } else {
            onHandleScriptCode(bridgeData)
        }
    }
}
