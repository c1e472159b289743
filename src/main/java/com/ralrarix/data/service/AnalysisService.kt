/*
 * Retrofit interface for the analysis endpoints: it reads a user's total order count and posts a
 * recorded user action.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.useraction.RecordUserActionRequest
import com.ralrarix.domain.serialized.user.ResponseOrderCount
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AnalysisService {

    @UserAccessToken
    @GET("analysis/users/{user_identifier}/orders/count")
    suspend fun getUserTotalOrderCount(
        @Path("user_identifier") userIdentifier: String
    ): ResponseOrderCount

    /**
     * Has no return type, so callers see only completion or a thrown error; unlike the count call,
     * it has no UserAccessToken marker.
     */
    @POST("analysis/action-record")
    suspend fun recordUserAction(
        @Body recordUserActionRequest: RecordUserActionRequest
    )
}
