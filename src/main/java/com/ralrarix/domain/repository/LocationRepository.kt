/*
 * A single suspend call that loads the saved locations as an array.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.room.SaveLocalData

interface LocationRepository {
    suspend fun loadSavedLocalList(): Array<SaveLocalData>
}
