/*
 * Watches a WebView for finished pages whose URL contains the flavor's default or legacy PayU
 * callback URL. For those pages it reads the full outer HTML through evaluateJavascript, decodes
 * it, strips it to bare text and passes that text to the PayUWebFinishListener. Other pages and
 * blank URLs are ignored.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.payu

import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.Dlog

class PayUWebClient(private val payUWebFinishListener: PayUWebFinishListener) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url.isNullOrBlank()) return
        Dlog.d(url)
        if ((url.contains(Environments.flavor.payUUrl.default) || url.contains(Environments.flavor.payUUrl.legacyCallbackUrl))
            && view != null) {
            view.evaluateJavascript("document.documentElement.outerHTML") { html ->
                Dlog.d("html : $html")
                payUWebFinishListener.onPageFinished(html.escapeUnicode())
            }
        }
    }

    fun interface PayUWebFinishListener {
        fun onPageFinished(html: String?)
    }

    private fun String?.escapeUnicode(): String? {
        var result = this
        if (result == null) {
            return null
        }

        // evaluateJavascript hands back a JSON-encoded string, so doubled backslashes are
        // collapsed first and escapes can then be read as single ones.
        result = result.replace(Regex("\\\\\\\\"), "\\\\")

        val sb = StringBuilder()
        var i = 0

        while (i < result.length) {
            if ('\\' == result[i]
                && 'u' == result[i + 1]
                && i + 6 <= result.length
                && result.substring(i + 2, i + 6).all { Character.digit(it, 16) >= 0 }
            ) {
                sb.append(
                    result
                        .substring(i + 2, i + 6)
                        .toInt(16)
                        .toChar()
                )

                i += 5
            } else {
                sb.append(result[i])
            }
            i++
        }
        result = sb.toString()
        // Literal backslash-n pairs are removed first, then every remaining backslash, so escaped
        // quotes in embedded JSON become plain quotes.
        result = result.replace(Regex("\\\\n"), "")
        result = result.replace(Regex("\\\\"), "")
        result = result.substring(1, result.length - 1)
        result = result.replace(Regex("<[^>]*>"), "")
        return result.trim()
    }
}
