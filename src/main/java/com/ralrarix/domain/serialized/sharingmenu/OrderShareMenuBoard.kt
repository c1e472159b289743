/*
 * Pairs an identifier with a raw status code, parsed by Gson and Serializable, and maps that code
 * to EnumMenuSharingStatus.
 */
package com.ralrarix.domain.serialized.sharingmenu

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import java.io.Serializable

data class OrderShareMenuBoard(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("status")
    val status: Int
): Serializable {
    /**
     * Unknown codes are not rejected: anything outside 0 to 3, for example 7, becomes CANCELED.
     */
    fun getMenuSharingStatus() = when(status) {
        0 -> EnumMenuSharingStatus.ON_GOING
        1 -> EnumMenuSharingStatus.FINISHED
        2 -> EnumMenuSharingStatus.ORDERED
        3 -> EnumMenuSharingStatus.SENT_GIFT
        else -> EnumMenuSharingStatus.CANCELED
    }
}
