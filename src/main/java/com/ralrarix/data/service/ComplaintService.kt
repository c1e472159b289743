/*
 * Retrofit interface for menu price discrepancy submissions: it fetches a user's submissions for
 * given menu codes and a store's lowest submitted prices, and it creates or modifies a submission
 * with images. Every method carries the UserAccessToken annotation.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.complaint.MinPriceComplaintRequest
import com.ralrarix.data.entity.response.complaint.MinPriceComplaintResponse
import com.ralrarix.data.entity.response.complaint.PriceComplaintHistoryResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ComplaintService {

    /**
     * Retrofit repeats the codes query once per element, as in codes=A&codes=B; an empty list
     * sends no codes parameter.
     */
    @UserAccessToken
    @GET("stores/{store_uuid}/users/{user_uuid}/menu-price-discrepancy-submissions")
    suspend fun getPriceComplaintOfMenu(
        @Path("store_uuid") storeId: String,
        @Path("user_uuid") userId: String,
        @Query("codes") codes: List<String>
    ): PriceComplaintHistoryResponse

    @UserAccessToken
    @POST("stores/{store_uuid}/menu-price-discrepancy-submissions/find-all-min-submitted-price")
    suspend fun getMinPriceComplaints(
        @Path("store_uuid") storeId: String,
       @Body body: MinPriceComplaintRequest
    ): MinPriceComplaintResponse

    /**
     * The request part is a prebuilt RequestBody, so the caller sets its content type; a null
     * images list sends no image parts.
     */
    @Multipart
    @UserAccessToken
    @POST("stores/{store_uuid}/menu-price-discrepancy-submissions")
    suspend fun postPriceComplaint(
        @Header("X-User-Id") userId: String,
        @Path("store_uuid") storeId: String,
        @Part("request") requestBody: RequestBody,
        @Part images: List<MultipartBody.Part>?
    )

    /**
     * Has no store path segment; image_paths is a separate optional part alongside any new image
     * files.
     */
    @Multipart
    @UserAccessToken
    @PUT("stores/menu-price-discrepancy-submissions")
    suspend fun modifyPriceComplaint(
        @Header("X-User-Id") userId: String,
        @Part("request") requestBody: RequestBody,
        @Part("image_paths") reportedImages: RequestBody?,
        @Part images: List<MultipartBody.Part>?
    )
}
