/*
 * Declares the HTTP contract for a user's account, login, payment cards, orders, coupons, coupon
 * tickets, notifications, do-not-disturb settings and terms, which Retrofit turns into an
 * implementation at runtime. Every method but one is a suspend function that sends one request,
 * decodes the response into its return type and, as Retrofit does for suspend calls, throws on a
 * non-2xx status. Most methods take the Authorization value as an explicit header argument, while
 * some carry the UserAccessToken annotation instead. The interface keeps no state, so its calls
 * can be made in any order.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.domain.model.common.Contact
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.domain.serialized.common.ResponseToken
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.notify.UnReadNotifyCountResponse
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.serialized.passtime.StartDate
import com.ralrarix.domain.serialized.prestore.PreStoreCouponHistory
import com.ralrarix.domain.serialized.prestore.UserPreStoreCouponInfo
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.MyPush
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.ResponseLoginCheck
import com.ralrarix.domain.serialized.user.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit drops a header whose value is null, so a null token sends the request with no
 * Authorization header at all; null query and form fields are likewise left out rather than sent
 * empty.
 */
interface UserService {

    /**
     * Fetches one user by the uuid placed in the path; Retrofit URL-encodes the value, so a slash
     * in it cannot add path segments.
     */
    @GET("users/{uuid}")
    @GsonData
    suspend fun getUserInfo(
        @Header("Authorization") userAccessToken: String?,
        @Path("uuid") userUUID: String
    ): User

    /**
     * The part map defaults to empty and the file list to null. A null file list adds no file
     * parts. Otherwise each list element becomes its own part.
     */
    @PUT("users/{uuid}")
    @GsonData
    @Multipart
    suspend fun alertUserInfo(
        @Header("Authorization") userAccessToken: String?,
        @Path("uuid") userUUID: String,
        @PartMap requestBody: Map<String, @JvmSuppressWildcards RequestBody> = emptyMap(),
        @Part file: List<MultipartBody.Part>? = null
    ): MsgResp

    /**
     * Form-posts login id and password; each optional field left null is omitted from the body,
     * while app_agent is sent as 0 unless the caller passes another value or null.
     */
    @POST("users/authentication")
    @GsonData
    @FormUrlEncoded
    suspend fun postEmailLogin(
        @Header("Authorization") guestToken: String?,
        @Field("login_id") loginId: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String? = null,
        @Field("ci") ci: String? = null,
        @Field("verification_hmac") verificationHmac: String? = null,
        @Field("phone") phone: String? = null,
        @Field("app_agent") appAgent: Int? = 0
    ): ResponseToken

    /**
     * Queries by login id, phone, or both; either one left at its null default is not added to the
     * URL, so calling with neither sends a bare GET.
     */
    @GET("users/authentication")
    @GsonData
    suspend fun getCheckLogin(
        @Header("Authorization") guestToken: String?,
        @Query("login_id") loginId: String? = null,
        @Query("phone") phone: String? = null
    ): ResponseLoginCheck

    /**
     * Every field is nullable and null ones are not sent, so a call with only nickname non-null
     * produces a body carrying only nickname; no argument has a default, so each must still be
     * passed.
     */
    @PUT("users/{userUUID}")
    @GsonData
    @FormUrlEncoded
    suspend fun putUserInfoWithoutFile(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Field("current_password") currentPassword: String?,
        @Field("current_payment_password") currentPaymentPassword: String?,
        @Field("password") password: String?,
        @Field("nickname") nickname: String?,
        @Field("name") name: String?,
        @Field("payment_password") paymentPassword: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("address") address: String?,
        @Field("birth") birth: String?,
        @Field("fcm_token") fcmToken: String?,
        @Field("gender") gender: Int?,
        @Field("status") status: Int?,
        @Field("agreement_dumps") agreementDumps: String?,
        @Field("cash_receipt_number") cashReceiptNumber: String?,
        @Field("cash_receipt_status") cashReceiptStatus: Int?,
        @Field("ci") ci: String?,
        @Field("di") di: String?
    ): MsgResp

    /**
     * Same path and method as the form-based update, but multipart with one required file part;
     * the map keys become the part names.
     */
    @PUT("users/{userUUID}")
    @GsonData
    @Multipart
    suspend fun putUserInfoWithFile(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): MsgResp

    /**
     * Each element of billingCardKinds becomes its own kind_filters pair, so ["a","b"] yields
     * kind_filters=a&kind_filters=b and an empty list adds none; there is no Authorization
     * argument here.
     */
    @GET("users/{userUUID}/cards")
    @UserAccessToken
    suspend fun getCardList(
        @Path("userUUID") userIdentifier: String, //유저 고유번호
        @Query("kind_filters") billingCardKinds: List<String>
    ): List<ResponseCardInfo>

    /**
     * The response comes back as a raw ResponseBody rather than a decoded model, so the caller
     * reads it directly.
     */
    @DELETE("users/{userUUID}/cards/{cardUUID}")
    @GsonData
    suspend fun deleteCardInfo(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Path("cardUUID") cardUUID: String
    ): ResponseBody

