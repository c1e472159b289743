/*
 * Shows HTML fetched by the view model in a WebView and reacts to the result the page reports
 * back. onCreate sets up the WebView and cookies, then asks the view model for the HTML.
 * setObserve loads that HTML once it arrives and shows any errorMsg text as a toast. The
 * PayUWebClient callback first decodes the page's output as PayUCallback and, if it is not
 * completed, as PayUError. It then shows a toast and finishes the activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.passmoney.PayUCallback
import com.ralrarix.domain.model.passmoney.PayUError
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityChangePayuInfoWebBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.prepayment.payu.PayUWebClient

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePayuInfoWebActivity : Hilt_ChangePayuInfoWebActivity<ActivityChangePayuInfoWebBinding>(R.layout.activity_change_payu_info_web) {
    private val infoWebViewModel by viewModels<ChangePayuInfoWebViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data binding expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        initWebView()
    }

    override fun setObserve() {
        super.setObserve()
        infoWebViewModel.errorMsg.observe(this) {
            // Null messages are skipped, so clearing errorMsg shows nothing.
            it?.let { msg -> this@ChangePayuInfoWebActivity.showToast(msg) }
        }

        infoWebViewModel.changePayuInfoHtml.observe(this) {
            it?.apply {
                try {
                    // Uses a fixed base URL so that relative links, script origin and cookies
                    // resolve against that host. Load failures are only printed.
                    binding.webBankAccount.loadDataWithBaseURL("https://payu.nicepay.co.kr", it, "text/html; charset=utf-8", "UTF-8", null)
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isInMultiWindowMode and isInPictureInPictureMode need API 24. If both are true,
        // multi-window wins and the result is 11. Only the result code is set here; the activity
        // is not finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode) {
                setResult(11)
            } else if (isInPictureInPictureMode) {
                setResult(10)
            }
        }
    }

    private fun initWebView() {
        binding.webBankAccount.apply {
            settings.javaScriptEnabled = true
            // Blocks http subresources from loading inside the https page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webChromeClient = WebChromeClient()
            webViewClient = getPayUWebViewClient()
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webBankAccount,true)

        // Requested last, after the client and cookies are set, so the page is handled by
        // getPayUWebViewClient.
        infoWebViewModel.callChangePayuHtml()
    }

    private fun getPayUWebViewClient() : WebViewClient {
        return PayUWebClient { outputData ->
            val payUOut = outputData ?: run {
                finish()
                return@PayUWebClient
            }

            runCatching {
                KotlinSerializationUtil.decodeFromJava(payUOut, PayUCallback::class.java)
            }.onSuccess { payUCallback ->
                if (payUCallback.isCompleted == true) {
                    this@ChangePayuInfoWebActivity.showToast("본인 인증 변경에 성공했어요")
                } else {
                    runCatching {
                        KotlinSerializationUtil.decodeFromJava(payUOut, PayUError::class.java)
                    }.onSuccess {payUError ->
                        if (payUError.code != "9009") {
                            this@ChangePayuInfoWebActivity.showToast("본인 인증 변경에 실패했어요. ${payUError.code}")
                        }

                    }.onFailure {
                        this@ChangePayuInfoWebActivity.showToast("본인 인증 변경에 실패했어요.")
                    }
                }
            }.onFailure {
                this@ChangePayuInfoWebActivity.showToast("본인 인증 변경에 실패 했어요. error : Insert Error")
            }

            // Reached after every decode outcome, whether success, error code or parse failure.
            finish()
        }
    }
}
