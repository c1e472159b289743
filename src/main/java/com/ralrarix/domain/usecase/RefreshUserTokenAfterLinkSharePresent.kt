package com.ralrarix.domain.usecase

/**
 * 링크 공유 선물 요청 재시도 전에 사용자 토큰을 갱신한다.
 */
suspend fun GiftUseCase.refreshUserTokenAfterLinkSharePresent() {
    // This is the same user-token refresh as the post-gift path; failures propagate.
    sharedRepo.refreshUserToken()
}
