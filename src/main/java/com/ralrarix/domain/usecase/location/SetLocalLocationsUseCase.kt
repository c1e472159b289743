/*
 * Writes a batch of locations to the "Map" repository's Room store in one suspending call.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.MapRepository
import com.ralrarix.domain.room.SaveLocalData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetLocalLocationsUseCase @Inject constructor(
    @Named("Map") private val mapRepo: MapRepository,
) {
    suspend operator fun invoke(saveLocalData: List<SaveLocalData>) {
        // The list is spread into the vararg parameter, so an empty list makes a call with no
        // arguments.
        mapRepo.setLocationAllListInRoom(*saveLocalData.toTypedArray())
    }
}
