/*
 * Gathers the user-account operations the screens call: server requests for profile, agreements,
 * coupons, mileage, cards, push items, do-not-disturb and menu sharing, plus preference reads and
 * writes and small pure helpers for contacts, dates and input checks. Most network methods read
 * the access token and user UUID from sharedRepo, call a repository, and on an HTTP 401 refresh
 * the token and repeat the call once. Results leave either as a return value with a fallback
 * (cached user, empty list, null, a status code) or through a Flow. In the callbackFlow methods,
 * trySend is followed by close() or the failure is passed to close(it), and awaitClose keeps the
 * producer suspended until then.
 */
package com.syledex.mkseo.passorder.domain.usecase

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import com.ralrarix.core_ui.validation.EmailPasswordValidation
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.enumset.order.EnumMenuSharingStatus
import com.ralrarix.domain.enumset.order.EnumRememberMileagePurchasePayMethod
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.enumset.order.getEnumRememberTossPayMethod
import com.ralrarix.domain.enumset.server.StatusCheckLogin
import com.ralrarix.domain.enumset.server.UserValid
import com.ralrarix.domain.enumset.user.EnumInquiryKind
import com.ralrarix.domain.model.common.MainBrandingTitleData
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.model.user.AgreementDump
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.GiftServiceRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.common.ResponseMainBrandingInfo
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.mileage.ResponseMileageExpiry
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageHistory
import com.ralrarix.domain.serialized.prestore.PreStoreCouponHistory
import com.ralrarix.domain.serialized.prestore.UserPreStoreCouponInfo
import com.ralrarix.domain.serialized.sharingmenu.PostSharingMenuResult
import com.ralrarix.domain.serialized.sharingmenu.SharingMember
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.serialized.user.MyPush
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.ResponseUserCheck
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.formatRequestApiDate
import com.ralrarix.domain.util.toDate
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer
import com.syledex.mkseo.passorder.domain.util.getRequestApiDateString
import com.syledex.mkseo.passorder.domain.util.showLog
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.usecase.setUserEventPushAgreement as sendUserEventPushAgreement
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * Singleton over the repositories the methods draw on. context is used here only for the toast
 * shown when a mileage-history retry fails. Several Flow builders pass this@UserUseCase to helpers
 * such as PostInquiryProducer, sendTermAgreeResult and sendSharingMenuResult.
 */
