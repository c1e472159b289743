/*
 * Counts friends across two contact lists by adding their sizes, so two empty lists give 0.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

internal class AllFriendsCountFunction {
    suspend operator fun invoke(
        firstList: List<CoffeeGiftEventContact>,
        secondList: List<CoffeeGiftEventContact>,
    ): Int = firstList.size + secondList.size
}
