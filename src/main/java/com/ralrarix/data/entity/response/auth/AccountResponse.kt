/*
 * Holds one account as Gson reads it from JSON and turns it into the domain Account through
 * toAccount.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.Account

/**
 * Arguments to Account are passed by position, so swapping two arguments in toAccount, such as
 * identifier and userIdentifier, which are both Strings, would still compile but would put each
 * value in the wrong field.
 */
class AccountResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("user_identifier") val userIdentifier: String,
    @SerializedName("email") val email: String?,
    @SerializedName("status") val status : Int,
    @SerializedName("last_logged_in_date") val lastLoggedInDate: String?,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("sign_in_type") val signInType: Int?,
    @SerializedName("profile_image") val profileImage: String,
    @SerializedName("login_id") val loginId: String?,

){
    // The three boolean flags all start out false.
    fun toAccount(): Account = Account(
        email,
        status,
        lastLoggedInDate,
        identifier,
        userIdentifier,
        nickname,
        signInType,
        profileImage,
        false,
        false,
        false,
        loginId
    )
}
