/*
 * Location mode: Loading until resolved, GpsMode when nothing is saved, otherwise FixedMode with
 * the saved location.
 */
package com.ralrarix.receiptevent.store

import com.ralrarix.domain.room.SaveLocalData

sealed interface GetLocationEventState {
    data object Loading: GetLocationEventState
    data object GpsMode: GetLocationEventState
    data class FixedMode(val location: SaveLocalData): GetLocationEventState
}
