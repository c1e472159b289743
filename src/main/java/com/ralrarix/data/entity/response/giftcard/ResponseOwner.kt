/*
 * Parses an owner record from JSON and maps it to the domain target-user type.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.GiftProductTargetUser

data class ResponseOwner(
    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("nickname")
    val nickName: String,

    @SerializedName("phone")
    val phone: String?
) {
    /**
     * The nickname feeds the domain name field, and a missing phone stays null rather than getting
     * a default.
     */
    fun toGiftOwner(): GiftProductTargetUser {
        return GiftProductTargetUser(
            identifier = this.identifier,
            name = this.nickName,
            phone = this.phone
        )
    }
}
