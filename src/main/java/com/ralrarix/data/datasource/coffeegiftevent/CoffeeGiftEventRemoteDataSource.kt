/*
 * Sends coffee gift event calls for the user stored in SharedPrefModule, reading that user's
 * identifier or phone at call time instead of taking it as an argument. Only the reminder carrying
 * an expected reward goes through the instance qualified as oneshot; every other call uses the
 * normal one. Invitee listing accepts priority, inviter-reward and creation-date cursors plus a
 * limit, each defaulting to null and forwarded as is. The class keeps no state of its own, so
 * results depend on what SharedPrefModule holds when each call runs.
 */
package com.ralrarix.data.datasource.coffeegiftevent

import com.ralrarix.data.entity.request.coffeegiftevent.CoffeeGiftEventPhonesRequest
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
import com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService
import com.ralrarix.data.sharedpreference.SharedPrefModule

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CoffeeGiftEventRemoteDataSource @Inject constructor(
    @Named("normal") private val coffeeGiftEventService: CoffeeGiftEventService,
    @Named("oneshot") private val coffeeGiftEventOneShotService: CoffeeGiftEventService
) {

    /**
     * The contact list may be null; it travels in a body together with the user identifier, and
     * the response is returned as given.
     */
    suspend fun getContactFromApi(requestContactList: List<CoffeeGiftEventPhonesRequest>?): CoffeeGiftEventPhoneListResponse {
        val request = CoffeeGiftEventPhonesRequestBody(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            contacts = requestContactList
        )
        return coffeeGiftEventService.getPriorityCalculatedPhonesResponse(request)
    }

    /**
     * No result is returned to the caller.
     */
    suspend fun postSendCoffeeEventRemind(expectedReward: Int) {
        coffeeGiftEventOneShotService.postSendCoffeeEventRemind(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            requestBody = CoffeeGiftEventRemindRequest(expectedReward)
        )
    }

    suspend fun getCoffeeGiftEventInvitees(
        priorityCursor: Int? = null,
        inviterRewardCursor: Int? = null,
        createdDateCursor: String? = null,
        limit: Int? = null
    ): CoffeeGiftEventInviteeResponse {
        return coffeeGiftEventService.getCoffeeGiftEventInvitees(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            priorityCursor = priorityCursor,
            inviterRewardCursor = inviterRewardCursor,
            createdDateCursor = createdDateCursor,
            limit = limit
        )
    }

    /**
     * The caller supplies the whole body; only the user identifier is added.
     */
    suspend fun inviteCoffeeGiftEvent(requestBody: SendCoffeeEventRequestBody): SendCoffeeEventResponse {
        return coffeeGiftEventService.postSendCoffeeGiftEventInvite(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            requestBody = requestBody
        )
    }

    /**
     * Targets all invitees in one call, unlike resendInvitee, which names a single invitee
     * identifier.
     */
    suspend fun resendAllInvitees(): RemindCoffeeGiftInviteesResponse {
        return coffeeGiftEventService.postSendCoffeeGiftEventAllInviteesRemind(
            userIdentifier = SharedPrefModule.userInfo.identifier
        )
    }

    suspend fun resendInvitee(inviteeIdentifier: String): CoffeeGiftResendResponse {
        return coffeeGiftEventService.postSendCoffeeGiftEventInviteeRemind(
            userIdentifier = SharedPrefModule.userInfo.identifier,
            inviteeIdentifier = inviteeIdentifier
        )
    }

    /**
     * Keyed by phone rather than identifier; hyphens are removed first, so "12-34-56" is sent as
     * "123456". A null statuses list is forwarded unchanged.
     */
    suspend fun getInviterInfo(requestStatuses: List<String>?): CoffeeGiftEventInviterResponse {
        val phone = SharedPrefModule.userInfo.phone
        return coffeeGiftEventService.getCoffeeGiftEventInviter(phone.replace("-", ""), requestStatuses)
    }

    suspend fun getReceivableReward(): CoffeeGiftEventReceivableRewardResponse {
        return coffeeGiftEventService.getReceivableReward(
            userIdentifier = SharedPrefModule.userInfo.identifier
        )
    }

    /**
     * The identifier is passed positionally, unlike the named arguments used by the other calls
     * here.
     */
    suspend fun getSendCoffeeGiftEventInvitable(): SendCoffeeEventTodayLimitResponse {
        val identifier = SharedPrefModule.userInfo.identifier

        return coffeeGiftEventService.getSendCoffeeGiftInvitable(identifier)
    }
}
