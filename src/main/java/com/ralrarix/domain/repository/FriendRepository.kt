/*
 * Declares a contract to add or remove friends' phone numbers under a privacy type, and to record
 * and observe a date for each of two dialogs.
 */
package com.ralrarix.domain.repository

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface FriendRepository {

    /**
     * friendsPhoneNumber defaults to null and isAllFriends to false, so a caller must give only
     * type.
     */
    suspend fun postPrivacyFriendsByType(
        friendsPhoneNumber: List<String>? = null,
        type: String,
        isAllFriends: Boolean = false,
    )

    suspend fun deletePrivacyFriendsByType(
        friendsPhoneNumber: List<String>? = null,
        type: String,
        isAllFriends: Boolean = false,
    )

    suspend fun setCheckedDateNotShowHideFriendDialog()
    /**
     * Read as a Flow of a nullable LocalDate, so observers are updated after each call to the
     * setter above.
     */
    fun getCheckedDateNotShowHideFriendDialog(): Flow<LocalDate?>

    suspend fun setCheckedDateNotShowHideBirthdayDialog()
    fun getCheckedDateNotShowHideBirthdayDialog(): Flow<LocalDate?>

}
