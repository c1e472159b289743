/*
 * Passes invite statistics, the paged invitee list and invitee messages straight through to
 * InviteService, adding no tokens or identifiers.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.response.invite.FriendInviteResponse
import com.ralrarix.data.service.InviteService
import com.ralrarix.domain.model.common.MsgResp

import javax.inject.Inject

import retrofit2.Response

class InviteDataSource @Inject constructor(
    private val inviteService : InviteService
) {

    suspend fun getFriendsInviteInfo(startDate : String, endDate : String, limit : Int) : FriendInviteResponse {
        // Arguments are reordered for the service, which takes limit first.
        return inviteService.getFriendsInviteInfo(limit, startDate, endDate)
    }

    suspend fun getInvitees(limit: Int, page: Int): List<FriendInviteResponse.InviteeResponse> {
        return inviteService.getInvitees(limit, page)
    }

    /**
     * Returns the raw Response, so callers check the status and body themselves.
     */
    suspend fun sendMessage(inviteeIdentifier : String, inviteeStatus : Int) : Response<MsgResp>{
        return inviteService.sendMessage(inviteeIdentifier, inviteeStatus)
    }

}
