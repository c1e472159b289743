package com.ralrarix.domain.usecase

/**
 * 선물하기 요청 재시도 전에 사용자 토큰을 갱신한다.
 */
suspend fun GiftUseCase.refreshUserTokenAfterPostGift() {
    // Used as collectPostGiftResult's refresh step; exceptions are not caught here.
    sharedRepo.refreshUserToken()
}