@Singleton
class UserUseCase @Inject constructor(
    private val storeRepo: StoreRepository,
    internal val userRepo: UserRepository,
    internal val sharedRepo: SharedPrefRepository,
    internal val menuSharingRepo: MenuSharingRepository,
    internal val giftRepo: GiftServiceRepository,
    private val giftCardRepo: GiftCardRepository,
    @ApplicationContext internal val context: Context
) {

    /**
     * Index of the remembered payment choice, read from sharedRepo on every access.
     * setRememberPayStatus writes the same value.
     */
    val rememberPayStatus: Int
        get() = sharedRepo.rememberPayStatus

    fun setRememberPayStatus(selectedPosition: Int) { sharedRepo.rememberPayStatus = selectedPosition }

    /**
     * Maps the stored rememberPayStatus index to an EnumRememberMileagePurchasePayMethod through
     * getEnumRememberTossPayMethod. Preferences are read on the IO dispatcher.
     */
    suspend fun getTossPaymentsRememberMethodType(): EnumRememberMileagePurchasePayMethod = withContext(Dispatchers.IO) {
        getEnumRememberTossPayMethod(rememberPayStatus)
    }

    /**
     * Token refresh path used by the mileage-history and coupon-list retries. It goes through
     * storeRepo, unlike the sharedRepo.refreshUserToken calls elsewhere. It sends the stored
     * refresh token, then stores a Token that takes only the new access token from the response
     * and keeps the old refresh token and both identifiers.
     */
    private suspend fun refreshUserToken() {
        /** Local Token, 기존 Refresh Token 꺼내기 */
        val localRefreshToken = storeRepo.getUserAccessToken()
        /** Response Token , interface에 param 제대로 넣어주기 */
        val resToken = withContext(Dispatchers.IO) {
            storeRepo.putTokenRefresh(localRefreshToken.refresh_token)
        }

        /** new Token */
        val token = Token().apply {
            // If putTokenRefresh returns null, the stored access token becomes null. The callers'
            // access_token!! then throws inside their own catch block, which returns an empty
            // list.
            access_token = resToken?.accessToken
            refresh_token = localRefreshToken.refresh_token
            identifier = localRefreshToken.identifier
            user_account_identifier = localRefreshToken.user_account_identifier
        }
        storeRepo.setUserAccessToken(token)
    }

    /**
     * Returns the user cached in preferences without a network call. getUserInfoApi is what
     * replaces this cached value.
     */
    fun getUserInfoSharedPref(): User = sharedRepo.sharedPrefUserInfo

    fun getLastLoginType() = sharedRepo.lastLoginType

    fun setLastLoginType(selectedPosition: Int) { sharedRepo.lastLoginType = selectedPosition }

    fun getGiftMileageHomeSnackBarDisable() = sharedRepo.getGiftMileageSnackBarDisable()

    fun setGiftMileageHomeSnackBarDisable(disable: Boolean) =
        sharedRepo.setGiftMileageSnackBarDisable(disable)

    /**
     * The gift sender name and the remembered sender name are two separate preference values with
     * their own getters.
     */
    fun setGiftSendName(value: String) { sharedRepo.pointStampSendName = value }

    fun getGiftSendName() = sharedRepo.pointStampSendName

    fun setRememberSendName(value: String) { sharedRepo.rememberSendName = value }

    fun getRememberSendName() = sharedRepo.rememberSendName

    /**
     * Counts orders whose numeric status lies strictly between payment_checking and receive,
     * stores the count in PublicVars.activeOrderCount and returns true. With payment_checking p
     * and receive r, only p+1 through r-1 count. An empty list stores 0 and still returns true. A
     * null list returns false and leaves the count as it was. Each status must be non-null and
     * numeric for the !! and toInt() to succeed.
     */
    fun calculateActiveCount(activeOrders: List<Order>?): Boolean {
        activeOrders?.let {
            var count = 0
            for (order in activeOrders) {
                if (order.getStatus()?.toInt()!! > Config.OrderStatus.payment_checking.value &&
                    order.getStatus()?.toInt()!! < Config.OrderStatus.receive.value
                ) count++
            }
            PublicVars.activeOrderCount = count
            return true
        } ?: run {
            return false
        }
    }

    /**
     * Fetches the user with the stored access token, caches the response in sharedRepo and returns
     * it. A 401 leads to one refresh through sharedRepo.refreshUserToken and a retry with the
     * re-read token. Any other failure, or a failed retry, returns the cached sharedPrefUserInfo
     * instead, so the caller always gets a User.
     */
    suspend fun getUserInfoApi(): User = withContext(Dispatchers.IO) {
        /** Local Token, 기존 Refresh Token 꺼내기 */
        val tokenSharePref = sharedRepo.sharedPrefToken
        val uuid = sharedRepo.getSharedPrefUserUUID()

        runCatching {
            userRepo.getUserInfoApi(userAccessToken = tokenSharePref.access_token, userUUID = uuid)
        }.recoverCatching { fail ->
            if (fail is HttpException) {
                val code = fail.code()
                if (code == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                    sharedRepo.refreshUserToken(tokenSharePref.refresh_token)
                    val token = sharedRepo.sharedPrefToken

                    userRepo.getUserInfoApi(
                        userAccessToken = token.access_token,
                        userUUID = uuid
                    )
                } else {
                    throw fail
                }
            } else {
                throw fail
            }
        }.onSuccess { response ->
            sharedRepo.sharedPrefUserInfo = response
            // Returning from withContext here means the getOrElse below only runs on failure.
            return@withContext response
        }.getOrElse {
            return@withContext sharedRepo.sharedPrefUserInfo
        }
    }

    // Sends the marketing agreements (retrying once with a refreshed token on 401),
    // emits 200 on success and then refreshes the cached user info.
    fun alterUserMarketingInfoApi(): Flow<Int> = callbackFlow {
        // userToken is a var so that the follow-up user-info request uses the refreshed token when
        // the 401 retry ran.
        var userToken = sharedRepo.sharedPrefToken
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        val data = mutableListOf<AgreementDump>(
            AgreementDump(IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER,true),
            AgreementDump("9b4dd819-f432-442a-86bf-574ee838a82c",true),
        )
        // The serialized body is built once and sent unchanged by both the first attempt and the
        // retry.
        val body = AgreementDump.serializeAgreementDumps(data)


        val res = runCatching {
            userRepo.putUserInfoApiWithOutFile(
                userAccessToken = userToken.access_token,
                userUUID = userUUID,
                agreementDumps = body
            )
        }.recoverCatching {
            when(it){
                is HttpException ->{
                    if (it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED){
                        sharedRepo.refreshUserToken(userToken.refresh_token)
                        userToken = sharedRepo.sharedPrefToken
                        return@recoverCatching userRepo.putUserInfoApiWithOutFile(
                            userAccessToken = userToken.access_token,
                            userUUID = userUUID,
                            agreementDumps = body
                        )
                    } else{
                        throw it
                    }
                }
                else -> throw it
            }
        }

        if(res.isSuccess){
            // 200 is sent before the user info is reloaded. A failed reload is ignored: the cache
            // keeps its old user and the flow still completes normally.
            trySend(200)
            val res = runCatching {
                userRepo.getUserInfoApi(
                    userAccessToken = userToken.access_token,
                    userUUID = userUUID,
                )
            }
            res.onSuccess {
                sharedRepo.sharedPrefUserInfo = it
            }
            close()
        }else{
            // On failure the flow ends with that exception, so collectors see an error rather than
            // an empty completion.
            res.exceptionOrNull()?.let { close(it) }
        }
        awaitClose()
    }

    /**
     * Shifts the given calendar in place by monthCount months and returns it with a year.month
     * label, the month padded to two digits. Calendar.MONTH is zero-based, hence the +1. A month
     * index of 8 shifted by 3 becomes 11 and is labelled <year>.12, and index 0 is labelled
     * <year>.01. Negative counts go back and cross year boundaries through Calendar.add.
     */
    fun changeCalendarMonth(calendar: GregorianCalendar, monthCount: Int) : Pair<GregorianCalendar ,String> {
        calendar.add(Calendar.MONTH, monthCount)
        val dateFX = "${calendar.get(Calendar.YEAR)}.${if((calendar.get(Calendar.MONTH)+1) in 1..9){'0'}else{""}}${calendar.get(Calendar.MONTH)+1}"
        return Pair(calendar, dateFX)
    }

    /**
     * Loads a page of the user's mileage history at one store for the whole month of the given
     * calendar. Any HttpException, whatever its code, leads to one refresh through the private
     * refreshUserToken and a retry with storeRepo's token. A failing retry shows its HTTP code as
     * a toast and returns an empty list. Non-HTTP errors are printed and also give an empty list.
     */
    suspend fun getStoreMileageHistory(
        storeUUID: String?,
        page: Int?,
        limit: Int?,
        calendar: GregorianCalendar?
    ): List<ResponseStoreMileageHistory> {

        val accessToken = sharedRepo.sharedPrefToken.access_token

        // 선택된 날짜 관련 변수 정의
        val year = calendar?.get(Calendar.YEAR)
        val month = calendar?.get(Calendar.MONTH)
        // Day count of the chosen month, so February of a non-leap year gives 28 and the range
        // ends on the 28th.
        val maxDay = calendar?.getActualMaximum(Calendar.DATE)

        // 서버에 전송하기 위해 전송할 날들의 기준을 만듭니다.
        val calendar1 = GregorianCalendar()
        if (year != null) {
            calendar1.set(Calendar.YEAR, year)
        }
        calendar1.set(Calendar.MONTH, month ?: 0)
        calendar1.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = calendar1.formatRequestApiDate()

        val calendar2 = GregorianCalendar()
        if (year != null) {
            calendar2.set(Calendar.YEAR, year)
        }
        calendar2.set(Calendar.MONTH, month ?: 0)
        calendar2.set(Calendar.DAY_OF_MONTH, maxDay ?: 31)
        val endDate = calendar2.formatRequestApiDate()

        Dlog.i("storeUUID : " + storeUUID)
        Dlog.i("시작 날짜 : " + startDate)
        Dlog.i("끝 날짜 : " + endDate)

        try {
            // A null access token or storeUUID makes !! throw here. That error is not an
            // HttpException, so it is printed and an empty list is returned without a retry.
            val result = storeRepo.getStoreMileageHistory(
                accessToken!!, sharedRepo.getSharedPrefUserUUID(),
                storeUUID!!, page, limit, startDate, endDate
            )
            return result
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> {
                    try {
                        // The retry reads the access token back from storeRepo, where
                        // refreshUserToken has just stored it.
                        refreshUserToken()
                        val result = storeRepo.getStoreMileageHistory(
                            storeRepo.getUserAccessToken().access_token!!, sharedRepo.getSharedPrefUserUUID(),
                            storeUUID!!, page, limit, startDate, endDate
                        )
                        return result
                    } catch (err: Throwable) {
                        if (err is HttpException) {
                            showToast(context, err.code().toString())
                        }
                        return listOf()
                    }
                }

                else -> e.printStackTrace()
            }

            return listOf()
        }
    }


    /**
     * Same flow as getStoreMileageHistory, for a franchise instead of a store.
     */
    suspend fun getFranchiseMileageHistory(
        franchiseUUID: String?,
        page: Int?,
        limit: Int?,
        calendar: GregorianCalendar?
    ): List<ResponseStoreMileageHistory> {
        val accessToken = sharedRepo.sharedPrefToken.access_token

        // 선택된 날짜 관련 변수 정의
        val year = calendar?.get(Calendar.YEAR)
        val month = calendar?.get(Calendar.MONTH)
        val maxDay = calendar?.getActualMaximum(Calendar.DATE)

        // 서버에 전송하기 위해 전송할 날들의 기준을 만듭니다.
        val calendar1 = GregorianCalendar()
        // A null calendar keeps the current year.
        if (year != null) {
            calendar1.set(Calendar.YEAR, year)
        }
        calendar1.set(Calendar.MONTH, month ?: 0)
        calendar1.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = calendar1.formatRequestApiDate()

        val calendar2 = GregorianCalendar()
        if (year != null) {
            calendar2.set(Calendar.YEAR, year)
        }
        calendar2.set(Calendar.MONTH, month ?: 0)
        calendar2.set(Calendar.DAY_OF_MONTH, maxDay ?: 31)
        val endDate = calendar2.formatRequestApiDate()

        try {
            val result =
                storeRepo.getFranchiseMileageHistory(
                    accessToken!!, sharedRepo.getSharedPrefUserUUID(),
                    franchiseUUID!!, page, limit, startDate, endDate
                )
            return result
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> {
                    try {
                        // As in the store version, any HttpException, not only a 401, refreshes
                        // through storeRepo and retries once. If the retry fails too, a toast with
                        // the retry's HTTP code is shown and the result is empty.
                        refreshUserToken()
                        val result =
                            storeRepo.getFranchiseMileageHistory(
                                storeRepo.getUserAccessToken().access_token!!, sharedRepo.getSharedPrefUserUUID(),
                                franchiseUUID!!, page, limit, startDate, endDate
                            )
                        return result
                    } catch (err: Throwable) {
                        if (err is HttpException) {
                            showToast(context, err.code().toString())
                        }
                        return listOf()
                    }
                }

                else -> e.printStackTrace()
            }
            return listOf()
        }
    }

    /***
     * 패서의 마일리지 목록을 가져오기
     * @param sort 정렬방식
     */
    suspend fun getPasserMileageInfo(
        sort : EnumMileageInfoSort? = null,
        limit : Int? = null
        ) : ResponsePasserMileage? = withContext(Dispatchers.IO){
        // Sends only the user UUID, the sort as its enum ordinal and the limit, with no token
        // retry. Any failure yields null.
        return@withContext runCatching {
            userRepo.getUserAllMileage(
                userUUID = sharedRepo.getSharedPrefUserUUID(),
                sort = sort?.ordinal,
                limit = limit,
            )
        }.getOrNull()
    }

    /**
     * 쿠폰 전체 목록 가져오기
     */
    suspend fun getCouponList(
        storeUUID : String,
        page : Int? = null,
        filter: Config.CouponFilter,
        limit : Int? = null,
    ): List<ResponseCoupon>? = withContext(Dispatchers.IO) {
        // The filter goes out as its ordinal, so reordering the Config.CouponFilter constants
        // changes what is sent.
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        return@withContext runCatching{
            userRepo.getUserCouponList(
                userUUID = userUUID,
                storeUUID = storeUUID,
                page = page,
                limit = limit,
                filter = filter.ordinal,
                userAccessToken = sharedRepo.sharedPrefToken.access_token!!,
            )
        }.recoverCatching { error->
            when {
                error is HttpException && error.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED ->{
                    Dlog.i("토큰 리프레시 후 쿠폰 불러오기를 다시 실행합니다.")
                    // This refresh goes through storeRepo, and the retry re-reads
                    // sharedRepo.sharedPrefToken. A failure at either step, or any non-401 error,
                    // makes the method return null.
                    refreshUserToken()
                    return@recoverCatching userRepo.getUserCouponList(
                        userUUID = userUUID,
                        storeUUID = storeUUID,
                        page = page,
                        limit = limit,
                        filter = filter.ordinal,
                        userAccessToken = sharedRepo.sharedPrefToken.access_token!!,
                    )
                }
                else ->{
                    throw error
                }
            }
        }.getOrNull()
    }

    /**
     * 파트너 브랜드 할인 로직
     */
    fun checkPartnerBranCollaborationApi() : Flow<Int> = callbackFlow{
        // Here any first failure triggers the refresh and retry, not only a 401. The refresh runs
        // inside the second runCatching, so if refreshing fails, that error becomes the result.
        val userToken = sharedRepo.sharedPrefToken
        var flow  = runCatching {
            userRepo.postPartnerBranCollaborationReward(userToken.access_token)
        }

        // 첫번째 플로우 실행 시 실패하는 경우 토큰 리프레시 후 재시도
        if(flow.isFailure){
            flow = runCatching {
                sharedRepo.refreshUserToken(userToken.refresh_token)
                val _userToken = sharedRepo.sharedPrefToken
                userRepo.postPartnerBranCollaborationReward(_userToken.access_token)
            }
        }
        if(flow.isSuccess){
            // After a success exceptionOrNull is null, so the error branch below does nothing.
            trySend(200)
            close()
        }
        // An HTTP failure is delivered as a value carrying its status code, and the flow then
        // completes normally. Only non-HTTP errors end the flow with an exception.
        flow.exceptionOrNull()?.let { err ->
            when(err){
                is HttpException ->{
                    // The status code is sent and then the channel is closed.
                    trySend(err.code())
                    close()
                }
                else ->{
                    close(cause = err)
                }
            }
        }
        awaitClose()
    }

    /**
     * Stores whether the monthly partner-brand notice is still unchecked.
     * getIsPartnerBrandCollaborationRewardNotChecked reads it back.
     */
    fun carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked : Boolean) {
        sharedRepo.carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked)
    }

    /**
     * Builds a LocationInfo with longitude first and latitude second, then 0.0, 0.0 and null.
     * Without a position, sharedRepo.defaultLocation fills the same two slots, x where the
     * longitude goes and y where the latitude goes.
     */
    fun makeLocationInfo(latLng : LatLng?) : LocationInfo{
        return if(latLng == null){
            LocationInfo(
                sharedRepo.defaultLocation.x,
                sharedRepo.defaultLocation.y,
                0.0,
                0.0,
                null,
            )
        }else{
            LocationInfo(
                latLng.longitude,
                latLng.latitude,
                0.0,
                0.0,
                null,
            )
        }
    }


    /**
     * Emits exactly one pair of the list's size and the list itself, in the order it was given.
     */
    fun sortCouponList(couponList : List<ResponseCoupon>) : Flow<Pair<Int, List<ResponseCoupon>>> = flow {
        emit(Pair(couponList.size, couponList))
    }

    //파트너 브랜드 이달의 할인 안내 팝업 노출 여부 - true면 노출
    fun getIsPartnerBrandCollaborationRewardNotChecked() : Boolean = sharedRepo.getIsPartnerBrandCollaborationRewardNotChecked()

    /**
     * Emits the main branding info once and completes. A 401 is handled by one refresh and retry.
     * Any other error, or a failed retry, ends the flow with that exception.
     */
    fun getMainBrandingInfoApi(): Flow<ResponseMainBrandingInfo> {
        return callbackFlow {

            var tokens = sharedRepo.sharedPrefToken
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            runCatching {
                try {
                    userRepo.getMainBrandingInfo(tokens.access_token, userUUID)
                } catch (e: HttpException) {
                    // On 401 the token is refreshed and the request is retried once.
                    if (e.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                        sharedRepo.refreshUserToken(tokens.refresh_token)
                        // tokens is reassigned so the retry sends the newly stored access token
                        // rather than the expired one.
                        tokens = sharedRepo.sharedPrefToken
                        userRepo.getMainBrandingInfo(tokens.access_token, userUUID)
                    } else {
                        throw e
                    }
                }
            }.onSuccess {
                trySend(it)
                close()

            }.onFailure {

                close(it)
            }

            awaitClose()

        }

    }

    /**
     * Returns the branding titles in a new random order on each call. shuffled() leaves the
     * repository's list untouched.
     */
    suspend fun choiceMainBrandingTitle(): MutableList<MainBrandingTitleData> {

        return userRepo.getMainBrandingList().shuffled() as MutableList<MainBrandingTitleData>
    }

    /**
     * Runs the RestockMenuTimeOverChecker built from the given entries on the Default dispatcher
     * and returns its Boolean.
     */
    suspend fun checkRestockMenuTimeOver(restockMenus: List<RoomRestock>): Boolean = withContext(
        Dispatchers.Default) {

        RestockMenuTimeOverChecker(restockMenus)()

    }

    /**
     * Runs ReopenTimeOverChecker for the given stores on the Default dispatcher and returns its
     * Boolean.
     */
    suspend fun checkReopenTimeOver(reopenStores: List<RoomReopen>): Boolean = withContext(
        Dispatchers.Default) {

        ReopenTimeOverChecker(reopenStores)()

    }


    /**
     * Sends a single true and completes when the server accepts the request for the given store.
     * Failures end the flow with the exception.
     */
    fun postUnopenedNotification(storeUUID: String): Flow<Boolean> {

        return callbackFlow {

            var tokens = sharedRepo.sharedPrefToken
            val userUUID = sharedRepo.getSharedPrefUserUUID()

            runCatching {
                try {

                    userRepo.postUnopenedNotification(tokens.access_token, userUUID, storeUUID)
                } catch (e: HttpException) {
                    // On 401 the token is refreshed and the request is retried once.
                    if (e.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                        sharedRepo.refreshUserToken(tokens.refresh_token)
                        tokens = sharedRepo.sharedPrefToken
                        userRepo.postUnopenedNotification(tokens.access_token, userUUID, storeUUID)
                    } else {
                        throw e
                    }
                }
            }.onSuccess {

                trySend(true)
                close()
            }.onFailure {

                close(it)
            }

            awaitClose()
        }
    }


    /**
     * There is no backing field: each read and write goes straight to userRepo's push-prohibit
     * setting.
     */
    var sharedPushOrder: Boolean
        set(value) {
            userRepo.setPushProhibit(value)
        }
        get() {
            return userRepo.getPushProhibit()
        }

    /**
     * 약관 데이터 호출
     * @param identifier 약관 식별자
     * @param exposure 약관 노출 값
     */
    suspend fun getTerms(
        identifier: String? = null,
        exposure: Int? = null,
    ): List<Agreement> {
        // Fetches terms, optionally narrowed by identifier and exposure. A 401 here installs a
        // guest token and repeats the request. Any remaining failure is printed and an empty list
        // is returned, so an error and having no terms look the same to callers.
        return runCatching {
            try {
                userRepo.getTerms(identifier, exposure)
            } catch (err: HttpException) {
                if (err.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) { // access token이 없는경우
                    userRepo.setGuestToken() // Authorization Token 설정
                    userRepo.getTerms(identifier, exposure)
                } else {
                    throw err
                }
            }
        }.getOrElse {
            it.printStackTrace()
            emptyList<Agreement>()
        }
    }

    /**
     * 유저 약관 정보 정보 및 마케팅 약관 동의 여부 데이터 호출
     * 성공 시 0, 실패 시 -1 반환
     */
    suspend fun getUserNotifyAgreements(
        userAgreements: ListLiveData<Agreement>,
        termsList: ListLiveData<Agreement>,
        isMarketingAccept: MutableLiveData<Boolean>,
    ): Int {
        // 유저 정보 수집
        return withContext(Dispatchers.IO) {
            // Runs on IO, hence postValue for every LiveData update. A 401 gets a new access token
            // through userRepo.setNewAccessToken and one retry. A failure after that returns -1.
            runCatching {
                try {
                    userRepo.getUserInfo()
                } catch (err: HttpException) {
                    if (err.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                        Dlog.e("유저 정보 불러오기 실패 재시도 합니다.")
                        userRepo.setNewAccessToken()
                        userRepo.getUserInfo()
                    } else {
                        throw err
                    }
                }
            }
                .onSuccess { data ->
                    data.agreements.forEach { ag ->
                        if (ag.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER) {
                            // Posted for each marketing entry found, so if several exist the last
                            // one posted wins. With none, isMarketingAccept is left unchanged.
                            isMarketingAccept.postValue(ag.agreement)
                        }
                    }

                    // Keeps only the agreements matching the first entry of termsList, which must
                    // already hold at least one term. An empty or null termsList makes this throw
                    // out of the method instead of returning -1.
                    userAgreements.postValue(
                        data.agreements.filter {
                            it.terms_identifier == termsList.value!![0].identifier
                        }.toMutableList()
                    )
                    Dlog.i("마케팅 권한 동의 수집 및 이벤트 푸시 알람 on/off 여부 수집 완료")
                }
                .onFailure {
                    if (it is HttpException) {
                        Dlog.e(it.code().toString())
                    }
                    // Returning from withContext here skips the 0 below.
                    return@withContext -1
                }
            return@withContext 0
        }
    }

    /**
     * 유저가 마케팅약관을 동의했는지 여부
     */
    fun checkUserMarketingAgreement(): Boolean {
        // Returns false when the cached user has no agreements or no marketing entry. Otherwise it
        // returns that entry's agreement flag.
        val agreement = sharedRepo.sharedPrefUserInfo.agreements
            ?.find { it.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER }
            ?: return false
        return agreement.agreement
    }

    /**
     * 마케팅약관 동의 혹은 철회 및 이벤트 알람 설정 및 철회
     */
    suspend fun setUserEventPushAgreement(
        isMarketing: Boolean,
        isEventPush: Boolean,
    ): Boolean {
        // The import alias is needed here: an unqualified setUserEventPushAgreement call would
        // resolve to this member itself, because members take precedence over imported top-level
        // functions. Any exception yields false.
        return withContext(Dispatchers.IO) {
            runCatching {
                // sendUserEventPushAgreement takes isEventPush first, then isMarketing.
                sendUserEventPushAgreement(isEventPush, isMarketing)
            }.getOrDefault(false)
        }
    }

    // 네트워크로부터 받은 방해금지모드 정보를 사용(저장)
    suspend fun getUserDisturb(
        disturbStartHour: MutableLiveData<Int>,
        disturbStartMinute: MutableLiveData<Int>,
        disturbEndHour: MutableLiveData<Int>,
        disturbEndMinute: MutableLiveData<Int>,
        isDisturb: MutableLiveData<Boolean>
    ) {
        // Runs on the caller's dispatcher and sets the LiveData with value, so it has to be called
        // from the main thread. A 401 gets a new access token and one more request. The inner
        // runCatching with getOrThrow rethrows just as a direct call would.
        runCatching {
            userRepo.getUserDisturb()
        }.recoverCatching {
            if(it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED){
                Dlog.e("방해금지 모드 정보 불러오기 실패. 다시 불러옵니다.")
                userRepo.setNewAccessToken()
                runCatching {
                    userRepo.getUserDisturb()
                }.getOrThrow()
            } else {
                throw it
            }
        }.onSuccess {
            // 방해금지 세팅시간 설정
            val calendar = Calendar.getInstance()
            // Only the hour and minute of the parsed start and end times are used. The date part
            // is dropped.
            val startTimeDate = it.startTime.toDate()
            val endTimeDate = it.endTime.toDate()

            calendar.time = startTimeDate
            disturbStartHour.value = calendar.get(Calendar.HOUR_OF_DAY)
            disturbStartMinute.value = calendar.get(Calendar.MINUTE)
            calendar.time = endTimeDate
            disturbEndHour.value = calendar.get(Calendar.HOUR_OF_DAY)
            disturbEndMinute.value = calendar.get(Calendar.MINUTE)
            isDisturb.value = it.disturbMode

            // The response is cached, so getUserDisturbFromSharedPref can return it without a
            // request.
            userRepo.setUserDisturbSharedPref(it) // 로컬에 저장
        }.onFailure {
            if(it is HttpException) {
                // 방해금지 설정 정보가 없음
                if (it.code() == 404) {
                    Dlog.e("getDisturb 404 ERROR")
                    disturbStartHour.value = 0
                    disturbStartMinute.value = 0
                    disturbEndHour.value = 7
                    disturbEndMinute.value = 0
                    isDisturb.value = false
                }
            }
        }
    }

    // api로 받은 유저 방해금지 모드 정보 전달
    suspend fun getUserDisturbApi(): Flow<ResponseDisturbData> = callbackFlow{
        // Uses the same 401 handling as getUserDisturb, but delivers the result through the flow.
        // Success sends one ResponseDisturbData. A failure is printed and the flow completes
        // empty, without an exception.
        runCatching {
            userRepo.getUserDisturb()
        }.recoverCatching {
            if(it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED){
                Dlog.e("방해금지 모드 정보 불러오기 실패. 다시 불러옵니다.")
                userRepo.setNewAccessToken()
                runCatching {
                    userRepo.getUserDisturb()
                }.getOrThrow()
            } else {
                throw it
            }
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            it.printStackTrace()
            close()
        }
        awaitClose()
    }

    // shared preference로부터 받은 방해금지모드 정보를 전달
    fun getUserDisturbFromSharedPref(): ResponseDisturbData? {
        return userRepo.getUserDisturbSharedPref()
    }

    // 방해금지모드 실행 여부를 파라미터로 전달받아
    // 네트워크로 방해금지모드 정보를 업데이트하고 true/false 값 반환
    // 성공적으로 업데이트되었다면 true를 반환, 아니면 false 반환
    suspend fun putUserDisturb(
        startH: Int,
        startM: Int,
        endH: Int,
        endM: Int,
        disturbMode: Boolean
    ): Boolean = withContext(Dispatchers.IO) {
            // putUserDisturbBlock gets the start hour and minute, the end hour and minute, and the
            // mode, in that order. Its Boolean is returned as is, computed on IO.
            putUserDisturbBlock(
                startH,
                startM,
                endH,
                endM,
                disturbMode
            )
        }

    /**
     * identifier comes from the cached user and must be set. A null makes !! throw, which is not
     * an HttpException, so the flow ends with that error and no retry.
     */
    fun modifyCardInfo(card: ResponseCardInfo, priority: Int): Flow<Boolean> {
        return callbackFlow {
            var userKey = sharedRepo.sharedPrefToken
            val identifier = sharedRepo.sharedPrefUserInfo.identifier
            runCatching {
                userRepo.modifyCardInfo(userKey.access_token, identifier!!, card.identifier, card.name, priority)
            }
                .recoverCatching {
                    // On 401, refresh the token once and retry with the new access token
                    if (it !is HttpException || it.code() != RESPONSE_RESULT_CODE_UNAUTHORIZED) throw it
                    // userKey is replaced so the retry sends the new access token.
                    sharedRepo.refreshUserToken(userKey.refresh_token)
                    userKey = sharedRepo.sharedPrefToken
                    userRepo.modifyCardInfo(userKey.access_token, identifier!!, card.identifier, card.name, priority)
                }
                .onSuccess {
                    trySend(true)
                    close()
                }
                .onFailure {
                    close(it)
                }
            awaitClose()
        }
    }

    /**
     * Deletes one card by UUID with the same flow as modifyCardInfo: a single true on success, or
     * the exception ends the flow.
     */
    fun deleteCard(cardUUID: String): Flow<Boolean> {
        return callbackFlow {
            var userKey = sharedRepo.sharedPrefToken
            val identifier = sharedRepo.sharedPrefUserInfo.identifier
            runCatching {
                userRepo.deleteCard(userKey.access_token, identifier!!, cardUUID)
            }
                .recoverCatching {
                    // On 401, refresh the token once and retry with the new access token
                    if (it !is HttpException || it.code() != RESPONSE_RESULT_CODE_UNAUTHORIZED) throw it
                    sharedRepo.refreshUserToken(userKey.refresh_token)
                    userKey = sharedRepo.sharedPrefToken
                    userRepo.deleteCard(userKey.access_token, identifier!!, cardUUID)
                }
                .onSuccess {
                    trySend(true)
                    close()
                }
                .onFailure {
                    close(it)
                }
            awaitClose()
        }
    }

    /**
     * Compares both lists position by position and emits (card, afterCards.size - 1 - position,
     * position) for each card whose identifier differs (emitChangedCardIndexes).
     */
    fun flowIndexChangedCards(afterCards: List<ResponseCardInfo>, beforeCards: List<ResponseCardInfo>): Flow<Triple<ResponseCardInfo, Int, Int>> = flow {
        emitChangedCardIndexes(afterCards, beforeCards)
    }

    /**
     * Reads the prepayment-notice flag that setShowPrepaymentNotice writes.
     */
    fun getIsShowPrepaymentNotice(): Boolean {
        return sharedRepo.getIsShowPrepaymentNotice()
    }

    fun setShowPrepaymentNotice(isShow: Boolean) {
        sharedRepo.setIsShowPrepaymentNotice(isShow)
    }

    // Updates a push item's read state, retrying once with a refreshed token when the server answers 401.
    fun updatePushRead(pushUUID: String, isRead: Boolean?): Flow<MyPush> = callbackFlow {
        // token is a var so the retry after sharedRepo.refreshUserToken() sends the re-read access
        // token. Success sends the updated MyPush once and completes.
        var token = sharedRepo.sharedPrefToken.access_token
        val userUUID = sharedRepo.getSharedPrefUserUUID()
        runCatching {
            userRepo.putPushItem(token, userUUID, pushUUID, isRead)
        }.recoverCatching { // 401 에러에 대해서만 에러 처리 (refreshToken)
            if (it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                sharedRepo.refreshUserToken()
                token = sharedRepo.sharedPrefToken.access_token
                userRepo.putPushItem(token, userUUID, pushUUID, isRead)
            } else {
                throw it
            }
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }
        awaitClose()
    }

    /**
     * Emits two values in order. The first is the first agreement whose exposure is 16, or null.
     * The second is the user's own agreement flag for the first such entry, or false. Both arrive
     * as Serializable?, so collectors tell them apart by position or type. Request failures never
     * end this flow with an error; each step falls back to null or false.
     */
    fun isAgreePassMoneyTerm(): Flow<Serializable?> = flow {
        var token = sharedRepo.sharedPrefToken.access_token
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        // On 401 the token is refreshed once and the call is repeated
        runCatching {
            userRepo.getAgreementList(token)
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                throw e
            }
            // The refreshed token stays in the var, so the user-info request below starts with it
            // instead of the expired one.
            sharedRepo.refreshUserToken()
            token = sharedRepo.sharedPrefToken.access_token
            userRepo.getAgreementList(token)
        }.onSuccess { agreements ->
            val filtered = agreements.filter { it.exposure == 16 }
            if (filtered.isEmpty()) {
                emit(null)
            } else {
                Dlog.i("패스머니 이용약관 필터 성공")
                emit(filtered[0])
            }
        }.onFailure {
            emit(null)
        }

        runCatching {
            userRepo.getUserInfoApi(token, userUUID)
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                throw e
            }
            sharedRepo.refreshUserToken()
            token = sharedRepo.sharedPrefToken.access_token
            userRepo.getUserInfoApi(token, userUUID)
        }.onSuccess { user ->
            val agreements = user.agreements
            if (agreements != null) {
                // Missing agreements and the lack of a matching entry both count as not agreed.
                val filtered = agreements.filter { it.exposure == 16 }
                if (filtered.isEmpty()) {
                    emit(false)
                } else {
                    emit(filtered[0].agreement)
                }
            } else {
                emit(false)
            }
        }.onFailure {
            emit(false)
        }
    }

    /**
     * Hands the producer scope and this use case to sendTermAgreeResult, which does the sending
     * for this flow.
     */
    fun updateTermAgree(termIdentifier: String?): Flow<Boolean> = callbackFlow {
        sendTermAgreeResult(termIdentifier, this@UserUseCase)
    }

    fun updatePushNotifyFromDeepLink(
        messageUUID: String,
        createdDate: String
    ): Flow<MyPush> = callbackFlow {
        var token = sharedRepo.sharedPrefToken.access_token
        val userUUID = sharedRepo.getSharedPrefUserUUID()

        // readResult holds success or failure, so sending and closing happen only after the retry
        // has had its chance.
        val readResult = runCatching {
            userRepo.readPushMessageFromDeepLink(
                token,
                userUUID,
                messageUUID,
                createdDate
            )
        }.recoverCatching {
            // On 401 the token is refreshed and the request is sent once more
            if (it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                sharedRepo.refreshUserToken()
                token = sharedRepo.sharedPrefToken.access_token
                userRepo.readPushMessageFromDeepLink(token, userUUID, messageUUID, createdDate)
            } else throw it
        }

        readResult
            .onSuccess {
                trySend(it)
                close()
            }
            .onFailure {
                close(it)
            }
        awaitClose()
    }

    /**
     * Reads sharedRepo's first-visit flag for menu sharing without marking the visit.
     */
    fun getIsOpenMenuSharingOnBoarding() = sharedRepo.getIsFirstVisitMenuSharing()

    /**
     * produceContactList gets the producer scope, the selected contacts, the query and the sort
     * string, and does the sending itself.
     */
    fun getContactList(
        sort: String,
        query: String?,
        selectedContacts: List<ContactInfo>?
    ): Flow<List<ContactInfo>> =
        callbackFlow { produceContactList(this, selectedContacts, query, sort) }

    fun deleteContactInSelectedContacts(
        deleteContact: ContactInfo,
        selectedContacts: List<ContactInfo>
    ): List<ContactInfo>? {
        // Removes every entry that shares the deleted contact's id, not just the first. The input
        // list is not modified and the result is never null. For ids [a, b, a] and a deleted
        // contact with id a, the result holds only b.
        val deleteData = selectedContacts.filter { it.id == deleteContact.id }

        val uSelectedContactsList = selectedContacts.toMutableList()
        uSelectedContactsList.removeAll(deleteData)

        return uSelectedContactsList
    }

    /**
     * Returns a copied list in which the entry at index is replaced by a copy with the given
     * isSelected. The original list and entry are unchanged. An empty list, or an index at or
     * beyond the size, returns null. A negative index passes that check and makes the list access
     * throw.
     */
    fun changeContactData(
        contactsList: List<ContactInfo>,
        index: Int,
        selected: Boolean
    ): List<ContactInfo>? {
        val uContactsList = contactsList.toMutableList()

        if (uContactsList.isEmpty() || uContactsList.size <= index) {
            return null
        }

        val uTargetData = uContactsList[index].copy().apply {
            this.isSelected = selected
        }

        uContactsList[index] = uTargetData

        return uContactsList
    }

    /**
     * Finds the first entry equal to targetData by equals and changes that entry's selection in a
     * copied list. With duplicates, only the first is changed. No equal entry, or an empty list,
     * gives null.
     */
    fun changeContactData(
        contactsList: List<ContactInfo>,
        targetData: ContactInfo,
        selected: Boolean
    ): List<ContactInfo>? {
        val uContactsList = contactsList.toMutableList()
        val targetIndex = uContactsList.indexOf(targetData)

        if (uContactsList.isEmpty() || targetIndex < 0 || uContactsList.size <= targetIndex) {
            return null
        }

        val uTargetData = uContactsList[targetIndex].copy().apply {
            this.isSelected = selected
        }

        uContactsList[targetIndex] = uTargetData

        return uContactsList
    }

    /**
     * Single-selection update: every entry is replaced by a copy, and only the one at index can
     * keep a true flag. For three contacts, index 1 with selected true gives [false, true, false].
     * Selected false deselects all three. An empty list or an index at or beyond the size returns
     * null.
     */
    fun resetAndChangeContactData(
        contactsList: List<ContactInfo>,
        index: Int,
        selected: Boolean
    ): List<ContactInfo>? {
        val uContactsList = contactsList.toMutableList()

        if (uContactsList.isEmpty() || uContactsList.size <= index) {
            return null
        }

        // Only the entry at index keeps the given selection; all others are deselected
        uContactsList.forEachIndexed { i, contactInfo ->
            val newValiableContactData = contactInfo.copy().apply {
                this.isSelected = (i == index) && selected
            }

            // Replacing an element by index is not a structural change, so doing it inside
            // forEachIndexed does not disturb the iteration.
            uContactsList[i] = newValiableContactData
        }

        return uContactsList
    }

    /**
     * A null member list is treated as empty. The conversion runs on the Default dispatcher.
     */
    suspend fun convertSharingMember(
        member: List<ContactInfo>?
    ): List<SharingMember> = withContext(Dispatchers.Default) { SharingMemberConverter(member.orEmpty())() }

    fun startSharingMenu(
        storeUUID: String,
        tableNumber: Int,
        memberList: List<SharingMember>
    ): Flow<PostSharingMenuResult> = callbackFlow {
        // sendSharingMenuResult receives the members, this use case, the store and the table
        // number, and does the sending for this flow.
        sendSharingMenuResult(memberList, this@UserUseCase, storeUUID, tableNumber)
    }

    // Emits the first menu sharing board of the user and its member list with the host moved to the front
    fun getMenuSharingBoard(
    ): Flow<Any?> = callbackFlow{
        var accessToken = sharedRepo.sharedPrefToken.access_token
        val uuid = sharedRepo.getSharedPrefUserUUID()
        // On 401 the token is refreshed and the request is retried once
        val response = kotlin.runCatching {
            // The two 1 arguments are passed to the repository as they are. Only the first board
            // of the response is used below.
            menuSharingRepo.getMenuSharingBoard(accessToken, uuid, 1, 1)
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != RESPONSE_RESULT_CODE_UNAUTHORIZED) throw e
            sharedRepo.refreshUserToken()
            accessToken = sharedRepo.sharedPrefToken.access_token
            menuSharingRepo.getMenuSharingBoard(accessToken, uuid, 1, 1)
        }

        response.getOrNull()?.let {
            // An empty board list sends nothing and the flow completes empty.
            if (it.isNotEmpty()) {
                // Works on a mutable copy, so the board's own menuBoard order is untouched. For
                // members [A, H, B] where only H is hosting, the list sent is [H, A, B].
                val originalSharingMemberList = it[0].menuBoard.toMutableList()
                val filteredList = originalSharingMemberList.filter {
                    it.hosting
                }
                // With no hosting member nothing is sent, and the flow completes empty.
                if (filteredList.isNotEmpty()) {
                    with(filteredList[0]) {
                        // Moves the hosting member to the front of the list
                        val removeIndex = originalSharingMemberList.indexOf(this)
                        originalSharingMemberList.removeAt(removeIndex)
                        originalSharingMemberList.add(
                            0, this
                        )
                        // Two values go out, the board first and then the reordered members, so a
                        // collector of Flow<Any?> tells them apart by order or type.
                        trySend(it[0])
                        trySend(originalSharingMemberList)
                        close()
                    }
                }
            }
            // Ends the flow for every successful response, including an empty board or no host.
            // When the close above has already run, this second close has no effect.
            close()
        }

        // Only failures carry an exception here, and the flow then ends with it.
        if (response.exceptionOrNull() != null)
        {
            response.exceptionOrNull()?.let { close(it) }
        }

        awaitClose()
    }

    // Emits the given menu sharing board and its member list with the host moved to the front
    fun getSpecificMenuSharingBoard(
        shareUUID: String
    ): Flow<Any?> = callbackFlow{
        var accessToken = sharedRepo.sharedPrefToken.access_token
        val uuid = sharedRepo.getSharedPrefUserUUID()
        // On 401 the token is refreshed and the request is retried once
        val response = kotlin.runCatching {
            menuSharingRepo.getSpecificMenuSharingBoard(
                accessToken, shareUUID, uuid
            )
        }.recoverCatching { e ->
            if (e !is HttpException || e.code() != RESPONSE_RESULT_CODE_UNAUTHORIZED) throw e
            sharedRepo.refreshUserToken()
            accessToken = sharedRepo.sharedPrefToken.access_token
            menuSharingRepo.getSpecificMenuSharingBoard(
                accessToken, shareUUID, uuid
            )
        }

        response.getOrNull()?.let {
            // Applies the same host-first reordering as getMenuSharingBoard to the single board
            // returned for shareUUID. The board and then the member list are sent.
            val originalSharingMemberList = it.menuBoard.toMutableList()
            val filteredList = originalSharingMemberList.filter {
                it.hosting
            }
            if (filteredList.isNotEmpty()) {
                with(filteredList[0]) {
                    val removeIndex = originalSharingMemberList.indexOf(this)
                    originalSharingMemberList.removeAt(removeIndex)
                    originalSharingMemberList.add(
                        0, this
                    )
                    trySend(it)
                    trySend(originalSharingMemberList)
                    close()
                }
            }
        }

        if (response.exceptionOrNull() != null)
        {
            response.exceptionOrNull()?.let { close(it) }
        }

        awaitClose()
    }

    // True when the first hosting member has selected any food
    fun checkMenuCollectorSelectMenu(
        memberList : List<SharingMember>?
    ) : Boolean {
        if (memberList.isNullOrEmpty()) return false
        var filteredMemberList = memberList.filter {
            it.hosting
        }

        if (filteredMemberList.isEmpty()) return false

        // A null food list counts as empty, so a host with nothing selected gives false.
        val foodList = filteredMemberList[0].food ?: emptyList()
        return !foodList.isEmpty()
    }

    // Maps the stored menu sharing group data to the user's menu sharing status
    fun getUserMenuSharingStatus() : EnumUserMenuSharingStatus {
        // Status is chosen in priority order. A FINISHED group gives ORDER_IN_PROGRESS. Otherwise,
        // equal totalNumber and finishedNumber gives SELECTING_FINISHED, so 3 of 3 qualifies while
        // 2 of 3 gives NOW_SELECTING. No group data gives NOT_PROGRESS. The === comparison holds
        // because each enum constant is a single instance.
        val userInfo = sharedRepo.sharedPrefUserInfo
        var returnUser = EnumUserMenuSharingStatus.NOT_PROGRESS

        userInfo?.let { user ->
            returnUser =  user.share_menuboard_group_data?.let { shareMenuboardGroupData ->
                if (shareMenuboardGroupData.getMenuSharingStatus() === EnumMenuSharingStatus.FINISHED)
                {
                    EnumUserMenuSharingStatus.ORDER_IN_PROGRESS
                }
                else if (shareMenuboardGroupData.totalNumber == shareMenuboardGroupData.finishedNumber)
                {
                    EnumUserMenuSharingStatus.SELECTING_FINISHED
                }
                else
                {
                    EnumUserMenuSharingStatus.NOW_SELECTING
                }
            } ?: EnumUserMenuSharingStatus.NOT_PROGRESS

        } ?: EnumUserMenuSharingStatus.NOT_PROGRESS

        return returnUser
    }

    /**
     * Returns the first-visit flag as it was. When it was true, the visit is recorded through
     * setVisitedStoreMenu before returning.
     */
    fun getStoreMenuVisitState():Boolean{
        val visitState = sharedRepo.getIsFirstVisitStoreMenu()
        if(visitState){
            sharedRepo.setVisitedStoreMenu()
        }
        return visitState
    }

    /**
     * 전화번호 형식이 맞는지 확인하는 함수
     * @param phone 전화번호
     * @return 맞으면 true, 틀리면 false
     */
    fun matchPhoneNumber(phone : String): Boolean {
        // The whole string must be digits only: 010, then three or four digits, then four. So
        // 01012345678 and 0101234567 match, while 010-1234-5678 or a number with spaces does not.
        return Pattern.matches("^010(?:\\d{3}|\\d{4})\\d{4}$", phone)
    }

    /**
     * 예약 상점 쿠폰 리스트 불러오는 API
     */
    fun callGetPreStoreCouponListApi(page : Int?, limit: Int?) : Flow<UserPreStoreCouponInfo> = callbackFlow {
        // The access token is read from sharedRepo on each attempt, so the retry after
        // refreshUserToken picks up the new one. Success sends one UserPreStoreCouponInfo and
        // completes. Failures end the flow with the exception.
        runCatching {
            userRepo.getPreStoreCouponInfo(sharedRepo.sharedPrefToken.access_token, page, limit)
        }.recoverCatching { throwable ->
            if(throwable is HttpException && throwable.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                sharedRepo.refreshUserToken()
                userRepo.getPreStoreCouponInfo(sharedRepo.sharedPrefToken.access_token, page, limit)
            }else throw throwable
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }
        awaitClose()
    }

    /**
     * 예약 쿠폰 내역 불러오기
     * @param date 날짜
     * @param page 페이지 넘버
     */
    fun getPreStoreCouponHistory(date : GregorianCalendar?, page : Int?, ticketIdentifier : String, storeIdentifier : String? = null) : Flow<List<PreStoreCouponHistory>?> = callbackFlow {
        // Computed once before the request, so the first attempt and the 401 retry send the same
        // date pair.
        val requestApiDateString = getRequestApiDateString(date)

        runCatching {
            callPreStoreCouponHistory(sharedRepo.sharedPrefToken.access_token, requestApiDateString, page, storeIdentifier, ticketIdentifier)
        }.recoverCatching { throwable ->
            if(throwable is HttpException && throwable.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                sharedRepo.refreshUserToken()
                callPreStoreCouponHistory(sharedRepo.sharedPrefToken.access_token, requestApiDateString, page, storeIdentifier, ticketIdentifier)
            }else throw throwable
        }.onSuccess {
            trySend(it)
            close()
        }.onFailure {
            close(it)
        }
        awaitClose()
    }

    // 예약 쿠폰 내역 요청은 IO 스레드에서 수행한다
    private suspend fun callPreStoreCouponHistory(accessToken: String, requestDate: Pair<String, String>, page: Int?, storeIdentifier: String?, ticketIdentifier: String) = withContext(Dispatchers.IO) {
        // The loader gets the store, this use case, the token, the date pair, the page and the
        // ticket, and its invoke result is this method's result.
        PreStoreCouponHistoryLoader(storeIdentifier, this@UserUseCase, accessToken, requestDate, page, ticketIdentifier)()
    }


    /**
     * Only sets registerMethod in PublicVars to KAKAO_REG; nothing here suspends.
     */
    suspend fun setPublicVarsCtnKakao(){
        PublicVars.registerMethod = "KAKAO_REG"
    }

    /**
     * 회원가입 진입하게 되면 해당 CTN을 활성화 시키고 가입방법을 이메일로 간주한다
     */
    suspend fun setPublicVarsCtnRegister(){
        PublicVars.isInitRegisterActivity = true
        PublicVars.registerMethod = "EMAIL_REG"
    }


    /**
     * 가입을 하게 됐을 때, 초대한 친구 아이디 설정
     */
    fun getInviterUserInfo(externalLink: String?): User {
        // Returns a fresh User whose inviter_identifier is set only when the link yields an
        // inviter. Otherwise the field keeps User's default.
        val user = User()
        val inviterIdentifier = getInviterIdentifier(externalLink)
        if(inviterIdentifier != null){
            user.inviter_identifier = inviterIdentifier
        }
        return user
    }

    fun getInviterIdentifier(externalLink: String?): String? {
        // PassOrderApplication.DEEPLINK_SCHEME takes priority. externalLink is used only when that
        // is blank, and an empty string is analyzed when both are absent. Any action other than
        // InviteFriends gives null.
        var deepLink = PassOrderApplication.DEEPLINK_SCHEME
        if(deepLink.isBlank()) deepLink = externalLink ?: ""
        val da = DeeplinkActionAnalyzer(null, deepLink).analyze()
        return (da as? DeeplinkActionAnalyzer.DeeplinkAction.Events.InviteFriends)?.inviterIdentifier
    }

    //@ 카카오 회원가입, 소셜 로그인 구현
    suspend fun postLoginKaKao(kakaoInfo:MutableLiveData<User>,
                               resultCode:MutableLiveData<Int>,
                               kakaoModule:KaKaoLoginModuleV2){
            // The listener must be in place before loginKaKao starts, so that the login result
            // reaches kakaoInfo and resultCode. This use case is handed to the listener as well.
            kakaoModule.setOnLoginListener(KaKaoLoginListenerImpl(kakaoInfo,this,resultCode))
            kakaoModule.loginKaKao()
    }

    /**
     * Builds a User from the login module's fields. name and phone are set only when not null,
     * leaving User's defaults otherwise, while email, ci and verificationHmac are copied even when
     * null.
     */
    internal fun processKaKaoInfo(
        name:String?,
        nickname:String,
        profileImg:String,
        email:String?,
        gender:String?,
        birthYear:String,
        birthday:String,
        phone:String?,
        id:String,
        ci:String?,
        verificationHmac:String?
    ):User {
        val user = User()
        name?.let{user.name = it}
        user.nickname = nickname
        user.profile_media = profileImg
        user.email = email
        user.login_id = id
        phone?.let { user.phone = it }
        // Only the exact strings male and female set gender, stored as the Config.Gender ordinal.
        // Any other value or null leaves gender unset.
        if(gender == "male"){
            user.gender = Config.Gender.male.ordinal
        }else if(gender == "female"){
            user.gender = Config.Gender.female.ordinal
        }
        var parseBirthday : String? = null
        // birthday is read as MMDD and needs at least four characters: birthYear YYYY with
        // birthday 0315 gives YYYY-03-15. If either part is blank, birth becomes null.
        if(birthYear.isNotBlank() && birthday.isNotBlank()){
            val parseMonth = birthday.substring(0,2)
            val parseDay = birthday.substring(2,4)
            parseBirthday = "$birthYear"+"-"+"$parseMonth"+"-"+"$parseDay"
        }
        user.birth = parseBirthday
        user.ci = ci
        user.verification_hmac = verificationHmac
        return user
    }

    fun rejectKaKao(kakaoModule:KaKaoLoginModuleV2){
        kakaoModule.rejectKaKao()
    }

    suspend fun loginServer(email:String, password:String, fcmToken:String? = null, ci:String? = null, verificationHmac:String? = null, phone:String? = null):Int?{
        return withContext(Dispatchers.IO){
            // loginServerRequest takes the password before the email, the reverse of this method's
            // parameter order. Its Int? result is returned unchanged from the IO dispatcher.
            return@withContext loginServerRequest(password,email,fcmToken,ci,verificationHmac,phone)
        }
    }

    //+ 유저 정보 얻어오기 백엔드 API 호출
    suspend fun getResponseUser() : User?{
        return withContext(Dispatchers.IO){
            var responseResult : User? = null
            val result = runCatching {
                // Reads the token directly from SharedPrefModule and uses its identifier as the
                // user UUID, unlike the sharedRepo-based calls. There is no token retry here.
                val accessToken = SharedPrefModule.token
                userRepo.getUserInfoApi(userAccessToken = accessToken.access_token, userUUID = accessToken.identifier)
            }
                result.onSuccess {
                    responseResult = it
                    // A successful response is also stored locally through userRepo. Any failure
                    // is only logged, and null is returned.
                    userRepo.setUserInfoLocal(user = it)
                }
                result.onFailure {
                    when(it){
                        is HttpException ->{
                            "UserInfo".showLog("${it.code()}")
                            it.printStackTrace()
                        }
                        is IOException ->{
                            "IOError".showLog("Server Closed")
                        }
                    }
                }
            return@withContext responseResult
        }
    }

    //+ 회원 로그인 여부 요청
    suspend fun checkLogin(email:String? = null, phone:String? = null) : Int{
        return withContext(Dispatchers.IO){
            // Starts as INVALID, but every path below assigns its own value.
            var status : Int = UserValid.INVALID.status
            // On failure, refresh the guest token and try once more
            val result = runCatching {
                // Any first failure, not only a 401, fetches a new guest token and retries. A
                // failure of that refresh or of the retry is what reaches the outer result.
                runCatching {
                    userRepo.checkLogin(loginId = email, phone = phone)
                }.getOrElse {
                    refreshGuestToken()
                    userRepo.checkLogin(loginId = email, phone = phone)
                }
            }
            result.onSuccess {
                // The two flags map onto four statuses. For example, not logged in but ordering
                // gives VALID_NOT_LOGIN_ORDERING, and both true falls to VALID_LOGIN_ORDERING.
                status = when{
                     !it.isLogin && !it.ordering -> UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status
                     !it.isLogin && it.ordering -> UserValid.VALID_NOT_LOGIN_ORDERING.status
                     it.isLogin && !it.ordering -> UserValid.VALID_LOGIN_NOT_ORDERING.status
                     else -> UserValid.VALID_LOGIN_ORDERING.status
                }
            }
            result.onFailure {
                when(it){
                    is HttpException ->{
                        when(it.code()){
                            404 -> {
                                StatusCheckLogin.title.showLog(StatusCheckLogin.STATUS404.message)
                                //* User is not exist before (status-404)
                                status = UserValid.INVALID.status
                            }
                            //+ 500 Server Error
                            in 500..600 ->{
                                // HTTP codes from 500 to 600 inclusive are returned raw as the
                                // status, for example 503. Callers therefore receive these numbers
                                // as well as the UserValid statuses.
                                status = it.code()
                            }
                            else ->{
                                StatusCheckLogin.title.showLog("Server Error")
                                status = UserValid.INVALID.status
                            }
                        }
                    }
                    else ->{
                        // Non-HTTP failures such as an IOException give ERROR.
                        status = UserValid.ERROR.status
                    }
                }
            }
            return@withContext status
        }
    }

    //+ 카카오 계정 로그인 여부 요청
    suspend fun checkKaKaoLogin(kakaoInfo:User) : Int{
        return withContext(Dispatchers.IO){
            // Starts as ERROR and is then set on every path. The mapping matches checkLogin,
            // without its log output.
            var status : Int = UserValid.ERROR.status
            // On failure, refresh the guest token and try once more
            val result = runCatching {
                runCatching {
                    // The Kakao login_id is sent as the loginId argument, so the server checks it as
                    // the account key.
                    userRepo.checkLogin(loginId = kakaoInfo.login_id)
                }.getOrElse {
                    refreshGuestToken()
                    userRepo.checkLogin(loginId = kakaoInfo.login_id)
                }
            }
            result.onSuccess {
                status = when{
                    !it.isLogin && !it.ordering -> UserValid.VALID_NOT_LOGIN_NOT_ORDERING.status
                    !it.isLogin && it.ordering -> UserValid.VALID_NOT_LOGIN_ORDERING.status
                    it.isLogin && !it.ordering -> UserValid.VALID_LOGIN_NOT_ORDERING.status
                    else -> UserValid.VALID_LOGIN_ORDERING.status
                }
            }
            result.onFailure {
                when(it){
                    is HttpException ->{
                        when(it.code()){
                            404 -> {
                                status = UserValid.INVALID.status
                            }
                            //+ 500 Server Error
                            in 500..600 ->{
                                status = it.code()
                            }
                            else ->{
                                status = UserValid.INVALID.status
                            }
                        }
                    }
                    else ->{
                        status = UserValid.ERROR.status
                    }
                }
            }
            return@withContext status
        }
    }

    companion object {
        /**
         * The single status code that every token retry in this class checks for.
         */
        private const val RESPONSE_RESULT_CODE_UNAUTHORIZED = 401
    }

    // 게스트 로그인 후 받은 토큰을 로컬에 저장
    private suspend fun refreshGuestToken() {
        // The guest login request runs on IO, and its token is saved locally through userRepo
        // before checkLogin and checkKaKaoLogin retry.
        val guestToken = withContext(Dispatchers.IO) { userRepo.postGuestLogin() }
        userRepo.setGuestTokenLocal(guestToken)
    }

    // 메인화면 팝업 숨김 기한을 7일 뒤로 저장
    fun expandMainPopupHideTime() {
        // Stores the epoch milliseconds of the moment seven calendar days from now.
        val now = Calendar.getInstance()
        now.time = Date()
        now.add(Calendar.DATE, 7)
        sharedRepo.carveMainPopupValidate(time = now.time.time)
    }

    // 계정 연동 안내 숨김 기한을 1일 뒤로 저장
    fun expandAccountIntegrationHideTime() {
        // Works like expandMainPopupHideTime with a delay of one calendar day.
        val now = Calendar.getInstance()
        now.time = Date()
        now.add(Calendar.DATE, 1)
        sharedRepo.carveAccountIntegrationValidate(time = now.time.time)
    }

    // 회원탈퇴
    fun callWithdrawalAccountApi(): Flow<Unit> = flow {
        // Local user and login info are cleared only after the server call, or its 401 retry,
        // succeeds. Any other error is thrown to the collector and nothing local is cleared.
        try {
            userRepo.withdrawalAccount()
        } catch (e1: HttpException) {
            if (e1.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                // ACCESS TOKEN 만료
                sharedRepo.refreshUserToken()
                userRepo.withdrawalAccount()

            } else {
                throw e1
            }
        }

        sharedRepo.clearUserInfo()
        sharedRepo.clearLoginInfo()

        emit(Unit)
    }

    // 문의 등록
    fun callPostInquiryApi(
        reason: List<String>,
        kind: EnumInquiryKind
    ): Flow<Boolean> = callbackFlow {
        // PostInquiryProducer runs in the producer scope with the reasons, the kind and this use
        // case, and its execute does the sending.
        with(PostInquiryProducer(reason, kind, this@UserUseCase)) { execute() }
    }

    // 쿠폰 사용하기
    fun useCoupon(couponUUID: String): Flow<Boolean> = flow {
        // One true is emitted after the coupon call or its 401 retry succeeds. Other errors, and a
        // failed retry, reach the collector as exceptions.
        try {
            userRepo.useCoupon(couponUUID)

        } catch (e1: HttpException) {
            if (e1.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                // ACCESS TOKEN 만료
                sharedRepo.refreshUserToken()
                userRepo.useCoupon(couponUUID)
            } else {
                throw e1
            }
        }

        emit(value = true)
    }

    fun callChangeUserImage(file: File): Flow<Boolean> = flow {
        var at = sharedRepo.sharedPrefToken.access_token
        val ui = sharedRepo.sharedPrefUserInfo
        // The file is wrapped as a form part named media. Only that first part is sent, with an
        // empty map for the other form fields.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imagePart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("media", file.name, requestBody)
            .build()
        val imagePartList = imagePart.parts
        val requestPart = imagePartList.firstOrNull()
        val requestMap = hashMapOf<String, okhttp3.RequestBody>()
        // Errors other than 401, and a failed retry, are thrown from onFailure and so end the flow
        // with that exception.
        runCatching { userRepo.putUserInfoApiWithFile(at, ui.identifier, requestMap, requestPart) }
            .onSuccess { emit(true) }
            .onFailure {
                // On 401 refresh the token and retry once
                if(it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                    sharedRepo.refreshUserToken()
                    at = sharedRepo.sharedPrefToken.access_token
                    userRepo.putUserInfoApiWithFile(at, ui.identifier, requestMap, requestPart)
                    emit(true)
                } else {
                    throw it
                }

            }
    }

        fun callChangeBasicUserProfile(nickname: String? = null,
                                   email: String? = null,
                                   phone: String? = null): Flow<Boolean> = flow {
        // Uses the same one-time 401 retry as callChangeUserImage and emits a single true on
        // success. Null fields are passed through as they are.
        var at = sharedRepo.sharedPrefToken.access_token
        val id = sharedRepo.getSharedPrefUserUUID()
        runCatching {
            userRepo.putUserInfoApiWithOutFile(
                at, id, nickname = nickname, email = email, phone = phone
            )
        }
            .onSuccess { emit(true) }
            .onFailure {
                // On 401 refresh the token and retry once
                if(it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                    sharedRepo.refreshUserToken()
                    at = sharedRepo.sharedPrefToken.access_token
                    userRepo.putUserInfoApiWithOutFile(
                        at, id, nickname = nickname, email = email, phone = phone
                    )
                    emit(true)
                } else {
                    throw it
                }
            }
    }
    /**
     * There is no backing field; reads and writes go to sharedRepo.currentLocation.
     */
    var currentLocation: SaveLocalData?
        get() = sharedRepo.currentLocation
        set(value) { sharedRepo.currentLocation = value }

    fun getContactUserCheckApiFlow(
        contacts: List<ContactInfo>,
        storeIdentifier: String = ""
    ): Flow<ApiResult<List<ContactMileageGiftUserData>>> = flow {
        // fetchContactUserBenefit is wrapped in CoroutineApi with sharedRepo.refreshUserToken as
        // its refresh step. The flow emits exactly one built ApiResult.
        emit(
            CoroutineApi {
                fetchContactUserBenefit(contacts, storeIdentifier)
            }
                .ApiBuilder()
                .refresh { sharedRepo.refreshUserToken() }
                .build()
        )
    }

    fun setUserTypeInContact(contacts: List<ContactInfo>, userCheckList: List<ResponseUserCheck>): List<ContactInfo> {
        val newList = mutableListOf<ContactInfo>()
        contacts.forEach { contact ->
            val phone = contact.phoneNumber.replace("-", "") // - 제거해서
            val isUserCheck = userCheckList.find { it.phone == phone } // api 와 비교
            if (isUserCheck != null) {
                // The ContactInfo objects are changed in place, so the caller's list sees the new
                // userType too. The returned list holds the same objects in the same order.
                contact.userType = isUserCheck.getUserType() // 있으면 type 값 교체
            }
            newList.add(contact)
        }
        return newList
    }

    fun getStoreMileageExpiryFlow(
        storeUUID: String,
    ): Flow<ApiResult<ResponseMileageExpiry>> = flow {

        // Uses the same CoroutineApi wrapping as getContactUserCheckApiFlow, for one store's
        // mileage expiry.
        val result =
            CoroutineApi { fetchStoreMileageExpiry(storeUUID) }.ApiBuilder().refresh {
                sharedRepo.refreshUserToken()
            }.build()
        emit(result)
    }

    suspend fun postAppConnect() {
        // Errors are only logged, so a failed connect call never reaches the caller.
        try {
            userRepo.postConnectApp()
        } catch (e: Exception) {
            Dlog.e(e.message.toString())
        }
    }

    /**
     * Regex.matches requires the whole email to match emailRegex, not just part of it.
     */
    fun verifyEmail(email: String): Boolean = EmailPasswordValidation.emailRegex.matches(email)

    /**
     * Checks run in a fixed order and the first failure is returned. "abc" fails on length, and
     * "abcd 1234" (9 characters) fails on the space. Only a string that passes both the
     * combination and allowed-character patterns gives Success.
     */
    fun checkPwd(password: String): PasswordValidationState {
        if (password.length < 8) {
            return PasswordValidationState.Fail.NotEnoughLength
        }
        if (password.contains(" ")) {
            return PasswordValidationState.Fail.ContainsSpace
        }
        if (!EmailPasswordValidation.passwordCharsCombinationRegex.matches(password)) {
            return PasswordValidationState.Fail.NotCombinedCorrectly
        }
        if (!EmailPasswordValidation.passwordRegex.matches(password)) {
            return PasswordValidationState.Fail.UnacceptedChar
        }
        return PasswordValidationState.Success
    }

    fun getLastLoginDate() = SharedPrefModule.getLastLoginDate()

    fun setLastLoginDate(date: Date) {
        // Stored as a yyyy.MM.dd string, so the time of day is dropped.
        val strDate = date.formatDateString("yyyy.MM.dd")
        SharedPrefModule.setLastLoginDate(strDate)
    }

    fun clearUserInfo() {
        // Clears through SharedPrefModule directly, not through sharedRepo.
        SharedPrefModule.clearUserInfo()
    }

    // personalInfoUpdate
    suspend fun newUserInfoUpdate(
        name: String,
        birth: String,
        gender: Int,
        phone: String,
        agreementDumps: String,
        ci: String,
        di: String,
    ): Flow<Boolean> = flow {
        // Sends name, birth, gender, phone, agreement dump, ci and di in one update. A 401 leads
        // to one refresh and resend, and one true is emitted after either attempt succeeds. Other
        // errors, or a failed resend, end the flow with the exception.
        var token = sharedRepo.sharedPrefToken.access_token
        val userId = sharedRepo.getSharedPrefUserUUID()

        runCatching {
            userRepo.putUserInfoApiWithOutFile(
                userAccessToken = token,
                userUUID = userId,
                name = name,
                phone = phone,
                birth = birth,
                gender = gender,
                agreementDumps = agreementDumps,
                ci = ci,
                di = di
            )
        }.onFailure {
            // On 401 refresh the token and send the update once more; other errors propagate
            if (it is HttpException && it.code() == RESPONSE_RESULT_CODE_UNAUTHORIZED) {
                sharedRepo.refreshUserToken()
                token = sharedRepo.sharedPrefToken.access_token
                userRepo.putUserInfoApiWithOutFile(
                    userAccessToken = token,
                    userUUID = userId,
                    name = name,
                    phone = phone,
                    birth = birth,
                    gender = gender,
                    agreementDumps = agreementDumps,
                    ci = ci,
                    di = di
                )
                emit(true)
            } else {
                throw it
            }
        }.onSuccess {
            emit(true)
        }
    }

    /* 개인정보처리방침 동의 여부 */
    fun isPersonalInfoAgree(): Boolean {
        // True only when the cached user has an agreement with this fixed terms identifier and its
        // agreement flag is true. Missing agreements or a false flag give false.
        sharedRepo.sharedPrefUserInfo.agreements?.let {
            it.find { a -> a.terms_identifier == "6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf" && a.agreement == true }
                ?.let {
                    return true
                }
        }
        return false
    }

    fun visibleGiftPhonePermissionTooltip(): Boolean {
        // Both tooltip methods delegate to sharedRepo with no logic of their own.
        return sharedRepo.visibleGiftPhonePermissionTooltip()
    }
    fun addGiftPhonePermissionTooltipCount() {
        sharedRepo.addGiftPhonePermissionTooltipCount()
    }
}
