/*
 * Decodes the server's paged invitee list for the coffee gift event and maps it into domain
 * models. The outer response holds the event totals and a has_next flag. Each nested entry
 * converts itself, and the outer toUiModel converts the entries in their list order into one
 * wrapper. Every property has a default, so a missing JSON key decodes to zero, an empty string,
 * false, null or an empty list.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventMissionStatus
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventRewardStatus
import com.ralrarix.domain.enumset.user.UserStatusType
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeInfoWrapper
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeTotalInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only data and hasNext shape paging. The four counts pass straight into the totals, and data has
 * no SerialName, so its key is literally "data".
 */
@Serializable
data class CoffeeGiftEventInviteeResponse(
    @SerialName("total_invitee_phone_count")
    val totalInviteePhoneCount: Int = 0,
    @SerialName("receivable_reward_amount")
    val receivableRewardAmount: Int = 0,
    @SerialName("received_reward_amount")
    val receivedRewardAmount: Int = 0,
    @SerialName("received_coupon_count")
    val receivedCouponCount: Int = 0,
    @SerialName("has_next")
    val hasNext: Boolean = false,
    val data: List<InviteeResponse> = emptyList(),
) {
    /**
     * One invitee row. priority also has no SerialName and reads the "priority" key. Status fields
     * arrive as raw strings or an Int code and are turned into enums only in toUiModel.
     */
    @Serializable
    data class InviteeResponse(
        @SerialName("invitee_identifier")
        val inviteeIdentifier: String = "",
        @SerialName("profile_image")
        val profileImage: String? = null,
        @SerialName("invitee_phone")
        val inviteePhone: String = "",
        @SerialName("invitee_nickname")
        val inviteeNickname: String? = null,
        @SerialName("invitee_user_status")
        val inviteeUserStatus: Int? = null,
        @SerialName("mission_status")
        val missionStatus: String = "",
        @SerialName("inviter_reward_amount")
        val inviterRewardAmount: Int = 0,
        @SerialName("reward_status")
        val rewardStatus: String = "",
        @SerialName("created_date")
        val createdDate: String = "",
        val priority: Int = 0
    ) {
        /**
         * contactName is always empty and isSentRemind always false here, so the caller must fill
         * them in from elsewhere.
         */
        fun toUiModel(): CoffeeInviteeFriendInfo {
            // A missing invitee_user_status counts as ACTIVE, so the server's mission and reward
            // strings are used as given. Any code that maps to another status type overrides them.
            val userStatusType = inviteeUserStatus?.let { status ->
                UserStatusType.formatToEnum(status)
            } ?: UserStatusType.ACTIVE

            // Invitees that are no longer active are shown as withdrawn and not eligible for a reward
            return CoffeeInviteeFriendInfo(
                inviteeIdentifier = inviteeIdentifier,
                profileImage = profileImage,
                contactName = "",
                nickname = inviteeNickname,
                phone = inviteePhone,
                rewardAmount = inviterRewardAmount,
                missionStatus =
                    if (userStatusType == UserStatusType.ACTIVE)
                        CoffeeGiftEventMissionStatus.formatToEnum(missionStatus)
                    else CoffeeGiftEventMissionStatus.WITHDRAWAL,
                rewardStatus =
                    if (userStatusType == UserStatusType.ACTIVE)
                        CoffeeGiftEventRewardStatus.formatToEnum(rewardStatus)
                    else CoffeeGiftEventRewardStatus.INELIGIBLE,
                createdDate = createdDate,
                priority = priority,
                isSentRemind = false
            )
        }
    }

    /**
     * hasNext passes through unchanged so the caller can decide whether to request another page.
     */
    fun toUiModel(): CoffeeInviteeInfoWrapper {
        return CoffeeInviteeInfoWrapper(
            hasNext = hasNext,
            totalInfo = CoffeeInviteeTotalInfo(
                totalInviteeCount = totalInviteePhoneCount,
                receivableReward = receivableRewardAmount,
                receivedReward = receivedRewardAmount,
                receivedCouponCount = receivedCouponCount
            ),
            inviteeFriendList = data.map { it.toUiModel() }
        )
    }
}
