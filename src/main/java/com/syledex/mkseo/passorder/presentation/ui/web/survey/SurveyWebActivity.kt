/*
 * Shows a survey web page in a WebView and passes messages between the page and native screens.
 * The URL and title come from intent extras into GeneralWebViewModel. A bridge registered as
 * "completeHandler" forwards page calls to checkWebScript, and when webScriptState becomes CLOSE
 * the activity finishes. Native events reach the page as javascript: URLs: the toolbar callback
 * calls checkToClose(), and keyboard changes call checkToKeyboardShow. Navigations that match
 * known link patterns are handed to SplashActivity or MainActivityKt instead of loading in the
 * page.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.survey

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.domain.enumset.web.EnumWebScript
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.databinding.ActivitySurveyWebBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.handler.web.SurveyWebBridge
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.web.general.GeneralWebViewModel

import gun0912.tedkeyboardobserver.TedKeyboardObserver

class SurveyWebActivity : BaseActivity<ActivitySurveyWebBinding>(R.layout.activity_survey_web) {

    //region - ViewModel
    private val generalWebViewModel : GeneralWebViewModel by viewModels()
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = generalWebViewModel

        binding.layoutToolbar?.let { layoutToolbar ->
            layoutToolbar.let { base ->
                initBaseToolbar(base, R.drawable.ic_close_line_black_24) {
                    // The toolbar callback does not call finish() itself; it only asks the page,
                    // and the activity closes only when webScriptState later reports CLOSE.
                    sendCloseJavaScript()
                }
            }

        }

        setSurveyWebOption()
    }

    override fun setObserve() {
        super.setObserve()

        // Each show or hide of the soft keyboard is sent to the page as a boolean.
        TedKeyboardObserver(this).listen { isShow ->
            sendKeyboardVisibleToJavaScript(isShow)
        }

        generalWebViewModel.webScriptState.observe(this){
            when(it){
                // Only CLOSE is acted on; any other script state is ignored here.
                EnumWebScript.CLOSE -> finish()
                else -> {}
            }
        }

    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        Dlog.i(intent.getStringExtra("url") ?: "url : null")
        // A missing extra becomes an empty string, so the view model never receives null for the
        // title or URL.
        generalWebViewModel.setTitle(intent.getStringExtra("title") ?: "")
        generalWebViewModel.setWebViewUrl(intent.getStringExtra("url") ?: "")
    }


    private fun setSurveyWebOption() {
        binding.webMain.apply {
            settings.apply {
                // JavaScript must be on both for the completeHandler bridge and for the
                // javascript: calls this activity loads.
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            //브릿지 세팅
            addJavascriptInterface(
                SurveyWebBridge(
                    receiveOnClose = {
                        generalWebViewModel.checkWebScript(it)
                    }),
                "completeHandler"
            )

            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            webViewClient = getSurveyWebViewClient()
            webChromeClient = WebChromeClient()
        }
    }

    private fun getSurveyWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Dlog.i("링크 : ${request?.url ?: "null"}")


                // The checks run in order, so a URL matching several patterns takes the first
                // branch. With a null request the string is "null", nothing matches, and the
                // default handling at the else branch applies.
                if (request?.url.toString().contains("https://applinks.shop.example/")) {
                    // Resolution is asynchronous, and true is returned right away. The WebView
                    // does not load the link, and if resolution fails it is only logged and the
                    // page stays as it was.
                    val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(request?.url ?: Uri.EMPTY)
                    pendingDynamicLinkData.addOnSuccessListener {
                        // A resolved result without a link does nothing.
                        if (it.link != null) {
                            val dynamicLink = it.link
                            Dlog.i("다이나믹 링크 캐치 : $dynamicLink")
                            openMainActivityNewIntent(dynamicLink.toString())
                        }
                    }.addOnFailureListener(){
                        Dlog.i("다이나믹 링크 실패 : ${it.message ?: it.toString()}")
                    }
                } else if (request?.url.toString().contains("https://branch.shop.example/") || request?.url.toString().contains("applinksshop://")) {
                    // The survey activity is not finished here, so it stays in the back stack
                    // under SplashActivity.
                    startActivity(
                        Intent(this@SurveyWebActivity, SplashActivity::class.java).also {
                            val branchUrl = request?.url.toString()
                            Dlog.i("Branch Deeplink : $branchUrl")
                            it.putExtra(
                                "branch",
                                branchUrl
                            )
                            // The flag is sent with every branch-style link, including the custom
                            // scheme.
                            it.putExtra("branch_force_new_session", true)
                        }
                    )
                } else if (request?.url.toString().contains(PassOrderApplication.PASS_LINK_PREFIX_CONFIG)) {
                    startActivity(
                        Intent(this@SurveyWebActivity, SplashActivity::class.java).also {
                            it.putExtra(
                                "pass_link",
                                request?.url.toString()
                            )
                        }
                    )
                } else {
                    // Unmatched URLs get the default WebViewClient decision.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Returning true stops the WebView from loading any of the intercepted links
                // itself.
                return true
            }
        }
    }

    private fun openMainActivityNewIntent(dynamicLink: String) {
        val intent = Intent(this, MainActivityKt::class.java)
        intent.putExtra("external_link", dynamicLink)
        // CLEAR_TOP removes activities above an existing MainActivityKt so it receives the link,
        // and finish() also closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun sendCloseJavaScript() {
        binding.webMain.loadUrl("javascript:checkToClose()")
    }

    private fun sendKeyboardVisibleToJavaScript(isShow: Boolean) {
        // The Kotlin boolean is written into the script as the literal true or false, e.g.
        // checkToKeyboardShow(true).
        binding.webMain.loadUrl("javascript:checkToKeyboardShow($isShow)")
    }
}
