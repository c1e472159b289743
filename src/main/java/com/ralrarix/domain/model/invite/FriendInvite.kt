/*
 * Groups one user's invite summary: invitee count, benefit, and lists of inviters, invitees and
 * first-order invitees.
 */
package com.ralrarix.domain.model.invite

data class FriendInvite (
    val userIdentifier: String,
    val numberOfInvitee: Int,
    val benefit: Int,
    val inviters: List<Inviter>?,
    val invitees: List<Invitee>?,
    val inviteesWhoFirstOrder: List<InviteesWhoFirstOrder>?
) {
    data class Inviter(
        val nickname: String,
        val benefit: Int,
    )

    data class Invitee(
        val nickname: String,
        val status: Int?,
        val createdDate: String,
        val identifier: String
    )

    data class InviteesWhoFirstOrder(
        val nickname: String
    )
}
