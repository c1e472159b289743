/*
 * Implements the friend repository by forwarding each call unchanged to the injected
 * FriendDataSource, with no caching, mapping or error handling of its own. Adding and removing
 * privacy friends are suspend calls that pass through the phone numbers, type and all-friends flag
 * as given. Each of the two dialog dates is read as a flow of nullable LocalDate and set with no
 * argument, so the data source chooses the date written.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.event.FriendDataSource
import com.ralrarix.domain.repository.FriendRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FriendRepositoryImpl @Inject constructor(
    private val friendDataSource: FriendDataSource,
) : FriendRepository {
    /**
     * friendsPhoneNumber may be null; it is passed on together with isAllFriends, and nothing here
     * checks that the two agree.
     */
    override suspend fun postPrivacyFriendsByType(
        friendsPhoneNumber: List<String>?,
        type: String,
        isAllFriends: Boolean
    ) {
        friendDataSource.postPrivacyFriends(
            friendsPhoneNumber = friendsPhoneNumber,
            type = type,
            isAllFriends = isAllFriends
        )
    }

    override suspend fun deletePrivacyFriendsByType(
        friendsPhoneNumber: List<String>?,
        type: String,
        isAllFriends: Boolean
    ) {
        friendDataSource.deletePrivacyFriends(
            friendsPhoneNumber = friendsPhoneNumber,
            type = type,
            isAllFriends = isAllFriends
        )
    }

    override fun getCheckedDateNotShowHideFriendDialog(): Flow<LocalDate?> =
        friendDataSource.getCheckedDateNotShowHideFriendDialog()

    override suspend fun setCheckedDateNotShowHideFriendDialog() {
        friendDataSource.setCheckedDateNotShowHideFriendDialog()
    }

    override fun getCheckedDateNotShowHideBirthdayDialog(): Flow<LocalDate?> =
        friendDataSource.getCheckedDateNotShowHideBirthdayDialog()

    override suspend fun setCheckedDateNotShowHideBirthdayDialog() {
        friendDataSource.setCheckedDateNotShowHideBirthdayDialog()
    }

}
