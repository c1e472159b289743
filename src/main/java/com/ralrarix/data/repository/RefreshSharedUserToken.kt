package com.ralrarix.data.repository

/**
 * 공유자 토큰 갱신
 */
suspend fun MileageMarketRepositoryImpl.refreshSharedUserToken() {
    // Delegates to sharedRepo; this is the refresh step in postSaleMileageItemFlow.
    sharedRepo.refreshUserToken()
}
