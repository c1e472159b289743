/*
 * Picks the saved location in a given list that equals the current location stored in shared
 * preferences, comparing only nickname, name and address.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FindCurrentLocationUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke(locations: List<SaveLocalData>): SaveLocalData? {
        locations.forEach {
            val currentLocation = sharedRepo.currentLocation
            // The first entry matching all three fields is returned even if its other fields
            // differ; an empty list or no stored current location gives null.
            if (
                currentLocation != null &&
                it.localNickName == currentLocation.localNickName &&
                it.localName == currentLocation.localName &&
                it.localAddress == currentLocation.localAddress
            ) {
                return it
            }
        }
        return null
    }
}
