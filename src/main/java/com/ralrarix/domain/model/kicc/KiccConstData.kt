package com.ralrarix.domain.model.kicc

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.buildenv.Flavor
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway

/**
 * All values are computed once, when the object is first used, so Environments.flavor must already
 * be set by then. Later flavor changes are not picked up.
 */
object KiccConstData {

    /**
     * Only the Develop flavor counts as test mode. Every other flavor gets the live mall id and
     * the live domain.
     */
    private val isTestMode = Environments.flavor == Flavor.Develop

    // 고객이 인증작업을 완료한 후, 인증 정보, 승인 요청 정보를 전송할 Server 주소
    // 페이지 전환을 위한 return page
    val RETURN_URL = Environments.flavor.baseUrl.orderReturn + "?" + EnumPaymentGateway.KICC.serverQuery

    /**
     * test mall id
     */
    private const val TEST_MALL_ID = "YOUR_TEST_MALL_ID"

    /**
     * live mall id
     */
    private const val MALL_ID = "YOUR_MALL_ID"

    /**
     * 테스트용 또는 라이브용 사업장 코드
     */
    val mallId = if (isTestMode) TEST_MALL_ID else MALL_ID

    /**
     * Fixed key string. Whatever stores the request model and whatever reads it back must use this
     * same value.
     */
    const val TRANSFER_KEY = "kiccOrderRequestModel"


    /**
     * test domain
     */
    private const val KICC_TEST_DOMAIN = "testpgapi.easypay.co.kr"

    /**
     * 실제 domain
     */
    private const val KICC_DOMAIN = "pgapi.easypay.co.kr"

    /**
     * 테스트용 또는 라이브용 도메인
     */
    val kiccDomain = if(isTestMode) KICC_TEST_DOMAIN else KICC_DOMAIN

    const val CLIENT_TYPE_CODE = "10"

    const val DEVICE_TYPE_CODE = "mobile"

    // "C":표준신용승인
    const val DPS_TYPE = "C"

    // 일반적인
    const val GENERAL_EASY_PAY_METHOD_TYPE = "11"

    /**
     * 페이코
     */
    const val PAYCO_PAY_METHOD_TYPE = "60"

    const val INSTALLMENT_MONTH = 0

    const val CURRENCY = "00"

    // 일반적인 결제 옵션
    const val NORMAL_CARD_USED_SPAY_CODE = "CRD"

    //삼성페이 옵션
    const val SAMSUNG_PAY_USED_SPAY_CODE = "SAM"

    //페이코페이 옵션
    const val PAYCO_PAY_USED_SPAY_CODE = "PCO"

    //카카오페이 옵션
    const val KAKAO_PAY_USED_SPAY_CODE = "KKO"

    //토스페이 옵션
    const val TOSS_PAY_USED_SPAY_CODE = "TOS"

    //네이버페이 옵션
    const val NAVER_USED_SPAY_CODE = "NPAY"

}
