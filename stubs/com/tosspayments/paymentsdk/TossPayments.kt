// Stand-in for com.tosspayments.paymentsdk.TossPayments of the Toss Payments SDK (not served by
// any registry). Payments through Toss are not available in this build, so every payment stays
// unpaid: requestCardPayment opens no payment screen, and the launcher made by
// getPaymentResultLauncher answers each launch at once with a TossPaymentResult.Fail
// (errorCode NOT_AVAILABLE) through its onFailed callback.
package com.tosspayments.paymentsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.tosspayments.paymentsdk.model.TossPaymentResult
import com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentInfo

class TossPayments(private val clientKey: String) {

    fun requestCardPayment(
        activity: Activity,
        paymentInfo: TossCardPaymentInfo,
        paymentResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        paymentResultLauncher.launch(Intent())
    }

    /** Answers every launch with a Fail result without starting an activity. */
    private class PaymentResultContract : ActivityResultContract<Intent, TossPaymentResult>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun getSynchronousResult(context: Context, input: Intent): SynchronousResult<TossPaymentResult> =
            SynchronousResult(notAvailable())

        override fun parseResult(resultCode: Int, intent: Intent?): TossPaymentResult = notAvailable()

        private fun notAvailable() = TossPaymentResult.Fail(
            errorCode = "NOT_AVAILABLE",
            errorMessage = "토스페이먼츠 결제를 사용할 수 없습니다.",
        )
    }

    companion object {
        fun getPaymentResultLauncher(
            activity: ComponentActivity,
            onSuccess: (TossPaymentResult.Success) -> Unit,
            onFailed: (TossPaymentResult.Fail) -> Unit,
        ): ActivityResultLauncher<Intent> =
            activity.registerForActivityResult(PaymentResultContract()) { result ->
                when (result) {
                    is TossPaymentResult.Success -> onSuccess(result)
                    is TossPaymentResult.Fail -> onFailed(result)
                }
            }
    }
}
