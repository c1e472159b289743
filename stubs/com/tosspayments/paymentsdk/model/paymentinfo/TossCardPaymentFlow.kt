// Stand-in for com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentFlow of the Toss
// Payments SDK (not served by any registry).
package com.tosspayments.paymentsdk.model.paymentinfo

enum class TossCardPaymentFlow {
    DIRECT,
}
