/*
 * Account details in which only email and lastLoggedInDate may be null, and signInType is a
 * non-null Int.
 */
package com.ralrarix.domain.model.user

data class AccountInfo(
    val identifier: String,
    val userIdentifier: String,
    val loginId: String,
    val email: String?,
    val status: Int,
    val createdDate: String,
    val lastLoggedInDate: String?,
    val modifiedDate: String,
    val signInType: Int,
    val profileMedia: String
)
