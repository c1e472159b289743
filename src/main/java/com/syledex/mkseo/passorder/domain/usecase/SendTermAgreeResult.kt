/*
 * Records the user's agreement to one term on the server and reports the outcome as a Boolean on a
 * producer channel. The agreement is serialized and sent with the stored token and user UUID,
 * retrying once after a token refresh on HTTP 401. On success the user info is fetched again
 * before true is sent; a failure closes the channel with its exception.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.user.AgreementDump
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.HttpException

/**
 * 약관 동의 결과를 반환합니다.
 * @param termIdentifier - 약관 인식자
 * @param uuc - User UseCase
 */
internal suspend fun ProducerScope<Boolean>.sendTermAgreeResult(
    termIdentifier: String?,
    uuc: UserUseCase,
) {
    // A null or blank identifier emits false and closes the channel without any network call.
    if (termIdentifier.isNullOrBlank()) {
        trySend(false)
        close()
        return
    }

    // AgreementDump 생성
    val agreementList = mutableListOf<AgreementDump>()
    val termInfo = AgreementDump(termsIdentifier = termIdentifier, agreement = true)
    agreementList.add(termInfo)

    // AgreementDump 직렬화
    val agreementToString = AgreementDump.serializeAgreementDumps(agreementList)

    // 유저 정보 가져오기
    val userToken = uuc.sharedRepo.sharedPrefToken.access_token
    val userUUID = uuc.sharedRepo.getSharedPrefUserUUID()

    // 약관 동의 전송
    val callApiResult: Result<MsgResp> = kotlin.runCatching {
        uuc.userRepo.putUserInfoApiWithOutFile(
            userAccessToken = userToken,
            userUUID = userUUID,
            agreementDumps = agreementToString,
        )
    }.recoverCatching { throwable ->
        if (throwable is HttpException && throwable.code() == 401) {
            // 유저 토큰 갱신
            uuc.sharedRepo.refreshUserToken()

            // A fresh token is read after the refresh so the retry does not reuse the rejected
            // one.
            val userToken = uuc.sharedRepo.sharedPrefToken.access_token

            uuc.userRepo.putUserInfoApiWithOutFile(
                userAccessToken = userToken,
                userUUID = userUUID,
                agreementDumps = agreementToString,
            )
        } else {
            throw throwable
        }
    }

    if (callApiResult.isSuccess) {
        val response = callApiResult.getOrThrow()

        // This runs before true is emitted, so the consumer sees true only after this call
        // returns.
        uuc.getUserInfoApi()
        trySend(true)
        close()
    }

    callApiResult.exceptionOrNull()?.let {
        close(it)
    }

    awaitClose()
}
