/*
 * Certification data that both kotlinx.serialization and java.io.Serializable can serialize.
 */
package com.ralrarix.domain.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AccountCertificationInfo(
    val ci: String,
    val phone: String,
    val hmac: String,
) : java.io.Serializable
