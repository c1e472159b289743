package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

@Singleton
class UserUseCase constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository
) {

    fun modifyCardInfo(card: ResponseCardInfo, priority: Int): Flow<Boolean> {
        return callbackFlow {
            var userKey = sharedRepo.sharedPrefToken
            val identifier = sharedRepo.sharedPrefUserInfo.identifier
            runCatching {
                // A missing stored identifier throws a NullPointerException here, which is not
                // retried and fails the flow.
                userRepo.modifyCardInfo(userKey.access_token, identifier!!, card.identifier, card.name, priority)
            }
                .recoverCatching {
                    // On 401, refresh the token once and retry with the new access token
                    if (it !is HttpException || it.code() != 401) throw it
                    sharedRepo.refreshUserToken(userKey.refresh_token)
                    // Reread the token after refreshing so the retry uses the new access token. A
                    // second 401 fails the flow.
                    userKey = sharedRepo.sharedPrefToken
                    userRepo.modifyCardInfo(userKey.access_token, identifier!!, card.identifier, card.name, priority)
                }
                .onSuccess {
                    trySend(true)
                    close()
                }
                .onFailure {
                    close(it)
                }
            // callbackFlow requires awaitClose; it suspends until close() runs, so the collector
            // gets exactly one true or the error.
            awaitClose()
        }
    }

    fun deleteCard(cardUUID: String): Flow<Boolean> {
        return callbackFlow {
            var userKey = sharedRepo.sharedPrefToken
            val identifier = sharedRepo.sharedPrefUserInfo.identifier
            runCatching {
                userRepo.deleteCard(userKey.access_token, identifier!!, cardUUID)
            }
                .recoverCatching {
                    // On 401, refresh the token once and retry with the new access token
                    if (it !is HttpException || it.code() != 401) throw it
                    sharedRepo.refreshUserToken(userKey.refresh_token)
                    userKey = sharedRepo.sharedPrefToken
                    userRepo.deleteCard(userKey.access_token, identifier!!, cardUUID)
                }
                .onSuccess {
                    trySend(true)
                    close()
                }
                .onFailure {
                    close(it)
                }
            awaitClose()
        }
    }

    /**
     * Sorts both lists by priority and compares them position by position, emitting (card, 1-based
     * position, total count) wherever the identifier differs. beforeCards must be at least as long
     * as afterCards, or the lookup throws. Example: before [A,B,C] and after [A,C,B] emit (C,2,3)
     * and (B,3,3).
     */
    fun flowIndexChangedCards(afterCards: List<ResponseCardInfo>, beforeCards: List<ResponseCardInfo>): Flow<Triple<ResponseCardInfo, Int, Int>> = flow {
        val fixBeforeCards = beforeCards.sortedBy { it.priority }.toMutableList()
        val fixAfterCards = afterCards.sortedBy { it.priority }.toMutableList()

        var index = 1
        for (after in fixAfterCards) {
            if (after.identifier == fixBeforeCards[index - 1].identifier) {
                index++
            } else {
                emit(Triple(after, index, fixAfterCards.size))
                index++
            }
        }
    }

    fun getIsShowPrepaymentNotice(): Boolean {
        return sharedRepo.getIsShowPrepaymentNotice()
    }

    fun setShowPrepaymentNotice(isShow: Boolean) {
        sharedRepo.setIsShowPrepaymentNotice(isShow)
    }

}
