/*
 * Fetches the preliminary info for one store by its identifier through the store repository and
 * returns it as a Result, turning any thrown error into a failure instead of propagating it.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.store.PreStoreInfo
import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPreStoreInfoUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    suspend operator fun invoke(storeIdentifier: String): Result<PreStoreInfo> {
        return try {
            val response = storeRepository.getPreStoreInfo(storeIdentifier)
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
