/*
 * Maps a JSON reply that carries one bulk-create saga identifier.
 */
package com.ralrarix.data.entity.response.mileagemarket.bulksale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property renames the saga key, and an absent key decodes as an empty string.
 */
@Serializable
data class PostBulkSaleResponse(
    @SerialName("sales_post_bulk_create_saga_identifier")
    val bulkSaleIdentifier: String = ""
)
