/*
 * Loads store details with a bearer token, using either the user access token or the guest token,
 * and retries once after refreshing that token if the first call fails. HTTP errors are logged and
 * rethrown, while any other failure is logged and yields null.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.store.ResponseStore
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun getStoreInfo(
    useCase: StoreUseCase,
    isUserIdentifier: Boolean,
    uuid: String
): ResponseStore? {
    var store: ResponseStore? = null
    var result = runCatching {
        val token = if (isUserIdentifier)
            useCase.storeRepo.getUserAccessToken().access_token
        else
            useCase.storeRepo.getGuestToken()
        useCase.storeRepo.getStoreInfo(uuid, "Bearer " + token)
    }

    if (result.isFailure) {
        // Retry once with a refreshed token
        result = runCatching {
            if (isUserIdentifier) {
                useCase.refreshUserToken()
                val token = useCase.storeRepo.getUserAccessToken().access_token
                useCase.storeRepo.getStoreInfo(uuid, "Bearer " + token)
            } else {
                // The guest path fetches a new token on the IO dispatcher and saves it before
                // reading it back, so the retry uses the fresh value.
                val resToken = withContext(Dispatchers.IO) { fetchGuestToken(useCase) }
                useCase.storeRepo.setGuestToken(resToken)
                val token = useCase.storeRepo.getGuestToken()
                useCase.storeRepo.getStoreInfo(uuid, "Bearer " + token)
            }
        }
    }

    result.onSuccess {
        store = it
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        // When the first call failed, only the retry's outcome reaches here, and an HttpException
        // is rethrown after its status code is logged.
        if( error is HttpException) {
            SentryLogcatAdapter.e("GetStoreInfoError", error.code().toString())
            throw error
        }
        else {
            if (error is IOException) {
                SentryLogcatAdapter.e("GetStoreInfo", "IOException " + error.cause)
            } else {
                error.printStackTrace()
            }
        }
    }

    // Stays null after a non-HTTP failure, because store is set only on success.
    return store
}
