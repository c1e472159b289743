package com.ralrarix.data.repository

//송금 예약 이후 유저 토큰 갱신
suspend fun MileageMarketRepositoryImpl.refreshUserTokenAfterRemittance() {
    // No exception is caught here, so any failure from the refresh reaches the caller.
    sharedRepo.refreshUserToken()
}
