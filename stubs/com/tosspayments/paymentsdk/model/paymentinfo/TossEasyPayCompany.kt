// Stand-in for com.tosspayments.paymentsdk.model.paymentinfo.TossEasyPayCompany of the Toss
// Payments SDK (not served by any registry).
package com.tosspayments.paymentsdk.model.paymentinfo

enum class TossEasyPayCompany {
    SAMSUNGPAY,
    KAKAOPAY,
    TOSSPAY,
    NAVERPAY,
    PAYCO,
}
