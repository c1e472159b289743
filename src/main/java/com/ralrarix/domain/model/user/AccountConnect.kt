/*
 * Pairs a message with an account identifier and an optional email.
 */
package com.ralrarix.domain.model.user

data class AccountConnect(
    val msg: String,
    val identifier: String,
    val email: String?
)
