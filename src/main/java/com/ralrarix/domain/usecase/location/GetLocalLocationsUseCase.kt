/*
 * Loads the saved locations list from the "Map" repository's Room getter, which
 * AddLocalLocationUseCase and SetLocalLocationsUseCase write to.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.room.SaveLocalData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetLocalLocationsUseCase @Inject constructor(
    @Named("Map") private val mapRepo: MapRepository,
) {
    suspend operator fun invoke(): List<SaveLocalData> {
        return mapRepo.getLocationFromRoom()
    }
}
