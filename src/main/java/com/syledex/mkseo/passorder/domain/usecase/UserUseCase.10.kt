package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

@Singleton
class UserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    private val sharedRepo: SharedPrefRepository
) {

    /**
     * Emits twice in order: first the matching agreement item or null, then whether the user
     * agreed, with false on any failure. Collectors must expect both values.
     */
    fun isAgreePassMoneyTerm(): Flow<Serializable?> = flow {
        var token = sharedRepo.getSharedPrefToken().access_token
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        // On 401 the token is refreshed once and the call is repeated
        runCatching {
            userRepo.getAgreementList(token)
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != 401) {
                // Non-401 errors, and a second 401 after the refresh, end in onFailure.
                throw e
            }
            sharedRepo.refreshUserToken()
            token = sharedRepo.getSharedPrefToken().access_token
            userRepo.getAgreementList(token)
        }.onSuccess { agreements ->
            val filtered = agreements.filter { it.exposure == 16 }
            if (filtered.isEmpty()) {
                emit(null)
            } else {
                Dlog.i("패스머니 이용약관 필터 성공")
                emit(filtered[0])
            }
        }.onFailure {
            emit(null)
        }

        // Reuses the token as the first call left it, so a refresh made there carries over.
        runCatching {
            userRepo.getUserInfoApi(token, userUUID)
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != 401) {
                throw e
            }
            sharedRepo.refreshUserToken()
            token = sharedRepo.getSharedPrefToken().access_token
            userRepo.getUserInfoApi(token, userUUID)
        }.onSuccess { user ->
            val agreements = user.agreements
            if (agreements != null) {
                val filtered = agreements.filter { it.exposure == 16 }
                if (filtered.isEmpty()) {
                    emit(false)
                } else {
                    emit(filtered[0].agreement)
                }
            } else {
                emit(false)
            }
        }.onFailure {
            emit(false)
        }
    }

    fun updateTermAgree(termIdentifier: String): Flow<Boolean> = callbackFlow {
        val token = sharedRepo.getSharedPrefToken().access_token
        runCatching {
            userRepo.updateTermAgree(token, termIdentifier)
        }.onSuccess {
            trySend(true)
        }.onFailure {
            trySend(false)
        }
        // Keeps the flow open after its single value until the collector cancels. callbackFlow
        // requires this call.
        awaitClose()
    }
}
