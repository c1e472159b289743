/*
 * Gson response describing an account, turned into the domain AccountInfo by toAccountInfo with no
 * parsing or validation.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.AccountInfo

/**
 * Dates arrive and stay as strings, and status and signInType as raw integers; only email and
 * lastLoggedInDate are nullable.
 */
data class AccountInfoResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("user_identifier") val userIdentifier: String,
    @SerializedName("login_id") val loginId: String,
    @SerializedName("email") val email: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("last_logged_in_date") val lastLoggedInDate: String?,
    @SerializedName("modified_date") val modifiedDate: String,
    @SerializedName("sign_in_type") val signInType: Int,
    @SerializedName("profile_media") val profileMedia: String
) {
    /**
     * Copies every field by name into AccountInfo, so a new JSON field means changing this class,
     * this mapper and the domain model together.
     */
    fun toAccountInfo(): AccountInfo {
        return AccountInfo(
            identifier = identifier,
            userIdentifier = userIdentifier,
            loginId = loginId,
            email = email,
            status = status,
            createdDate = createdDate,
            lastLoggedInDate = lastLoggedInDate,
            modifiedDate = modifiedDate,
            signInType = signInType,
            profileMedia = profileMedia
        )
    }
}
