/*
 * Suspend contracts for buying mileage. purchaseMileage starts from a sales post and returns
 * ApiResult<String>, while the status check and the confirmation both take a sales order
 * identifier.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.mileagemarket.MileagePurchaseStatus
import com.ralrarix.domain.util.ApiResult

interface MileageTradeRepository {
    suspend fun purchaseMileage(
        salesPostIdentifier: String,
        price: Int,
        paymentMethod: Int
    ): ApiResult<String>

    suspend fun checkPurchaseMileageStatus(
        salesOrderIdentifier : String,
        delayAmount : Long
    ): ApiResult<MileagePurchaseStatus>

    suspend fun confirmPurchaseMileage(
        salesOrderIdentifier : String,
        paymentKey: String,
        price : Int
    ) : ApiResult<Unit>
}
