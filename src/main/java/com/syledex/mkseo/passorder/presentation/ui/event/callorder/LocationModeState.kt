/*
 * Three location states: not yet set, following GPS, or held fixed.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

sealed interface LocationModeState {
    // 초기값
    data object Empty : LocationModeState

    // gps 상태
    data object GPSMode : LocationModeState

    // 고정 상태
    data object FixedMode : LocationModeState
}
