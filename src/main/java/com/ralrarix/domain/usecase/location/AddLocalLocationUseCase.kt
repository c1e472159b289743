/*
 * Hands one SaveLocalData to the MapRepository named "Map" for storage through its Room setter,
 * suspending until that call returns.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.room.SaveLocalData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AddLocalLocationUseCase @Inject constructor(
    @Named("Map") private val mapRepo: MapRepository,
) {
    suspend operator fun invoke(saveLocalData: SaveLocalData) {
        mapRepo.setLocationInRoom(saveLocalData)
    }
}
