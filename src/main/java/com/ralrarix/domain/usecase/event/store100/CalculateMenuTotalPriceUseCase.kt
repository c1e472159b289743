/*
 * Prices one menu line by adding the selected option prices to the already discounted food price.
 * For each non-cup option, a take-out discount from SalesCalculator is taken off first, and only
 * when both store and food info are present. The unit price is then multiplied by the count. If
 * the 100-won event menu may be added, the store100 event discount is also looked up and applied.
 */
package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.order.FindStore100PriceDiscountEventFromMenuUseCase
import com.ralrarix.domain.util.SalesCalculator

import javax.inject.Inject

/**
 * 주문한 총 금액을 계산하는 메소드
 */
class CalculateMenuTotalPriceUseCase @Inject constructor(
    private val getIsStore100PriceDiscountMenuUseCase: FindStore100PriceDiscountEventFromMenuUseCase
) {
    operator fun invoke(
        isAbleToAddPriceDiscountMenu: Boolean,
        discountedPrice: Int,
        count: Int,
        option: List<FoodOptionCategory>,
        storeInfo: ResponseStore?,
        foodInfo: Food?,
        tableNumber: Int
    ): Int {
        // 테이크 아웃 할인이 적용된 선택 옵션 총 가격
        val optionTotalPrice = option.sumOf { optionCategory ->
            optionCategory.foodOption.sumOf foodOption@{ foodOption ->
                if (foodOption.isSelected) {
                    // 테이크아웃 할인 금액
                    val discountedPrice = if (storeInfo != null && foodInfo != null && !optionCategory.isCupOption) {
                        // A negative table number marks a take-out order; the total of the
                        // returned discount is subtracted from the option price.
                        SalesCalculator.getTakeOutPassorderOptionOffPrice(
                            optionPrice = foodOption.price,
                            foodDiscountKind = foodInfo.discountKinds,
                            discountInfo = storeInfo.discounts,
                            isTakeOut = tableNumber < 0
                        )
                    } else {
                        null
                    }

                    // A null result (missing store or food info, or a cup option) keeps the full
                    // price; otherwise a 1,000 option with a 300 discount counts as 700.
                    return@foodOption when(discountedPrice) {
                        null -> foodOption.price
                        else -> {
                            foodOption.price - discountedPrice.total.toInt()
                        }
                    }
                }

                // Unselected options add nothing to the sum.
                return@foodOption 0
            }
        }

        /**
         * 100원 이벤트 메뉴를 추가할 수 있는 경우 (개수 - 1)만큼 이벤트 할인 금액을 더함
         */
        val mainFoodPrice = discountedPrice + optionTotalPrice
        // Example: unit price 1,000, count 3 and event discount 900 give 3,000 + 900 × 2 = 4,800;
        // with count 1 the event term is zero.
        return if (isAbleToAddPriceDiscountMenu) {
            // Missing food info or a null event lookup gives a zero discount, so the result
            // matches the plain branch.
            val store100Discount = foodInfo
                ?.let { getIsStore100PriceDiscountMenuUseCase(it)?.discount }
                ?: 0
            val eventMenuTotalPrice = mainFoodPrice * count
            val eventDiscount = store100Discount * (count - 1)
            eventMenuTotalPrice + eventDiscount
        } else {
            mainFoodPrice * count
        }
    }
}
