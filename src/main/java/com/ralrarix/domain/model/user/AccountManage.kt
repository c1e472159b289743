/*
 * Account entry whose identifier, email and connect flag can be reassigned after creation.
 */
package com.ralrarix.domain.model.user

data class AccountManage(
    var identifier: String,
    val loginId: String,
    val status: Int,
    var email: String?,
    val signInType: Int?,
    val profileMedia: String?,
    var connect: Boolean
)
