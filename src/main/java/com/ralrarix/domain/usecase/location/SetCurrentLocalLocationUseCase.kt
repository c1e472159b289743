/*
 * Stores the given location, null included, as the shared-preference current location that
 * GetCurrentLocalLocationUseCase returns and FindCurrentLocationUseCase matches against.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetCurrentLocalLocationUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke(saveLocalData: SaveLocalData?) {
        sharedRepo.currentLocation = saveLocalData
    }
}
