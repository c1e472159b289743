/*
 * Maps a JSON list of user accounts, read by Gson through the SerializedName keys, into domain
 * AccountManage objects, one DTO at a time via toAccountManage.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.AccountManage

data class AccountManageResponse(
    @SerializedName("user_accounts") val userAccounts: List<AccountManageDto>,
){
    data class AccountManageDto(
        @SerializedName("identifier") val identifier: String,
        @SerializedName("login_id") val loginId: String,
        @SerializedName("status") val status: Int,
        @SerializedName("email") val email: String?,
        @SerializedName("created_date") val createdDate: String,
        @SerializedName("sign_in_type") val signInType: Int?,
        @SerializedName("last_logged_in_date") val lastLoggedInDate: String?,
        @SerializedName("modified_date") val modifiedDate: String,
        @SerializedName("profile_media") val profileMedia: String?,
    ){
        /**
         * Copies identity, status, email, sign-in type and profile media but drops createdDate,
         * lastLoggedInDate and modifiedDate; connect is always set to true, so every account built
         * here counts as connected.
         */
        fun toAccountManage(): AccountManage = AccountManage(
            identifier = identifier,
            loginId = loginId,
            status = status,
            email = email,
            signInType = signInType,
            profileMedia = profileMedia,
            connect = true
        )
    }
}
