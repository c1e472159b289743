/*
 * Models a Gson-parsed coupon that can travel between Android components as a Parcelable, nested
 * detail included. Helpers turn the numeric status into an enum and the optional expiry date into
 * a display suffix.
 */
package com.ralrarix.domain.serialized.prestore

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.coupon.EnumPreStoreCouponStatus
import com.ralrarix.domain.util.formatDateString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreStoreCoupon(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("expiry_date") val expiryDate: String?,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("status") val status: Int,
    @SerializedName("marketing_event_identifier") val marketingEventIdentifier: String,
    @SerializedName("coupon_ticket_identifier") val couponTicketIdentifier: String,
    @SerializedName("coupon") val couponDetailInfo: PreStoreCouponDetail
) : Parcelable {
    @Parcelize
    data class PreStoreCouponDetail(
        @SerializedName("identifier") val identifier: String,
        @SerializedName("benefit") val benefit: Int,
        @SerializedName("expiry_period") val expiryPeriod: Int,
    ) : Parcelable

    fun getPreStoreCouponStatus(): EnumPreStoreCouponStatus {
        // Codes 0 through 5 map one to one; any other code, such as 9 or -1, falls back to
        // UNAVAILABLE, the same as code 4.
        return when(status) {
            0 -> EnumPreStoreCouponStatus.STAN_BY
            1 -> EnumPreStoreCouponStatus.AVAILABLE
            2 -> EnumPreStoreCouponStatus.EXPIRY
            3 -> EnumPreStoreCouponStatus.REVIVE
            4 -> EnumPreStoreCouponStatus.UNAVAILABLE
            5 -> EnumPreStoreCouponStatus.EXCHANGED
            else -> EnumPreStoreCouponStatus.UNAVAILABLE
        }
    }

    fun getExpiryDateFormatted(): String {
        // A null or blank formatted expiry yields an empty string; otherwise the date is formatted
        // again and wrapped, so "03/15" becomes " (~03/15)" with a leading space.
        return expiryDate?.formatDateString("MM/dd").let { expiryDateStr ->
            "${if (expiryDateStr.isNullOrBlank()) "" else " (~${expiryDate?.formatDateString("MM/dd")})" }"
        }
    }
}
