package com.ralrarix.domain.usecase

/**
 * friends/check 요청 재시도 전에 사용자 토큰을 갱신한다.
 */
suspend fun GiftUseCase.refreshUserTokenAfterFriendsCheck() {
    // Any failure from this refresh reaches the caller; nothing is caught.
    sharedRepo.refreshUserToken()
}
