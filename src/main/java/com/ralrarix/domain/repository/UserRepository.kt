/*
 * Declares the contract a data layer fulfils for user work: local session and token storage, login
 * and guest tokens, terms agreements, notifications, mileage, coupons, cards, orders and profile
 * updates. Callers depend only on this interface, so implementations can be swapped. Plain
 * functions answer without suspending, suspend functions return one result per call, and Flow or
 * PagingData functions return streams the caller collects. Results arrive in several shapes, from
 * raw ResponseBody and parsed models to ApiResult, Kotlin's Result and a Retrofit Call, so each
 * caller must unwrap the shape its method declares. Some calls take userAccessToken explicitly
 * while others take no token at all.
 */
package com.ralrarix.domain.repository

import androidx.paging.PagingData

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.model.common.Contact
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.user.TotalMileage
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

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

interface UserRepository{
    /**
     * Not suspending, so the answer is available to callers at once.
     */
    fun isExitUser():Boolean
    fun setUserAccessTokenLocal(token: Token)
    fun clearUserInfo()
    fun getGuestTokenLocal():String
    fun setGuestTokenLocal(responseToken: ResponseToken)
    fun setUserInfoLocal(user: User):Unit
    fun isFirstVisitPassMoneyHome(): Boolean
    /**
     * isFromMenuBoard defaults to false, so callers that are not the menu board can omit it.
     */
    fun shareKakaoShare100EventTemplate(listener: KakaoShareListener, isFromMenuBoard:Boolean = false)
    fun shareKakaoShare100AfterCouponTemplate(listener: KakaoShareListener)
    suspend fun postUnopenedNotification(userAccessToken: String, userUUID:String, storeUUID:String): ResponseBody
    suspend fun useCoupon(couponUUID:String) : MsgResp
    /**
     * Returns nothing; the outcome is exposed to callers through
     * getIsShow100EventDialogInMyCoupon.
     */
    suspend fun checkIsShow100EventDialogInMyCoupon()
    suspend fun getIsShow100EventDialogInMyCoupon():Boolean
    suspend fun getMainBrandingList(): List<MainBrandingTitleData>
    suspend fun getCardList(billingCardKinds: List<EnumBillingCardKind>): List<ResponseCardInfo>
    suspend fun refreshToken(refreshToken: String): ResponseToken
    /**
     * Every parameter after password is optional. appAgent is nullable but defaults to 0, so
     * omitting it is not the same as passing null.
     */
    suspend fun loginEmail(
        loginId: String,
        password: String,
        fcmToken: String? = null,
        ci: String? = null,
        verificationHmac: String? = null,
        phone: String? = null,
        appAgent:Int? = 0
    ): ResponseToken
    /**
     * Returns no value; callers read the count through getUnReadNotifyCountFlow.
     */
    suspend fun refreshUnReadNotifyCount()
    fun getUnReadNotifyCountFlow(): Flow<Int>
    suspend fun withdrawalAccount(): MsgResp
    suspend fun changeNormalToPassMoneyBillingCard()
    suspend fun getUserInfo(): User
    suspend fun deleteCard(userAccessToken:String, userUUID: String, cardUUID: String): ResponseBody
    suspend fun getMainBrandingInfo(userAccessToken:String, userUUID: String): ResponseMainBrandingInfo
    /**
     * Nullable result, so callers must handle the case where no agreement is returned.
     */
    suspend fun getTermByIdentifier(termsIdentifier: String): Agreement?
    suspend fun getAgreementList(accessToken: String, termsUUID: String?=null, exposure:Int?=null): List<Agreement>
    suspend fun getTerms(termsIdentifier: String?=null, exposure:Int?=null):List<Agreement>
    /**
     * Overloaded with the next method; passing an Int selects this check and passing a String
     * selects the other.
     */
    suspend fun checkUserAgreement(exposure: Int):Boolean
    suspend fun checkUserAgreement(identifier: String):Boolean
    suspend fun updateUserAgreement(termIdentifier:String): ApiResult<Boolean>
    /**
     * Same payload as getSearchAgreementFlow, but delivered as a stream to collect rather than as
     * one suspended result.
     */
    fun getSpecificAgreementFlow(exposure:Int): Flow<ApiResult<Agreement>>
    suspend fun getSearchAgreementFlow(exposure: Int): ApiResult<Agreement>
    fun getPushProhibit():Boolean
    fun setPushProhibit(isProhibit: Boolean)
    suspend fun postGuestLogin(): ResponseToken
    suspend fun postConnectApp(): MsgResp
    suspend fun setNewAccessToken()
    suspend fun checkPasser(phones: List<String>?): List<Contact>
    suspend fun setGuestToken()
    /**
     * page and limit default to null, so callers may omit paging entirely.
     */
    suspend fun getPreStoreCouponInfo(userAccessToken: String, page: Int? = null, limit: Int? = null): UserPreStoreCouponInfo
    suspend fun getPreStoreCouponHistory(userAccessToken: String, ticketUUID: String, startDate:String?=null, endDate: String?=null, page:Int?=null, limit: Int? = null): List<PreStoreCouponHistory>
    suspend fun getPreStoreCouponTradeHistory(userAccessToken: String, startDate:String?=null, endDate: String?=null, page:Int?=null, limit: Int? = null): List<PreStoreCouponHistory>
    suspend fun getUserAllMileage(userUUID: String, sort: Int? = null, limit: Int? = null): ResponsePasserMileage
    suspend fun putStartPassTime(userAccessToken: String): StartDate
    /**
     * Each emission pairs an item kind with its list, so one stream carries both the kind and the
     * matching items.
     */
    fun getUserSaleableMileageList() : Flow<ApiResult<Pair<EnumMileageMarketItemKind, List<SaleableMileageItem>>>>
    /**
     * Every filter parameter is nullable but has no default, so callers must pass each one, even
     * as null.
     */
    suspend fun getOrders(userAccessToken: String, page: Int?, limit: Int?, filter:Int?, startDate:String?, endDate:String?): List<Order>
    suspend fun getUserInfoApi(userAccessToken:String, userUUID: String): User
    suspend fun getUserTotalMileage(): TotalMileage
    /**
     * A null messageType list is accepted; results arrive page by page as PagingData.
     */
    fun getMyNotifiesFlow(messageType:List<String>?): Flow<PagingData<MyPush>>
    suspend fun readAllMyNotifies()
    /**
     * isRead defaults to null, so callers that do not set a read state can omit it.
     */
    suspend fun putPushItem(userAccessToken:String, userUUID:String, pushUUID:String, isRead : Boolean? = null) : MyPush
    suspend fun checkLogin(loginId: String? = null, phone: String? = null): ResponseLoginCheck
    suspend fun modifyCardInfo(userAccessToken:String, userUUID:String, cardUUID:String, name: String, priority:Int) : ResponseBody
    suspend fun sendTempPassword(email: String, authCode: String? = null): ApiResult<MsgResp>
    suspend fun getUserDisturb() : ResponseDisturbData
    /**
     * Unlike getUserDisturb, this returns a Retrofit Call that the caller must execute or enqueue
     * itself.
     */
    fun getUserDisturbCall(): Call<ResponseDisturbData>

