/*
 * Decodes, through kotlinx.serialization, the is_exist flag reporting whether a menu photo exists.
 */
package com.ralrarix.data.entity.response.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponsePreStoreMenuPhotoExists(
    @SerialName("is_exist")
    val isExist: Boolean
)
