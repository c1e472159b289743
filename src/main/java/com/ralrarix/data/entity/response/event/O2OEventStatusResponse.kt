/*
 * Decodes an event status payload and maps it to O2OCouponEventDetailInfo; every field has a
 * default, so missing keys decode as false, empty or zero.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus
import com.ralrarix.domain.model.event.O2OCouponEventDetailInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class O2OEventStatusResponse(
    val visibility: Boolean = false,

    @SerialName("today_issued")
    val isParticipated: Boolean = false,

    @SerialName("is_used")
    val isUsed: Boolean = false,

    @SerialName("is_issuable")
    val isAbleToParticipate: Boolean = false,

    val status: String = "",

    @SerialName("issuable_count")
    val issuableCount: Int = 0
) {
    fun toO2OCouponEventDetailInfo(): O2OCouponEventDetailInfo {
        // Exact, case-sensitive match on enum constant names; an unknown or empty status falls
        // back to WAITING.
        val resultStatus = EnumO2OCouponEventStoreStatus.values()
            .find { it.name == this.status } ?: EnumO2OCouponEventStoreStatus.WAITING

        // Visible only if the server flag is set and the raw status is IN_PROGRESS or EXHAUSTED;
        // visibility true with WAITING yields false.
        val resultVisibility = (this.visibility) &&
            (this.status == "IN_PROGRESS" || this.status == "EXHAUSTED")

        return O2OCouponEventDetailInfo(
            status = resultStatus,
            isVisible = resultVisibility,
            isParticipated = this.isParticipated,
            isUsed = this.isUsed,
            isAbleToDownload = this.isAbleToParticipate,
            remainCouponCount = this.issuableCount
        )
    }
}
