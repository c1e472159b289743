/*
 * Sends the user's auto-sale settings to the mileage market service. It wraps the discount
 * percentage and sell-together flag in a request, then attaches the stored token and user id.
 */
package com.ralrarix.data.datasource

import com.ralrarix.data.entity.request.mileagemarket.autosale.PostAutoSaleRequest
import com.ralrarix.data.entity.response.mileagemarket.autosale.PostAutoSaleResponse
import com.ralrarix.data.service.mileagemarket.MileageMarketService
import com.ralrarix.data.sharedpreference.SharedPrefModule

// 자동 판매 설정 API 호출
suspend fun postAutoSaleWork(
    mileageMarketService: MileageMarketService,
    discountPercentage: Double,
    sellMileageTogether: Boolean,
): PostAutoSaleResponse {

    val request =
        PostAutoSaleRequest(
            discountPercentage,
            sellMileageTogether
        )

    // Both values are read from shared preferences at call time, and the service response goes
    // back unchanged.
    val authUserToken = SharedPrefModule.authUserToken
    val userId = SharedPrefModule.userInfo.identifier

    return mileageMarketService.postAutoSaleState(
        authUserToken,
        userId,
        request,
    )
}
