package com.ralrarix.feature.mileagemarket.model.autosale

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The auto-sale screen shows the user's saved rate as one of these steps (its view models read the
 * market repository, which needs the app's shared preferences).
 */
class MileageAutoSaleRateTypeTest {
    @Test
    fun theSavedRateSelectsItsStepAndAnUnknownRateFallsBackToHalf() {
        assertEquals(
            listOf(MileageAutoSaleRateType.THIRTY, MileageAutoSaleRateType.ONE_HUNDRED, MileageAutoSaleRateType.FIFTY, MileageAutoSaleRateType.FIFTY),
            listOf(30.0, 100.0, 15.0, 0.3).map { MileageAutoSaleRateType.getType(it) }
        )
        assertEquals(listOf("-30%", "무료나눔"), listOf(MileageAutoSaleRateType.THIRTY, MileageAutoSaleRateType.ONE_HUNDRED).map { it.getDiscountText() })
    }
}
