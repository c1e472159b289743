/*
 * Retrofit interface for adding and removing entries in a user's gift privacy friend list; both
 * calls post a body and return nothing.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.friend.DeletePrivacyFriendRequest
import com.ralrarix.data.entity.request.friend.PostPrivacyFriendsRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FriendService {
    @UserAccessToken
    @POST("gifts/users/{user_uuid}/privacy/create")
    suspend fun postPrivacyFriends(
        @Path("user_uuid") userId: String,
        @Body body: PostPrivacyFriendsRequest
    )

    /**
     * Removal uses POST with a body rather than DELETE, matching the shape of the create call.
     */
    @UserAccessToken
    @POST("gifts/users/{user_uuid}/privacy/delete")
    suspend fun deletePrivacyFriends(
        @Path("user_uuid") userId: String,
        @Body body: DeletePrivacyFriendRequest
    )
}
