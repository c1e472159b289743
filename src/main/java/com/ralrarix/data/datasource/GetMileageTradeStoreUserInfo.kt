/*
 * Builds a mileage trade user info value only from the user record cached in shared preferences,
 * with no network call.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.mileagemarket.MileageTradeUserInfo

// 저장된 유저 정보로 마일리지 거래 유저 정보를 반환합니다
suspend fun getMileageTradeStoreUserInfoWork(): MileageTradeUserInfo {
    val userIdentifier = SharedPrefModule.userInfo.identifier
    val nickName = SharedPrefModule.userInfo.nickname
    val profileMedia = SharedPrefModule.userInfo.profile_media

    // Arguments are positional: identifier, nickname, then profile media.
    return MileageTradeUserInfo(
        userIdentifier, nickName, profileMedia
    )
}
