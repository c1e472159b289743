package com.syledex.mkseo.passorder.domain.util

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.pay.NicePaymentsMerchantIdKey
import com.syledex.mkseo.passorder.common.Utils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale

// 나이스페이 미니웹
object NiceEasyPaymentHelper {

    private val DEFAULT_RETURN_URL: String = Environments.flavor.baseUrl.orderReturn + "?" + EnumPaymentGateway.NICE_PAYMENTS.serverQuery

    const val REQUEST_URL: String = "https://web.nicepay.co.kr/v3/v3Payment.jsp"

    /**
     * 결제 웹뷰를 로드하기 위해 post 할 데이터를 생성한다.
     * @param name 상품명
     * @param orderSummaryUUID 주문번호
     * @param buyerName 결제자 명
     * @param email 결제자 이메일
     * @param phone 결제자 핸드폰 번호
     * @param price 결제 비용
     * @param niceEasyPayAdditionalData 결제사 별 추가 요청 데이터
     * @param merchantId 상점 ID
     * @param cupDeposit 결제할 예치금 금액
     * @param returnUrl 결제 후 리턴될 url
     */
    fun getEasyPayPostData(name: String,
                           orderSummaryUUID: String,
                           buyerName: String,
                           email: String,
                           phone: String,
                           price: Int,
                           niceEasyPayAdditionalData: NiceEasyPayAdditionalData,
                           merchantId: String,
                           cupDeposit: Int = 0,
                           returnUrl: String = DEFAULT_RETURN_URL): ByteArray {

        // One timestamp feeds both EdiDate and SignData so they match. The !! throws if
        // dateConverter returns null.
        val currentTime = Utils.dateConverter(Calendar.getInstance().time, "yyyyMMddHHmmss")
        val sb = StringBuilder().apply {
            append("MID=${getEncodedData(merchantId)}") // 상점ID
            append("&GoodsName=${getEncodedData(name)}") // 상품명
            append("&Amt=${getEncodedData(price.toString())}") // 상품가격
            append("&EdiDate=${getEncodedData(currentTime!!)}") // 타임스탬프
            append("&Moid=${getEncodedData(orderSummaryUUID)}")//주문번호
            // The hash input is the raw, unencoded EdiDate + MID + amount + merchant key, joined
            // with no separators, e.g. T + M + "1000" + key.
            append("&SignData=${getEncodedData(sha256(currentTime + merchantId + price + NicePaymentsMerchantIdKey.findMerchantKeyByMID(merchantId)))}") // 위변조키
            append("&BuyerName=${getEncodedData(buyerName)}") // 결제자 명
            append("&BuyerTel=${getEncodedData(phone)}") // 결제자 핸드폰 번호
            // A blank or empty returnUrl falls back to the default.
            append("&ReturnURL=${getEncodedData(if(returnUrl.isNullOrBlank()) DEFAULT_RETURN_URL else returnUrl)}") // 결제 후 리턴될 url
            append("&BuyerEmail=${getEncodedData(email)}") // 결제자 이메일
            // This is appended verbatim, unlike the other fields, so any separator and encoding
            // come from the value itself.
            append(niceEasyPayAdditionalData.totalAdditionalParameters) // 결제사 별 추가 요청 파라미터
            // The field is omitted when the deposit is zero or negative.
            if(cupDeposit > 0) {
                append("&CupDepositAmt=${getEncodedData(cupDeposit.toString())}") // 예치금 결제 금액
            }
        }

        Dlog.i(sb.toString())

        // The encoded fields are plain ASCII, so the UTF-8 conversion leaves them unchanged.
        return sb.toString().toByteArray(Charsets.UTF_8)
    }


    /**
     * Values are percent-encoded as EUC-KR. On failure the field becomes empty instead of
     * throwing.
     */
    private fun getEncodedData(msg: String): String {
        return try {
            URLEncoder.encode(msg, "euc-kr")
        } catch (e: UnsupportedEncodingException) {
            Dlog.e("인코딩 실패")
            e.printStackTrace()
            ""
        }
    }


    // SHA-256 해시를 소문자 hex 문자열로 변환한다.
    private fun sha256(msg: String): String {
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val digest: ByteArray = md.digest(msg.toByteArray())

            val sb = StringBuilder().apply {
                for (i in digest.indices) {
                    // %02x prints a negative Byte as unsigned, e.g. -1 gives "ff". The 32 digest
                    // bytes give 64 characters.
                    append(String.format(Locale.KOREA, "%02x", digest[i]))
                }
            }

            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            Dlog.e("sha256 실패")
            e.printStackTrace()
            // On failure SignData is sent empty.
            return ""
        }

    }
}
