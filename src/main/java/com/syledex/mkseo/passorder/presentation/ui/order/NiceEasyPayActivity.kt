/*
 * Activity that runs a NICE Pay easy-pay checkout inside a WebView and returns the outcome to its
 * caller. It first copies order data from intent extras into EasyPayViewModel. It then POSTs a
 * payment form built from those fields to the NICE Pay endpoint. NiceEasyPayWebClient sends back
 * the final HTML, and marker strings in it decide between RESULT_OK and RESULT_CANCELED. A URL
 * callback from the same client sets the paying phase, and once it is set the back button does
 * nothing. onResume closes the screen with its own result codes while in multi-window or
 * picture-in-picture mode.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.pay.NicePaymentsMerchantIdKey
import com.ralrarix.domain.util.removeSpecialCharacters
import com.ralrarix.feature.payment.view.getEasyPayExitCautionDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.samsung_pay.common.NiceEasyPayWebClient
import com.syledex.mkseo.passorder.databinding.ActivityEasyPayBinding
import com.syledex.mkseo.passorder.domain.util.NiceEasyPaymentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NiceEasyPayActivity :
    Hilt_NiceEasyPayActivity<ActivityEasyPayBinding>(R.layout.activity_easy_pay) {

    /**
     * Holds the order fields that getIntentData fills and that initWebView and the result callback
     * read.
     */
    private val easyPayViewModel: EasyPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("aos_passorder_event", "easy_pay_activity_created", "NICE_PAYMENTS")

        Dlog.d("Nice Easy Pay Start")
        binding.lifecycleOwner = this

        // Must run before initWebView, because the POST body is built from the view model fields
        // set here.
        getIntentData()
        initWebView()
    }

    private fun getIntentData() {
        // Missing extras fall back to "abcd", an empty UUID, true and 0. An empty UUID later keeps
        // the UUID extras out of the result intent.
        easyPayViewModel.storeName = intent.getStringExtra("storeName") ?: "abcd"
        easyPayViewModel.orderSummaryUUID = intent.getStringExtra("orderSummaryUUID") ?: ""
        easyPayViewModel.isOrderCompletedInPassorder = intent.getBooleanExtra("isOrderCompletedInPassorder", true)
        easyPayViewModel.price = intent.getIntExtra("price", 0)
        // On API 33 and above the typed overload is used. Older versions use a safe cast, so a
        // value of the wrong type becomes null instead of throwing.
        val niceEasyPayAdditionalData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "enumEasyPayAdditionalData",
                NiceEasyPayAdditionalData::class.java
            )
        } else {
            intent.getSerializableExtra("enumEasyPayAdditionalData") as? NiceEasyPayAdditionalData
        }

        // The view model's field is only overwritten when the extra is present; otherwise it keeps
        // its existing value.
        niceEasyPayAdditionalData?.let {
            easyPayViewModel.niceEasyPayAdditionalData = it
        }

        easyPayViewModel.cupDeposit = intent.getIntExtra("cup_deposit", 0)
        // With no merchantId extra, the NormalEasyPay merchant key is used.
        easyPayViewModel.merchantId = intent.getStringExtra("merchantId") ?: NicePaymentsMerchantIdKey.NormalEasyPay.merchantId
        easyPayViewModel.returnUrl = intent.getStringExtra("return_url") ?: ""
    }

    private fun initWebView() {
        binding.webEasyPay.run{

            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webChromeClient = WebChromeClient()
            val activity = this@NiceEasyPayActivity

            // The client passes the final HTML, or null. On null the activity finishes without
            // setting a new result, so the caller gets whatever was set before: the default
            // canceled, or 2 if back was pressed earlier.
            val willPostEasyPayClient = NiceEasyPayWebClient(this@NiceEasyPayActivity) { html ->
                //html 이 넘어오지 않으면 finish 를 바로 호출한다.
                if(html == null){
                    activity.finish()
                    return@NiceEasyPayWebClient
                }

                Dlog.d("result html: $html")
                // "Verify Success" must match in case, while "VERIFY_SUCCESS" matches in any case.
                // For example "verify_success" counts as success, but "verify success" does not.
                val isSucceed = html.contains("Verify Success") || html.contains("VERIFY_SUCCESS", ignoreCase = true)
                if (isSucceed) {
                    binding.webEasyPay.visibility = View.INVISIBLE
                }
                val intent = Intent().apply {
                    run {
                        if(!isSucceed){
                            // Only on failure does the view model pull a rejection message out of
                            // the HTML.
                            putExtra("reject_msg", easyPayViewModel.crawlingErrorMessage(html))
                        }

                        // The UUID and the completion flag are returned only when a non-blank UUID
                        // came in.
                        if (easyPayViewModel.orderSummaryUUID.isNotBlank()){
                            putExtra("orderSummaryUUID", easyPayViewModel.orderSummaryUUID)
                            putExtra("isOrderCompletedInPassorder", easyPayViewModel.isOrderCompletedInPassorder)
                        }

                    }
                }

                setResult(if(isSucceed) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
                finish()
            }
            // Marks the paying phase, after which onBackPressed ignores back presses.
            willPostEasyPayClient.setUrlCallbackListener {
               easyPayViewModel.setPayingPhase()
                sendGAEvent("aos_passorder_event", "nice_easy_pay_user_pay_action")
            }

            this.webViewClient = willPostEasyPayClient

            // Cookies, including third-party cookies for this WebView, are accepted for the
            // payment pages.
            CookieManager.getInstance().apply {
                this.setAcceptCookie(true)
                this.setAcceptThirdPartyCookies(binding.webEasyPay, true)
            }

            // The user name is stripped of special characters before it goes into the form data.
            val postUrlObj = NiceEasyPaymentHelper.getEasyPayPostData(easyPayViewModel.storeName, easyPayViewModel.orderSummaryUUID, easyPayViewModel.userName.removeSpecialCharacters(),
                easyPayViewModel.userEmail, easyPayViewModel.userPhone, easyPayViewModel.price, easyPayViewModel.niceEasyPayAdditionalData, easyPayViewModel.merchantId, easyPayViewModel.cupDeposit,
                easyPayViewModel.returnUrl)
            // Loads the endpoint as a POST with the helper's encoded form body.
            postUrl("https://web.nicepay.co.kr/v3/v3Payment.jsp", postUrlObj)
        }
    }

    override fun onResume() {
        super.onResume()

        sendGAEvent("aos_passorder_event", "easy_pay_activity_resumed")

        // These mode checks need API 24. They run on every resume, so switching to split screen or
        // PiP later also closes the screen, with code 11 or 10 telling the caller which mode it
        // was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode) {
                setResult(11)
                finish()
            } else if (isInPictureInPictureMode) {
                setResult(10)
                finish()
            }
        }
    }

    /**
     * While in the paying phase, back is swallowed. Otherwise result 2 is set first and stays set
     * even if the dialog is dismissed, and the screen only closes when the dialog's callback runs
     * super.onBackPressed.
     */
    override fun onBackPressed() {
        //결제 중인 걸 표시하기위한 변수인 payingPhase 가 가 false 이면 뒤로가기
        if (easyPayViewModel.payingPhase.not()){
            setResult(2)
            sendGAEvent("aos_passorder_event", "easy_pay_back_btn_click", "NICE_PAYMENTS")
            getEasyPayExitCautionDialog(this, EnumPaymentGateway.NICE_PAYMENTS) {
                super.onBackPressed()
            }.show()
        }
    }

    override fun onPause() {
        super.onPause()
        sendGAEvent("aos_passorder_event", "easy_pay_activity_paused", "NICE_PAYMENTS")
    }

    override fun onDestroy() {
        super.onDestroy()
        sendGAEvent("aos_passorder_event", "easy_pay_activity_destroyed", "NICE_PAYMENTS")

    }
}
