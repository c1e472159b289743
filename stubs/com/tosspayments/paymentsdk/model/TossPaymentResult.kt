// Stand-in for com.tosspayments.paymentsdk.model.TossPaymentResult of the Toss Payments SDK (not
// served by any registry): the outcome of a payment request.
package com.tosspayments.paymentsdk.model

sealed class TossPaymentResult {
    class Success(
        val paymentKey: String,
        val orderId: String,
        val amount: Number,
    ) : TossPaymentResult()

    class Fail(
        val errorCode: String,
        val errorMessage: String,
    ) : TossPaymentResult()
}
