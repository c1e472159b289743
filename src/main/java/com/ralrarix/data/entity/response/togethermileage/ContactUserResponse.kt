/*
 * Gson shape of one phone entry in a contact check result. The mapper uses userIdentifier unless
 * it is blank, then nonUserIdentifier.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class ContactUserResponse(
    @SerializedName("phone") val phone: String,
    @SerializedName("user_identifier") val userIdentifier: String?,
    @SerializedName("non_user_identifier") val nonUserIdentifier: String?,
    @SerializedName("passorder_point_benefit") val passPointBenefit: Int,
)
