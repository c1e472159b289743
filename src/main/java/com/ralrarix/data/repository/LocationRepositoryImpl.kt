/*
 * Reads every saved location through the Room database's local DAO and returns the array exactly
 * as the DAO gives it.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.repository.LocationRepository
import com.ralrarix.domain.room.SaveLocalData
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    private val localDataBase: LocalDatabase
) : LocationRepository {

    override suspend fun loadSavedLocalList(): Array<SaveLocalData> {
        return localDataBase.localDao().loadAllLocation()
    }
}
