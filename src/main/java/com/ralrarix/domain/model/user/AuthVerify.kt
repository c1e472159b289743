/*
 * Groups personal details with the ci, di and verificationHmac strings as one immutable value.
 */
package com.ralrarix.domain.model.user

data class AuthVerify(
    val name: String,
    val phone: String,
    val birthday: String,
    val gender: String,
    val isForeigner: Boolean,
    val ci: String,
    val di: String,
    val verificationHmac: String,
)
