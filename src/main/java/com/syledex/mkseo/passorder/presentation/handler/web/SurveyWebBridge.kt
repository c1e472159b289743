/*
 * Decodes a JSON string posted by web page JavaScript into BridgeData and passes it to
 * receiveOnClose, which does nothing by default.
 */
package com.syledex.mkseo.passorder.presentation.handler.web

import android.webkit.JavascriptInterface
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.web.BridgeData

class SurveyWebBridge(
    private val receiveOnClose: (BridgeData) -> Unit = {}
) {
    @JavascriptInterface
    fun postMessage(code: String) {
        // If decoding fails, the exception message goes to Dlog.e and the callback is not called.
        runCatching {
            KotlinSerializationUtil.defaultJson.decodeFromString(BridgeData.serializer(), code)
        }.onSuccess { data ->
            receiveOnClose(data)
        }.onFailure { e ->
            Dlog.e(e.message.toString())
        }
    }
}
