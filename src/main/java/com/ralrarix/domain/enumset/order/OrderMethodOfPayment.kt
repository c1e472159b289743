/*
 * Maps integer payment-method codes to typed singleton objects, each carrying the code and a
 * display name. The methods fall into three groups: easy-pay and card methods that hold merchant
 * IDs for two gateways, a group holding only Apple Pay, and in-house methods with no gateway data.
 * The companion keeps a hand-written list of every object, and getInstanceByInt searches that list
 * to turn a stored code back into its object.
 */
package com.ralrarix.domain.enumset.order

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.kicc.KiccConstData
import com.ralrarix.domain.model.pay.NicePaymentsMerchantIdKey
import java.util.Locale

sealed class OrderMethodOfPayment(val value: Int, val methodName: String) {

    // Simple class name in SCREAMING_SNAKE_CASE, e.g. "SAMSUNG_PAY"
    val name: String = this::class.java.simpleName.toScreamingSnakeCase()
    /**
     * Appends PAY_POST_FIX, which starts with a space, directly to methodName.
     */
    val orderHistoryMethodName: String
        get() = "$methodName$PAY_POST_FIX"

    sealed class DynamicPG private constructor(
        value: Int,
        methodName: String,
        val nicePaymentsMerchantID: String,
        private val kiccMallId: String
    ) : OrderMethodOfPayment(value, methodName) {

        /**
         * Returns kiccMallId for KICC and the NICE merchant ID for NICE_PAYMENTS; a null gateway
         * or any other gateway gives null.
         */
        fun getMID(enumPaymentGateway: EnumPaymentGateway?):String? {
            return when(enumPaymentGateway) {
                EnumPaymentGateway.KICC -> kiccMallId
                EnumPaymentGateway.NICE_PAYMENTS -> nicePaymentsMerchantID
                else -> {null}
            }
        }
        data object SamsungPay : DynamicPG(1, "삼성페이", NicePaymentsMerchantIdKey.NormalEasyPay.merchantId, KiccConstData.mallId)
        data object KakaoPay : DynamicPG(2, "카카오페이", NicePaymentsMerchantIdKey.NormalEasyPay.merchantId, KiccConstData.mallId)
        data object NaverPay : DynamicPG(8, "네이버페이", NicePaymentsMerchantIdKey.NormalEasyPay.merchantId, KiccConstData.mallId)
        data object PaycoPay : DynamicPG(11, "페이코", NicePaymentsMerchantIdKey.NormalEasyPay.merchantId, KiccConstData.mallId)
        data object TossPay : DynamicPG(9, "토스페이", NicePaymentsMerchantIdKey.NormalEasyPay.merchantId, KiccConstData.mallId)
        /**
         * Unlike the other DynamicPG objects, which use the NormalEasyPay key, this one uses the
         * CardEasyPay key for NICE.
         */
        data object NormalCard : DynamicPG(12, "신용/체크카드", NicePaymentsMerchantIdKey.CardEasyPay.merchantId, KiccConstData.mallId)
    }

    abstract class NotUsed private constructor(value: Int, methodName: String) : OrderMethodOfPayment(value, methodName) {
        data object ApplePay : NotUsed(10, "애플페이")
    }

    /**
     * These objects have no merchant IDs and no getMID, so callers must first check for DynamicPG.
     */
    abstract class Passorder private constructor(value: Int, methodName: String) : OrderMethodOfPayment(value, methodName) {
        data object NormalBillingCard : Passorder(0, "카드")
        data object PassmoneyBalance : Passorder(3, "패스머니 잔액")
        data object Cash : Passorder(4, "현금")
        data object OnlyPoint : Passorder(5, "포인트")
        data object OnlyCoupon : Passorder(6, "쿠폰")
        data object OnlyGiftProduct : Passorder(7, "상품권")
        data object PassmoneyBillingCard : Passorder(13, "패스머니 카드")
    }

    companion object {

        const val PAY_POST_FIX = " 결제"

        /**
         * A null or unmatched code returns null; any exception is sent to Crashlytics with the
         * entry names, and the call also returns null.
         */
        fun getInstanceByInt(value: Int?): OrderMethodOfPayment? =
            try {
                entries.find { it.value == value }
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().log("entries: ${entries.joinToString { it.name }}")
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

        /**
         * For example, "PassmoneyBillingCard" becomes "PASSMONEY_BILLING_CARD"; Locale.ROOT keeps
         * uppercasing from depending on the device locale.
         */
        private fun String.toScreamingSnakeCase(): String =
            Regex("([a-z])([A-Z])").replace(this, "$1_$2").uppercase(Locale.ROOT)

        /**
         * Builds a new list on each access, ordered by code 0 to 13; a new object left out of this
         * list cannot be found by getInstanceByInt.
         */
        val entries: List<OrderMethodOfPayment>
            get() = listOf(
                Passorder.NormalBillingCard,
                DynamicPG.SamsungPay,
                DynamicPG.KakaoPay,
                Passorder.PassmoneyBalance,
                Passorder.Cash,
                Passorder.OnlyPoint,
                Passorder.OnlyCoupon,
                Passorder.OnlyGiftProduct,
                DynamicPG.NaverPay,
                DynamicPG.TossPay,
                NotUsed.ApplePay,
                DynamicPG.PaycoPay,
                DynamicPG.NormalCard,
                Passorder.PassmoneyBillingCard
            )

    }
}
