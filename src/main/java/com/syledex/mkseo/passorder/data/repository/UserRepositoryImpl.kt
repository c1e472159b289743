/*
 * Implements the user repository by turning app-level calls into Retrofit service requests, local
 * data-source operations and Kakao share requests. Most network methods add the "Bearer " prefix
 * either to a raw token the caller passes in or to the token stored in sharedRepo. A few methods
 * use the guest token instead: terms, login, login check and temporary password. In several
 * methods the user identifier comes from stored user info, falling back to the identifier kept
 * with the stored token when that is blank. Methods that return ApiResult wrap their request in
 * CoroutineApi with a refresh step, so the refresh step of the wrapper covers token renewal for
 * those calls. The class holds no mutable fields of its own; shared state lives in sharedRepo, the
 * shared-preference helpers and userDataSource.
 */
package com.syledex.mkseo.passorder.data.repository

import android.Manifest
import android.content.Context

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.service.PointService
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.service.UserService
import com.ralrarix.data.service.faq.FaqService
import com.ralrarix.data.service.notice.NoticeService
import com.ralrarix.data.source.notify.MyNotifyPagingSource
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.model.common.Contact
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.common.getMainBrandingData
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.user.TotalMileage
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.domain.serialized.common.ResponseToken
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.mileage.ResponseMileageExpiry
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.serialized.passtime.StartDate
import com.ralrarix.domain.serialized.prestore.PreStoreCouponHistory
import com.ralrarix.domain.serialized.prestore.UserPreStoreCouponInfo
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.MyPush
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.ResponseLoginCheck
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.formatRequestApiDate
import com.ralrarix.workmanager.WorkManagerHandler
import com.syledex.mkseo.passorder.data.dao.SharedPrefDao
import com.syledex.mkseo.passorder.data.repository.updateUserAgreement as updateUserAgreementOfTerm
import com.syledex.mkseo.passorder.domain.util.checkPermission

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * One instance per Hilt component, built from the injected services, data sources, the named
 * SharedPref repository and the application context. userService, sharedRepo,
 * mileageMarketDataSource and userDataSource are internal, so other code in the same module can
 * reach them, not only this class.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    internal val userService: UserService,
    private val tokenService: TokenService,
    private val noticeService: NoticeService,
    private val newPointService: PointService,
    private val faqService: FaqService,
    @Named("SharedPref") internal val sharedRepo: SharedPrefRepository,
    private val kakaoDataSource: KakaoDataSource,
    internal val mileageMarketDataSource: MileageMarketDataSource,
    internal val userDataSource: UserDataSource,
    @ApplicationContext private val context: Context
) : UserRepository, SharedPrefDao {

    override fun isExitUser(): Boolean = sharedRepo.sharedPrefUserInfo.isExitUser()

    override fun clearUserInfo() { userDataSource.clearUserInfoInternalStorage() }

    /**
     * This is a getter, not a stored value. Each read builds the header from whatever access token
     * sharedRepo holds at that moment, so calls made after a token refresh pick up the new one. It
     * is used by useCoupon, checkPasser, getStoreMileageExpiry, postConnectApp and
     * getUserTotalMileage.
     */
    private val authUserToken
        get() = "Bearer ${sharedRepo.sharedPrefToken.access_token}"

    /**
     * The refresh token is sent as its own Bearer header, so the caller passes it raw, without the
     * prefix. The response is only returned and nothing is saved here, whereas setNewAccessToken
     * stores its result.
     */
    override suspend fun refreshToken(refreshToken: String): ResponseToken =
        tokenService.putTokenRefresh("Bearer $refreshToken")

    /**
     * The agreement update (updateUserAgreementOfTerm) is wrapped so that sharedRepo.refreshUserToken
     * is supplied as the refresh step and the outcome comes back as an ApiResult.
     */
    override suspend fun updateUserAgreement(termIdentifier: String): ApiResult<Boolean>  {
        return CoroutineApi { updateUserAgreementOfTerm(termIdentifier) }
            .ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()
    }

    override suspend fun getOrders(
        userAccessToken: String,
        page: Int?,
        limit: Int?,
        filter: Int?,
        startDate: String?,
        endDate: String?
    ): List<Order> {
        // The header is built from the access token stored in sharedRepo, and the user id from the
        // stored user info.
        val accessToken = sharedRepo.sharedPrefToken.access_token
        val userUUID = sharedRepo.sharedPrefUserInfo.identifier
        // A missing user identifier, startDate or endDate is sent as an empty string.
        return userService.getAllOrders(
            userAccessToken = "Bearer $accessToken",
            page = page,
            limit = limit,
            userId = userUUID.orEmpty(),
            status = filter,
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
        )
    }

    /**
     * As in most methods here that take userAccessToken, the caller passes the raw token and the
     * prefix is added here. A token that already carries "Bearer " would be sent with the prefix
     * twice.
     */
    override suspend fun putStartPassTime(userAccessToken: String): StartDate {
        return userService.putStartPassTime(userAccessToken = "Bearer $userAccessToken")
    }

    override suspend fun postPartnerBranCollaborationReward(userAccessToken: String): MsgResp {
        return userService.postPartnerBrandCollaborationReward(
            userAccessToken = "Bearer $userAccessToken",
        )
    }

    override suspend fun getMainBrandingInfo(
        userAccessToken: String,
        userUUID: String
    ): ResponseMainBrandingInfo {
        return userService.getMainBrandingInfo(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = userUUID
        )
    }

    /**
     * This is answered by getMainBrandingData without building any request header.
     */
    override suspend fun getMainBrandingList(): List<MainBrandingTitleData> =
        getMainBrandingData()

    /**
     * storeUUID is optional and null is sent as an empty storeIdentifier. page, limit and filter
     * are passed through as they are, null included.
     */
    override suspend fun getUserCouponList(
        userAccessToken: String,
        userUUID: String,
        storeUUID: String?,
        page: Int?,
        limit: Int?,
        filter: Int?
    ): List<ResponseCoupon> =
        userService.getUserCouponList(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = userUUID,
            page = page,
            limit = limit,
            filter = filter,
            storeIdentifier = storeUUID.orEmpty()
        )

    /**
     * No Authorization header is built for this call. Only the user id, sort and limit go to the
     * point service.
     */
    override suspend fun getUserAllMileage(
        userUUID: String,
        sort: Int?,
        limit: Int?
    ): ResponsePasserMileage = newPointService.getUserAllMileage(
        userUUID = userUUID,
        sort = sort,
        limit = limit
    )

    override suspend fun getUserInfoApi(
        userAccessToken: String,
        userUUID: String,
    ): User {
        // The User is returned unchanged; apply only reads it to set Firebase Analytics user
        // properties. Because the properties are set after the fetch, a request that throws sets
        // none of them.
        return userService.getUserInfo(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = userUUID
        ).apply {
            with(Firebase.analytics) {
                // This is false when no agreement carries the marketing terms identifier.
                val isMarketingAgreed =
                    this@apply.agreements.find { it.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER }?.agreement ?: false

                setUserProperty("identifier", this@apply.identifier)
                setUserProperty("successed_order_count", this@apply.successed_order_count.toString())
                setUserProperty("created_date", this@apply.created_date)
                setUserProperty("is_agreed_to_marketing", isMarketingAgreed.toString())
                // This is reported as "granted" or "denied" from the READ_CONTACTS check made at
                // the time of this fetch.
                setUserProperty("contact_permission", if (context.checkPermission(Manifest.permission.READ_CONTACTS)) "granted" else "denied")
            }
        }
    }

    override suspend fun putUserInfoApiWithFile(
        userAccessToken: String,
        userUUID: String,
        body: MutableMap<String, RequestBody>,
        file: MultipartBody.Part?
    ): MsgResp {
        // file is declared nullable but is forced with !!, so a null part throws
        // NullPointerException before any request is made. The without-file variant below takes no
        // part at all.
        return userService.putUserInfoWithFile(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = userUUID,
            body = body,
            file = file!!
        )
    }

    override suspend fun putUserInfoApiWithOutFile(
        userAccessToken: String,
        userUUID: String,
        currentPassword: String?,
        currentPaymentPassword: String?,
        password: String?,
        paymentPassword: String?,
        nickname: String?,
        name: String?,
        email: String?,
        phone: String?,
        address: String?,
        birth: String?,
        gender: Int?,
        fcmToken: String?,
        status: Int?,
        agreementDumps: String?,
        cashReceiptNumber: String?,
        cashReceiptStatus: Int?,
        ci: String?,
        di: String?
    ): MsgResp {
        // Every argument is forwarded under the same name, nulls included, and only the Bearer
        // prefix is added.
        return userService.putUserInfoWithoutFile(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = userUUID,
            currentPassword = currentPassword,
            currentPaymentPassword = currentPaymentPassword,
            password = password,
            paymentPassword = paymentPassword,
            nickname = nickname,
            name = name,
            email = email,
            phone = phone,
            address = address,
            birth = birth,
            fcmToken = fcmToken,
            gender = gender,
            status = status,
            agreementDumps = agreementDumps,
            cashReceiptNumber = cashReceiptNumber,
            cashReceiptStatus = cashReceiptStatus,
            ci = ci,
            di = di
        )
    }

    /**
     * The raw OkHttp ResponseBody is returned, so reading and closing it is left to the caller.
     */
    override suspend fun postUnopenedNotification(
        userAccessToken: String,
        userUUID: String,
        storeUUID: String
    ): ResponseBody = userService.postUnopenedNotification(
        userAccessToken = "Bearer $userAccessToken",
        userUUID = userUUID,
        storeUUID = storeUUID
    )

    /**
     * Push prohibition is read from and written to local storage only; no request is sent.
     */
    override fun getPushProhibit(): Boolean {
        return getSharedPushProhibit()
    }

    override fun setPushProhibit(isProhibit: Boolean) {
        setSharedPushProhibit(isProhibit)
    }

    /**
     * This requests a fresh guest token and stores it, so later calls that read the local guest
     * token use it. Those calls are getTerms, checkLogin and sendTempPassword. sendTempPassword
     * also runs this method as its refresh step.
     */
    override suspend fun setGuestToken() {
        val responseToken = tokenService.postGuestLogin()
        setSharedPrefGuestToken(responseToken)
    }

    override suspend fun setNewAccessToken() {
        // The stored user token is read first, because its refresh token is what the request
        // sends.
        val currentToken = getSharedPrefToken()
        val tokenResponse = tokenService.putTokenRefresh(refreshToken = "Bearer ${currentToken.refresh_token}")// 새로운 액세스 토큰을 얻기 위한 로직 실행
        // The stored token is updated in place, so its other fields, such as the identifier read
        // as a fallback in getUserInfo, are kept.
        val newAccessToken = currentToken.apply {
            access_token = tokenResponse.accessToken
            // Assigning refresh_token its own value keeps the stored refresh token. Only
            // access_token changes, taken from the response's accessToken.
            refresh_token = currentToken.refresh_token
        }
        // Saving the changed object writes the new access token back, so later reads of the stored
        // token see it.
        setSharedPrefToken(newAccessToken)
    }

    override suspend fun getTerms(
        termsIdentifier: String?,
        exposure: Int?
    ): List<Agreement> {
        // Terms are read with the guest token rather than a user token.
        val accessToken = "Bearer ${getSharedPrefGuestTokenLocal()}"
        return userService.getTerms(
            guestToken = accessToken,
            termsIdentifier = termsIdentifier,
            exposure = exposure
        )
    }

    override suspend fun getUserInfo(): User {
        val userToken = getSharedPrefToken()
        val userInfo = getSharedPrefUserInfo()

        val accessToken = "Bearer ${userToken.access_token}"
        // ifBlank treats empty and whitespace-only ids as missing. With a stored identifier of ""
        // and a token identifier of "u-1", the request goes to "u-1". A non-blank stored
        // identifier is always used as is.
        val userIdentifier = userInfo.identifier.ifBlank { userToken.identifier }
        return userService.getUserInfo(
            userAccessToken = accessToken,
            userUUID = userIdentifier
        )
    }

    override suspend fun alertUserEventPush(agreementDumps: String): MsgResp {
        val userToken = getSharedPrefToken()
        val userInfo = getSharedPrefUserInfo()

        // agreementDumps is sent as a text/plain multipart part under the key agreement_dumps, the
        // only entry of the map. No other profile field is included.
        val agreementRequestBody = agreementDumps.toRequestBody("text/plain".toMediaTypeOrNull())
        val accessToken = "Bearer ${userToken.access_token}"
        val userIdentifier = userInfo.identifier.ifBlank { userToken.identifier }
        val params = hashMapOf("agreement_dumps" to agreementRequestBody)
        return userService.alertUserInfo(
            userAccessToken = accessToken,
            userUUID = userIdentifier,
            requestBody = params
        )
    }

    override suspend fun getUserDisturb(): ResponseDisturbData {
        val userToken = getSharedPrefToken()
        val userInfo = getSharedPrefUserInfo()
        val accessToken = "Bearer ${userToken.access_token}"
        val userIdentifier = userInfo.identifier.ifBlank { userToken.identifier }
        return userService.getUserDisturb(
            userAccessToken = accessToken,
            userUUID = userIdentifier
        )
    }

    /**
     * This returns an unexecuted Retrofit Call instead of suspending, so it can be used outside a
     * coroutine. The caller must execute or enqueue it, and the token and identifier are fixed
     * when the Call is built.
     */
    override fun getUserDisturbCall(): Call<ResponseDisturbData> {
        val userToken = getSharedPrefToken()
        val userInfo = getSharedPrefUserInfo()
        val accessToken = "Bearer ${userToken.access_token}"
        val userIdentifier = userInfo.identifier.ifBlank { userToken.identifier }
        return userService.getUserDisturbCall(
            userAccessToken = accessToken,
            userUUID = userIdentifier
        )
    }

    /**
     * Only the local copy is read here; nothing in this method contacts the server.
     */
    override fun getUserDisturbSharedPref(): ResponseDisturbData? {
        return getSharedPushDisturb()
    }

    override suspend fun putUserDisturb(
        disturbMode: String,
        startTime: String,
        endTime: String
    ): ResponseBody {
        // The server copy is updated, but the local copy read by getUserDisturbSharedPref is not.
        // Keeping it in step is left to setUserDisturbSharedPref.
        val userToken = getSharedPrefToken()
        val userInfo = getSharedPrefUserInfo()
        val accessToken = "Bearer ${userToken.access_token}"
        val userIdentifier = userInfo.identifier.ifBlank { userToken.identifier }
        return userService.putUserDisturb(
            userAccessToken = accessToken,
            userUUID = userIdentifier,
            disturbMode = disturbMode,
            startTime = startTime,
            endTime = endTime
        )
    }

    override fun setUserDisturbSharedPref(data: ResponseDisturbData) {
        setSharedPushDisturb(data)
    }

    override suspend fun modifyCardInfo(
        userAccessToken: String,
        userUUID: String,
        cardUUID: String,
        name: String,
        priority: Int
    ): ResponseBody = userService.modifyCardInfo(
        userAccessToken = "Bearer $userAccessToken",
        userUUID = userUUID,
        cardUUID = cardUUID,
        name = name,
        priority = priority
    )

    override suspend fun deleteCard(
        userAccessToken: String,
        userUUID: String,
        cardUUID: String
    ): ResponseBody = userService.deleteCardInfo(
        userAccessToken = "Bearer $userAccessToken",
        userUUID = userUUID,
        cardUUID = cardUUID
    )

    override fun getMyNotifiesFlow(messageType: List<String>?): Flow<PagingData<MyPush>> {
        // The token and user id are read once, when the Flow is created, and captured by the
        // factory lambda. Every paging source the Pager builds for this Flow, including those made
        // after invalidation, sends that same token. A token refreshed later is used only once
        // getMyNotifiesFlow is called again.
        val accessToken = sharedRepo.sharedPrefToken.access_token
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        // The page size is MyNotifyPagingSource.LIMIT_PER_PAGE and placeholders are enabled. Each
        // page load goes through getNotifies with the page, limit and messageType filter, and a
        // null messageType is passed on as null.
        return Pager(
            PagingConfig(MyNotifyPagingSource.LIMIT_PER_PAGE, enablePlaceholders = true)
        ) {
            MyNotifyPagingSource(
                userAccessToken = "Bearer $accessToken",
                userUUID = userUUID,
                getNotifies = { token, uuid, page, limit ->
                    getMyNotifiesFlow(token, uuid, messageType, page, limit)
                }
            )
        }.flow
    }

    override suspend fun readAllMyNotifies() {
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        userDataSource.readAllMyNotifies(userUUID)
    }

    override suspend fun putPushItem(
        userAccessToken: String,
        userUUID: String,
        pushUUID: String,
        isRead: Boolean?
    ): MyPush {
        val resp = userService.putPushItem(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = userUUID,
            pushUUID = pushUUID,
            isRead = isRead
        )
        // This line runs only after putPushItem returns, so if the request throws the unread count
        // is left as it was. decreaseUnReadNotifyCount is called whatever isRead was, including
        // null or false.
        userDataSource.decreaseUnReadNotifyCount()
        return resp
    }

    override suspend fun getAgreementList(
        accessToken: String,
        termsUUID: String?,
        exposure: Int?
    ): List<Agreement> = userService.getAgreementList(
        accessToken = "Bearer $accessToken",
        termsUUID = termsUUID,
        exposure = exposure
    )

    /**
     * isRead is always true here. The message is identified by messageUUID and createdDate rather
     * than by a push UUID.
     */
    override suspend fun readPushMessageFromDeepLink(
        userAccessToken: String,
        userUUID: String,
        messageUUID: String,
        createdDate: String
    ): MyPush = userService.putPushItemFromDeepLink(
        userAccessToken = "Bearer $userAccessToken",
        userUUID = userUUID,
        messageUUID = messageUUID,
        createdDate = createdDate,
        isRead = true
    )

    /**
     * The user id is read from local storage; only the token comes from the caller.
     */
    override suspend fun getPreStoreCouponInfo(
        userAccessToken: String,
        page: Int?,
        limit: Int?
    ): UserPreStoreCouponInfo = userService.getPreStoreCouponInfo(
        userAccessToken = "Bearer $userAccessToken",
        userUUID = getSharedPrefUserUUID(),
        page = page,
        limit = limit
    )

    /**
     * Null dates are sent as empty strings, while page and limit stay nullable.
     */
    override suspend fun getPreStoreCouponHistory(
        userAccessToken: String,
        ticketUUID: String,
        startDate: String?,
        endDate: String?,
        page: Int?,
        limit: Int?
    ): List<PreStoreCouponHistory> =
        userService.getPreStoreCouponHistory(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = getSharedPrefUserUUID(),
            ticketUUID = ticketUUID,
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            page = page,
            limit = limit
        )

    /**
     * This has the same shape as getPreStoreCouponHistory but no ticketUUID argument.
     */
    override suspend fun getPreStoreCouponTradeHistory(
        userAccessToken: String,
        startDate: String?,
        endDate: String?,
        page: Int?,
        limit: Int?
    ): List<PreStoreCouponHistory> =
        userService.getPreStoreCouponTradeHistory(
            userAccessToken = "Bearer $userAccessToken",
            userUUID = getSharedPrefUserUUID(),
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            page = page,
            limit = limit
        )

    /**
     * The local-token methods here only read or write the stored guest token, user token and user
     * info. None of them sends a request.
     */
    override fun getGuestTokenLocal(): String = getSharedPrefGuestTokenLocal()
    override fun setGuestTokenLocal(responseToken: ResponseToken) {
        setSharedPrefGuestToken(responseToken)
    }

    override fun setUserAccessTokenLocal(token: Token) { setSharedPrefToken(token) }

    override fun setUserInfoLocal(user: User) { setSharedPrefUserInfo(user) }

    /**
     * Login is authorised with the guest token read from sharedRepo.sharedPrefGuestTokenLocal. The
     * returned ResponseToken is not stored here, so saving it is left to the caller.
     */
    override suspend fun loginEmail(
        loginId: String,
        password: String,
        fcmToken: String?,
        ci: String?,
        verificationHmac: String?,
        phone: String?,
        appAgent: Int?
    ): ResponseToken = userService.postEmailLogin(
        guestToken = "Bearer ${sharedRepo.sharedPrefGuestTokenLocal}",
        loginId = loginId,
        password = password,
        fcmToken = fcmToken,
        ci = ci,
        verificationHmac = verificationHmac,
        phone = phone,
        appAgent = appAgent
    )

    /**
     * This call is also authorised with the guest token. loginId and phone are both optional and
     * forwarded as given.
     */
    override suspend fun checkLogin(
        loginId: String?,
        phone: String?
    ): ResponseLoginCheck = userService.getCheckLogin(
        guestToken = "Bearer ${getSharedPrefGuestTokenLocal()}",
        loginId = loginId,
        phone = phone
    )

    /**
     * Unlike setGuestToken, this returns the guest token without saving it.
     */
    override suspend fun postGuestLogin(): ResponseToken = tokenService.postGuestLogin()

    /**
     * Both the access token and the user id are taken from sharedRepo.
     */
    override suspend fun withdrawalAccount(): MsgResp =
        userService.withdrawalAccount(
            userAccessToken = "Bearer ${sharedRepo.sharedPrefToken.access_token}",
            userUUID = sharedRepo.getSharedPrefUserUUID()
        )
    /**
     * A null body becomes an empty map, and null entries are dropped from the file list, so [a,
     * null, b] sends a and b. A null list stays null. No token is sent with this request.
     */
    override suspend fun postInquiry(
        body: Map<String, RequestBody>?,
        file: List<MultipartBody.Part?>?
    ): ResponseBody =
        faqService.postQuestions(
            body = body.orEmpty(),
            images = file?.filterNotNull()
        )

    override suspend fun useCoupon(couponUUID: String): MsgResp =
        userService.putUseCoupon(
            userAccessToken = authUserToken,
            userUUID = sharedRepo.getSharedPrefUserUUID(),
            couponUUID = couponUUID
        )

    /**
     * phones is sent as one JSON string produced by Gson, so listOf("a", "b") becomes ["a","b"]. A
     * null list is serialised as the text null.
     */
    override suspend fun checkPasser(phones: List<String>?): List<Contact> =
        userService.postCheckPasser(
            userAccessToken = authUserToken,
            phones = Gson().toJson(phones),
        )

    override suspend fun getStoreMileageExpiry(storeUUID: String): ResponseMileageExpiry =
        newPointService.getUserStoreMileageExpiry(
            userAccessToken = authUserToken,
            userIdentifier = sharedRepo.getSharedPrefUserUUID(),
            storeIdentifier = storeUUID
        )

    override suspend fun postConnectApp(): MsgResp =
        userService.postConnectApp(
            userAccessToken = authUserToken,
            userIdentifier = sharedRepo.getSharedPrefUserUUID()
        )

    /**
     * The point service response is converted with toTotalMileage before it is returned.
     */
    override suspend fun getUserTotalMileage(): TotalMileage =
        newPointService.getUserMileageTotalPoints(
            userAccessToken = authUserToken,
            userIdentifier = sharedRepo.getSharedPrefUserUUID()
        ).toTotalMileage()

    override fun shareKakaoShare100AfterCouponTemplate(listener: KakaoShareListener) {
        // Only the stored user id goes into the tracking maps, and this template is given null
        // arguments.
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        val clickTrackingData = mapOf(
            "user_identifier" to userUUID,
        )

        // custom_arguments holds clickTrackingData as a JSON string nested in the map. For user id
        // u1 it is {"user_identifier":"u1"}.
        val reportData = mapOf(
            "user_identifier" to userUUID,
            "aggregate_type" to "event-one-hundred-won",
            "event_type" to "event-one-hundred-won-share-succeed",
            "custom_arguments" to Gson().toJson(clickTrackingData)
        )

        kakaoDataSource.shareCustomTemplate(
            id = 91793,
            arguments = null,
            callbackArguments = reportData,
            listener = listener
        )
    }

    override fun shareKakaoShare100EventTemplate(listener: KakaoShareListener, isFromMenuBoard: Boolean) {
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        // 클릭 시 트랙킹
        val clickTrackingData = mapOf(
            "user_identifier" to userUUID,
            "is_from_menu_board" to isFromMenuBoard.toString()
        )

        // 클릭 시 트랙킹
        val clickTrackingData2 = mapOf(
            "USER_ID" to userUUID,
        )

        // 공유 성공 트랙킹
        val reportData = mapOf(
            "user_identifier" to userUUID,
            "is_from_menu_board" to isFromMenuBoard.toString(),
            "aggregate_type" to "event-one-hundred-won",
            "event_type" to "event-one-hundred-won-share-succeed",
            "custom_arguments" to Gson().toJson(clickTrackingData)
        )

        // This share passes the USER_ID map as template arguments, while the after-coupon share
        // passes null. Both report the same aggregate and event type; only this one adds
        // is_from_menu_board, as the text "true" or "false".
        kakaoDataSource.shareCustomTemplate(
            id = 90687,
            arguments = clickTrackingData2,
            callbackArguments = reportData,
            listener = listener
        )
    }

    /**
     * Emits twice, the point and stamp items first and then the coupon items, so a collector
     * receives two ApiResults in that order. Each request has its own token refresh step.
     */
    override fun getUserSaleableMileageList(): Flow<ApiResult<Pair<EnumMileageMarketItemKind, List<SaleableMileageItem>>>>  = flow {
        emit(
            CoroutineApi { getUserSaleableMileagePoints() }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build()
        )
        // The coupon request starts only after the first ApiResult has been emitted and handled by
        // the collector, since emit suspends until then. The flow is cold, so each new collection
        // repeats both requests.
        emit(
            CoroutineApi { getUserSaleableMileageCoupons() }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build()
        )
    }

    /**
     * The stored user's agreements are read on Dispatchers.IO. The first agreement whose exposure
     * matches decides the answer, and false is returned when none matches.
     */
    override suspend fun checkUserAgreement(exposure: Int): Boolean = withContext(Dispatchers.IO) {
        sharedRepo.sharedPrefUserInfo.agreements
            .find {
                it.exposure == exposure
            }?.agreement ?: false
    }

    /**
     * This overload does the same lookup by terms identifier. Because of the safe call on
     * agreements, a null agreement list also returns false.
     */
    override suspend fun checkUserAgreement(identifier: String): Boolean = withContext(Dispatchers.IO) {
        sharedRepo.sharedPrefUserInfo.agreements
            ?.find {
                it.terms_identifier == identifier
            }?.agreement ?: false
    }

    override fun getSpecificAgreementFlow(exposure: Int): Flow<ApiResult<Agreement>> = flow {
        emit (
            CoroutineApi {
                // first() throws NoSuchElementException when the server returns no term for that
                // exposure, and that throw happens inside the CoroutineApi block. Only the first
                // term is used if several come back. The flow emits exactly once.
                getAgreementList(
                    accessToken = sharedRepo.sharedPrefToken.access_token,
                    termsUUID = null,
                    exposure = exposure
                ).first()
            }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build()
        )
    }

    /**
     * This sends the same request as getSpecificAgreementFlow, but returns the result from a
     * suspend call instead of a single-item Flow.
     */
    override suspend fun getSearchAgreementFlow(exposure: Int): ApiResult<Agreement> =
        CoroutineApi {
            getAgreementList(
                accessToken = sharedRepo.sharedPrefToken.access_token,
                termsUUID = null,
                exposure = exposure
            ).first()
        }.ApiBuilder()
            .refresh { sharedRepo.refreshUserToken() }
            .build()

    /**
     * The refresh step is setGuestToken rather than refreshUserToken, because this request is
     * authorised with the guest token. receiver is 0 without an authCode and 1 with one, and a
     * null authCode is sent as an empty string. The bearer string is built inside the block, so it
     * reads the guest token stored at the time the block runs.
     */
    override suspend fun sendTempPassword(email: String, authCode: String?): ApiResult<MsgResp> =
        CoroutineApi {
            userService.sendTempPassword(
                bearer = "Bearer ${sharedRepo.sharedPrefGuestTokenLocal}",
                email = email,
                receiver = if(authCode == null) 0 else 1,
                authCode = authCode.orEmpty())
        }.ApiBuilder()
            .refresh { setGuestToken() }
            .build()

    override suspend fun getIsShow100EventDialogInMyCoupon(): Boolean = userDataSource.getIsShow100EventDialogInMyCoupon()

    /**
     * This stores true for the flag that getIsShow100EventDialogInMyCoupon reads through the same
     * data source. Nothing in this class sets the flag back to false.
     */
    override suspend fun checkIsShow100EventDialogInMyCoupon() {
        userDataSource.setIsShow100EventDialogInMyCoupon(true)
    }

    override suspend fun saveReopenStoreNotification(storeIdentifier: String) {
        // Each save is stamped with the current device time formatted by formatRequestApiDate.
        // saveRestockMenuNotification below does the same for a menu item.
        val currentTime: String = GregorianCalendar().formatRequestApiDate()
        userDataSource.saveReopenStore(storeIdentifier, currentTime)
    }

    override suspend fun saveRestockMenuNotification(foodIdentifier: String) {
        val currentTime: String = GregorianCalendar().formatRequestApiDate()
        userDataSource.saveRestockMenu(foodIdentifier, currentTime)
    }

    override suspend fun updateUserFcmToken(fcmToken: String): Result<Unit> =
        runCatching {
            userDataSource.updateUser(
                fcmToken = fcmToken
            )
        }

    override suspend fun updateUserFcmTokenInBackground() {
        // No request is made directly here; the work is handed to WorkManagerHandler with the
        // application context.
        WorkManagerHandler.workFcmTokenRefreshWorker(context)
    }

    override fun isFirstVisitPassMoneyHome(): Boolean =
        userDataSource.isFirstVisitPassMoneyHome

    override suspend fun getCardList(billingCardKinds: List<EnumBillingCardKind>): List<ResponseCardInfo> =
        userDataSource.getUserCardList(billingCardKinds)

    override suspend fun changeNormalToPassMoneyBillingCard() {
        userDataSource.changeNormalToPassMoneyBillingCard()
    }

    override suspend fun getTermByIdentifier(termsIdentifier: String): Agreement? =
        userDataSource.getAgreementList(termsIdentifier).getOrNull(0)

    override suspend fun refreshUnReadNotifyCount() {
        userDataSource.refreshUnReadNotifyCount()
    }

    /**
     * A null count from the data source is mapped to 0, so collectors always receive an Int.
     */
    override fun getUnReadNotifyCountFlow(): Flow<Int> =
        userDataSource.unReadNotifyCountFlow.map { it ?: 0 }

}
