/*
 * Pairs an integer roles value with a nullable account identifier string.
 */
package com.ralrarix.domain.model.user

data class UserClaims(
    val roles: Int,
    val user_account_identifier: String?
)
