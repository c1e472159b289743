package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.SearchGiftProduct

/** 특정 권종 그룹의 권종 목록을 조회해 도메인 권종 목록으로 변환하는 로직이다.
 *
 * @param impl GiftCardRepositoryImpl - 데이터 소스를 제공하는 레포지토리 구현체
 * @param productGroupIdentifier String - 조회할 권종 그룹 ID
 * @return List<SearchGiftProduct> - 변환된 권종 도메인 목록
 * @throws Throwable 데이터 소스 호출 실패 시
 */
internal suspend fun getGiftProductListForGroup(
    impl: GiftCardRepositoryImpl,
    productGroupIdentifier: String,
): List<SearchGiftProduct> = impl.giftCardDataSource
    .getGiftProductList(productGroupIdentifier)
    .map { it.toSearchGiftProduct() }
