/*
 * Declares the Retrofit calls for creating a link, reading link info and recording a link access.
 * None of them takes an Authorization argument: the create and info calls carry @UserAccessToken,
 * and the access-history call carries @GuestAccessToken.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GuestAccessToken
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.passlink.RequestCreatePassLink
import com.ralrarix.data.entity.request.passlink.RequestPassLink
import com.ralrarix.data.entity.request.passlink.RequestPostPassLinkAccessHistory
import com.ralrarix.data.entity.response.passlink.ResponseCreatePassLink
import com.ralrarix.data.entity.response.passlink.ResponsePassLink
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PassLinkService {

    @UserAccessToken
    @POST("passlinks/links")
    suspend fun postCreatePassLink(
        @Body body: RequestCreatePassLink
    ): ResponseCreatePassLink

    @UserAccessToken
    @POST("passlinks/passlink/info")
    suspend fun postPassLinkInfo(
        @Body body: RequestPassLink
    ): ResponsePassLink

    /**
     * Declared with no return type, so the call returns Unit and the caller receives no response
     * body.
     */
    @GuestAccessToken
    @POST("passlinks/access-histories/{request_id}")
    suspend fun postAccessHistory(
        @Path("request_id") requestId: String,
        @Body body: RequestPostPassLinkAccessHistory
    )
}
