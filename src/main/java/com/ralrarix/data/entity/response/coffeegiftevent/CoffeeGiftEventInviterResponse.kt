/*
 * Decodes the coffee gift event inviter payload with kotlinx.serialization and reduces it to a
 * domain model. The outer object nests the inviter's invitation and the invitee, and every field
 * has a default, so missing keys decode instead of failing. toModel keeps only the inviter name
 * and the invitee segment.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventSegment
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventKakaoSyncInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both nested objects default to fully defaulted instances, so even an empty JSON object decodes.
 */
@Serializable
data class CoffeeGiftEventInviterResponse(
    val invitation: InviterResponse = InviterResponse(),
    val invitee: InviteeResponse = InviteeResponse(),
) {
    /**
     * The phone-masking flag defaults to true when absent.
     */
    @Serializable
    data class InviterResponse(
        val identifier: String = "",
        @SerialName("inviter_name")
        val inviterName: String = "",
        @SerialName("message_contents")
        val messageContents: String = "",
        @SerialName("is_inviter_phone_masking")
        val isInviterPhoneMasking: Boolean = true,
        @SerialName("created_date")
        val createdDate: String = "",
    )

    /**
     * Only the two invitee identifier fields are nullable, defaulting to null.
     */
    @Serializable
    data class InviteeResponse(
        val identifier: String = "",
        @SerialName("invitation_identifier")
        val invitationIdentifier: String = "",
        @SerialName("invitee_phone")
        val inviteePhone: String = "",
        @SerialName("invitee_name")
        val inviteeName: String = "",
        @SerialName("invitee_segment")
        val inviteeSegment: String = "",
        @SerialName("invitee_user_identifier")
        val inviteeUserIdentifier: String? = null,
        @SerialName("invitee_non_user_identifier")
        val inviteeNonUserIdentifier: String? = null,
        val type: String = "",
        @SerialName("created_date")
        val createdDate: String = "",
    )

    fun toModel(): CoffeeGiftEventKakaoSyncInfo {
        /**
         * The arguments are positional, so their order must match the model's constructor.
         */
        return CoffeeGiftEventKakaoSyncInfo(
            invitation.inviterName,
            CoffeeGiftEventSegment.formatToEnum(invitee.inviteeSegment)
        )
    }
}
