package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    internal val userRepo: UserRepository,
    internal val sharedRepo: SharedPrefRepository
) {

    fun getMainBrandingInfoApi(): Flow<ResponseMainBrandingInfo> {
        return callbackFlow {

            var tokens = sharedRepo.getSharedPrefToken()
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            runCatching {
                try {
                    userRepo.getMainBrandingInfo(tokens.access_token, userUUID)
                } catch (e: HttpException) {
                    // On 401 the token is refreshed and the request is retried once.
                    if (e.code() == 401) {
                        sharedRepo.refreshUserToken(tokens.refresh_token)
                        // The refresh stores new tokens, so they are read again; a second 401 on
                        // the retry is not caught and reaches onFailure.
                        tokens = sharedRepo.getSharedPrefToken()
                        userRepo.getMainBrandingInfo(tokens.access_token, userUUID)
                    } else {
                        throw e
                    }
                }
            }.onSuccess {
                // The flow emits exactly one value and then completes; any failure closes it with
                // that exception.
                trySend(it)
                close()

            }.onFailure {

                close(it)
            }

            // callbackFlow requires awaitClose, or it throws when this block returns. The channel
            // is already closed here, so it returns at once.
            awaitClose()

        }

    }

    suspend fun choiceMainBrandingTitle(): MutableList<MainBrandingTitleData> {

        // shuffled returns a new list in random order on each call.
        return userRepo.getMainBrandingList().shuffled() as MutableList<MainBrandingTitleData>
    }

    suspend fun checkRestockMenuTimeOver(restockMenus: List<RoomRestock>): Boolean = withContext(
        Dispatchers.Default) {

        val now = System.currentTimeMillis()
        // True when any restock time is earlier than the current epoch millis; an empty list gives
        // false.
        restockMenus.any { it.time < now }

    }

    suspend fun checkReopenTimeOver(reopenStores: List<RoomReopen>): Boolean = withContext(
        Dispatchers.Default) {

        val now = System.currentTimeMillis()
        // True when any reopen time is earlier than the current epoch millis; an empty list gives
        // false.
        reopenStores.any { it.time < now }

    }


    fun postUnopenedNotification(storeUUID: String): Flow<Boolean> {

        return callbackFlow {

            var tokens = sharedRepo.getSharedPrefToken()
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            runCatching {
                try {

                    userRepo.postUnopenedNotification(tokens.access_token, userUUID, storeUUID)
                } catch (e: HttpException) {
                    // On 401 the token is refreshed and the request is retried once.
                    if (e.code() == 401) {
                        sharedRepo.refreshUserToken(tokens.refresh_token)
                        tokens = sharedRepo.getSharedPrefToken()
                        userRepo.postUnopenedNotification(tokens.access_token, userUUID, storeUUID)
                    } else {
                        throw e
                    }
                }
            }.onSuccess {

                trySend(true)
                close()
            }.onFailure {

                close(it)
            }

            awaitClose()
        }
    }


    /**
     * There is no backing field; each read and write goes to the repository.
     */
    var sharedPushOrder: Boolean
        set(value) {
            userRepo.setPushProhibit(value)
        }
        get() {
            return userRepo.getPushProhibit()
        }

}
