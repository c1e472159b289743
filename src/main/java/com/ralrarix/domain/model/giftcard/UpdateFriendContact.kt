/*
 * Mutable contact name and phone, with a fixed friendUpdateType integer.
 */
package com.ralrarix.domain.model.giftcard

data class UpdateFriendContact(
    var contactName: String,
    var phone: String,
    val friendUpdateType: Int
)
