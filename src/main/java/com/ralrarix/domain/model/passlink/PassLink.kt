/*
 * Holds a pass link's identifier together with its address string as immutable data.
 */
package com.ralrarix.domain.model.passlink

data class PassLink(
    val id: String,
    val passlinkAddress: String,
)
