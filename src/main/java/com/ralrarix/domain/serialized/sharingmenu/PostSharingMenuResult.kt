/*
 * Gson-parsed result carrying a sharing group identifier and its guest count, read from
 * number_of_guests.
 */
package com.ralrarix.domain.serialized.sharingmenu

import com.google.gson.annotations.SerializedName

data class PostSharingMenuResult(
    @SerializedName("share_menuboard_group_identifier")
    val identifier: String,
    @SerializedName("number_of_guests")
    val memberCount: Int
)
