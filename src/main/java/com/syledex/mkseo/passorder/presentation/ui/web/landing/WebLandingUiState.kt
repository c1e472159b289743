/*
 * Three landing screen states: nothing loaded, a notice to show, or an error message to display.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing

import com.ralrarix.domain.model.common.Notice

sealed interface WebLandingUiState {
    data object Empty : WebLandingUiState
    data class ShowLanding(val notice: Notice) : WebLandingUiState
    data class Error(val message: String) : WebLandingUiState
}
