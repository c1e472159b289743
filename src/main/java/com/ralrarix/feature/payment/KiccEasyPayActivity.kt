/*
 * Runs a KICC easy-pay authorisation in a WebView and returns the outcome to the calling activity.
 * onCreate sets up the WebView and the back handler, then observes the view model: loading state
 * toggles a loading dialog, and a successful order post loads the returned auth page. When
 * KiccPayWebClient hands back the final HTML, the callback turns it into a result intent and
 * finishes the activity. If the activity resumes in multi-window or picture-in-picture mode, it
 * finishes at once with its own result code, and analytics events mark each lifecycle step.
 */
package com.ralrarix.feature.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.feature.payment.databinding.ActivityKiccPaymentsBinding
import com.ralrarix.feature.payment.mvi.KiccEasyPaySideEffect
import com.ralrarix.feature.payment.mvi.KiccEasyPayState
import com.ralrarix.feature.payment.view.getEasyPayExitCautionDialog
import com.ralrarix.feature.payment.webclient.KiccPayWebClient
import com.ralrarix.feature.payment.webclient.PayWebClientUtil

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class KiccEasyPayActivity : Hilt_KiccEasyPayActivity<ActivityKiccPaymentsBinding>(R.layout.activity_kicc_payments) {
    private val viewModel: KiccEasyPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("aos_passorder_event", "easy_pay_activity_created", "KICC")

        binding.lifecycleOwner = this
        Dlog.d("KICC Easy Pay Start")
        initWebView()
        setupBackPressedHandler()

        viewModel.observe(
            lifecycleOwner = this,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Called for every emitted state, so the loading dialog always follows the current isLoading
     * flag.
     */
    private fun render(state: KiccEasyPayState) {
        if(state.isLoading) showLoadingDialog()
        else dismissLoadingDialog()
    }

    private fun handleSideEffect(sideEffect: KiccEasyPaySideEffect) {
        when(sideEffect) {
            is KiccEasyPaySideEffect.PostKiccOrderSuccess -> {
                // The outcome of the page loaded here comes back through the KiccPayWebClient
                // callback set up in initWebView.
                binding.webEasyPay.loadUrl(sideEffect.authPageUrl)
            }
            is KiccEasyPaySideEffect.ShowErrorMessage -> showToastMsg(sideEffect.message)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webEasyPay.apply {
            settings.javaScriptEnabled = true
            // Blocks any HTTP subresource requested by an HTTPS payment page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            webChromeClient = WebChromeClient()
            // The callback gets the final result HTML, or null. On null the activity finishes
            // without calling setResult, so the caller gets the default RESULT_CANCELED with no
            // extras.
            webViewClient = KiccPayWebClient(this@KiccEasyPayActivity) { resultHTML ->
                if(resultHTML == null) {
                    finish()
                    sendGAEvent("aos_passorder_event", "kicc_pay_processed_html_null")

                    return@KiccPayWebClient
                }

                Dlog.d("result html: $resultHTML")

                // Success is decided only by whether the HTML contains "Verify Success". If it
                // does, the WebView is hidden and RESULT_OK is returned. If not, RESULT_CANCELED
                // is returned with a reject_msg scraped from the HTML.
                val isSuccess = resultHTML.contains("Verify Success")
                if (isSuccess) {
                    binding.webEasyPay.visibility = View.INVISIBLE
                }

                val resultIntent = Intent()
                if (!isSuccess) {
                    resultIntent.putExtra("reject_msg", PayWebClientUtil.crawlingErrorMessage(resultHTML))
                }
                // orderSummaryUUID is added only for a non-null, non-blank order id.
                // isOrderCompletedInPassorder below is added on both paths.
                if(!viewModel.orderId.isNullOrBlank()) {
                    resultIntent.putExtra("orderSummaryUUID", viewModel.orderId)
                }
                resultIntent.putExtra("isOrderCompletedInPassorder", viewModel.isOrderCompleteInPassorder)

                setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED, resultIntent)
                finish()
            }
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Cookie acceptance is a process-wide setting, while third-party cookies are turned on for
        // this WebView only.
        cookieManager.setAcceptThirdPartyCookies(binding.webEasyPay, true)
    }

    private fun setupBackPressedHandler() {
        // This callback is always enabled, so back never closes the screen directly. The activity
        // closes only when the cancel action in the exit caution dialog calls finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendGAEvent("aos_passorder_event", "easy_pay_back_btn_click", "KICC")
                getEasyPayExitCautionDialog(
                    this@KiccEasyPayActivity,
                    EnumPaymentGateway.KICC,
                    onClickCancel = { this@KiccEasyPayActivity.finish() }
                ).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        sendGAEvent("aos_passorder_event", "easy_pay_activity_resumed")
        // Both mode flags need API 24. Multi-window is checked first, so result 11 is returned
        // when both modes apply. The caller can tell these codes apart from RESULT_OK and
        // RESULT_CANCELED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // leave with a dedicated result code when shown in multi-window or picture-in-picture mode
            if (isInMultiWindowMode) {
                setResult(11)
                finish()
            }
            else if (isInPictureInPictureMode) {
                setResult(10)
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sendGAEvent("aos_passorder_event", "easy_pay_activity_paused", "KICC")
    }

    override fun onDestroy() {
        super.onDestroy()
        sendGAEvent("aos_passorder_event", "easy_pay_activity_destroyed", "KICC")
    }
}
