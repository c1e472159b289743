/*
 * Reads the boolean under the JSON key exists into isExist via kotlinx.serialization.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Store100EventMenuExistInStoreResponse(
    @SerialName("exists") val isExist: Boolean
)
