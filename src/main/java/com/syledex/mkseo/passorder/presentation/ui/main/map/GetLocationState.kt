/*
 * Represents a location lookup as either not yet started or holding saved local data.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.domain.room.SaveLocalData

sealed interface GetLocationState {
    data class LocationInfo(val location: SaveLocalData) : GetLocationState
    data object Init : GetLocationState
}
