/*
 * Suspend contracts for sending an invite message, paging through invitees, and reading invite
 * info between two date strings.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.invite.FriendInvite

interface InviteRepository {
    suspend fun sendMessage(inviteeIdentifier: String, inviteeStatus: Int): Int
    suspend fun getInvitee(limit: Int, page: Int): List<FriendInvite.Invitee>
    suspend fun getFriendsInviteInfo(limit: Int, startDate: String, endDate: String): FriendInvite
}
