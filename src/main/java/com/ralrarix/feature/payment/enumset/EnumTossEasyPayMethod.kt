/*
 * Lists five easy-pay methods and converts each one into a Toss SDK easy-pay company or into the
 * domain's remembered pay method. Both conversions are exhaustive when expressions, so adding an
 * entry breaks compilation until both are extended.
 */
package com.ralrarix.feature.payment.enumset

import com.ralrarix.domain.enumset.order.EnumRememberMileagePurchasePayMethod
import com.tosspayments.paymentsdk.model.paymentinfo.TossEasyPayCompany

// 타입 변환을 위한 Enum
enum class EnumTossEasyPayMethod {
    SAMSUNG,
    KAKAO,
    TOSS,
    NAVER,
    PAYCO;

    fun toTossEasyPayCompany(): TossEasyPayCompany {
        return when (this) {
            SAMSUNG -> TossEasyPayCompany.SAMSUNGPAY
            KAKAO -> TossEasyPayCompany.KAKAOPAY
            TOSS -> TossEasyPayCompany.TOSSPAY
            NAVER -> TossEasyPayCompany.NAVERPAY
            PAYCO -> TossEasyPayCompany.PAYCO
        }
    }

    fun toRememberPayMethod(): EnumRememberMileagePurchasePayMethod {
        return when (this) {
            SAMSUNG -> EnumRememberMileagePurchasePayMethod.SAMSUNG
            KAKAO -> EnumRememberMileagePurchasePayMethod.KAKAO
            TOSS -> EnumRememberMileagePurchasePayMethod.TOSS
            // NAVER and PAYCO have no remembered counterpart, so they fall back to NOTHING.
            NAVER -> EnumRememberMileagePurchasePayMethod.NOTHING
            PAYCO -> EnumRememberMileagePurchasePayMethod.NOTHING
        }
    }


}
