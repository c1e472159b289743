// Stand-in for com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentCompany of the Toss
// Payments SDK (not served by any registry).
package com.tosspayments.paymentsdk.model.paymentinfo

enum class TossCardPaymentCompany {
    BC,
    CITI,
    GWANGJUBANK,
    HANA,
    HYUNDAI,
    JEJUBANK,
    JEONBUKBANK,
    KAKAOBANK,
    KBANK,
    KDBBANK,
    KOOKMIN,
    LOTTE,
    NONGHYEOP,
    POST,
    SAEMAUL,
    SAMSUNG,
    SAVINGBANK,
    SHINHAN,
    SHINHYEOP,
    SUHYEOP,
    TOSSBANK,
    WOORI,
}