    /**
     * Name and priority are both always sent, since neither is nullable.
     */
    @PUT("users/{userUUID}/cards/{cardUUID}")
    @GsonData
    @FormUrlEncoded
    suspend fun modifyCardInfo(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Path("cardUUID") cardUUID: String,
        @Field("name") name: String,
        @Field("priority") priority: Int
    ): ResponseBody

    /**
     * Returns Unit, so the body of a successful response is discarded and only a failing status
     * surfaces, as an exception.
     */
    @PUT("users/{user_identifier}/cards/transfer-to-passmoney-card")
    @UserAccessToken
    suspend fun changeNormalToPassMoneyBillingCard(
        @Path("user_identifier") userIdentifier: String
    )

    /**
     * Email, receiver and auth code are all required; the header argument is named bearer but,
     * like the others, is sent only when non-null.
     */
    @PUT("users/temporary-password")
    @GsonData
    @FormUrlEncoded
    suspend fun sendTempPassword(
        @Header("Authorization") bearer: String?,
        @Field("email") email: String,
        @Field("receiver") receiver: Int,
        @Field("auth_code") authCode: String
    ): MsgResp

    /**
     * start_date and end_date are always sent; status defaults to null, and page, limit and status
     * are each dropped from the query when null.
     */
    @GET("orders/histories")
    @GsonData
    @UserAccessToken
    suspend fun getAllOrders(
        @Header("Authorization") userAccessToken: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("user_identifier") userId: String,
        @Query("status") status: Int? = null,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): List<Order>

    /**
     * store_identifier is required, while page, limit and filter are dropped when null.
     */
    @GET("users/{userUUID}/coupons")
    @GsonData
    suspend fun getUserCouponList(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: Int?,
        @Query("store_identifier") storeIdentifier: String
    ): List<ResponseCoupon>

    /**
     * Takes no user identifier and passes filter where the history call passes status; the date
     * range is required.
     */
    @GET("orders")
    @GsonData
    suspend fun getOrders(
        @Header("Authorization") userAccessToken: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("filter") filter: Int?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): List<Order>

    /**
     * Takes only the header and has no paging parameters, so the whole list arrives in one
     * response.
     */
    @GET("users/banks")
    @GsonData
    suspend fun getAllBankList(
        @Header("Authorization") userAccessToken: String?
    ): List<BankType>

    /**
     * All phone numbers travel as one pre-serialized string field; the reply is decoded into a
     * list of Contact.
     */
    @POST("users/check")
    @GsonData
    @FormUrlEncoded
    suspend fun postCheckPasser(
        @Header("Authorization") userAccessToken: String?,
        @Field("phone_list_dump") phones: String
    ): List<Contact>

    /**
     * A PUT with no body arguments, for which Retrofit sends an empty request body, then decodes
     * the returned start date.
     */
    @PUT("events/pass-time/start")
    @GsonData
    suspend fun putStartPassTime(
        @Header("Authorization") userAccessToken: String?
    ): StartDate

    /**
     * All four identifiers are required path segments; no body fields are sent and the reply stays
     * a raw ResponseBody.
     */
    @GsonData
    @POST("users/{userUUID}/stores/{storeUUID}/menus/categories/{categoryUUID}/foods/{foodUUID}/soldout-notifications")
    suspend fun postRestockNotification(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Path("storeUUID") storeUUID: String,
        @Path("categoryUUID") categoryUUID: String,
        @Path("foodUUID") foodUUID: String
    ): ResponseBody

    /**
     * Posts with only path identifiers and no body fields, returning the raw ResponseBody.
     */
    @POST("users/{userUUID}/stores/{storeUUID}/unopened-notifications")
    @GsonData
    suspend fun postUnopenedNotification(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Path("storeUUID") storeUUID: String
    ): ResponseBody

    /**
     * Returns one aggregate object for the requested page, unlike the two history calls below,
     * which return lists.
     */
    @GET("users/{user_identifier}/coupon-tickets")
    @GsonData
    suspend fun getPreStoreCouponInfo(
        @Header("Authorization") userAccessToken: String?,
        @Path("user_identifier") userUUID: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): UserPreStoreCouponInfo

