/*
 * Decodes a nested JSON response listing a user's expected integration accounts and converts it
 * into the domain IntegrationUser. kotlinx.serialization fills these classes by their SerialName
 * keys. Conversion starts at the inner accounts wrapper, because the outer class has no mapper of
 * its own.
 */
package com.ralrarix.data.entity.response.auth

import com.ralrarix.domain.model.auth.IntegrationUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationUserResponse(
    @SerialName("integration_expected_user_accounts")
    val integrationExpectedUserAccounts: IntegrationExpectedUserAccountsResponse,
) {
    @Serializable
    data class IntegrationExpectedUserAccountsResponse(
        @SerialName("account_information")
        val accountInformation: List<AccountInformationResponse>,
    ) {
        /**
         * Maps each entry in list order, so an empty list gives an IntegrationUser with no
         * accounts.
         */
        fun toIntegrationUser() =
            IntegrationUser(
                accountInformation = accountInformation.map { it.toAccountInformation() },
            )

        /**
         * loginId is the only nullable field; the other three keys must be present and non-null
         * for decoding to succeed.
         */
        @Serializable
        data class AccountInformationResponse(
            @SerialName("account_identifier")
            val accountIdentifier: String,
            @SerialName("login_id")
            val loginId: String?,
            @SerialName("sign_in_type")
            val signInType: Int,
            @SerialName("user_identifier")
            val userIdentifier: String,
        ) {
            // Copies each field one to one, and signInType stays a raw Int.
            fun toAccountInformation() =
                IntegrationUser.AccountInformation(
                    accountIdentifier = accountIdentifier,
                    loginId = loginId,
                    signInType = signInType,
                    userIdentifier = userIdentifier,
                )
        }
    }
}
