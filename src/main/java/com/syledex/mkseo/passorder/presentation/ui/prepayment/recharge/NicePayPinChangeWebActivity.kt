/*
 * Shows a NicePay PIN-change page inside a WebView and reports how it ended. On creation the
 * WebView is configured and the view model is asked for the page HTML. The observed result is
 * either loaded into the WebView or turned into an error toast. A PayUWebClient watches for the
 * callback page, and its listener decodes the page text as JSON, shows a toast and closes the
 * activity. Separately, onResume reads the query parameters of the launching intent's data URI and
 * sets result code 11 or 10.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.passmoney.PayUCallback
import com.ralrarix.domain.model.passmoney.PayUError
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityNicePayPinChangeWebBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.prepayment.payu.PayUWebClient

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NicePayPinChangeWebActivity: Hilt_NicePayPinChangeWebActivity<ActivityNicePayPinChangeWebBinding>(
    R.layout.activity_nice_pay_pin_change_web
) {

    private val nicePayPinChangeWebViewModel: NicePayPinChangeWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initWebView()
    }

    override fun setObserve() {
        super.setObserve()

        // Collection runs only while the lifecycle is at least STARTED; HttpError and Error each
        // show a toast, and other results do nothing.
        nicePayPinChangeWebViewModel.nicePayPinChangeHtmlEvent.flowWithLifecycle(lifecycle).onEach {
            if(it is ApiResult.Success){
                kotlin.runCatching {
                    // The HTML is rendered with the payment host as base URL so its relative links
                    // resolve against that host; any exception thrown here is swallowed by
                    // runCatching.
                    binding.webChangeNicePayPin.loadDataWithBaseURL("https://payu.nicepay.co.kr", it.value, "text/html; charset=utf-8", "UTF-8", null)
                }
            }

            if(it is ApiResult.HttpError){
                showBlackToast("(${it.code})비밀번호 설정화면 호출에 실패했어요")
            }
            if(it is ApiResult.Error){
                it.exception?.printStackTrace()
                showBlackToast("서버 문제로 인해 비밀번호 설정화면 호출에 실패했어요")
            }

        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Close is tested first, so a URI carrying both finState=CLOSE and passChg=OK yields
            // 11, not 10; with neither, no result is set.
            when {
                isClosePasswordChange() -> {
                    //비밀번호 변경 창 닫기
                    setResult(11)
                }
                isCompletePasswordChange() -> {
                    //비밀번호 변경 성공
                    setResult(10)
                }
            }
        }
    }

    // 비밀번호 변경 완료 시
    @RequiresApi(Build.VERSION_CODES.N)
    private fun isCompletePasswordChange(): Boolean {
        val key = "passChg"
        val keyValue = "OK"
        // Either passChg=OK or code=9000 counts as completion.
        return getCallResult(key, keyValue) || isComplete()
    }

    // 비밀번호 변경 완료 화면 클릭 시
    @RequiresApi(Build.VERSION_CODES.N)
    private fun isClosePasswordChange(): Boolean {
        val key = "finState"
        val keyValue = "CLOSE"
        return getCallResult(key, keyValue)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun getCallResult(key: String, keyValue: String): Boolean {
        // True only when some query parameter is named key and its first value equals keyValue
        // exactly; for ?passChg=OK&code=1 with key passChg and value OK this returns true, and a
        // missing URI gives false.
        val uri = intent.data ?: return false
        val uriKeys = uri.queryParameterNames ?: return false

        for (uriKey in uriKeys) {
            if(uriKey != key) continue
            val uriValue = uri.getQueryParameter(uriKey) ?: continue
            if(uriValue == keyValue) return true
        }

        return false
    }

    private fun isComplete():Boolean{
        val key = "code"
        val keyValue = "9000"
        return getCallResult(key, keyValue)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        binding.webChangeNicePayPin.settings.javaScriptEnabled = true
        binding.webChangeNicePayPin.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webChangeNicePayPin.webChromeClient = WebChromeClient()
        binding.webChangeNicePayPin.webViewClient = getPayUWebViewClient()

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webChangeNicePayPin, true)
        // The HTML request goes out only after the WebView and its client are set up, and its
        // result comes back through the flow collected in setObserve.
        nicePayPinChangeWebViewModel.callNicePayPinChangeHtml()
    }

    private fun getPayUWebViewClient(): WebViewClient{
        return PayUWebClient(object : PayUWebClient.PayUWebFinishListener {
            override fun onPageFinished(html: String?) {
                if(html == null){
                    finish()
                }
                // The page text is first read as a PayUCallback; isCompleted true shows the
                // success toast, and anything else falls back to reading the same text as a
                // PayUError.
                val etcJson = runCatching {
                    KotlinSerializationUtil.decodeFromJava(
                        html,
                        PayUCallback::class.java
                    )
                }
                if(etcJson.isSuccess) {
                    when(etcJson.getOrThrow().isCompleted){
                        true ->{
                            showToast("비밀번호 변경에 성공했어요")
                        }
                        else -> {
                            val etcJsonError = runCatching {
                                KotlinSerializationUtil.decodeFromJava(
                                    html,
                                    PayUError::class.java
                                )
                            }

                            if(etcJsonError.isSuccess){
                                // A decoded error code of 9009 finishes silently; any other code,
                                // e.g. 1001, is appended to the failure message.
                                when(val code = etcJsonError.getOrThrow().code){
                                    "9009" ->{
                                        // 9009 코드는 토스트 메시지를 표시하지 않음
                                    }
                                    else -> {
                                        showToast("비밀번호 변경에 실패했어요. $code")
                                    }
                                }
                            }

                            if(etcJsonError.exceptionOrNull() != null){
                                showToast("비밀번호 변경에 실패했어요.")
                            }

                        }
                    }

                }
                // If the text can't be read as a PayUCallback at all, a fixed failure toast is
                // shown instead.
                if(etcJson.exceptionOrNull() != null){
                    showToast("비밀번호 변경에 실패했어요. error : Insert Error")
                }

                // Every outcome of the decoding ends the activity.
                finish()
            }
        })
    }
}
