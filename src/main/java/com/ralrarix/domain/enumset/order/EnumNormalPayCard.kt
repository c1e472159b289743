/*
 * Maps each card issuer to a display name, a server code and its own code at each of three payment
 * gateways. findByCardCode turns a gateway's code back into an entry by choosing which code column
 * to match from the gateway, and getCodeByPaymentGateway does the reverse for a single entry.
 * findByName and findByServerCode resolve an entry from the constant's name or from its server
 * code. Every lookup returns the first match, or null when nothing matches.
 */
package com.ralrarix.domain.enumset.order

import com.ralrarix.domain.enumset.pay.EnumPaymentGateway

enum class EnumNormalPayCard(
    val nicePaymentsCode: String,
    val shownName: String,
    val tossPaymentsCode: String,
    val kiccCode: String,
    val serverCode: String
) {
    KB_KOOKMIN("02", "KB국민카드", "11", "016", "KB"),
    BC_CARD("01", "BC카드", "3K", "026", "BC"),
    SHINHAN("06", "신한카드", "41", "029", "SHINHAN"),
    HYUNDAI("07", "현대카드", "61", "027", "HYUNDAI"),
    SAMSUNG("04", "삼성카드", "51", "031", "SAMSUNG"),
    LOTTE("08", "롯데카드", "71", "047", "LOTTE"),
    NH_NONGHYUP("12", "NH농협카드", "91", "018", "NH"),
    HANA("16", "하나카드", "21", "006", "HANA"),
    KAKAO_BANK("37", "카카오뱅크", "15", "A16", "KAKAO_BANK"),
    WOORI("17", "우리카드", "33", "015", "WOORI"),
    CITI("11", "씨티카드", "36", "022", "CITI"),
    SH_SUHYUP("13", "Sh수협은행", "34", "017", "SUHYUP"),
    GWANGJU_BANK("21", "광주은행", "46", "002", "GWANGJU"),
    JEONBUK_BANK("22", "전북은행", "35", "010", "JEONBUK"),
    POST_OFFICE("32", "우체국예금보험", "37", "226", "POST"),
    SAEMAUL("35", "새마을금고", "38", "326", "SAEMAUL"),
    SHINHYUP("14", "신협", "62", "626", "SHINHYEOP"),
    K_BANK("38", "케이뱅크", "3A", "C26", "K_BANK"),
    JEJU_BANK("23", "제주은행", "42", "011", "JEJU"),
    SAVINGS_BANK("33", "저축은행중앙회", "39", "126", "SAVINGS_BANK"),
    KDB_INDUSTRIAL("36", "KDB산업은행", "30", "058", "KDB"),
    TOSS_BANK("44", "토스뱅크", "24", "106", "TOSS_BANK");


    companion object {

        /**
         * Compares the code only against the chosen gateway's column, so one string can resolve to
         * different issuers depending on the gateway. For example, "01" under NICE_PAYMENTS yields
         * BC_CARD.
         */
        fun findByCardCode(code: String, enumPaymentGateway: EnumPaymentGateway): EnumNormalPayCard? {
            return when (enumPaymentGateway) {
                EnumPaymentGateway.NICE_PAYMENTS -> {
                    entries.find { it.nicePaymentsCode == code }
                }
                EnumPaymentGateway.TOSS_PAYMENTS -> {
                    entries.find { it.tossPaymentsCode == code }
                }
                EnumPaymentGateway.KICC -> {
                    entries.find { it.kiccCode == code }
                }
            }
        }

        fun findByName(name: String): EnumNormalPayCard? {
            return entries.find { it.name == name }
        }

        /**
         * A null serverCode yields null, because every entry has a non-null serverCode.
         */
        fun findByServerCode(serverCode: String?): EnumNormalPayCard? {
            return entries.find { it.serverCode == serverCode }
        }
    }

    /**
     * The when has no else branch, so adding a gateway constant stops this from compiling until
     * that gateway gets a branch here.
     */
    fun getCodeByPaymentGateway(enumPaymentGateway: EnumPaymentGateway): String {
        return when (enumPaymentGateway) {
            EnumPaymentGateway.NICE_PAYMENTS -> nicePaymentsCode
            EnumPaymentGateway.KICC -> kiccCode
            EnumPaymentGateway.TOSS_PAYMENTS -> tossPaymentsCode
        }
    }

}
