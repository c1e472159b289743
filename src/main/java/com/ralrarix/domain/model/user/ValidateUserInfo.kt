/*
 * Carries a duplicate-user check result: two flags, the accounts matched by CI and by phone, and a
 * UserDuplicateEnum category, all Serializable.
 */
package com.ralrarix.domain.model.user

import com.ralrarix.domain.enumset.user.UserDuplicateEnum
import java.io.Serializable

data class ValidateUserInfo(
    val hasDuplicate: Boolean,
    val hasMultipleUsers: Boolean,
    val ciDuplicateUserAccounts: List<DuplicateUserAccount>,
    val phoneDuplicateUserAccounts: List<DuplicateUserAccount>,
    val duplicateEnum: UserDuplicateEnum
) : Serializable {

    /**
     * One matched account; its last request date is kept as a string and its sign-in type as an
     * Int code.
     */
    data class DuplicateUserAccount(
        val loginId: String,
        val email: String,
        val lastRequestDate: String,
        val signInType: Int,
        val userIdentifier: String,
        val isSelected: Boolean
    ) : Serializable
}
