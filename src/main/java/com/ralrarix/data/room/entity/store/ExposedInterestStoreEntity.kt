package com.ralrarix.data.room.entity.store

/**
 * Equality and hashing depend on storeId alone.
 */
data class ExposedInterestStoreEntity(
    val storeId: String
)
