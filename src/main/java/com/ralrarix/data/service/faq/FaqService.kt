/*
 * Retrofit calls for FAQ tags, the entries under one tag, and a multipart inquiry upload; each one
 * carries @UserAccessToken instead of a token argument.
 */
package com.ralrarix.data.service.faq

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.response.faq.FaqContentResponse
import com.ralrarix.data.entity.response.faq.FaqTagResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface FaqService{

    @UserAccessToken
    @GET("faqs/tags")
    suspend fun getFaqTags(): List<FaqTagResponse>

    /**
     * faqIdentifier is non-null, so faq_tag_identifier is always in the query.
     */
    @UserAccessToken
    @GET("faqs")
    suspend fun getFaqContents(
        @Query("faq_tag_identifier") faqIdentifier: String
    ): List<FaqContentResponse>

    @Multipart
    @UserAccessToken
    @POST("inquiries")
    suspend fun postQuestions(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>?
    ): ResponseBody

}
