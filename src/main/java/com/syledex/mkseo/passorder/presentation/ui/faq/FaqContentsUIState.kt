/*
 * Represents FAQ contents as loading, loaded items, or failure with an optional HTTP status code.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import com.ralrarix.domain.model.faq.FaqContentUI

sealed interface FaqContentsUIState {
    data object Loading : FaqContentsUIState
    data class Success(val faqContentsUIs: List<FaqContentUI>) : FaqContentsUIState
    data class Error(val errorCode: Int? = null) : FaqContentsUIState
}
