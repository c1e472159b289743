package com.ralrarix.data.repository

/**
 * 판매여부 유저 속성 설정
 */
fun MileageMarketRepositoryImpl.markSoldMileageProperty() = runCatching {
    // runCatching stops a failure here from reaching the caller; it stays in the Result.
    firebaseUserPropertyManager.setUserSoldMileageProperty(true)
}
