package com.ralrarix.data.repository

/** 권종 그룹 목록 조회의 refresh 단계에서 사용자 토큰을 갱신하는 로직이다.
 *
 * @param impl GiftCardRepositoryImpl - 공유 토큰 저장소를 제공하는 레포지토리 구현체
 * @return 토큰 갱신 완료 시 Unit, 갱신 중 오류 발생 시 예외 전파
 * @throws Throwable 토큰 갱신 호출 중 예외 발생 시
 */
internal suspend fun refreshGiftProductGroupListToken(impl: GiftCardRepositoryImpl) {
    // Only delegates to the shared token store; any exception propagates uncaught.
    impl.sharedPrefRepo.refreshUserToken()
}
