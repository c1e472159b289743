/*
 * Holds a list of accounts, each with identifiers, a nullable loginId and an integer signInType.
 */
package com.ralrarix.domain.model.auth

data class IntegrationUser(
    val accountInformation: List<AccountInformation>
) {
    data class AccountInformation(
        val accountIdentifier: String,
        val loginId: String?,
        val signInType: Int,
        val userIdentifier: String,
    )
}
