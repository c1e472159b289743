/*
 * Request body that pairs a terms identifier with an agreement flag.
 */
package com.ralrarix.data.entity.request.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The identifier is sent as "terms_identifier", and absent keys decode to defaults.
 */
@Serializable
data class UpdateAgreementRequest (
    @SerialName("terms_identifier") val termIdentifier: String = "",
    val agreement: Boolean = false
)
