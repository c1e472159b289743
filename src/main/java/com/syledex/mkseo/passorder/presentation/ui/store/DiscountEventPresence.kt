/*
 * A discount event counts as present exactly when the model is non-null.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel

object DiscountEventPresence {
    fun isPresent(model: StoreHostedDiscountEventUiModel?): Boolean = model != null
}
