/*
 * Shows a URL from the launching intent in a WebView and connects the page to native actions.
 * Intent extras fill the view model's URL and link-handling flag. onCreate then configures the
 * WebView, registers the shareLink and completeHandler bridges, installs a link-routing client,
 * and schedules two JavaScript calls for one second later. The routing client reads the flag on
 * every navigation to choose between opening links in another app and routing them to
 * dynamic-link, branch, pass-link or store handlers.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.general

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.model.web.WebShareLink
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.databinding.ActivityUrlWebViewBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.handler.web.WebJavaScriptBridge
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt

class UrlWebViewActivity : BaseActivity<ActivityUrlWebViewBinding>(R.layout.activity_url_web_view) {

    val viewModel: GeneralWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            lifecycleOwner = this@UrlWebViewActivity
            viewModel = this@UrlWebViewActivity.viewModel
        }

        with(binding.layoutToolbar) {
            initBaseToolbar(
                view = this,
                drawableRes = R.drawable.ic_close_outlined_medium_black,
                clickHome = { finish() }
            )
        }

        // setWebViewOption must run before drawWebView, because both assign webViewClient and only
        // the last assignment, the routing client, stays in effect.
        setWebViewOption()
        drawWebView()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // With no url extra the method returns early, so shouldUseSuperUrlLoading keeps its
        // default false and every navigation later goes to an external ACTION_VIEW intent.
        intent.getStringExtra("url")?.let {
            viewModel.setWebViewUrl(it)
        } ?: return
        viewModel.shouldUseSuperUrlLoading = intent.getBooleanExtra("should_use_super_url_loading", false)
    }

    private fun setWebViewOption() {
        with(binding.webMain) {
            // Both bridges and the delayed javascript: calls need JavaScript enabled.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            webViewClient = WebViewClient()

            // Exposed to page scripts as the global object shareLink; only the second callback
            // does work, passing the page's share data to shareWebView.
            addJavascriptInterface(WebJavaScriptBridge(
                {
                    // No-op
                }, {
                    shareWebView(it)
                }
            ), "shareLink")
        }
    }

    /**
     * Builds the share text as message, blank line, URL, skipping whichever part is blank: message
     * Hi with url U gives Hi, two newlines, U, and Hi alone gives Hi followed by two newlines. Any
     * thrown error ends in the same failure toast as blank input.
     */
    private fun shareWebView(shareLink: WebShareLink) {
        try {
            if (shareLink.message.isNullOrBlank() && shareLink.url.isNullOrBlank()) {
                showBlackToast("공유하기 내역을 불러오는데 실패했습니다.")
            } else {
                val sb = StringBuilder()

                if (!shareLink.message.isNullOrBlank()) {
                    sb.apply {
                        append(shareLink.message)
                        append("\n\n")
                    }
                }

                if (!shareLink.url.isNullOrBlank()) {
                    sb.apply {
                        append(shareLink.url)
                    }
                }

                val message = sb.toString()

                if (message.isNullOrBlank()) {
                    showBlackToast("공유하기 내역을 불러오는데 실패했습니다.")
                } else {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message)

                    startActivity(Intent.createChooser(sendIntent, "링크 공유하기"))
                }
            }
        } catch (e: Throwable) {
            showBlackToast("공유하기 내역을 불러오는데 실패했습니다.")
        }
    }

    /**
     * Receives page calls as completeHandler.postMessage(json). Only the code goToGiftHome acts:
     * it opens GiftCardSplashActivity with CLEAR_TOP and referral onboarding_page, then finishes
     * this activity; other codes are ignored. Malformed JSON makes Gson throw, and nothing here
     * catches it.
     */
    private class CallCompleteBridge(var context: Activity) {
        /**
         * 웹에서 native로 메시지 전달하는 방법
         * 안드로이드 Handler명 "completeHandler"
         */
        @JavascriptInterface
        fun postMessage(obj: String) {
            val code = Gson().fromJson(obj, Param::class.java).code

            when (code) {
                "goToGiftHome" -> {
                    val intent = Intent(context, GiftCardSplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("referral", "onboarding_page")
                    context.startActivity(intent)
                    context.finish()
                }
            }
        }
    }

    data class Param(val code: String)

    private fun drawWebView() {
        binding.webMain.addJavascriptInterface(CallCompleteBridge(this), "completeHandler")
        /**
         * Replaces the plain client from setWebViewOption; returning true stops the WebView from
         * loading the URL itself.
         */
        binding.webMain.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                try {
                    // When the flag is false, every navigation, in-page links included, is handed
                    // to another app through ACTION_VIEW and the WebView stays on its page.
                    if (viewModel.shouldUseSuperUrlLoading){
                        // The dynamic link is resolved asynchronously, so the method returns true
                        // at once; only a resolved deep link opens the main screen, and failures
                        // are only logged.
                        if (request.url.toString().contains("https://applinks.passorder.co.kr/")) {
                            FirebaseDynamicLinks.getInstance().getDynamicLink(request.url)
                                .addOnSuccessListener {
                                    it?.link?.let { deepLink ->
                                        openMainActivityNewIntent(deepLink.toString())
                                    }
                                }
                                .addOnFailureListener { Dlog.i("다이나믹 링크 실패 : ${it.message ?: it.toString()}") }
                            return true
                        }else if (request.url.toString().contains("https://passorder.app.link/") ||
                            request.url.toString().contains("applinkspassorder://")) {

                            val intent = Intent(this@UrlWebViewActivity, SplashActivity::class.java)
                            intent.putExtra("branch", request.url.toString())
                            intent.putExtra("branch_force_new_session", true)
                            startActivity(intent)
                        }else if (request.url.toString().contains(PassOrderApplication.PASS_LINK_PREFIX_CONFIG)){
                            val intent = Intent(this@UrlWebViewActivity, SplashActivity::class.java)
                            intent.putExtra("pass_link", request.url.toString())
                            startActivity(intent)
                            return true
                        } else if (request.url.toString().contains("play.google.com/store/apps/details")){
                            val id = request.url.getQueryParameter("id")
                            if (!id.isNullOrEmpty()){
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$id")
                                    )
                                )
                            }

                            return true
                        } else {
                            // Only this path lets the WebView load the URL normally, since the
                            // base client returns false.
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        startActivity(intent)
                    }
                } catch(e: Exception) {
                    // Any exception, such as no activity resolving an intent, shows this toast and
                    // falls to return true, so the WebView does not navigate.
                    showToast("정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
                }

                return true
            }
        }
        sendCallNativeApp()
    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivityKt in the task, which receives
     * the link under external_link; this screen then finishes.
     */
    private fun openMainActivityNewIntent(dynamicLink: String) {
        val intent = Intent(this, MainActivityKt::class.java)
        intent.putExtra("external_link", dynamicLink)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    private fun sendCallNativeApp() {
        val handler = Handler(Looper.getMainLooper())
        // Uses a fixed 1000 ms delay on the main looper instead of a page-finished callback, so
        // the calls only work if the page has defined both functions by then.
        handler.postDelayed(Runnable {
            // A missing current_page extra sends an empty string, giving getCurrentPage(''); a
            // value such as a'b is sent as a\'b.
            val currentPage = intent.getStringExtra(KEY_REFERRAL) ?: ""
            // Escape so the value stays inside the single-quoted JS string literal
            val escapedPage = currentPage.replace("\\", "\\\\").replace("'", "\\'")

            binding.webMain.loadUrl("javascript:isLaunchedFromNativeApp()")
            binding.webMain.loadUrl("javascript:getCurrentPage('$escapedPage')")
        }, 1000)
    }

    companion object {
        /**
         * Intent extra key that sendCallNativeApp reads for the page name.
         */
        const val KEY_REFERRAL = "current_page"
    }
}
