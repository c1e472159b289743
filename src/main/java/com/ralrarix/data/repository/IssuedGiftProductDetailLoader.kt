package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.IssuedGiftProductDetail

/** 발행 쿠폰 상세를 인증서 ID 또는 주문 상품 ID로 조회해 도메인 모델로 변환하는 로직이다.
 *
 * @param impl GiftCardRepositoryImpl - 데이터 소스를 제공하는 레포지토리 구현체
 * @param issuedCertificateIdentifier String - 발행 쿠폰 조회에 사용할 인증서 ID
 * @param giftOrderProductIdentifier String - 인증서 ID가 비어 있을 때 대신 사용할 주문 상품 ID
 * @return IssuedGiftProductDetail - 조회된 발행 쿠폰 상세 도메인 모델
 * @throws Throwable 데이터 소스 호출 또는 매핑 중 예외 발생 시
 */
internal suspend fun getIssuedGiftProductDetail(
    impl: GiftCardRepositoryImpl,
    issuedCertificateIdentifier: String,
    giftOrderProductIdentifier: String,
): IssuedGiftProductDetail {
    // isNotBlank, so a whitespace-only certificate ID also falls back to the order product ID,
    // which is passed on unchecked.
    val issuedProductResponse = if (issuedCertificateIdentifier.isNotBlank()) {
        impl.giftCardDataSource.getIssuedProductResponse(
            issuedCertificateIdentifier
        )
    } else {
        impl.giftCardDataSource.getIssuedProductResponseByGiftOrderProduct(
            giftOrderProductIdentifier
        )
    }
    // Both lookups yield one response type, so one mapping covers either path.
    return issuedProductResponse.toIssuedGiftProductDetail()
}
