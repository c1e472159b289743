/*
 * Holds, per payment method, the remote-configured name of the payment gateway to route it
 * through, decoded by kotlinx.serialization from keys such as "kakao_pay" and "card". Each raw
 * string stays private and is exposed by a computed property that resolves it to an
 * EnumPaymentGateway on every read. A key missing while decoding takes the NICE_PAYMENTS remote
 * name as its default, so an absent entry and an unrecognized one both end up as NICE_PAYMENTS.
 */
package com.ralrarix.domain.model.pay

import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, equality, hashing and copy compare the raw strings rather than the resolved
 * gateways.
 */
@Serializable
data class OrderPaymentMethodPGList (

    @SerialName("kakao_pay")
    private val _kakaoPayPG: String = EnumPaymentGateway.NICE_PAYMENTS.remoteConfigName,

    @SerialName("samsung_pay")
    private val _samsungPayPG: String = EnumPaymentGateway.NICE_PAYMENTS.remoteConfigName,

    @SerialName("naver_pay")
    private val _naverPayPG: String = EnumPaymentGateway.NICE_PAYMENTS.remoteConfigName,

    @SerialName("toss_pay")
    private val _tossPayPG: String = EnumPaymentGateway.NICE_PAYMENTS.remoteConfigName,

    @SerialName("payco")
    private val _paycoPG: String = EnumPaymentGateway.NICE_PAYMENTS.remoteConfigName,

    @SerialName("card")
    private val _cardPG: String = EnumPaymentGateway.NICE_PAYMENTS.remoteConfigName,

){
    // Unknown remote names fall back to NICE_PAYMENTS
    val kakaoPayPG: EnumPaymentGateway
        get() = EnumPaymentGateway.getInstanceByRemoteName(_kakaoPayPG) ?: EnumPaymentGateway.NICE_PAYMENTS

    val samsungPayPG: EnumPaymentGateway
        get() = EnumPaymentGateway.getInstanceByRemoteName(_samsungPayPG) ?: EnumPaymentGateway.NICE_PAYMENTS

    val naverPayPG: EnumPaymentGateway
        get() = EnumPaymentGateway.getInstanceByRemoteName(_naverPayPG) ?: EnumPaymentGateway.NICE_PAYMENTS

    val tossPayPG: EnumPaymentGateway
        get() = EnumPaymentGateway.getInstanceByRemoteName(_tossPayPG) ?: EnumPaymentGateway.NICE_PAYMENTS

    /**
     * The property name differs from both its backing field and the "payco" serial key.
     */
    val paycoPayPG: EnumPaymentGateway
        get() = EnumPaymentGateway.getInstanceByRemoteName(_paycoPG) ?: EnumPaymentGateway.NICE_PAYMENTS

    val cardPG: EnumPaymentGateway
        get() = EnumPaymentGateway.getInstanceByRemoteName(_cardPG) ?: EnumPaymentGateway.NICE_PAYMENTS
}
