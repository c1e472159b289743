package com.ralrarix.domain.usecase

/**
 * 배너 목록 요청 재시도 전에 guest 토큰을 갱신한다.
 */
suspend fun GiftUseCase.refreshGuestTokenForBanners() {
    // Only the guest token is refreshed here, not the user token.
    sharedRepo.refreshGuestToken()
}
