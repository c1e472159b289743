/*
 * Closed set of UI states for the PassmoneyCardRecommend card: Initial, Expanded, Folded.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

sealed interface PassmoneyCardRecommendUIState {
    data object Initial : PassmoneyCardRecommendUIState
    data object Expanded : PassmoneyCardRecommendUIState
    data object Folded : PassmoneyCardRecommendUIState
}
