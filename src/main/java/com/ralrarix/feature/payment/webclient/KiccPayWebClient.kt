/*
 * Runs a payment page inside a WebView. When a page whose URL contains
 * PayWebClientUtil.verifyBaseUrl finishes loading, it reads the text of the first pre element with
 * JavaScript, decodes it with PayWebClientUtil.escapeUnicode and passes it to OnPayProcessFinish.
 * The payProcessHasDone flag blocks further deliveries until a URL containing "/accounts/"
 * finishes loading. Links that are neither network nor javascript: URLs are handed to other apps:
 * intent: links are parsed into Intents with a store fallback, and other schemes are opened
 * through ACTION_VIEW.
 */
package com.ralrarix.feature.payment.webclient

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralrarix.core.common.util.Dlog

import java.net.URISyntaxException

class KiccPayWebClient(
    private val context: Context,
    private val onPayProcessFinish: OnPayProcessFinish
) : WebViewClient() {

    /**
     * Receives the decoded text of the result page, exactly as escapeUnicode returned it.
     */
    fun interface OnPayProcessFinish {
        /**
         *  Json Html Content
         */
        fun onDone(resultHtml: String?)
    }

    /**
     * Becomes true after a result is delivered. Only an "/accounts/" page resets it, so loading
     * the verify page again on its own does not call onDone a second time.
     */
    private var payProcessHasDone: Boolean = false

    private val getContentJSFunc = "(function() { " +
            "return (document.getElementsByTagName('pre')[0].textContent);" + // 저장된 값 가져오기
            " })();"

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Dlog.d("onPageFinished: $url")

        // The reset runs before the guard, so starting over from an accounts page reopens
        // delivery.
        if (url.contains("/accounts/")) {
            payProcessHasDone = false
        }

        if (payProcessHasDone) {
            Dlog.e("onPageFinished Failed: Already Done")
            return
        }
        Dlog.d("URL: $url")

        if (url.contains(PayWebClientUtil.verifyBaseUrl)) {
            view.evaluateJavascript(getContentJSFunc) { html: String? ->
                html?.takeIf { it != "null" }?.let {
                    onPayProcessFinish.onDone(PayWebClientUtil.escapeUnicode(it))
                    payProcessHasDone = true
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Returning false lets the WebView load http, https and javascript: URLs itself.
        if (URLUtil.isNetworkUrl(url) || URLUtil.isJavaScriptUrl(url)) {
            return false
        }

        Dlog.d("shouldOverrideUrlLoading: $url")

        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return false
        }

        // ---------------sms-------------------
        // href="sms:123456"
        // ---------------phone-------------------
        // href="tel:01234-56789"
        // ---------------inapp-------------------
        // href="intent://..."
        // ---------------open-------------------
        // href="kakaopay://.."
        // href="kakaolink://.."
        // ---------------market-------------------
        // href="market://details?id=com.samsung.android.spay"

        if (INTENT_PROTOCOL_START == uri.scheme) {
            return startSchemeIntent(url)
        }

        // Other schemes such as sms:, tel: or market: go to whatever app handles ACTION_VIEW. If
        // none starts, returning false leaves the URL to the WebView.
        return try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            true
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * Intent scheme(URL 규약)을 활용하여 다른 앱 실행하기
     * ex : Intent uri : intent://#Intent;action=android.intent.action.SEND;S.subject=this is subeject;type=text/plain;package=com.twitter.android;end
     */
    private fun startSchemeIntent(url: String): Boolean {
        val schemeIntent: Intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return false
        }

        // Only BROWSABLE activities may match, and clearing component and selector stops the link
        // from naming one exact activity.
        schemeIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        schemeIntent.component = null
        schemeIntent.selector = null

        try {
            context.startActivity(schemeIntent)
            return true
        } catch (e: ActivityNotFoundException) {
            // 설치된 앱이 없는 경우, 패키지명을 얻어서 오픈마켓으로 연결한다.
            val packageName = schemeIntent.getPackage()

            if (!TextUtils.isEmpty(packageName)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    return true
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }

        return false
    }

    companion object {
        private const val INTENT_PROTOCOL_START = "intent"
    }
}