    /**
     * Both dates are required; page and limit are dropped from the query when null.
     */
    @GET("users/{user_identifier}/coupon-tickets/{ticket_identifier}/histories")
    @GsonData
    suspend fun getPreStoreCouponHistory(
        @Header("Authorization") userAccessToken: String?,
        @Path("user_identifier") userUUID: String,
        @Path("ticket_identifier") ticketUUID: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<PreStoreCouponHistory>

    /**
     * Same query shape as the single-ticket history, but with no ticket identifier in the path.
     */
    @GET("users/{user_identifier}/coupon-tickets/exchanged-histories")
    @GsonData
    suspend fun getPreStoreCouponTradeHistory(
        @Header("Authorization") userAccessToken: String?,
        @Path("user_identifier") userUUID: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<PreStoreCouponHistory>

    /**
     * page and limit are non-null here, so both are always sent; each message group identifier
     * becomes a repeated query pair.
     */
    @GsonData
    @GET("users/{userUUID}/notifications")
    suspend fun getPushList(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Query("message_group_identifiers") messageType: List<String>,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):List<MyPush>

    /**
     * Boolean fields are written as "true" or "false"; a null isRead omits the field, leaving an
     * empty form body.
     */
    @GsonData
    @PUT("users/{userUUID}/notifications/{pushUUID}")
    @FormUrlEncoded
    suspend fun putPushItem(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Path("pushUUID") pushUUID: String,
        @Field("is_read") isRead: Boolean?
    ): MyPush

    /**
     * Identifies the notification by message identifier and created date in the form body rather
     * than by path; isRead is non-null, so it is always sent.
     */
    @GsonData
    @PUT("users/{userUUID}/notifications")
    @FormUrlEncoded
    suspend fun putPushItemFromDeepLink(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String,
        @Field("message_identifier") messageUUID: String,
        @Field("created_date") createdDate: String,
        @Field("is_read") isRead: Boolean
    ):MyPush

    /**
     * Suspend form of the do-not-disturb read, for callers running in a coroutine.
     */
    @GsonData
    @GET("users/{uuid}/disturb")
    suspend fun getUserDisturb(
        @Header("Authorization") userAccessToken: String?,
        @Path("uuid") userUUID: String
    ): ResponseDisturbData

    /**
     * Non-suspend variant of the same request: it returns an unstarted Call that the caller must
     * run with execute() or enqueue(), and a Call can run only once unless cloned.
     */
    @GET("users/{uuid}/disturb")
    @GsonData
    fun getUserDisturbCall(
        @Header("Authorization") userAccessToken: String?,
        @Path("uuid") userUUID: String
    ): Call<ResponseDisturbData>

    /**
     * Mode, start and end are all required strings; their format is not checked here and passes
     * through as given.
     */
    @GsonData
    @PUT("users/{uuid}/disturb")
    @FormUrlEncoded
    suspend fun putUserDisturb(
        @Header("Authorization") userAccessToken: String?,
        @Path("uuid") userUUID: String,
        @Field("no_disturb_mode") disturbMode: String,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String
    ): ResponseBody

    /**
     * Posts with only the header and no body fields, decoding the message response.
     */
    @POST("events/partner_brand_collabo")
    @GsonData
    suspend fun postPartnerBrandCollaborationReward(
        @Header("Authorization") userAccessToken: String?
    ): MsgResp

    /**
     * Sends a PUT on the coupon path with no body arguments, so Retrofit sends an empty body.
     */
    @PUT("users/{user_uuid}/coupons/{coupon_uuid}")
    @GsonData
    suspend fun putUseCoupon(
        @Header("Authorization") userAccessToken: String?,
        @Path("user_uuid") userUUID: String,
        @Path("coupon_uuid") couponUUID: String
    ): MsgResp

    /**
     * Takes no Authorization argument; only the path identifier is passed.
     */
    @UserAccessToken
    @GET("users/{user_uuid}/notifications/unread/count")
    suspend fun getUnReadNotifyCount(
        @Path("user_uuid") userId: String
    ): UnReadNotifyCountResponse

    /**
     * Returns Unit, so a successful body is discarded and only a failing status is reported, as an
     * exception.
     */
    @UserAccessToken
    @PUT("users/{user_uuid}/notifications/read-all")
    suspend fun requestReadAllNotify(
        @Path("user_uuid") userId: String
    )

    @GET("users/{userUUID}/main-branding-pages")
    @GsonData
    suspend fun getMainBrandingInfo(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userUUID: String
    ): ResponseMainBrandingInfo

    /**
     * The Kotlin argument is named userIdentifier but fills the userUUID placeholder; no body
     * fields are sent.
     */
    @POST("users/{userUUID}/connect-app")
    @GsonData
    suspend fun postConnectApp(
        @Header("Authorization") userAccessToken: String?,
        @Path("userUUID") userIdentifier: String
    ): MsgResp

    /**
     * Issues a DELETE on the user path and decodes the message response.
     */
    @DELETE("users/{user_uuid}")
    @GsonData
    suspend fun withdrawalAccount(
        @Header("Authorization") userAccessToken: String?,
        @Path("user_uuid") userUUID: String
    ): MsgResp

    /**
     * Both filters default to null and are then left out, so getTerms(token) requests terms with
     * no query at all.
     */
    @GET("users/terms")
    @GsonData
    suspend fun getTerms(
        @Header("Authorization") guestToken: String?,
        @Query("terms_identifier") termsIdentifier: String? = null,
        @Query("exposure") exposure: Int? = null
    ): List<Agreement>

    /**
     * Same endpoint as getTerms but without defaults, so callers must pass both filters; a null
     * one is still omitted.
     */
    @GET("users/terms")
    @GsonData
    suspend fun getAgreementList(
        @Header("Authorization") accessToken: String?,
        @Query("terms_identifier") termsUUID: String?,
        @Query("exposure") exposure: Int?
    ): List<Agreement>
}
