/*
 * Returns a new list in which every contact is copied with isSelected set to the given value, for
 * select-all or clear-all.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

import javax.inject.Inject

class SelectAllCoffeeGiftContactUseCase @Inject constructor() {
    operator fun invoke(contactList: List<CoffeeGiftEventContact>, isSelected: Boolean): List<CoffeeGiftEventContact> =
        contactList.map { it.copy(isSelected = isSelected) }
}
