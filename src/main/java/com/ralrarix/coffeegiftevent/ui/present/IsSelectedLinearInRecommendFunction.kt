/*
 * Checks whether one contact is selected within the recommended friends list by passing that list
 * and the chunk size to checkLinearSelectFriendUseCase.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

internal class IsSelectedLinearInRecommendFunction(
    private val model: CoffeeGiftViewModel,
    private val contact: CoffeeGiftEventContact,
) {
    /**
     * Both state values are read on each call, so the answer follows later changes.
     */
    operator fun invoke(): Boolean = model.checkLinearSelectFriendUseCase(
        model._recommendFriends.value,
        model._chunkedSize.value,
        contact,
    )
}
