/*
 * Reports whether a food's main price or any option price is above the lowest price recorded in
 * the store's price complaints for that code. Any exception thrown along the way becomes a failed
 * Result.
 */
package com.ralrarix.domain.usecase.complaint

import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject

class CheckIsPriceComplaintOverPriceUseCase @Inject constructor(
    private val priceComplaintRepository: PriceComplaintRepository
) {
    suspend operator fun invoke(
        storeId: String, food:Food
    ):Result<Boolean> = runCatching {
        // Flattens the options of every category into a code-to-price map; if two options share a
        // code, associate keeps the last one.
        val foodCodeToPriceMap = buildList {
            food.foodOptionCategory.forEach { foodOptionCategory ->
                addAll(foodOptionCategory.foodOption)
            }
        }.associate {
            it.code to it.price
        }

        // Main food code first, followed by the option codes
        val codes = (mapOf(food.code to food.price) + foodCodeToPriceMap).keys.toList()

        val minPriceList = priceComplaintRepository.getMinPriceComplaint(storeId, codes)

        val minPriceMap =  minPriceList.associate { it.code to it.minPrice }

        val minMainPrice = minPriceMap[food.code]

        // A code with no recorded minimum counts as not over price; e.g. price 5000 against a
        // minimum of 4500 gives true, and against 5000 gives false.
        val isMainFoodOverPrice = minMainPrice != null && minMainPrice < food.price

        val isMainOptionOverPrice = foodCodeToPriceMap.isNotEmpty() && foodCodeToPriceMap.any { (code, price) ->
            minPriceMap[code]?.let { minPrice -> price > minPrice } ?: false
        }
       // True when either flag is true.
       !(!isMainFoodOverPrice && !isMainOptionOverPrice)
    }
}
