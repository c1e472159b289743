/*
 * Totals expected rewards over both lists by summing each list separately, so rewards 3 and 5 plus
 * 2 give 10.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

internal class ExpectedAllRewardFunction {
    suspend operator fun invoke(
        firstList: List<CoffeeGiftEventContact>,
        secondList: List<CoffeeGiftEventContact>,
    ): Int = (firstList.sumOf { it.expectedReward }) + (secondList.sumOf { it.expectedReward })
}
