/*
 * Takes analytics events posted by web page JavaScript as JSON, decodes them into WebGaEvent, and
 * forwards the name and params to sendGAEvent.
 */
package com.syledex.mkseo.passorder.presentation.handler.web

import android.webkit.JavascriptInterface
import com.ralrarix.domain.model.web.WebGaEvent
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import kotlinx.serialization.json.Json

class WebGaEventBridge {
    @JavascriptInterface
    fun postMessage(code: String) {
        // Malformed JSON is dropped without logging, and events with a blank name are skipped.
        runCatching {
            Json.decodeFromString(WebGaEvent.serializer(), code)
        }.onSuccess { event ->
            if (event.name.isNotBlank()) {
                sendGAEvent(event.name, *event.params.toTypedArray())
            }
        }
    }
}
