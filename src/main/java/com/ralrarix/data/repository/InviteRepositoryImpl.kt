/*
 * Implements the invite repository over InviteDataSource. The send call checks the Retrofit
 * response status itself, while the two reads map data-source items into domain models.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.InviteDataSource
import com.ralrarix.domain.model.invite.FriendInvite
import com.ralrarix.domain.repository.InviteRepository
import javax.inject.Inject
import retrofit2.HttpException

class InviteRepositoryImpl @Inject constructor(
    private val dataSource: InviteDataSource
) : InviteRepository {

    /**
     * Returns the HTTP status code of the send (201 means the invitee refuses messages). A
     * non-2xx reply is thrown as HttpException.
     */
    override suspend fun sendMessage(inviteeIdentifier: String, inviteeStatus: Int): Int {
        val response = dataSource.sendMessage(inviteeIdentifier, inviteeStatus)
        // Retrofit counts 200 through 299 as successful, so any other code becomes an
        // HttpException carrying the response.
        if (!response.isSuccessful) throw HttpException(response)
        return response.code()
    }

    override suspend fun getInvitee(limit: Int, page: Int): List<FriendInvite.Invitee> {
        return dataSource.getInvitees(limit, page).map { it.toInvitee() }
    }

    override suspend fun getFriendsInviteInfo(limit: Int, startDate: String, endDate: String): FriendInvite {
        // The data source takes limit last, after the date range.
        return dataSource.getFriendsInviteInfo(startDate, endDate, limit).toFriendInvite()
    }
}
