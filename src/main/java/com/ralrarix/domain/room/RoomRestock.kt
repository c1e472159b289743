/*
 * Pairs a food identifier with a date stored as a String.
 */
package com.ralrarix.domain.room

data class RoomRestock(
    val foodIdentifier: String,
    val date: String
)
