/*
 * Returns the current location held by the "SharedPref" repository, or null when none is stored;
 * SetCurrentLocalLocationUseCase writes the same property.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetCurrentLocalLocationUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke(): SaveLocalData? {
        return sharedRepo.currentLocation
    }
}
