/*
 * Retrofit calls for buying from a collecting-market sales post: an order is created under a sales
 * post, then confirmed and queried by its sales order identifier.
 */
package com.ralrarix.data.service.mileagemarket

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.data.entity.request.mileagemarket.purchase.RequestPurchaseConfirmMileage
import com.ralrarix.data.entity.request.mileagemarket.purchase.RequestPurchaseMileage
import com.ralrarix.data.entity.response.mileagemarket.purchase.ResponsePurchaseMileage
import com.ralrarix.data.entity.response.mileagemarket.purchase.ResponsePurchaseMileageStatus
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MileagePurchaseService {

    @GsonData
    @POST("points/collecting-markets/sales-posts/{sales_post_identifier}/sales-orders")
    suspend fun postMileagePurchase(
        @Header("Authorization") accessToken: String,
        @Path("sales_post_identifier") salesPostIdentifier: String,
        @Body body: RequestPurchaseMileage
    ): ResponsePurchaseMileage

    /**
     * Returns the raw ResponseBody instead of a parsed type, so success shows only as not
     * throwing; a non-2xx status surfaces as HttpException.
     */
    @GsonData
    @POST("points/collecting-markets/sales-orders/{sales_order_identifier}/confirm")
    suspend fun postPurchaseConfirm(
        @Header("Authorization") accessToken: String,
        @Path("sales_order_identifier") salesOrderIdentifier: String,
        @Body body: RequestPurchaseConfirmMileage
    ): ResponseBody

    /**
     * Status lookup for one sales order that needs only the token and order id, with no request
     * body.
     */
    @GsonData
    @GET("points/collecting-markets/sales-orders/{sales_order_identifier}/status")
    suspend fun getPurchaseMileageStatus(
        @Header("Authorization") accessToken: String,
        @Path("sales_order_identifier") salesOrderIdentifier: String
    ): ResponsePurchaseMileageStatus
}
