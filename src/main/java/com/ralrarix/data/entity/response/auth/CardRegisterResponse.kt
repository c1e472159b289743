/*
 * Holds an identifier and a message; with no annotations, the property names serve as the JSON
 * keys.
 */
package com.ralrarix.data.entity.response.auth

data class CardRegisterResponse(
    val identifier: String,
    val msg : String,
)
