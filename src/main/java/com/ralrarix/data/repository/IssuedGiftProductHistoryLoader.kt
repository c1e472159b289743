package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory

/** 발행 쿠폰 사용 이력을 조회해 도메인 이력 목록으로 변환하는 로직이다.
 *
 * @param impl GiftCardRepositoryImpl - 데이터 소스를 제공하는 레포지토리 구현체
 * @param issuedGiftIdentifier String - 사용 이력을 조회할 발행 쿠폰 ID
 * @return List<IssuedGiftProductHistory> - 변환된 발행 쿠폰 사용 이력 도메인 목록
 * @throws Throwable 데이터 소스 호출 실패 시
 */
internal suspend fun getIssuedGiftProductHistoryList(
    impl: GiftCardRepositoryImpl,
    issuedGiftIdentifier: String,
): List<IssuedGiftProductHistory> {
    // Each response maps one-to-one, so size and order follow the data source; an empty response
    // gives an empty list.
    return impl.giftCardDataSource
        .getIssuedGiftProductHistory(issuedGiftIdentifier)
        .map { responseList -> responseList.toGiftCardProductHistory() }
}
