package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.user.MyPush
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository
){
    // Updates a push item's read state, retrying once with a refreshed token when the server answers 401.
    fun updatePushRead(pushUUID: String, isRead: Boolean?): Flow<MyPush> = callbackFlow {
        var token = sharedRepo.sharedPrefToken.access_token
        val userUUID = sharedRepo.sharedPrefUserUUID
        runCatching {
            userRepo.putPushItem(token, userUUID, pushUUID, isRead)
        }.recoverCatching { // 401 에러에 대해서만 에러 처리 (refreshToken)
            if (it is HttpException && it.code() == 401) {
                sharedRepo.refreshUserToken()
                // Re-read after the refresh, since the captured token is stale.
                token = sharedRepo.sharedPrefToken.access_token
                // Only one retry; a second failure, even another 401, goes to onFailure.
                userRepo.putPushItem(token, userUUID, pushUUID, isRead)
            } else {
                // Other errors skip the refresh and close the flow with that error.
                throw it
            }
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }
        // callbackFlow fails with IllegalStateException if the block ends without awaitClose; it
        // returns once close() has run.
        awaitClose()
    }
}
