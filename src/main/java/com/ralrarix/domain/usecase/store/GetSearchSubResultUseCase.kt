/*
 * Runs a keyword store search that returns a single list of up to limit results, 50 by default.
 * The position is resolved first, and the repository result or its error is wrapped in a Result.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SearchRepository
import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetSearchSubResultUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    private val searchRepository: SearchRepository
) {
    suspend operator fun invoke(
        searchKeyword: String,
        limit: Int = 50,
        latitude: Double?,
        longitude: Double?
    ): Result<List<StoreModel>> {
        // This is read outside the try block, so a throw here is not wrapped.
        val defaultLocation = sharedPrefRepository.defaultLocation
        // The parameters are shadowed: a null, zero or negative value is replaced by the stored
        // default (y for latitude, x for longitude) and then converted to Float.
        val latitude = (if (latitude == null || latitude <= 0.0) defaultLocation.y else latitude).toFloat()
        val longitude = (if (longitude == null || longitude <= 0.0) defaultLocation.x else longitude).toFloat()

        return try {
            val response = searchRepository.getSearchStoreSubResult(
                keyword = searchKeyword,
                limit = limit,
                latitude = latitude,
                longitude = longitude
            )
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