    /**
     * Nullable, so callers must handle the case where nothing has been stored yet.
     */
    fun getUserDisturbSharedPref(): ResponseDisturbData?
    fun setUserDisturbSharedPref(data: ResponseDisturbData)
    suspend fun getStoreMileageExpiry(storeUUID: String): ResponseMileageExpiry
    suspend fun saveReopenStoreNotification(storeIdentifier: String)
    suspend fun alertUserEventPush(agreementDumps: String): MsgResp
    suspend fun saveRestockMenuNotification(foodIdentifier: String)
    suspend fun getUserCouponList(userAccessToken:String, userUUID:String, storeUUID:String?=null, page:Int?=null, limit:Int?=null, filter:Int?=null) : List<ResponseCoupon>
    /**
     * Multipart variant of the profile update. The field map and an optional file part are sent
     * together, and a null file means no attachment is passed.
     */
    suspend fun putUserInfoApiWithFile(
        userAccessToken: String,
        userUUID: String,
        body: MutableMap<String, RequestBody>,
        file: MultipartBody.Part?
    ) : MsgResp

    /**
     * Every field after userUUID defaults to null, so callers name only the fields they set.
     */
    suspend fun putUserInfoApiWithOutFile(
        userAccessToken: String,
        userUUID: String,
        currentPassword: String? = null,
        currentPaymentPassword: String? = null,
        password: String? = null,
        paymentPassword: String? = null,
        nickname: String? = null,
        name: String? = null,
        email: String? = null,
        phone: String? = null,
        address: String? = null,
        birth: String? = null,
        gender: Int? = null,
        fcmToken: String? = null,
        status: Int? = null,
        agreementDumps: String? = null,
        cashReceiptNumber: String? = null,
        cashReceiptStatus: Int? = null,
        ci: String? = null,
        di: String? = null
    ): MsgResp

    /**
     * Both arguments are optional, and the file list may itself contain null parts.
     */
    suspend fun postInquiry(body: Map<String, RequestBody>? = null, file: List<MultipartBody.Part?>? = null): ResponseBody

    suspend fun postPartnerBranCollaborationReward(userAccessToken: String): MsgResp

    /**
     * Mode and times are plain strings; the signature fixes no format, so callers must match what
     * the implementation expects.
     */
    suspend fun putUserDisturb(
        disturbMode: String,
        startTime: String,
        endTime: String
    ): ResponseBody

    suspend fun readPushMessageFromDeepLink(userAccessToken: String, userUUID:String, messageUUID: String, createdDate: String): MyPush

    /**
     * Takes no token and returns nothing, unlike updateUserFcmToken, which takes the token and
     * reports failure through Kotlin's Result.
     */
    suspend fun updateUserFcmTokenInBackground()
    suspend fun updateUserFcmToken(fcmToken: String): Result<Unit>

}
