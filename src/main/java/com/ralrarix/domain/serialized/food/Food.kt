package com.ralrarix.domain.serialized.food

import com.ralrarix.domain.model.menu.MenuDiscountModel
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.domain.util.SalesCalculator

/**
 * An empty list yields all zeros.
 */
fun List<Food>.calculateTotalPrice(
    discounts: List<Discount>?,
    isTakeOut: Boolean,
    ): CartMenuPriceUiModel = fold(CartMenuPriceUiModel()) { acc, food ->
    acc + food.calculateTotalPrice(discounts, isTakeOut)
}

fun Food.calculateTotalPrice(discounts: List<Discount>?, isTakeOut: Boolean): CartMenuPriceUiModel {
    // Each event present adds its own price minus price; e.g. price 4000 with a store event priced
    // 4500 gives 4500.
    val menuOriginPrice = price
    val menuDiscountPrice = discountPrice
    val storeUseEvent = menuDiscountPrice.store100Event
    val storeBrandUseEvent = menuDiscountPrice.brand100EventMenu

    // 옵션 미포함 가격
    val originPrice = menuOriginPrice +
        (if (storeUseEvent != null) storeUseEvent.eventMenuOriginalPrice - menuOriginPrice else 0) +
        (if (storeBrandUseEvent != null) storeBrandUseEvent.originalPrice - menuOriginPrice else 0)
    val discountPrice = menuDiscountPrice.applyDiscount(menuOriginPrice)

    // 옵션별 가격
    var totalOriginOptionPrice = 0
    var totalOptionPrice = 0
    var totalDepositPrice = 0
    foodOptionCategory.forEach { category ->
        val multipleFoodOption = category.foodOption.filter { option -> option.isSelected }
        multipleFoodOption.forEach { option ->
            if (category.isCupOption) {
                // A cup option's price counts toward both price totals as well as the count-scaled
                // deposit.
                if (option.price * count > 0) {
                    // 컵 옵션은 할인을 적용하지 않고 보증금으로 취급함.
                    totalDepositPrice += option.price * count
                }
                totalOriginOptionPrice += option.price
                totalOptionPrice += option.price
            } else {
                val optionOffPrice = SalesCalculator.getTakeOutPassorderOptionOffPrice(
                    option.price,
                    discountKinds,
                    discounts, isTakeOut
                )
                totalOriginOptionPrice += option.price
                totalOptionPrice += option.price - optionOffPrice.total.toInt()
            }
        }

    }

    // Deposit already includes count; e.g. price 3000, option 500 and count 2 give an original
    // price of 7000.
    return CartMenuPriceUiModel(
        originalPrice = (originPrice + totalOriginOptionPrice) * count,
        discountedPrice = (discountPrice + totalOptionPrice) * count,
        depositPrice = totalDepositPrice
    )
}

/**
 * Returns the first non-null event discount in list order, not a sum; an empty list gives null.
 */
fun List<Food>.calculateTotalDiscount(): MenuDiscountModel? {
    var totalDiscount: MenuDiscountModel? = null
    if (isEmpty()) return null
    for (food in this) {
        val discountPrice = food.discountPrice
        totalDiscount = discountPrice.getEventDiscountPrice(food)

        if (totalDiscount != null) break
    }
    return totalDiscount
}
