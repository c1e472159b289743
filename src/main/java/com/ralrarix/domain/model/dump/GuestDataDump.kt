/*
 * Holds a guest's phone number, which is required, and a name that may be null.
 */
package com.ralrarix.domain.model.dump

data class GuestDataDump(
    val phone: String,
    val name: String?
)
