/*
 * Sends privacy-friend add and remove requests for the signed-in user to the friend service, and
 * reads or stamps the dates on which the hide-friend and birthday dialogs were opted out of in
 * local storage. The two network calls take the user id from SharedPrefModule's stored user info.
 * The four date methods delegate to FriendDataStore: setters store today's date and getters expose
 * it as a Flow of nullable dates.
 */
package com.ralrarix.data.datasource.event

import com.ralrarix.data.entity.request.friend.DeletePrivacyFriendRequest
import com.ralrarix.data.entity.request.friend.PostPrivacyFriendsRequest
import com.ralrarix.data.service.FriendService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.FriendDataStore
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class FriendDataSource @Inject constructor(
    private val friendService: FriendService,
    private val friendSharedPrefModule: FriendDataStore
) {
    suspend fun postPrivacyFriends(friendsPhoneNumber: List<String>?, type: String, isAllFriends: Boolean) {
        // If no identifier is stored, the method returns without calling the service, so the
        // caller sees neither an error nor a request.
        val userId = SharedPrefModule.userInfo.identifier ?: return
        friendService.postPrivacyFriends(userId, PostPrivacyFriendsRequest(friendsPhoneNumber, type, isAllFriends))
    }

    /**
     * Takes the same arguments as postPrivacyFriends and has the same missing-identifier early
     * return, but sends a delete request.
     */
    suspend fun deletePrivacyFriends(friendsPhoneNumber: List<String>?, type: String, isAllFriends: Boolean) {
        val userId = SharedPrefModule.userInfo.identifier ?: return
        friendService.deletePrivacyFriends(userId, DeletePrivacyFriendRequest(friendsPhoneNumber, type, isAllFriends))
    }

    fun getCheckedDateNotShowHideFriendDialog(): Flow<LocalDate?> {
        return friendSharedPrefModule.getCheckedDateNotShowHideFriendDialog()
    }

    suspend fun setCheckedDateNotShowHideFriendDialog() {
        // Callers pass no date; the value stored is the device's local date from LocalDate.now()
        // at the moment of the call.
        friendSharedPrefModule.setCheckedDateNotShowHideFriendDialog(LocalDate.now())
    }

    fun getCheckedDateNotShowHideBirthdayDialog(): Flow<LocalDate?> {
        return friendSharedPrefModule.getCheckedDateNotShowHideBirthdayDialog()
    }

    suspend fun setCheckedDateNotShowHideBirthdayDialog() {
        friendSharedPrefModule.setCheckedDateNotShowHideBirthdayDialog(LocalDate.now())
    }
}
