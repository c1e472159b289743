/*
 * Callable suspend wrapper that passes each list of category tab models unchanged to the
 * activity's setCategories.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.menu.CategoryTabUiModel

internal class SetCategoriesReference(
    private val receiver: StoreMenuActivity
) {

    suspend operator fun invoke(list: List<CategoryTabUiModel>) {
        receiver.setCategories(list)
    }
}
