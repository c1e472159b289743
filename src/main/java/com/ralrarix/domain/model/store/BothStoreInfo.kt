/*
 * Shared shape for store records: identity, address, coordinates, phone and favorite flag, all
 * nullable.
 */
package com.ralrarix.domain.model.store

interface BothStoreInfo {
    val identifier: String?
    val name: String?
    val address: String?
    val detailAddress: String?
    val latitude: Float?
    val longitude: Float?
    val zipCode: String?
    val phone: String?
    val isFavorite: Boolean?
}
