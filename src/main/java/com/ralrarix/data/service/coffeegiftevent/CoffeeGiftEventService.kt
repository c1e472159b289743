/*
 * Declares the Retrofit endpoints for the coffee gift invitation event: ranking a set of phone
 * numbers, sending invites, reminding one or all invitees, paging through invitees, looking up an
 * invitee's inviter, and reading the daily invite limit and the reward amount still receivable.
 * Every method is a suspend call tagged UserAccessToken. Retrofit turns each call into one HTTP
 * request and maps the reply body to the declared response type through the configured converter.
 * A non-2xx reply is thrown from the suspend call as an HttpException.
 */
package com.ralrarix.data.service.coffeegiftevent

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.coffeegiftevent.CoffeeGiftEventPhonesRequestBody
import com.ralrarix.data.entity.request.coffeegiftevent.CoffeeGiftEventRemindRequest
import com.ralrarix.data.entity.request.coffeegiftevent.SendCoffeeEventRequestBody
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftEventInviteeResponse
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftEventInviterResponse
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftEventPhoneListResponse
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftEventReceivableRewardResponse
import com.ralrarix.data.entity.response.coffeegiftevent.CoffeeGiftResendResponse
import com.ralrarix.data.entity.response.coffeegiftevent.RemindCoffeeGiftInviteesResponse
import com.ralrarix.data.entity.response.coffeegiftevent.SendCoffeeEventResponse
import com.ralrarix.data.entity.response.event.SendCoffeeEventTodayLimitResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoffeeGiftEventService {

    @UserAccessToken
    @POST("events/send-coffee-event/phones/priority/calculate")
    suspend fun getPriorityCalculatedPhonesResponse(
        @Body requestBody: CoffeeGiftEventPhonesRequestBody,
    ): CoffeeGiftEventPhoneListResponse

    @UserAccessToken
    @POST("events/send-coffee-event/users/{user_identifier}/invite")
    suspend fun postSendCoffeeGiftEventInvite(
        @Path("user_identifier") userIdentifier : String,
        @Body requestBody: SendCoffeeEventRequestBody,
    ): SendCoffeeEventResponse

    @UserAccessToken
    @POST("events/send-coffee-event/users/{user_identifier}/invitees/{invitee_identifier}/remind")
    suspend fun postSendCoffeeGiftEventInviteeRemind(
        @Path("user_identifier")userIdentifier: String,
        @Path("invitee_identifier")inviteeIdentifier: String,
    ): CoffeeGiftResendResponse

    /**
     * There is no return type, so the response body is discarded and success is known only by the
     * call returning without throwing.
     */
    @UserAccessToken
    @POST("events/send-coffee-event/users/{user_identifier}/reminder/create")
    suspend fun postSendCoffeeEventRemind(
        @Path("user_identifier") userIdentifier: String,
        @Body requestBody: CoffeeGiftEventRemindRequest,
    )

    /**
     * Paging uses up to three cursors plus a limit. Retrofit leaves any null argument out of the
     * query string, so calling with only userIdentifier sends no paging parameters at all.
     */
    @UserAccessToken
    @GET("events/send-coffee-event/users/{user_identifier}/invitees")
    suspend fun getCoffeeGiftEventInvitees(
        @Path("user_identifier") userIdentifier: String,
        @Query("priority_cursor") priorityCursor : Int? = null,
        @Query("inviter_reward_cursor") inviterRewardCursor : Int? = null,
        @Query("created_date_cursor") createdDateCursor : String? = null,
        @Query("limit") limit: Int? = null,
    ) : CoffeeGiftEventInviteeResponse

    /**
     * The phone number goes into the path, where Retrofit URL-encodes it. A non-null statuses list
     * becomes one repeated statuses parameter per element, while null or an empty list adds none.
     */
    @UserAccessToken
    @GET("events/send-coffee-event/invitees/phones/{invitee_phone}")
    suspend fun getCoffeeGiftEventInviter(
        @Path("invitee_phone") inviteePhone: String,
        @Query("statuses") statuses: List<String>?,
    ) : CoffeeGiftEventInviterResponse

    @UserAccessToken
    @GET("events/send-coffee-event/users/{user_uuid}/today-limit")
    suspend fun getSendCoffeeGiftInvitable(
        @Path("user_uuid") userId: String,
        ): SendCoffeeEventTodayLimitResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, replacing any path
     * segments of the base URL, unlike the relative paths of the other endpoints here.
     */
    @UserAccessToken
    @GET("/events/send-coffee-event/users/{user_identifier}/receivable-reward-amount")
    suspend fun getReceivableReward(@Path("user_identifier") userIdentifier: String): CoffeeGiftEventReceivableRewardResponse

    @UserAccessToken
    @POST("events/send-coffee-event/users/{user_identifier}/invitees/remind")
    suspend fun postSendCoffeeGiftEventAllInviteesRemind(
        @Path("user_identifier") userIdentifier: String,
    ): RemindCoffeeGiftInviteesResponse
}
