/*
 * Maps easy-pay and card payment choices to a confirm-path fragment and a query-string suffix of
 * extra request parameters. Each constant holds a fixed parameter string. The companion factories
 * pick a constant and may merge key/value pairs into it through addDynamicParameters, and
 * totalAdditionalParameters appends those pairs after the fixed string. Because enum constants are
 * single instances, the dynamic map is shared by every caller and keeps its entries across calls
 * until the same key is written again.
 */
package com.ralrarix.domain.enumset.order

import java.net.URLEncoder

enum class NiceEasyPayAdditionalData(
    val payConfirmPartialUrl: String,
    private val additionalStaticParameters: String,
    private var additionalDynamicParameters: HashMap<String, String>? = null
) {

    KAKAO(
        "kakao/auth_kakao",
        "&PayMethod=CARD&DirectShowOpt=CARD&NicepayReserved=DirectKakao=Y"
    ),

    NAVER_CARD(
        "instantPay/partners/apply",
        "&PayMethod=CARD&DirectShowOpt=CARD&DirectEasyPay=E020&EasyPayMethod=E020=CARD"
    ),

    NAVER_POINT(
        "payments/applyProgress",
        "&PayMethod=CARD&DirectShowOpt=CARD&DirectEasyPay=E020&EasyPayMethod=E020=POINT"
    ),

    PAYCO(
        "payco/auth_payco",
        "&PayMethod=CARD&DirectShowOpt=CARD&NicepayReserved=DirectPayco=Y"
    ),

    TOSS_PAY(
        "auth/easypay/tosspay",
        "&PayMethod=CARD&DirectShowOpt=CARD&DirectEasyPay=E025"
    ),

    SAMSUNG(
        "samsungpay/auth_samsungpay",
        "&PayMethod=CARD&DirectEasyPay=E021&DirectShowOpt=CARD"
    ),

    CARD(
        "NICETOKN",
        "&PayMethod=CARD&SelectQuota=00&DirectShowOpt=CARD"
    );

    /**
     * Gives the fixed string alone until a map exists. After that, each entry is added as
     * "&key=value". For example, CARD with SelectCardCode=X gives
     * "&PayMethod=CARD&SelectQuota=00&DirectShowOpt=CARD&SelectCardCode=X".
     */
    val totalAdditionalParameters
        get() = additionalDynamicParameters?.let { map ->
            "${additionalStaticParameters}${map.entries.joinToString(prefix = "&", separator = "&") { "${it.key}=${it.value}" }}"
        } ?: additionalStaticParameters

    /**
     * Creates the map on first use and then copies the entries in. A key that is already present
     * gets the new value, and any other earlier keys stay.
     */
    fun addDynamicParameters(dynamicParameters: HashMap<String, String>) {
        if (additionalDynamicParameters == null) {
            additionalDynamicParameters = HashMap()
        }

        dynamicParameters.entries.forEach {
            additionalDynamicParameters?.put(it.key, it.value)
        }
    }

    companion object {

        /**
         * Any code not matched here falls back to KAKAO.
         */
        fun toEasyPayAdditionalParams(enumMethodOfPaymentValue: Int) =
            when (enumMethodOfPaymentValue) {
                OrderMethodOfPayment.DynamicPG.KakaoPay.value -> KAKAO
                OrderMethodOfPayment.DynamicPG.PaycoPay.value -> PAYCO
                OrderMethodOfPayment.DynamicPG.SamsungPay.value -> SAMSUNG
                OrderMethodOfPayment.DynamicPG.TossPay.value -> TOSS_PAY
                else -> KAKAO
            }

        fun toEasyPayAdditionalParams(
            isNaverPayCard: Boolean,
            naverPayCashReceiptNum: String,
            isNaverPayCashReceiptPersonalType: Boolean? = null
        ): NiceEasyPayAdditionalData {
            val cashReceiptAdditionalParameters =
                buildAdditionalDirectReceiptParameters(naverPayCashReceiptNum, isNaverPayCashReceiptPersonalType)

            // The card branch returns NAVER_CARD unchanged, so the receipt parameters built above
            // are used only by the point branch.
            return if (isNaverPayCard) {
                NAVER_CARD
            } else {
                // Replaces any earlier NicepayReserved value on the shared NAVER_POINT constant.
                NAVER_POINT.apply {
                    addDynamicParameters(cashReceiptAdditionalParameters)
                }
            }
        }

        fun toEasyPayAdditionalParams(nicePayCard: EnumNormalPayCard): NiceEasyPayAdditionalData {
            val additionalParameters = hashMapOf(
                "SelectCardCode" to nicePayCard.nicePaymentsCode
            )

            // Each call overwrites SelectCardCode on the shared CARD constant, so the last card
            // passed in is the one that totalAdditionalParameters reports.
            CARD.addDynamicParameters(additionalParameters)

            return CARD
        }

        private fun buildAdditionalDirectReceiptParameters(cashReceiptNum: String, isCashReceiptPersonalType: Boolean?): HashMap<String, String> {
            // 네이버페이 포인트는 현금영수증 요청하지 않을경우 DirectRcptType 에 0 값을 전달해주시기 바랍니다.
            // 개인소득공제용 / 사업자 지출증빙용 현금영수증 발행을 원하는 경우 해당 파라미터를 참조해 주세요.
            return if (cashReceiptNum.isBlank() || isCashReceiptPersonalType == null) {
                hashMapOf("NicepayReserved" to "DirectRcptType=0")
            } else {
                // True gives type 1 with HPP, and false gives type 2 with COMP_NO. The number is
                // URL-encoded as UTF-8, and the three fields are joined by "|" into one value.
                hashMapOf(
                    "NicepayReserved" to "DirectRcptType=${if (isCashReceiptPersonalType) 1 else 2}" +
                            "|DirectRcptNo=${URLEncoder.encode(cashReceiptNum, "UTF-8")}" +
                            "|DirectRcptNoType=${if (isCashReceiptPersonalType) "HPP" else "COMP_NO"}")
            }
        }
    }
}
