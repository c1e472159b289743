/*
 * Loads a store's details by id. It first fetches the user's access token from the store
 * repository and then sends it with the id in the store request; a throw from either step becomes
 * a failed Result.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.store.ResponseStore

import javax.inject.Inject
import javax.inject.Named

class GetStoreInfoByIdUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository,
) {
    suspend operator fun invoke(storeId: String): Result<ResponseStore> {
        return try {
            val token = storeRepository.getUserAccessToken().access_token
            val response = storeRepository.getStoreInfo(storeId, token)
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
