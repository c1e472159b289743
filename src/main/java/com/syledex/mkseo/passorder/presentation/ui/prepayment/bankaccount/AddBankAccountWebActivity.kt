/*
 * Hosts a WebView that runs a PayU bank-account flow in up to two steps: a non-blank "real_name"
 * extra starts at the sign-up page, and anything else goes straight to the add-account page. The
 * view model publishes each step's HTML through LiveData, and the observers load it into the one
 * WebView under a fixed base URL. PayUWebClient hands back a JSON string, or null. The activity
 * decodes that string as PayUCallback and, if not completed, as PayUError, then moves to the next
 * step, sets a result, shows a toast or finishes. The view model's addAccountBankMode flag picks
 * which branch handles the callback, so it must be set before add-account HTML is requested.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.passmoney.PayUCallback
import com.ralrarix.domain.model.passmoney.PayUError
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAddBankAccountWebBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.prepayment.payu.PayUWebClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBankAccountWebActivity :
    Hilt_AddBankAccountWebActivity<ActivityAddBankAccountWebBinding>(R.layout.activity_add_bank_account_web) {
    private val bankAccountWebViewModel: AddBankAccountWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The request starts before the WebView is configured, but nothing is loaded until an
        // observer below receives HTML.
        getIntentData()
        initWebView()
    }

    override fun setObserve() {
        super.setObserve()
        // Null messages are skipped, so clearing errorMsg never shows an empty toast.
        bankAccountWebViewModel.errorMsg.observe(this@AddBankAccountWebActivity, Observer{
            if(it != null) {
                showToast(it)
            }
        })

        // Null emissions are ignored, and the WebView is only made visible once real HTML arrives.
        // The base URL gives the inline HTML an https origin for relative links and cookies.
        bankAccountWebViewModel.payUSignUpHTML.observe(this@AddBankAccountWebActivity, Observer{ it?.let { html ->
            try {
                Dlog.d("payUSignUpHtml : $html")
                binding.webBankAccount.visibility = View.VISIBLE
                binding.webBankAccount.loadDataWithBaseURL(
                    "https://payu.nicepay.co.kr",
                    html, "text/html; charset=utf-8", "UTF-8", null
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        })

        // This targets the same WebView as the sign-up HTML, so whichever observer fires last
        // replaces the page.
        bankAccountWebViewModel.addAccountHTML.observe(this@AddBankAccountWebActivity, Observer{ it?.let { html ->
            Dlog.i("html : $html")
            try {
                Dlog.d("addAccountHtml : $html")
                binding.webBankAccount.visibility = View.VISIBLE
                binding.webBankAccount.loadDataWithBaseURL(
                    "https://payu.nicepay.co.kr",
                    html, "text/html; charset=utf-8", "UTF-8", null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        })
    }

    private fun initWebView() = with(binding.webBankAccount) {
        settings.javaScriptEnabled = true
        // With this setting, http resources inside the https pages are blocked.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webChromeClient = WebChromeClient()
        webViewClient = getPayUWebViewClient()
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled only for this WebView instance.
        cookieManager.setAcceptThirdPartyCookies(binding.webBankAccount, true)
    }

    private fun getIntentData() {
        // A missing extra becomes "", which takes the add-account branch.
        val realName = intent.getStringExtra("real_name") ?: ""
        if(realName.isNotBlank()) {
            bankAccountWebViewModel.callPayUSignUpHtml(realName)
        } else {
            // The flag is set before the request, so the callback for this page is handled as an
            // add-account result.
            bankAccountWebViewModel.addAccountBankMode = true
            bankAccountWebViewModel.callAddBankAccountsHtml()
        }
    }

    override fun onResume() {
        super.onResume()
       // isInMultiWindowMode and isInPictureInPictureMode need API 24. A result set here is
       // overwritten if the callback later calls setResult.
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
           if (isInMultiWindowMode) {
               setResult(11)
           } else if (isInPictureInPictureMode) {
               setResult(10)
           }
       }
    }

    private fun getPayUWebViewClient(): WebViewClient {
        return PayUWebClient { json ->
            binding.webBankAccount.visibility = View.INVISIBLE
            json?.let { callbackJson ->
                if (bankAccountWebViewModel.addAccountBankMode) {
                    // Add-account step: every successful or failed decode ends with finish().
                    runCatching { KotlinSerializationUtil.decodeFromJava(callbackJson ,PayUCallback::class.java)  }
                        .onSuccess {
                            if (it.isCompleted) {
                                // The completed case returns RESULT_FIRST_USER with result_code
                                // 200, and incomplete cases set no result here.
                                setResult(RESULT_FIRST_USER, Intent().putExtra("result_code", 200))
                            } else {
                                val errorRet =
                                    runCatching { KotlinSerializationUtil.decodeFromJava(callbackJson, PayUError::class.java) }
                                if (errorRet.isSuccess) {
                                    val error = errorRet.getOrThrow()
                                    // Error code "9003" suppresses the mismatch toast; any other
                                    // code shows it.
                                    if(error.code != "9003") {
                                        this@AddBankAccountWebActivity.showToast(
                                            "정보가 일치하지 않아요. 다시 입력해 주세요 ${getEmojiByUnicode(0x1F61E)}"
                                        )
                                    }
                                }
                                // If the JSON is neither a completed callback nor a readable
                                // PayUError, a generic failure toast is shown instead.
                                if (errorRet.isFailure) {
                                    this@AddBankAccountWebActivity.showToast(
                                        "계좌 등록에 실패했습니다. 잠시 후 다시 시도해주세요."
                                    )
                                }
                            }
                            finish()
                        }.onFailure {
                            this@AddBankAccountWebActivity.showToast(
                                "계좌 등록에 실패했습니다. FAQ로 문의 주세요."
                            )
                            finish()
                        }
                } else {
                    // Sign-up step: completion keeps the activity open and moves on to the
                    // add-account step.
                    runCatching { KotlinSerializationUtil.decodeFromJava(callbackJson, PayUCallback::class.java) }
                        .onSuccess {
                            if (it.isCompleted) {
                                // The flag switches first so the next callback is routed to the
                                // add-account branch. The WebView reappears when addAccountHTML
                                // emits.
                                bankAccountWebViewModel.addAccountBankMode = true
                                bankAccountWebViewModel.callAddBankAccountsHtml()
                            } else {
                                val errorRet =
                                    runCatching { KotlinSerializationUtil.decodeFromJava(callbackJson, PayUError::class.java) }
                                if (errorRet.isSuccess) {
                                    val error = errorRet.getOrThrow()
                                    // The PayUError message is sent as an analytics event before
                                    // any toast.
                                    bankAccountWebViewModel.sendEventGAFromBase(
                                        this@AddBankAccountWebActivity,
                                        "aos_passorder_error",
                                        Bundle().apply {
                                            putString("value", "패스머니 payU등록 실패 - ${error.message}")
                                        }
                                    )
                                    if(error.code != "9003") {
                                        this@AddBankAccountWebActivity.showToast(
                                            "정보가 일치하지 않아요. 다시 입력해 주세요 ${getEmojiByUnicode(0x1F61E)}"
                                        )
                                    }
                                }
                                if (errorRet.isFailure) {
                                    // RESULT_OK with result_code 400 is set only when the error
                                    // JSON cannot be decoded.
                                    setResult(RESULT_OK, Intent().putExtra("result_code", 400))
                                }
                                finish()
                            }
                        }.onFailure {
                            // In this branch a decode failure only shows a toast, and the activity
                            // stays open with the WebView still hidden.
                            this@AddBankAccountWebActivity.showToast(
                                "본인 인증에 실패했습니다. FAQ로 문의 주세요."
                            )
                        }
                }
            } ?: finish()
        }
    }
}
