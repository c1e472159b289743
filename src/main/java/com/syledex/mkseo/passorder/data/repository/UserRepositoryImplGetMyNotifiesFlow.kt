package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.serialized.user.MyPush

/**
 * skip and take pass through unchanged; no paging or filtering happens here.
 */
internal suspend fun UserRepositoryImpl.getMyNotifiesFlow(
    token: String,
    businessUnitKey: String,
    msgType: List<String>?,
    skip: Int,
    take: Int
): List<MyPush> =
    userService.getPushList(token, businessUnitKey, msgType, skip, take)
