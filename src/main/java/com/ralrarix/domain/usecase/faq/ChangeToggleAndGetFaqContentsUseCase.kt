/*
 * Returns a fresh FAQ content list in which only the item at index takes the given isToggled
 * value, leaving every other item's state as it was.
 */
package com.ralrarix.domain.usecase.faq

import com.ralrarix.domain.model.faq.FaqContentUI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeToggleAndGetFaqContentsUseCase @Inject constructor() {
    operator fun invoke(faqContents: List<FaqContentUI>, index: Int, isToggled: Boolean): List<FaqContentUI> {
        // Each element is copied, so the caller's list is never the one returned.
        val updatedItems = faqContents.map { it.copy() }.toMutableList()
        // An index of -1 or size is ignored, so the result is just the copies.
        if (index in faqContents.indices) {
            updatedItems[index] = faqContents[index].copy(isToggled = isToggled)
        }

        return updatedItems
    }
}
