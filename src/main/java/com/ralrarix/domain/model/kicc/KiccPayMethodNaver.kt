package com.ralrarix.domain.model.kicc

/**
 * Card's code "11" matches GENERAL_EASY_PAY_METHOD_TYPE in KiccConstData.
 */
sealed class KiccPayMethodNaver constructor(val kiccPayMethodTypeCode: String) {

    data object Card : KiccPayMethodNaver("11")

    /**
     * 네이버 포인트 결제 시 현금영수증 정보를 만든다.
     * @param isCashReceiptPersonalType 이게 true면 개인 현금영수증이라 판단한다.
     * @param cashReceiptNum 휴대전화번호 또는 사업자번호
     */
    data class Point(private val cashReceiptNum: String, private val isCashReceiptPersonalType: Boolean?) : KiccPayMethodNaver("50") {

        /**
         * Set once at construction. It is null when the receipt type is null, and both branches
         * pass cashReceiptNum through unchanged.
         */
        val kiccCashInfo: PostKiccOrderRequestModel.CashInfo? =
            when (isCashReceiptPersonalType) {
                true -> {
                    // 개인: 휴대전화번호 사용
                    PostKiccOrderRequestModel.CashInfo("01", "3", cashReceiptNum)
                }
                false -> {
                    // 사업자: 사업자번호 사용
                    PostKiccOrderRequestModel.CashInfo("02", "4", cashReceiptNum)
                }
                else -> null

            }
    }
}
