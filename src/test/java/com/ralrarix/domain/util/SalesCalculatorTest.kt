/*
 * Checks SalesCalculator's menu and option discount sums. The discount list holds a fixed 500
 * take-out amount, a 10 percent pass-order rate that includes options, and an entry with neither
 * price nor discount.
 */
package com.ralrarix.domain.util

import com.ralrarix.domain.enumset.store.EnumDiscountKind
import com.ralrarix.domain.enumset.store.EnumDiscountStatus
import com.ralrarix.domain.serialized.store.Discount
import org.junit.Assert.assertEquals
import org.junit.Test

class SalesCalculatorTest {
    /**
     * The third entry has null price and discount, so each sum must pass over it without failing.
     */
    private val discounts = listOf(
        Discount(kind = EnumDiscountKind.TAKE_OUT.status, discount = 500f, status = EnumDiscountStatus.INTEGRATE.status),
        Discount(kind = EnumDiscountKind.PASS_ORDER.status, discount = 0.1f, status = EnumDiscountStatus.INCLUDE_OPTIONS.status),
        Discount(kind = EnumDiscountKind.PASS_ORDER.status, price = null, discount = null),
    )

    @Test
    fun menuDiscountsAddFixedAmountsAndRates() {
        val takeOut = SalesCalculator.getTakeOutPassorderMenuOffPrice(4500, EnumDiscountKind.ALL_DISCOUNT.status, discounts, isTakeOut = true)
        // On a 4500 menu the take-out amount adds 500 as it is, the rate gives 4500 × 0.1 = 450,
        // and the empty entry adds nothing.
        assertEquals(SalesCalculator.MenuOffPrice(500f, 450f), takeOut)

        // A table order drops the take-out part of the requested kind.
        val table = SalesCalculator.getTakeOutPassorderMenuOffPrice(4500, EnumDiscountKind.ALL_DISCOUNT.status, discounts, isTakeOut = false)
        assertEquals(SalesCalculator.MenuOffPrice(0f, 450f), table)

        // A null discount list yields zero for both parts.
        assertEquals(SalesCalculator.MenuOffPrice(0f, 0f), SalesCalculator.getTakeOutPassorderMenuOffPrice(4500, EnumDiscountKind.ALL_DISCOUNT.status, null, true))
    }

    @Test
    fun optionPricesOnlyTakeDiscountsThatIncludeOptions() {
        val option = SalesCalculator.getTakeOutPassorderOptionOffPrice(500, EnumDiscountKind.ALL_DISCOUNT.status, discounts, isTakeOut = true)
        // On a 500 option only the INCLUDE_OPTIONS rate counts, giving 500 × 0.1 = 50. The
        // INTEGRATE take-out amount adds 0.
        assertEquals(SalesCalculator.OptionOffPrice(0f, 50f), option)
    }
}
