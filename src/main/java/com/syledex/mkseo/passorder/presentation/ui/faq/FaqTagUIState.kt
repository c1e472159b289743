/*
 * Represents FAQ tags as loading, loaded tags with an optional selected tag, or failure with an
 * optional code.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import com.ralrarix.domain.model.faq.FaqTagUI

sealed interface FaqTagUIState {
    data object Loading : FaqTagUIState
    data class Success(
        val faqCategoryUIs: List<FaqTagUI>,
        val selectedFaqTagUI: FaqTagUI? = null
    ) : FaqTagUIState

    data class Error(val errorCode: Int? = null) : FaqTagUIState
}
