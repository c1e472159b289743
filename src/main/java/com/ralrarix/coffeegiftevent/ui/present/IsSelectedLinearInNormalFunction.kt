/*
 * Checks whether one contact is selected within the normal friends list by passing that list and
 * the chunk size to checkLinearSelectFriendUseCase.
 */
package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

internal class IsSelectedLinearInNormalFunction(
    private val model: CoffeeGiftViewModel,
    private val contact: CoffeeGiftEventContact,
) {
    /**
     * Both state values are read on each call, so the answer follows later changes.
     */
    operator fun invoke(): Boolean = model.checkLinearSelectFriendUseCase(
        model._normalFriends.value,
        model._chunkedSize.value,
        contact,
    )
}
