package com.ralrarix.feature.search

/**
 * Fixed keeps the pinned spot. FindGps records whether the location changed, false by default.
 */
sealed interface LocationModeState {
    data object Fixed : LocationModeState // 고정된 위치 탐색 (핀 고정)
    data class FindGps(val isLocationChanged: Boolean = false) : LocationModeState
}
