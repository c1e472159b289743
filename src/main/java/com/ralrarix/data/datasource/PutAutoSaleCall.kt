/*
 * Runs one auto-sale update each time it is invoked. It sends only the discount percentage with
 * the token and user identifier read at call time, and returns the raw response body.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.mileagemarket.autosale.PutAutoSaleRequest
import com.ralrarix.data.sharedpreference.SharedPrefModule
import okhttp3.ResponseBody

class PutAutoSaleCall(
    private val discountPercentage: Double,
    private val source: MileageMarketDataSource
) {
    suspend operator fun invoke(): ResponseBody {
        val request = PutAutoSaleRequest(discountPercentage = discountPercentage)
        val authToken = SharedPrefModule.authUserToken
        val userId = SharedPrefModule.userInfo.identifier

        return source.mileageMarketService.putAutoSaleState(authToken, userId, request)
    }
}
