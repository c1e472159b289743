/*
 * For one coordinate, counts nearby receipt-review event stores in the gold, silver and bronze
 * reward tiers. The three repository calls run concurrently on the IO dispatcher. Each tier that
 * succeeds becomes a group pairing the tier, its reward from ReceiptReviewRewardSingleton and its
 * count. The wrapper returns these groups together with an error code, so a caller can show
 * partial results next to an error.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.NearReceiptEventStoreGroup
import com.ralrarix.domain.model.event.NearReceiptEventStoreGroupWrapper
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

@Singleton
class GetNearReceiptEventRewardStoreGroupUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
) {

    suspend operator fun invoke(latitude: Double, longitude: Double): Result<NearReceiptEventStoreGroupWrapper> = runCatching {
        val list: MutableList<NearReceiptEventStoreGroup> = mutableListOf()

        // Stays null only when all three requests succeed; the three async blocks share it, so if
        // several fail, whichever assigns last decides the value.
        var errorCode: Int? = null

        // A failed count request yields -1 and records the error code
        val gold = CoroutineScope(Dispatchers.IO).async {
            try {
                receiptReviewEventRepository.getNaverReviewEventStoreCount(latitude, longitude, EnumStoreReceiptReviewRewardState.GOLD)
            } catch (e: Throwable) {
                errorCode = getErrorCode(e)
                -1
            }
        }

        val silver = CoroutineScope(Dispatchers.IO).async {
            try {
                receiptReviewEventRepository.getNaverReviewEventStoreCount(latitude, longitude, EnumStoreReceiptReviewRewardState.SILVER)
            } catch (e: Throwable) {
                errorCode = getErrorCode(e)
                -1
            }
        }

        val bronze = CoroutineScope(Dispatchers.IO).async {
            try {
                receiptReviewEventRepository.getNaverReviewEventStoreCount(latitude, longitude, EnumStoreReceiptReviewRewardState.BRONZE)
            } catch (e: Throwable) {
                errorCode = getErrorCode(e)
                -1
            }
        }

        // Awaiting gold, then silver, then bronze keeps the list in that order no matter which
        // request finishes first.
        val goldCount = gold.await()
        // A failed tier is left out, so the list holds zero to three entries; for example, a
        // silver failure gives [GOLD, BRONZE] with errorCode set.
        if(goldCount != -1){
            list.add(
                NearReceiptEventStoreGroup(
                    EnumStoreReceiptReviewRewardState.GOLD,
                    ReceiptReviewRewardSingleton.getGoldReward(),
                    goldCount
                )
            )
        }

        val silverCount = silver.await()
        if(silverCount != -1){
            list.add(
                NearReceiptEventStoreGroup(
                    EnumStoreReceiptReviewRewardState.SILVER,
                    ReceiptReviewRewardSingleton.getSilverReward(),
                    silverCount
                )
            )
        }

        val bronzeCount = bronze.await()
        if(bronzeCount != -1){
            list.add(
                NearReceiptEventStoreGroup(
                    EnumStoreReceiptReviewRewardState.BRONZE,
                    ReceiptReviewRewardSingleton.getBronzeReward(),
                    bronzeCount
                )
            )
        }

        return@runCatching NearReceiptEventStoreGroupWrapper(
            errorCode,
            list
        )
    }

    /**
     * Failures without an HTTP status map to -1, so a non-null errorCode of -1 means no HTTP
     * status was available; an HTTP 404 gives 404.
     */
    private fun getErrorCode(exception: Throwable): Int = if (exception is HttpException) exception.code() else -1
}
