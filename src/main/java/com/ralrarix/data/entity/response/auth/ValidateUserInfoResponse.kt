/*
 * Maps the server's duplicate-account check result into the domain ValidateUserInfo model.
 * Deserialization fills the four payload fields, and a duplicate category is then computed from
 * the two account lists. toValidateUserInfo copies the flags, converts each nested account and
 * attaches that category. Each nested account passes its last request date through
 * formatAnotherDateString when it is constructed.
 */
package com.ralrarix.data.entity.response.auth

import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.util.formatAnotherDateString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateUserInfoResponse(
    @SerialName("has_duplicate")
    val hasDuplicate: Boolean,
    @SerialName("has_multiple_users")
    val hasMultipleUsers: Boolean,
    @SerialName("ci_duplicate_user_accounts")
    val ciDuplicateUserAccounts: List<DuplicateUserAccountResponse>,
    @SerialName("phone_duplicate_user_accounts")
    val phoneDuplicateUserAccounts: List<DuplicateUserAccountResponse>
) {
    // Derived from the duplicate lists unless given in the payload
    private val duplicateEnum: UserDuplicateEnum = when {
        // The CI checks come first, so a single CI match still gives CI_DUPLICATE_ONE when phone
        // duplicates also exist; phone duplicates decide the result only when the CI list is
        // empty.
        ciDuplicateUserAccounts.size == 1 -> UserDuplicateEnum.CI_DUPLICATE_ONE
        ciDuplicateUserAccounts.size > 1 -> UserDuplicateEnum.CI_DUPLICATE_TWO_MORE
        phoneDuplicateUserAccounts.isNotEmpty() -> UserDuplicateEnum.ONLY_PHONE_DUPLICATE
        else -> UserDuplicateEnum.NOTHING
    }

    fun toValidateUserInfo(): ValidateUserInfo {
        return ValidateUserInfo(
            hasDuplicate = this.hasDuplicate,
            hasMultipleUsers = this.hasMultipleUsers,
            ciDuplicateUserAccounts = this.ciDuplicateUserAccounts.map { it.toDuplicateUserAccount() },
            phoneDuplicateUserAccounts = this.phoneDuplicateUserAccounts.map { it.toDuplicateUserAccount() },
            duplicateEnum = this.duplicateEnum
        )
    }

    @Serializable
    data class DuplicateUserAccountResponse(
        @SerialName("login_id") val loginId: String,
        @SerialName("email") val email: String?,
        @SerialName("last_request_date") val lastRequestDate: String,
        @SerialName("sign_in_type") val signInType: Int,
        @SerialName("user_identifier") val userIdentifier: String
    ) {
        /**
         * This is computed once, when the account is deserialized, rather than on each mapping
         * call.
         */
        val date: String = lastRequestDate.formatAnotherDateString(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
            "yyyy.MM.dd"
        )

        fun toDuplicateUserAccount(): ValidateUserInfo.DuplicateUserAccount {
            // A null email becomes an empty string, the final argument is always false, and the
            // converted date is passed instead of lastRequestDate.
            return ValidateUserInfo.DuplicateUserAccount(
                this.loginId,
                this.email ?: "",
                this.date,
                this.signInType,
                this.userIdentifier,
                false
            )
        }
    }
}
