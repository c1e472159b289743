/*
 * Fetches Share100 event totals and paged coupon history for the user held in SharedPrefModule,
 * reading the token and identifier anew on each call.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.response.event.After100CouponResponse
import com.ralrarix.data.entity.response.event.Share100EventTotalResponse
import com.ralrarix.data.service.event.EventService
import com.ralrarix.data.sharedpreference.SharedPrefModule

import javax.inject.Inject

class Share100DataSource @Inject constructor(private val eventService: EventService) {

    suspend fun getShare100EventTotalInfo(): Share100EventTotalResponse {
        // The header value is built here by prefixing the stored access token with "Bearer ".
        val token = "Bearer ${SharedPrefModule.token.access_token}"
        val identifier = SharedPrefModule.userInfo.identifier
        return eventService.getShare100BenefitInfo(token, identifier)
    }

    suspend fun getAfter100CouponHistory(
        page: Int = 1,
        limit: Int = 10
    ): After100CouponResponse {
        // authUserToken is passed as stored, with no prefix added here; page and limit default to
        // 1 and 10.
        val token = SharedPrefModule.authUserToken
        val identifier = SharedPrefModule.userInfo.identifier

        return eventService.getAfter100CouponList(token, identifier, page, limit)
    }
}
