/*
 * Loads a store's termination response from the repository's store data source by identifier and
 * converts it to StoreTerminations.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.store.StoreTerminations

internal class StoreTerminationLoader(
    private val repository: MileageMarketRepositoryImpl,
    private val storeIdentifier: String
) {

    suspend operator fun invoke(): StoreTerminations =
        repository.storeDataSource.getStoreTerminationResponse(
            storeIdentifier
        ).toStoreTerminations()
}
