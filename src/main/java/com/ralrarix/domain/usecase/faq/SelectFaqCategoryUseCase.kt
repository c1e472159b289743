/*
 * Toggles on only the chips whose identifier matches the selected chip and turns all others off.
 */
package com.ralrarix.domain.usecase.faq

import com.ralrarix.domain.model.faq.FaqTagUI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectFaqCategoryUseCase @Inject constructor() {
    operator fun invoke(chipList: List<FaqTagUI>, selectChip: FaqTagUI): List<FaqTagUI> {
        return chipList.map {
            it.copy(
                isToggled = selectChip.identifier == it.identifier
            )
        }
    }
}
