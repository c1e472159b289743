/*
 * Holds a sharing session's identifier, optional store identifier, total and finished counts, and
 * a raw status code, parsed by Gson and Serializable for passing between components.
 */
package com.ralrarix.domain.serialized.sharingmenu

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import java.io.Serializable

data class MenuSharingHostData(
    @SerializedName("identifier")
    val menuSharingIdentifier: String,
    @SerializedName("store_identifier")
    val storeIdentifier: String?,
    @SerializedName("total_number")
    val totalNumber: Int,
    @SerializedName("finished_number")
    val finishedNumber: Int,
    @SerializedName("status")
    val status: Int
): Serializable {
    /**
     * Codes 0 to 3 map to named states; any other value, such as 4 or -1, falls back to CANCELED.
     */
    fun getMenuSharingStatus() = when(status) {
        0 -> EnumMenuSharingStatus.ON_GOING
        1 -> EnumMenuSharingStatus.FINISHED
        2 -> EnumMenuSharingStatus.ORDERED
        3 -> EnumMenuSharingStatus.SENT_GIFT
        else -> EnumMenuSharingStatus.CANCELED
    }
}
