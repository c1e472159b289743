/*
 * Holds one recent gift-send record parsed from Gson JSON and turns it into the domain
 * `RecentSendGift` for layers above the data layer.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.RecentSendGift

data class ResponseRecentSendGift(
    @SerializedName("gift_receiver_name")
    val giftReceiverName: String,
    @SerializedName("gift_receiver_phone")
    val giftReceiverPhone: String,
    @SerializedName("gift_sent_date")
    val giftSentDate: String
){
    /**
     * Builds the domain object from the receiver's name and phone only, so `giftSentDate` is
     * parsed but not passed on.
     */
    fun toRecentSendGift(): RecentSendGift {
        return RecentSendGift(
            giftReceiverName,
            giftReceiverPhone
        )
    }
}
