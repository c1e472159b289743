/*
 * Turns domain order payment types into easy-pay methods, and easy-pay methods into the integer
 * key passed to Toss.
 */
package com.ralrarix.feature.payment.enumset

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment

/**
 * Only DynamicPG cases other than NormalCard yield a method; NormalCard and every non-DynamicPG
 * payment return null.
 */
fun OrderMethodOfPayment.toEnumTossEasyPayMethod(): EnumTossEasyPayMethod? {
    return when (this) {
        is OrderMethodOfPayment.DynamicPG -> {
            when (this) {
                OrderMethodOfPayment.DynamicPG.NormalCard -> null
                OrderMethodOfPayment.DynamicPG.SamsungPay -> EnumTossEasyPayMethod.SAMSUNG
                OrderMethodOfPayment.DynamicPG.KakaoPay -> EnumTossEasyPayMethod.KAKAO
                OrderMethodOfPayment.DynamicPG.TossPay -> EnumTossEasyPayMethod.TOSS
                OrderMethodOfPayment.DynamicPG.NaverPay -> EnumTossEasyPayMethod.NAVER
                OrderMethodOfPayment.DynamicPG.PaycoPay -> EnumTossEasyPayMethod.PAYCO
            }
        }

        else -> null
    }
}

// 토스에서 결제 방법에 따른 키 변환
fun EnumTossEasyPayMethod?.getPayMethodInteger(): Int {
    // A null receiver, NAVER and PAYCO all reach the else branch and yield 3, so for example
    // null.getPayMethodInteger() returns 3.
    return when (this) {
        EnumTossEasyPayMethod.SAMSUNG -> 1
        EnumTossEasyPayMethod.KAKAO -> 2
        EnumTossEasyPayMethod.TOSS -> 4
        else -> 3
    }
}
