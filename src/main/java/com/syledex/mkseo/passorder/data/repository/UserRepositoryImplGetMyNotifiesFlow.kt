package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.serialized.user.MyPush

/**
 * skip and take pass through unchanged; a null msgType is sent as no message filter.
 */
internal suspend fun UserRepositoryImpl.getMyNotifiesFlow(
    token: String,
    businessUnitKey: String,
    msgType: List<String>?,
    skip: Int,
    take: Int
): List<MyPush> =
    userService.getPushList(token, businessUnitKey, msgType.orEmpty(), skip, take)
