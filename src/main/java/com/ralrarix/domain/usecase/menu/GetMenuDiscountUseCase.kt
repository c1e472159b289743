/*
 * Computes the discount amount for one item, either a Food or a nullable Menu, with the same
 * formula in both overloads: the two components from
 * SalesCalculator.getTakeOutPassorderMenuOffPrice, plus the personal cup discount, minus the
 * disposable cup price, converted with toInt.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.Discount
import com.ralrarix.domain.util.SalesCalculator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMenuDiscountUseCase @Inject constructor() {

    operator fun invoke(
        food: Food,
        discountInfo: List<Discount>?,
        tableNum: Int
    ): Int {
        // A negative table number marks a take-out order; zero and above count as eating in.
        val discountAmount = SalesCalculator.getTakeOutPassorderMenuOffPrice(
            foodPrice = food.price,
            foodDiscountKind = food.discountKinds,
            discountInfo = discountInfo,
            isTakeOut = tableNum < 0
        )

        return (
                discountAmount.component1() +
                        discountAmount.component2() +
                        SalesCalculator.getPersonalCupDiscountPrice(food) -
                        SalesCalculator.getDisposableCupPrice(food)
                ).toInt()
    }

    /**
     * A null menu gives 0 without calling SalesCalculator.
     */
    operator fun invoke(
        menu: Menu?,
        discountInfo: List<Discount>?,
        tableNum: Int
    ): Int = menu?.let {
        val discountAmount = SalesCalculator.getTakeOutPassorderMenuOffPrice(
            foodPrice = it.price,
            foodDiscountKind = it.discount_kinds,
            discountInfo = discountInfo,
            isTakeOut = tableNum < 0
        )

        (
                discountAmount.component1() +
                        discountAmount.component2() +
                        SalesCalculator.getPersonalCupDiscountPrice(it) -
                        SalesCalculator.getDisposableCupPrice(it)
                ).toInt()
    } ?: 0
}
