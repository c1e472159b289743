/*
 * Declares the Retrofit endpoints for placing, re-placing and following orders, plus payment
 * confirmation and an event-end call. Several methods share one path with different field sets.
 * postOrder and postOrderNotMileage both post form fields to orders, and postReorder and
 * postReorderWithoutMileage both post to orders/{orderUUID}/recreate, so the method a caller picks
 * decides which fields reach the server. The create methods return Response<OrderSummary>, which
 * lets callers read the HTTP status and error body without an exception. The other methods return
 * the decoded body directly and throw on a non-2xx reply.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.data.entity.request.giftcard.RequestPayment
import com.ralrarix.data.entity.response.order.OrderSummary
import com.ralrarix.data.entity.response.order.ResponseConfirmPayment
import com.ralrarix.data.entity.response.order.ResponseOrderStatus
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.order.ResponseValidationReorder
import com.ralrarix.domain.serialized.passmoney.CashReceipt
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In postOrder and postReorder, callers may skip the arguments that default to null, and Retrofit
 * leaves any field whose value is null out of the form body. The non-null fields, such as
 * group_order_identifier in postOrder and merchant_id in both, are always sent. Dump-named fields
 * are plain Strings, so callers must serialize lists themselves before passing them. postOrder and
 * postReorder send issued_coupon_identifier_dump, while the two variants without mileage send a
 * single issued_coupon_identifier, so the coupon data must match the method chosen.
 */
interface OrderService {

    // 테이블 결제
    @GsonData
    @FormUrlEncoded
    @POST("orders")
    suspend fun postOrder(
        @Header("Authorization") userAccessToken: String,
        @Field("method_of_payment") methodPayment: Int,
        @Field("store_identifier") storeIdentifier: String,
        @Field("price") price: Int,
        @Field("foods_dump") foodDumps: String,
        @Field("table_number") tableNumber: Int,
        @Field("passorder_point") passorderPoint: Int? = null,
        @Field("store_point") storePoint: Int? = null,
        @Field("phone") phone: String? = null,
        @Field("card_identifier") cardIdentifier: String? = null,
        @Field("requests") requests: String? = null,
        @Field("issued_coupon_identifier_dump") couponListDumps: String? = null,
        @Field("is_publish_cash_receipt") isPublishCashReceipt: Boolean? = null,
        @Field("group_order_identifier") menuSharingUUID: String,
        @Field("issued_gift_certificates") issuedGiftCertificates: String? = null,
        @Field("merchant_id") merchantId: String,
    ): Response<OrderSummary>

    // 포패스 Pay, 테이블 + 마일리지 제외하고 적립
    @GsonData
    @FormUrlEncoded
    @POST("orders")
    suspend fun postOrderNotMileage(
        @Header("Authorization") userAccessToken: String,
        @Field("method_of_payment") methodPayment: Int,
        @Field("store_identifier") storeIdentifier: String,
        @Field("price") price: Int,
        @Field("foods_dump") foodDumps: String,
        @Field("table_number") tableNumber: Int,
        @Field("passorder_point") passorderPoint: Int? = null,
        @Field("phone") phone: String? = null,
        @Field("card_identifier") cardIdentifier: String? = null,
        @Field("requests") requests: String? = null,
        @Field("issued_coupon_identifier") couponUUID: String? = null
    ): Response<OrderSummary>

    // 테이블, 재주문 적립하는 방식
    @GsonData
    @FormUrlEncoded
    @POST("orders/{orderUUID}/recreate")
    suspend fun postReorder(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String,
        @Field("method_of_payment") methodPayment: Int,
        @Field("passorder_point") passorderPoint: Int?,
        @Field("store_point") storePoint: Int?,
        @Field("requests") requests: String?,
        @Field("card_identifier") cardIdentifier: String?,
        @Field("issued_coupon_identifier_dump") couponDumps: String?,
        @Field("is_publish_cash_receipt") isPublishCashReceipt: Boolean? = null,
        @Field("issued_gift_certificates") issuedGiftCertificates: String? = null,
        @Field("table_number") tableNumber: Int? = null,
        @Field("merchant_id") merchantId: String,
    ): Response<OrderSummary>

    // 재주문, 적립없는 방식
    @GsonData
    @FormUrlEncoded
    @POST("orders/{orderUUID}/recreate")
    suspend fun postReorderWithoutMileage(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String,
        @Field("method_of_payment") methodPayment: Int,
        @Field("passorder_point") passorderPoint: Int?,
        @Field("requests") requests: String?,
        @Field("card_identifier") cardIdentifier: String?,
        @Field("issued_coupon_identifier") couponUUID: String?
    ): Response<OrderSummary>

    // TODO: v2 적용
    @GsonData
    @FormUrlEncoded
    @PUT("orders/{orderUUID}")
    suspend fun updateOrderStatus(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String,
        @Field("status") status: Int
    ): MsgResp

    // 매장 만났을 때
    @GsonData
    @POST("orders/{orderUUID}/arrive-store")
    suspend fun postArriveStore(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String
    ): ResponseBody

    // TODO: v2 적용
    @GsonData
    @GET("orders/{orderUUID}")
    suspend fun getOrderInfo(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String
    ): Order

    // TODO: v2 적용
    @GsonData
    @GET("orders/{orderUUID}/cash-receipt")
    suspend fun getOrderCashReceipt(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String,
        @Query("user_identifier") userUUID: String
    ): CashReceipt

    // 재주문 가능 여부
    @GsonData
    @POST("orders/{orderUUID}/recreate/validation")
    suspend fun postAvailableReorder(
        @Header("Authorization") userAccessToken: String,
        @Path("orderUUID") orderUUID: String
    ): ResponseValidationReorder


    /** 폴링 **/
    @GsonData
    @GET("orders/{order_identifier}/status")
    suspend fun getOrderStatus(
        @Header("Authorization") token: String,
        @Path("order_identifier") orderIdentifier: String
    ): ResponseOrderStatus

    @PUT("orders/{order_identifier}/confirm-payment")
    suspend fun putOrderConfirmPayment(
        @Header("Authorization") token: String,
        @Path("order_identifier") orderIdentifier: String,
        @Body body: RequestPayment
    ): ResponseConfirmPayment

    /** 패스타임 **/
    @GsonData
    @PUT("events/pass-time/end")
    suspend fun putPassTimeEnd(
        @Header("Authorization") userAccessToken: String
    ): ResponseBody
}
