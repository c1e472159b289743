/*
 * Creates mileage purchase orders, confirms their payments and checks their status through the
 * mileage market data source. Each call is wrapped in CoroutineApi, and the block's value is
 * returned as an ApiResult. The sales order identifier from purchaseMileage is the input to both
 * confirmPurchaseMileage and checkPurchaseMileageStatus. After the confirm call returns, the
 * confirm step also records an analytics user property and waits for that write to finish.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.entity.request.mileagemarket.purchase.RequestPurchaseMileage
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.domain.model.mileagemarket.MileagePurchaseStatus
import com.ralrarix.domain.repository.MileageTradeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MileageTradeRepositoryImpl @Inject constructor(
    @Named("SharedPref") private val sharedRepository: SharedPrefRepository,
    private val mileageMarketDataSource: MileageMarketDataSource,
    private val firebaseUserPropertyManager: FirebaseUserPropertyManager
) : MileageTradeRepository {
    override suspend fun purchaseMileage(
        salesPostIdentifier: String,
        price: Int,
        paymentMethod: Int
    ): ApiResult<String> {
        return CoroutineApi {
            // The user identifier is read from shared preferences on each call, and
            // purchaseChannel is always 1.
            val requestPurchaseMileage = RequestPurchaseMileage(
                userIdentifier = sharedRepository.getSharedPrefUserUUID(),
                paymentAmount = price,
                methodOfPayment = paymentMethod,
                purchaseChannel = 1
            )

            // Only salesOrderIdentifier is kept from the response, and it becomes the payload of
            // the ApiResult built below.
            mileageMarketDataSource.postPurchaseMileage(
                salesPostIdentifier = salesPostIdentifier,
                requestBody = requestPurchaseMileage
            ).salesOrderIdentifier
        }.ApiBuilder().build()
    }

    override suspend fun confirmPurchaseMileage(
        salesOrderIdentifier: String,
        paymentKey: String,
        price: Int
    ): ApiResult<Unit> {
        return CoroutineApi {
            mileageMarketDataSource.postConfirmPurchaseMileage(
                salesOrderIdentifier = salesOrderIdentifier,
                paymentKey = paymentKey,
                amount = price
            )

            // Failures while recording the analytics property are ignored
            CoroutineScope(Dispatchers.IO).launch {
                // runCatching swallows any exception from the property write. The join makes the
                // confirm result wait until that write finishes.
                runCatching {
                    firebaseUserPropertyManager.setUserPurchasedMileageProperty(true)
                }
            }.join()
        }.ApiBuilder().build()
    }

    override suspend fun checkPurchaseMileageStatus(
        salesOrderIdentifier: String,
        delayAmount: Long
    ): ApiResult<MileagePurchaseStatus> {
        // The wait runs before and outside the CoroutineApi block, so a delayAmount of 2000 holds
        // the caller for two seconds before the request is sent.
        delay(delayAmount)
        return CoroutineApi {
            mileageMarketDataSource.getPurchaseMileageStatus(
                salesOrderIdentifier = salesOrderIdentifier
            ).let {
                // Only status 3 maps to Success. Any other value, such as 1, becomes Fail with the
                // server's errorMsg, or an empty message when errorMsg is null.
                when (it.status) {
                    3 -> MileagePurchaseStatus.Success
                    else -> {
                        MileagePurchaseStatus.Fail(
                            msg = it.errorMsg ?: ""
                        )
                    }
                }
            }
        }.ApiBuilder().build()
    }
}
