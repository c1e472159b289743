/*
 * Posts a menu-sharing board for one store table and delivers the server response through a
 * producer channel. Members are sent as a JSON array with the stored token and user UUID, and an
 * HTTP 401 triggers one token refresh and a single retry. Success sends the response and closes
 * the channel normally; failure closes it with the exception.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.google.gson.Gson
import com.ralrarix.domain.model.dump.GuestDataDump
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.HttpException

/**
 * 메뉴 공유 생성 결과를 반환합니다.
 * @param storeUUID - 가게 UUID
 * @param tableNumber - 테이블 번호
 * @param memberList - 공유 메뉴 사용자 리스트
 * @param uuc - User UseCase
 */
internal suspend fun ProducerScope<PostSharingMenuResult>.sendSharingMenuResult(
    memberList: List<SharingMember>,
    uuc: UserUseCase,
    storeUUID: String,
    tableNumber: Int,
) {
    val dumpResult = memberList.map { member ->
        GuestDataDump(name = member.name, phone = member.phone)
    }
    // An empty member list serializes to the JSON array [], which is still posted.
    val dumpResultJsonString = Gson().toJson(dumpResult)
    val userToken = uuc.sharedRepo.sharedPrefToken.access_token
    val userUUID = uuc.sharedRepo.getSharedPrefUserUUID()

    val callApiResult = kotlin.runCatching {
        uuc.menuSharingRepo.postMenuBoard(
            userAccessToken = userToken,
            userUUID = userUUID,
            storeUUID = storeUUID,
            tableNumber = tableNumber,
            guestDataDump = dumpResultJsonString,
        )
    }.recoverCatching { throwable ->
        if (throwable is HttpException && throwable.code() == 401) {
            // 유저 토큰 갱신
            uuc.sharedRepo.refreshUserToken()

            // The token is read again after the refresh, because the outer userToken still holds
            // the rejected value.
            val userToken = uuc.sharedRepo.sharedPrefToken.access_token
            uuc.menuSharingRepo.postMenuBoard(
                userAccessToken = userToken,
                userUUID = userUUID,
                storeUUID = storeUUID,
                tableNumber = tableNumber,
                guestDataDump = dumpResultJsonString,
            )
        } else {
            // Rethrowing keeps non-401 errors as the Result's failure, and an exception from the
            // retry also ends up there.
            throw throwable
        }
    }

    if (callApiResult.isSuccess) {
        val response = callApiResult.getOrThrow()
        trySend(response)
        close()
    }

    // This is non-null only on failure, so exactly one of the two close calls runs.
    callApiResult.exceptionOrNull()?.let {
        close(it)
    }

    awaitClose()
}
