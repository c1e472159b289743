/*
 * Decodes a friend-invite JSON payload with kotlinx.serialization and turns it into the domain
 * FriendInvite. SerialName maps the snake_case keys, and toFriendInvite hands each list element to
 * its nested class's converter, so the nested mappers run through that one call.
 */
package com.ralrarix.data.entity.response.invite

import com.ralrarix.domain.model.invite.FriendInvite
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendInviteResponse(
    @SerialName("user_identifier")
    val userIdentifier: String,
    @SerialName("number_of_invitee")
    val numberOfInvitee: Int,
    val benefit: Int,
    val inviters: List<InviterResponse>?,
    val invitees: List<InviteeResponse>?,
    @SerialName("invitees_who_first_order")
    val inviteesWhoFirstOrder: List<InviteesWhoFirstOrderResponse>?
) {
    /**
     * A null list stays null rather than becoming empty; a present list keeps its order, with one
     * domain item per response item.
     */
    fun toFriendInvite(): FriendInvite {
        return FriendInvite(
            userIdentifier = userIdentifier,
            numberOfInvitee = numberOfInvitee,
            benefit = benefit,
            inviters = inviters?.map { it.toInviter() },
            invitees = invitees?.map { it.toInvitee() },
            inviteesWhoFirstOrder = inviteesWhoFirstOrder?.map { it.toInviteesWhoFirstOrder() }
        )
    }

    @Serializable
    data class InviterResponse(
        val nickname: String,
        val benefit: Float
    ) {
        /**
         * toInt truncates the Float benefit toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
         */
        fun toInviter(): FriendInvite.Inviter {
            return FriendInvite.Inviter(
                nickname = nickname,
                benefit = benefit.toInt()
            )
        }
    }

    /**
     * status and createdDate are copied unchanged, and the date string is not parsed here.
     */
    @Serializable
    data class InviteeResponse(
        val nickname: String,
        val status: Int,
        @SerialName("created_date")
        val createdDate: String,
        val identifier: String
    ) {
        fun toInvitee(): FriendInvite.Invitee {
            return FriendInvite.Invitee(
                nickname = nickname,
                status = status,
                createdDate = createdDate,
                identifier = identifier
            )
        }
    }

    /**
     * Only the nickname is carried over to the domain item.
     */
    @Serializable
    data class InviteesWhoFirstOrderResponse(
        val nickname: String
    ) {
        fun toInviteesWhoFirstOrder(): FriendInvite.InviteesWhoFirstOrder {
            return FriendInvite.InviteesWhoFirstOrder(
                nickname = nickname
            )
        }
    }
}
