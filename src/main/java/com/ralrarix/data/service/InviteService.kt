/*
 * Declares the invite-event endpoints as Retrofit calls: fetching event info, paging through
 * invitees, and sending a form-encoded message to one invitee. None of them takes an Authorization
 * header parameter; each is marked @UserAccessToken instead. sendMessage returns
 * Response<MsgResp>, so callers can read the HTTP status themselves.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.response.invite.FriendInviteResponse
import com.ralrarix.domain.model.common.MsgResp

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InviteService {
    /**
     * 초대 이벤트 정보 루트
     */
    @UserAccessToken
    @GET("events/invite")
    suspend fun getFriendsInviteInfo(
        @Query("limit") limit: Int?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): FriendInviteResponse

    /**
     * 초대 이벤트 참여목록 루트
     */
    @UserAccessToken
    @GET("events/invitees")
    suspend fun getInvitees(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): List<FriendInviteResponse.InviteeResponse>

    /**
     * 초대 이벤트 메세지 전송
     */
    @GsonData
    @UserAccessToken
    @FormUrlEncoded
    @POST("events/invitees/{invitee_identifier}/send-message")
    suspend fun sendMessage(
        @Path("invitee_identifier") inviteeIdentifier: String,
        @Field("invitee_status") inviteeStatus: Int?,
    ): Response<MsgResp>
}
