package com.ralrarix.domain.model.pay

/**
 * NICE Payments merchant ids with the merchant key that signs each request made under that id.
 * Easy pay methods use NormalEasyPay, normal card payment uses CardEasyPay and pass money charges
 * use PassmoneyCharge.
 */
enum class NicePaymentsMerchantIdKey(val merchantId: String, val merchantKey: String) {
    NormalEasyPay("YOUR_NORMAL_EASY_PAY_MERCHANT_ID", "YOUR_NORMAL_EASY_PAY_MERCHANT_KEY"),
    CardEasyPay("YOUR_CARD_EASY_PAY_MERCHANT_ID", "YOUR_CARD_EASY_PAY_MERCHANT_KEY"),
    PassmoneyCharge("YOUR_PASSMONEY_CHARGE_MERCHANT_ID", "YOUR_PASSMONEY_CHARGE_MERCHANT_KEY");

    companion object {
        /**
         * Returns the key of the merchant id, or an empty string for an unknown id.
         */
        fun findMerchantKeyByMID(merchantId: String): String =
            entries.firstOrNull { it.merchantId == merchantId }?.merchantKey ?: ""
    }
}
