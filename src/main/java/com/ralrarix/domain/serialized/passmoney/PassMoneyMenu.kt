/*
 * Holds one pass money menu entry for decoding with kotlinx.serialization.
 */
package com.ralrarix.domain.serialized.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode; created_date maps to createdDate.
 */
@Serializable
data class PassMoneyMenu(
    val identifier: String = "",
    val price: Int = 0,
    val reward: Int = 0,
    val name: String = "",
    @SerialName("created_date")
    val createdDate: String = "",
)
