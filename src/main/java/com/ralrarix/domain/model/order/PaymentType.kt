/*
 * Describes one payment option for an order, keyed by its payment method string, with mutable
 * flags for event, error and selected state. The nested PaymentMethod enum pairs each string with
 * a display name. toResponseCardInfo and matchEnumMethodOfPayment both resolve the string through
 * that enum, turning it into a card-info entry or an OrderMethodOfPayment value.
 */
package com.ralrarix.domain.model.order

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import kotlinx.serialization.Serializable

@Serializable
data class PaymentType(
    val paymentMethod: String,
    val image: Int?,
    val payText : String?,
    var isEvent : Boolean = false,
    var eventTitle : String = "",
    var eventDescription: String = "",

    var isError: Boolean = false,
    var errorTitle: String = "",
    var errorDescription: String = "",

    var isSelected : Boolean = false
) {

    /**
     * Looks up paymentMethod in the enum and passes its shownName, so an unrecognised string
     * yields the fixed fallback label instead of failing.
     */
    fun toResponseCardInfo() : ResponseCardInfo{
        return ResponseCardInfo.createCardInfoForSelection(PaymentMethod.getInstanceByPaymentMethodStr(paymentMethod)?.shownName ?: "카드 결제")
    }


    /**
     * Only the eight listed strings map to a value; PASSMONEY_BALANCE and any unknown string
     * return null, so callers must handle null.
     */
    fun matchEnumMethodOfPayment(): OrderMethodOfPayment? {
        return when (this.paymentMethod) {
            PaymentMethod.KAKAO_PAY.paymentMethodStr -> OrderMethodOfPayment.DynamicPG.KakaoPay
            PaymentMethod.SAMSUNG_PAY.paymentMethodStr -> OrderMethodOfPayment.DynamicPG.SamsungPay
            PaymentMethod.NAVER_PAY.paymentMethodStr -> OrderMethodOfPayment.DynamicPG.NaverPay
            PaymentMethod.PAYCO.paymentMethodStr -> OrderMethodOfPayment.DynamicPG.PaycoPay
            PaymentMethod.TOSS_PAY.paymentMethodStr -> OrderMethodOfPayment.DynamicPG.TossPay
            PaymentMethod.NORMAL_BILLING_CARD.paymentMethodStr -> OrderMethodOfPayment.Passorder.NormalBillingCard
            PaymentMethod.PASSMONEY_BILLING_CARD.paymentMethodStr -> OrderMethodOfPayment.Passorder.PassmoneyBillingCard
            PaymentMethod.NORMAL_CARD_PAY.paymentMethodStr -> OrderMethodOfPayment.DynamicPG.NormalCard

            else -> null
        }
    }


    enum class PaymentMethod(val paymentMethodStr : String, val shownName : String) {
        KAKAO_PAY("kakaoPay", "카카오페이"),
        SAMSUNG_PAY("samsungPay", "삼성페이"),
        NAVER_PAY("naverPay", "네이버페이"),
        PAYCO("payco", "페이코"),
        TOSS_PAY("tossPay", "토스페이"),
        NORMAL_BILLING_CARD("normalBilling", "내 카드"),
        PASSMONEY_BILLING_CARD("passmoneyBilling", "패스머니 카드"),
        NORMAL_CARD_PAY("card", "신용/체크카드"),
        PASSMONEY_BALANCE("", "패스머니 잔액");

        companion object {
            /**
             * Matching is an exact, case-sensitive comparison, so "KakaoPay" finds nothing, and a
             * null argument never matches and returns null.
             */
            fun getInstanceByPaymentMethodStr(paymentMethodStr : String?) : PaymentMethod? {
                return entries.toTypedArray().find { it.paymentMethodStr.equals(paymentMethodStr) }
            }

            /**
             * True only for the five easy-pay wallets and the plain card entry; both billing
             * cards, PASSMONEY_BALANCE, and unrecognised or null strings give false.
             */
            fun needToShowEasyPayAgreement(paymentMethodStr: String?): Boolean {
              return when(getInstanceByPaymentMethodStr(paymentMethodStr)) {
                  KAKAO_PAY, SAMSUNG_PAY, NAVER_PAY, TOSS_PAY, PAYCO, NORMAL_CARD_PAY -> true
                  else -> false
              }
            }

        }
    }
}
