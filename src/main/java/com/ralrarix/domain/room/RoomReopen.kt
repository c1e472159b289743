/*
 * Holds a store identifier paired with a date kept as a String.
 */
package com.ralrarix.domain.room

data class RoomReopen(
    val storeIdentifier: String,
    val date: String
)
