/*
 * Plain holder for a user's birthday, phone number and name, all kept as strings.
 */
package com.ralrarix.core_ui.model.user

data class UserUiModel(
    val birthday: String,
    val phoneNumber: String,
    val name: String,
)
