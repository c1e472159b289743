/*
 * Gson-parsed result holding a participant count and a count of rewards given.
 */
package com.ralrarix.domain.serialized.sharingmenu

import com.google.gson.annotations.SerializedName

data class MenuSharingGiftResult(
    @SerializedName("participants_count")
    val participantsCount: Int,
    @SerializedName("give_reward_count")
    val giveRewardCount: Int
)
