/*
 * Runs one Toss card or easy-pay payment for a caller and hands the outcome back as an activity
 * result. onCreate registers the SDK result launcher, copies the caller's extras into
 * TossPaymentsViewModel through getIntentData, then builds TossPayments from the view model's
 * client key and requests the payment with the view model's payment info. The SDK callbacks end in
 * finishOnSuccess or finishOnFail, which set RESULT_OK or RESULT_CANCELED with extras and finish.
 * The other lifecycle callbacks only log analytics events.
 */
package com.ralrarix.feature.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.core_ui.util.ext.configureSystemBarEdgeToEdge
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.feature.payment.databinding.ActivityTossPaymentsBinding
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.TossPayMethodData
import com.ralrarix.feature.payment.util.TossEasyPayHelper
import com.tosspayments.paymentsdk.TossPayments
import com.tosspayments.paymentsdk.model.TossPaymentResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class TossEasyPayActivity : Hilt_TossEasyPayActivity() {
    private lateinit var binding: ActivityTossPaymentsBinding
    /**
     * Scoped to this activity, so the values getIntentData copies in survive a configuration
     * change.
     */
    private val easyPayViewModel by viewModels<TossPaymentsViewModel>()
    private lateinit var activityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTossPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sendGAEvent(
            "aos_passorder_event",
            "toss_pay_activity_created",
        )

        // Created on every onCreate and before the request below, which takes it as its result
        // target.
        activityResult = TossPayments.getPaymentResultLauncher(this, {
            finishOnSuccess(it)
        }) {
            finishOnFail(it.errorCode, it.errorMessage)
        }

        // orderId / payment method data 추가
        getIntentData()

        // getIntentData must have run first, because clientKey and the fields read by
        // getPaymentInfo come from the extras it copies. A client key that fails to decode leaves
        // clientKey at its default.
        val tossPayments = TossPayments(easyPayViewModel.clientKey)
        val paymentInfo = easyPayViewModel.getPaymentInfo()
        // isFinishing is already true when getIntentData called finishOnFail for a blank order id,
        // so no payment starts then. A non-null savedInstanceState means a recreation, and the
        // payment is not requested again.
        if (!isFinishing && savedInstanceState == null) {
            tossPayments.requestCardPayment(this, paymentInfo, activityResult)
        }
        configureSystemBarEdgeToEdge(
            binding.root,
            isStatusBarContentDark = false,
            isNavigationBarContentDark = true,
            applyStatusBarToSystemBarColor = false,
            applyNavBarToSystemBarColor = false,
            enableTopEdge = true,
            enableBottomEdge = true,
        )
    }

    /**
     * Each JSON extra is decoded inside runCatching. A missing or malformed value throws, the
     * exception is swallowed, and that view model field is left unchanged while the other extras
     * are still read.
     */
    private fun getIntentData() {
        // order id data
        runCatching {
            intent.getStringExtra("order_id")
        }.onSuccess {
            // A null, empty or blank order id ends with ORDER_ID_NULL. finish() does not return
            // from this method, so the extras below are still parsed.
            if (!it.isNullOrBlank()) {
                easyPayViewModel.setOrderId(it)
            } else {
                finishOnFail(
                    "ORDER_ID_NULL",
                    "주문 정보를 찾을 수 없습니다."
                )
            }
        }

        // 일반결제 - 결제수단 데이터
        runCatching {
            Json.decodeFromString<TossPayMethodData>(
                intent.getStringExtra("payment_method").orEmpty()
            )
        }.onSuccess {
            easyPayViewModel.setPaymentMethod(it)
        }

        // 간편결제 - 결제수단 데이터
        runCatching {
            Json.decodeFromString<EnumTossEasyPayMethod>(
                intent.getStringExtra("easy_payment_method").orEmpty()
            )
        }.onSuccess {
            easyPayViewModel.setEasyPayMethod(it)
        }

        // 클라이언트 키 데이터
        runCatching {
            Json.decodeFromString<TossEasyPayHelper.EnumClient>(
                intent.getStringExtra("client_key") ?: ""
            )
        }.onSuccess {
            // test_mode is read only when the client enum decodes, and it selects which key
            // getClientKey returns.
            val isTestMode = intent.getBooleanExtra(
                "test_mode",
                false
            )
            easyPayViewModel.setClientKey(it, isTestMode)
        }

        // When absent, these fall back to a placeholder name, amount 0, card mode and tax-free
        // amount 0.
        val orderName = intent.getStringExtra("order_name") ?: "예시가게"
        val orderAmount = intent.getLongExtra("amount", 0)
        val easyPayMode = intent.getBooleanExtra("easy_payment_mode", false)
        val taxfreeAmount = intent.getIntExtra("tax_free_amount", 0)
        easyPayViewModel.setOrderName(orderName)
        easyPayViewModel.setOrderAmount(orderAmount)
        easyPayViewModel.setEasyPayMode(easyPayMode)
        easyPayViewModel.setTaxFreeAmount(taxfreeAmount)
    }

    /**
     * Used both for SDK failures and for the missing order id.
     */
    private fun finishOnFail(errorCode: String, errorMessage: String) {
        Intent().run {
            putExtra("error_code", errorCode)
            putExtra("error_message", errorMessage)
            setResult(RESULT_CANCELED, this)
        }
        finish()
    }

    /**
     * The amount is put as a Long, the same type the incoming amount extra is read with.
     */
    private fun finishOnSuccess(result: TossPaymentResult.Success) {
        Intent().run {
            putExtra("payment_key", result.paymentKey)
            putExtra("order_id", result.orderId)
            putExtra("amount", result.amount.toLong())
            setResult(RESULT_OK, this)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        sendGAEvent(
            "aos_passorder_event",
            "toss_pay_activity_resumed",
        )
    }

    override fun onPause() {
        super.onPause()
        sendGAEvent(
            "aos_passorder_event",
            "toss_pay_activity_paused",
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        sendGAEvent(
            "aos_passorder_event",
            "toss_pay_activity_destroyed",
        )
    }
}
