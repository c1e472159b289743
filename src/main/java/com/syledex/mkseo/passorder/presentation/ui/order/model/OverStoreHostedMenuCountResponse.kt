/*
 * Wraps one OverStoreHostedMenuCountBody from the JSON key msg, which must be present because it
 * has no default.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverStoreHostedMenuCountResponse(
    @SerialName("msg")
    val message: OverStoreHostedMenuCountBody,
)
