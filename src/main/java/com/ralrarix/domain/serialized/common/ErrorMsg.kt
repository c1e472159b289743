/*
 * Single required error text field, decoded with kotlinx.serialization; no default.
 */
package com.ralrarix.domain.serialized.common

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMsg(val msg: String)
