/*
 * Turns the per-method gateway settings into one lookup keyed by payment method, under a fixed JVM
 * class name.
 */
@file:JvmName("OrderPaymentMethodPGListKt")

package com.ralrarix.domain.model.pay

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway

/**
 * Rebuilt on each read; any payment method other than these six DynamicPG entries gets null from
 * get().
 */
val OrderPaymentMethodPGList.map: Map<OrderMethodOfPayment, EnumPaymentGateway>
    get() = mapOf(
        OrderMethodOfPayment.DynamicPG.KakaoPay to kakaoPayPG,
        OrderMethodOfPayment.DynamicPG.SamsungPay to samsungPayPG,
        OrderMethodOfPayment.DynamicPG.NaverPay to naverPayPG,
        OrderMethodOfPayment.DynamicPG.TossPay to tossPayPG,
        OrderMethodOfPayment.DynamicPG.PaycoPay to paycoPayPG,
        OrderMethodOfPayment.DynamicPG.NormalCard to cardPG,
    )
