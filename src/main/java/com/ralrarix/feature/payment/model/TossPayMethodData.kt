/*
 * Carries a card issuer's code and name, which can be serialized both by kotlinx (the code is read
 * from the "code" field) and by Java serialization. It also converts the code into a Toss SDK card
 * company.
 */
package com.ralrarix.feature.payment.model

import com.tosspayments.paymentsdk.model.paymentinfo.TossCardPaymentCompany
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing code or name fields decode to their defaults rather than failing.
 */
@Serializable
data class TossPayMethodData(

    // 토스에서 지원되는 은행 코드
    @SerialName("code")
    val bankCode: String = "",
    val name: String = "",
) : java.io.Serializable {

    // 은행 코드를 토스 카드사로 변환하며, 알 수 없는 코드는 null을 반환한다.
    fun toTossCardPaymentCompany(): TossCardPaymentCompany? {
        // Matching is exact and case-sensitive, so "w1" or " 41" map to null. Both "W1" and "33"
        // map to WOORI, the only company reached from two codes.
        return when (bankCode) {
            "41" -> TossCardPaymentCompany.SHINHAN
            "42" -> TossCardPaymentCompany.JEJUBANK
            "61" -> TossCardPaymentCompany.HYUNDAI
            "62" -> TossCardPaymentCompany.SHINHYEOP
            "11" -> TossCardPaymentCompany.KOOKMIN
            "15" -> TossCardPaymentCompany.KAKAOBANK
            "21" -> TossCardPaymentCompany.HANA
            "24" -> TossCardPaymentCompany.TOSSBANK
            "30" -> TossCardPaymentCompany.KDBBANK
            "3A" -> TossCardPaymentCompany.KBANK
            "3K" -> TossCardPaymentCompany.BC
            "46" -> TossCardPaymentCompany.GWANGJUBANK
            "51" -> TossCardPaymentCompany.SAMSUNG
            "71" -> TossCardPaymentCompany.LOTTE
            "91" -> TossCardPaymentCompany.NONGHYEOP
            "W1", "33" -> TossCardPaymentCompany.WOORI
            "34" -> TossCardPaymentCompany.SUHYEOP
            "35" -> TossCardPaymentCompany.JEONBUKBANK
            "36" -> TossCardPaymentCompany.CITI
            "37" -> TossCardPaymentCompany.POST
            "38" -> TossCardPaymentCompany.SAEMAUL
            "39" -> TossCardPaymentCompany.SAVINGBANK
            else -> null
        }
    }
}
