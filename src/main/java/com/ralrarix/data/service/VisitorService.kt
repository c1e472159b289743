/*
 * Declares Retrofit calls for a visitor record: create or update it, record a marketing-term
 * agreement, and link it to a signed-in user. Each sends its request object as the body through
 * the configured converter.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GuestAccessToken
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.visitor.AgreeVisitorMarketingTermRequest
import com.ralrarix.data.entity.request.visitor.ConnectVisitorAndUserRequest
import com.ralrarix.data.entity.request.visitor.UpsertVisitorRequest
import com.ralrarix.data.entity.response.visitor.UpsertVisitorResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface VisitorService {

    @UserAccessToken
    @POST("visitors/connect-user")
    suspend fun connectVisitorAndUser(
        @Body connectVisitorRequest: ConnectVisitorAndUserRequest
    )

    @GuestAccessToken
    @PUT("visitors/agreements")
    suspend fun agreeVisitorMarketingTerm(
        @Body agreeVisitorMarketingTermRequest: AgreeVisitorMarketingTermRequest
    )

    /**
     * Only the upsert decodes a response; the other two return Unit and discard it.
     */
    @GuestAccessToken
    @PUT("visitors")
    suspend fun upsertVisitor(
        @Body upsertVisitorRequest: UpsertVisitorRequest
    ): UpsertVisitorResponse
}
