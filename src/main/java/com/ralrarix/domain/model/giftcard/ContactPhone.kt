/*
 * Pairs a contact's display name with a phone number, both strings.
 */
package com.ralrarix.domain.model.giftcard

data class ContactPhone (
    val name: String,
    val phone: String,
)
