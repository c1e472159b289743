/*
 * Maps the five DynamicPG methods (SamsungPay, TossPay, PaycoPay, NaverPay and KakaoPay) to their
 * matching easy-pay enum values. Every other payment method returns null, so callers must handle
 * the case with no easy-pay choice.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod

fun OrderMethodOfPayment.toEnumEasyModel(): EnumTossEasyPayMethod? {
    return when {
        this == OrderMethodOfPayment.DynamicPG.SamsungPay -> EnumTossEasyPayMethod.SAMSUNG
        this == OrderMethodOfPayment.DynamicPG.TossPay -> EnumTossEasyPayMethod.TOSS
        this == OrderMethodOfPayment.DynamicPG.PaycoPay -> EnumTossEasyPayMethod.PAYCO
        this == OrderMethodOfPayment.DynamicPG.NaverPay -> EnumTossEasyPayMethod.NAVER
        this == OrderMethodOfPayment.DynamicPG.KakaoPay -> EnumTossEasyPayMethod.KAKAO
        else -> null
    }
}
