/*
 * Converts a franchise response into the domain Franchise, copying identifier and possibly null
 * name unchanged.
 */
package com.ralrarix.data.entity.response.store

import com.ralrarix.domain.model.store.Franchise

data class ResponseFranchise(
    val identifier: String,
    val name: String?
) {
    fun toFranchise(): Franchise {
        return Franchise(
            identifier = identifier,
            name = name
        )
    }
}
