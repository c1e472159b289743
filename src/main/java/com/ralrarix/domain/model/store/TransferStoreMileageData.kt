/*
 * Mutable pair of a store name and a present-availability flag.
 */
package com.ralrarix.domain.model.store

data class TransferStoreMileageData(
    var isAvailablePresent: Boolean = false,
    var storeName: String = "",
)
