/*
 * Implements SharedPrefRepository by forwarding almost every read and write to SharedPrefModule,
 * mostly as one-to-one getter and setter pairs for flags, counters, timestamps and strings. A few
 * members add their own logic. Token refresh calls TokenService and writes the result back through
 * the sharedPrefToken setter. Location, order-request and push-disturb values are converted
 * between strings and objects with Gson or kotlinx.serialization. Several show-or-hide checks
 * compare a stored time with the current clock. The class keeps no state besides the injected
 * tokenService, so every value is read from SharedPrefModule at the moment of access.
 */
package com.syledex.mkseo.passorder.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.model.location.defaultLocation
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.model.user.NicePayCashReceiptInfo
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.common.ResponseToken
import com.ralrarix.domain.serialized.passtime.StartDate
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.domain.util.calculateTodayDistance
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.serialization.decodeFromString
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provided as a singleton, but because it holds no cached values, extra instances would still see
 * the same data through SharedPrefModule.
 */
@Singleton
class SharedPrefRepositoryImpl @Inject constructor(
    private val tokenService: TokenService,
) : SharedPrefRepository {

    /** 비회원 토큰 저장 및 조회 **/
    override var sharedPrefGuestToken: ResponseToken
        get() {
            // Only the access and refresh tokens are kept for a guest, so the last three
            // ResponseToken arguments are always filled with empty strings on read.
            val guestToken = SharedPrefModule.guestToken

            return ResponseToken(
                guestToken.access_token,
                guestToken.refresh_token,
                "",
                "",
                ""
            )
        }
        set(responseToken) {
            // Copies just the two token strings from responseToken. Any other fields it carries
            // are dropped, and a later get returns empty strings for them.
            val guestToken = GuestToken().apply {
                access_token = responseToken.accessToken
                refresh_token = responseToken.refreshToken
            }
            SharedPrefModule.carveGuestToken(guestToken)
        }

    /**
     * Returns the stored guest access token directly, without building a ResponseToken.
     */
    override val sharedPrefGuestTokenLocal: String
        get() {
            val guestToken = SharedPrefModule.guestToken

            return guestToken.access_token
        }

    /** 사용자 정보 **/
    override var sharedPrefUserInfo: User
        get() {
            return SharedPrefModule.userInfo
        }
        set(user) {
            SharedPrefModule.carveUserInfo(user)
        }

    /**
     * Reads the identifier from the stored user info, while getSharedPrefAccountUUID reads from
     * the stored token; the two come from different stored objects.
     */
    override fun getSharedPrefUserUUID(): String {
        return SharedPrefModule.userInfo.identifier
    }

    override fun getSharedPrefAccountUUID(): String {
        return SharedPrefModule.token.user_account_identifier
    }

    override var sharedPrefAccountInfo: AccountInfo?
        get() {
            return SharedPrefModule.accountInfo
        }
        set(accountInfo) {
            // Assigning null does nothing, so the previously stored account info stays in place;
            // this setter cannot clear it.
            accountInfo?.let { SharedPrefModule.carveAccountInfo(it) }
        }

    /** 결제 관련 **/
    //기억한 결제 방식 ID
    override var rememberPayStatus: Int
        get() {
            return SharedPrefModule.getRememberPayStatus()
        }
        set(status) {
            SharedPrefModule.setRememberPayStatus(status)
        }

    //기억한 토스 결제 코드
    @Deprecated("setRememberNormalPayCardEnumName 을 사용해주세요")
    override fun setRememberTossPayCode(code: String) {
        SharedPrefModule.setRememberTossPayCode(code)
    }

    @Deprecated("getRememberNormalPayCardEnumName 을 사용해주세요")
    override fun getRememberTossPayCode(): String {
        return SharedPrefModule.getRememberTossPayCode()
    }

    override fun clearRememberTossPayCode() {
        // Clearing stores an empty string through the same setter rather than removing the entry,
        // so getRememberTossPayCode returns that empty string afterwards.
        SharedPrefModule.setRememberTossPayCode("")
    }

    // 기억된 결제사 명칭 저장
    override var rememberNormalPayCardEnumName: String
        get() {
            return SharedPrefModule.getRememberNormalPayCardEnumName()
        }
        set(name) {
            SharedPrefModule.setRememberNormalPayCardEnumName(name)
        }

    //선물건
    override var rememberSendName: String
        get() {
            return SharedPrefModule.getRememberSendName()
        }
        set(name) {
            SharedPrefModule.setRememberSendName(name)
        }

    /**accesstoken 저장 및 조회*/
    override var sharedPrefToken: Token
        get() {
            return SharedPrefModule.token
        }
        set(token) {
            SharedPrefModule.carveToken(token)
        }

    /**
     * Delegates removal of the pass-time start date to SharedPrefModule; setPassTimeDate writes a
     * new one.
     */
    override fun clearSharedPassTime() {
        SharedPrefModule.clearPassTimeStartDate()
    }

    override fun setPassTimeDate(startDate: StartDate) {
        SharedPrefModule.carvePassTimeStartDate(startDate)
    }

    // 결제 시 주의사항 다이얼로그에 '다시 보지 않기' 여부를 체크하기 위한 값
    override fun getPayCautionDialogIsNeverShow(): Boolean {
        // Returns the stored flag unchanged; callers must read it with the same meaning that
        // setPayCautionDialogNeverShow writes.
        return SharedPrefModule.getIsShowPayCautionDialog()
    }

    override fun setPayCautionDialogNeverShow(isShow: Boolean) {
        SharedPrefModule.setIsShowPayCautionDialog(isShow)
    }

    override fun getUserOrderRequests(): String {
        // Returns the raw stored string, which setUserOrderRequests writes as a JSON array;
        // callers must decode it themselves.
        return SharedPrefModule.getUserOrderRequestsString()
    }

    override fun setUserOrderRequests(requestList: List<String>) {
        val gson: Gson = Gson()
        // The TypeToken gives Gson the full List<String> type. For example, the list a, b becomes
        // ["a","b"], and an empty list becomes [].
        val listType = object : TypeToken<List<String>>() {}.type
        val userOrderRequestsString: String = gson.toJson(requestList, listType)

        // The whole serialized list replaces whatever string was stored before; nothing is merged.
        SharedPrefModule.setUserOrderRequestsString(userOrderRequestsString)
    }

    override suspend fun refreshUserToken(refreshToken: String?) {
        // A null or blank argument falls back to the stored user refresh token. This is the path
        // taken when refreshAndGetUserAccessToken calls with no argument.
        val passedToken = if (refreshToken.isNullOrBlank()){
            SharedPrefModule.token.refresh_token
        }else{
            refreshToken
        }

        // Suspends on the network call with a Bearer-prefixed refresh token. Any exception
        // propagates to the caller before anything is stored, so the old token stays intact on
        // failure.
        val refreshedToken = tokenService.putTokenRefresh("Bearer ${passedToken}")
        
        Dlog.i("새롭게 갱신된 accessToken")
        
        // Only the access token comes from the response. The refresh token and both identifiers
        // are copied from the currently stored token, even when the caller passed a different
        // refreshToken.
        val token = Token().apply {
            access_token = refreshedToken.accessToken
            refresh_token = SharedPrefModule.token.refresh_token
            identifier = SharedPrefModule.token.identifier
            user_account_identifier = SharedPrefModule.token.user_account_identifier
        }
        // Assigned through the property so the write goes through carveToken, just like any
        // external assignment.
        sharedPrefToken = token
    }

    /**
     * Order matters: the refresh must finish storing the new token before access_token is read
     * back. If the refresh throws, no value is returned.
     */
    override suspend fun refreshAndGetUserAccessToken(): String {
        refreshUserToken()
        return sharedPrefToken.access_token
    }

    override fun carveIsTutorialShow() {
        SharedPrefModule.carveIsTutorialShowed()
    }

    override var currentLocation: SaveLocalData?
        get() {
            // An empty stored string means no current location and maps to null. Otherwise the
            // string is parsed as SaveLocalData JSON, and Gson throws on malformed text.
            val currentLocationString = SharedPrefModule.getCurrentLocation()
            if (currentLocationString.isEmpty()) {
                return null
            } else {
                return Gson().fromJson(currentLocationString, SaveLocalData::class.java)
            }
        }
        set(data) {
            // Null is stored as an empty string, which the getter above turns back into null.
            if (data != null) {
                SharedPrefModule.setCurrentLocation(Gson().toJson(data))
            } else {
                SharedPrefModule.setCurrentLocation("")
            }
        }

    override var defaultLocation: SaveLocalData
        get() {
            // Gson returns null for empty input, so an unset default location lands in the
            // fallback branch below.
            var model = Gson().fromJson(SharedPrefModule.getDefaultLocation(), SaveLocalData::class.java)
            if (model == null) {
                // The fully qualified name is needed because the bare name defaultLocation would
                // resolve to this property and recurse. The fallback takes only the coordinates,
                // with empty name and address strings, so this getter never returns null.
                model = SaveLocalData(
                    y = com.ralrarix.core_ui.model.location.defaultLocation.y,
                    x = com.ralrarix.core_ui.model.location.defaultLocation.x,
                    localName = "",
                    localNickName = "",
                    localAddress = ""
                )
            }
            return model
        }
        set(data) {
            SharedPrefModule.setDefaultLocation(Gson().toJson(data))
        }

    override fun isSetDefaultLocation(): Boolean {
        // Runs the same parse as the getter but without the fallback, so it is true only when a
        // stored string parses to a non-null object.
        val model = Gson().fromJson(SharedPrefModule.getDefaultLocation(), SaveLocalData::class.java)

        return model != null
    }

    override var hasDefaultLocationAsked: Boolean
        get() {
            return SharedPrefModule.getHasDefaultLocationAsked()
        }
        set(hasDefaultLocationAsked) {
            SharedPrefModule.setHasDefaultLocationAsked(hasDefaultLocationAsked)
        }

    override fun carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked: Boolean) {
        SharedPrefModule.carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked)
    }

    override fun getIsPartnerBrandCollaborationRewardNotChecked(): Boolean {
        return SharedPrefModule.getIsPartnerBrandCollaborationRewardNotChecked()
    }

    override suspend fun refreshGuestToken() {
        // Any failure of postGuestLogin is swallowed. Nothing is stored, the previous guest token
        // is kept, and the caller gets no error.
        runCatching {
            tokenService.postGuestLogin()
        }.onSuccess { response ->
            Dlog.i("게스트 토큰 갱신.")

            val guestToken = GuestToken().apply {
                access_token = response.accessToken
                refresh_token = response.refreshToken
            }
            // Writes through SharedPrefModule directly instead of the sharedPrefGuestToken setter;
            // both store the same two token fields.
            SharedPrefModule.carveGuestToken(guestToken)
        }
    }

    override fun getIsFirstVisitFAQ(): Boolean {
        return SharedPrefModule.isFirstFaqVisited()
    }

    override fun setVisitedFAQ() {
        // The first-visit flags in this group only ever get set to false here. No method in this
        // class sets them back to true.
        SharedPrefModule.setFirstFaqVisited(false)
    }

    override fun getIsFirstVisitPassMoney(): Boolean {
        return SharedPrefModule.isFirstPassMoneyVisited()
    }

    override fun setVisitedPassMoney() {
        SharedPrefModule.setFirstPassMoneyVisited(false)
    }

    override fun getIsShowPrepaymentNotice(): Boolean {
        // Returns the stored no-show-again value as is, which is the same value
        // setIsShowPrepaymentNotice writes.
        return SharedPrefModule.getNoShowAgainPrepaymentNotice()
    }

    override fun setIsShowPrepaymentNotice(noShow: Boolean) {
        SharedPrefModule.setNoShowAgainPrepaymentNotice(noShow)
    }

    override fun getIsFirstVisitMenuSharing(): Boolean {
        return SharedPrefModule.getOpenMenuSharingOnBoarding()
    }

    override fun setVisitedMenuSharing() {
        SharedPrefModule.setOpenMenuSharingOnBoarding(false)
    }

    override fun getIsFirstVisitStoreMenu(): Boolean {
        return SharedPrefModule.isFirstVisitStoreMenu()
    }

    override fun setVisitedStoreMenu() {
        SharedPrefModule.setFirstVisitStoreMenu(false)
    }

    override fun carveMainPopupValidate(time: Long) {
        // getIsMainPopupShow reads this value back as epoch milliseconds, so callers must pass a
        // millisecond timestamp.
        SharedPrefModule.setMainPopupHideDate(time)
    }

    override fun getIsMainPopupShow(): Boolean {
        // Loads the stored hide time into a calendar so it can be compared with a fresh calendar
        // for the current time.
        val calendar = GregorianCalendar()
        calendar.timeInMillis = SharedPrefModule.getMainPopupHideDate()

        // Shows the popup only once now is strictly after the hide time. For example, a time
        // stored 24 hours ahead keeps this false for those 24 hours.
        return GregorianCalendar().after(calendar)
    }

    override fun carveAccountIntegrationValidate(time: Long) {
        SharedPrefModule.setAccountIntegrationHideDate(time)
    }

    override val accountIntegrationValidate: Boolean
        get() {
            // Uses the same rule with Date: the value becomes true once the stored millisecond
            // time is earlier than the current time.
            return Date(SharedPrefModule.getAccountIntegrationHideDate()).before(Date())
        }

    override fun clearUserInfo() {
        SharedPrefModule.clearUserInfo()
    }

    override fun clearLoginInfo() {
        SharedPrefModule.clearLoginInfo()
    }

    override var doNotShowCouponCaution: Boolean
        get() {
            return SharedPrefModule.getDoNotShowCouponCaution()
        }
        set(value) {
            SharedPrefModule.setDoNotShowCouponCaution(value)
        }

    override var pointStampSendName: String
        get() {
            return SharedPrefModule.getPointStampSendName()
        }
        set(name) {
            SharedPrefModule.setPointStampSendName(name)
        }

    override fun getReportStory(): List<String> {
        return SharedPrefModule.getReportStory()
    }

    override fun setReportStory(storyUUID: String) {
        // Read, append, write: duplicates are not checked, so reporting the same UUID twice stores
        // it twice.
        val list = SharedPrefModule.getReportStory().toMutableList()
        list.add(storyUUID)
        SharedPrefModule.setReportStory(list)
    }

    override fun getReportUser(): List<String> {
        return SharedPrefModule.getReportUser()
    }

    override fun setReportUser(userUUID: String) {
        // Same append-without-dedup pattern as setReportStory, applied to the reported-user list.
        val list = SharedPrefModule.getReportUser().toMutableList()
        list.add(userUUID)
        SharedPrefModule.setReportUser(list)
    }

    override fun getReportMenuPhoto(): List<String> {
        return SharedPrefModule.getReportMenuPhoto()
    }

    override fun setReportMenuPhoto(menuPhotoUUID: String) {
        // Same append-without-dedup pattern, applied to the reported menu-photo list.
        val list = SharedPrefModule.getReportMenuPhoto().toMutableList()
        list.add(menuPhotoUUID)
        SharedPrefModule.setReportMenuPhoto(list)
    }

    override val giftMileageContactToolTipCount: Int
        get() {
            return SharedPrefModule.getGiftMileageContactUserToolTipCount()
        }

    override fun addGiftMileageContactToolTipCount(amount: Int) {
        // Adds amount to the stored count with no upper bound; a negative amount lowers it.
        SharedPrefModule.setGiftMileageContactUserToolTipCount(SharedPrefModule.getGiftMileageContactUserToolTipCount() + amount)
    }

    override fun getGiftMileageSnackBarDisable(): Boolean {
        val dateString = SharedPrefModule.getGiftMileageSnackBarDisableDate()

        return when {
            // A blank stored date means the snackbar was never disabled or was re-enabled, so it
            // is not disabled.
            dateString.isBlank() -> {
                false
            }

            // The stored yyyy-MM-dd date is passed to calculateTodayDistance. A result of zero or
            // less keeps the snackbar disabled.
            calculateTodayDistance(dateString, "yyyy-MM-dd") <= 0 -> {
                true
            }

            else -> {
                // Any positive result clears the stored date, so later calls take the blank branch
                // without calling calculateTodayDistance again.
                SharedPrefModule.setGiftMileageSnackBarDisableDate("")
                false
            }
        }
    }

    override fun setGiftMileageSnackBarDisable(clear: Boolean) {
        // Passing clear = true stores an empty string, which getGiftMileageSnackBarDisable treats
        // as not disabled.
        val dateString: String = if (clear) {
            ""
        } else {
            val calendar = GregorianCalendar().apply {
                // Adds 29 days to today, so the span from today through the stored date, counting
                // both ends, is 30 days.
                add(Calendar.DATE, 29)
            }
            calendar.formatDateString("yyyy-MM-dd").apply {
                Dlog.i("30일 홈 스낵바 비활성화 : $this")
            }
        }

        SharedPrefModule.setGiftMileageSnackBarDisableDate(dateString)
    }

    override var lastLoginType: Int
        get() {
            return SharedPrefModule.getLastLoginType()
        }
        set(signInType) {
            SharedPrefModule.setLastLoginType(signInType)
        }

    override val lastLoginDate: String
        get() {
            return SharedPrefModule.getLastLoginDate()
        }

    override fun setLastLoginDate(date: Date) {
        // Formatted with yyyy.MM.dd, so lastLoginDate returns a day-precision string with no time
        // part.
        val dateString = date.formatDateString("yyyy.MM.dd")
        SharedPrefModule.setLastLoginDate(dateString)
    }

    override fun visibleGiftPhonePermissionTooltip(): Boolean {
        // Compares the stored count with 3: while it is 0, 1 or 2 the tooltip is visible. Once
        // addGiftPhonePermissionTooltipCount raises it to 3, it stays hidden.
        return SharedPrefModule.getGiftPhonePermissionFragmentTooltipCount() < 3
    }

    override fun addGiftPhonePermissionTooltipCount() {
        SharedPrefModule.setGiftPhonePermissionFragmentTooltipCount(SharedPrefModule.getGiftPhonePermissionFragmentTooltipCount() + 1)
    }

    override val tossPaymentsCustomerName: String
        get() {
            val phoneNumber = SharedPrefModule.userInfo.phone
            // removePrefix runs before the dashes are stripped, so "010-1234-5678" becomes
            // "-1234-5678" and then "12345678". Input without a leading 010 keeps all its digits.
            val phoneNumberWithoutAreaCode = phoneNumber.removePrefix("010").replace("-", "").replace(" ", "")
            // Reversing the trimmed number turns "12345678" into "87654321".
            val coreName = phoneNumberWithoutAreaCode.reversed()
            val calendar = GregorianCalendar()
            // The reversed digits are placed in the pattern between the mm and ss fields, giving
            // "mm87654321ss". The result therefore changes with the current minute and second.
            return calendar.formatDateString("mm${coreName}ss")
        }

    override fun setFriendRefreshDate(date: Date) {
        // Stored with minute precision in yyyy.MM.dd HH:mm form.
        SharedPrefModule.setFriendRefreshDate(date.formatDateString("yyyy.MM.dd HH:mm"))
    }

    override fun getIsStore100EventAvailable(): Boolean {
        return SharedPrefModule.isStore100EventAvailable()
    }

    override fun setIsStore100EventAvailable(isAvailable: Boolean) {
        SharedPrefModule.setStore100EventAvailable(isAvailable)
    }

    override fun getIsPriceDiscountEventTarget(): Boolean {
        return SharedPrefModule.isPriceDiscountEventTarget()
    }

    override fun setIsPriceDiscountEventTarget(isPriceDiscountEventTarget: Boolean) {
        SharedPrefModule.setPriceDiscountEventTarget(isPriceDiscountEventTarget)
    }

    override var prevResearchUrl: String
        get() {
            // orEmpty turns a missing stored URL into an empty string, so this property is never
            // null.
            return SharedPrefModule.getPrevResearchUrl().orEmpty()
        }
        set(title) {
            SharedPrefModule.setPrevResearchUrl(title)
        }

    override fun getIsCouponPointDialogAvailableRightAfterRegister(): Boolean {
        return SharedPrefModule.isCouponPointSnackBarAvailableRightAfterRegister()
    }

    override fun setIsCouponPointDialogAvailableRightAfterRegister(isAvailable: Boolean) {
        SharedPrefModule.setCouponPointSnackBarAvailableRightAfterRegister(isAvailable)
    }

    override fun getIsPriceDiscountCouponChangeAnimationSeen(): Boolean {
        return SharedPrefModule.isPriceDiscountCouponChangeAnimationSeen()
    }

    override fun setIsPriceDiscountCouponChangeAnimationSeen(isSeen: Boolean) {
        SharedPrefModule.setPriceDiscountCouponChangeAnimationSeen(isSeen)
    }

    override fun saveO2OPopUpDismissDate(time: Long) {
        SharedPrefModule.setO2oPopUpDismissDate(time)
    }

    override val o2OPopUpDismissDate: Long
        get() {
            return SharedPrefModule.getO2oPopUpDismissDate()
        }

    override fun getIsPassttoRequested(): Boolean {
        return SharedPrefModule.isPassttoRequested()
    }

    override fun saveIsPassttoRequested(isPassttoRequested: Boolean) {
        SharedPrefModule.setPassttoRequested(isPassttoRequested)
    }

    override fun getIsPassttoDefaultValueChecked(): Boolean {
        return SharedPrefModule.isPassttoDefaultValueChecked()
    }

    override fun saveIsPassttoDefaultValueChecked(isPassttoDefaultValueChecked: Boolean) {
        SharedPrefModule.setPassttoDefaultValueChecked(isPassttoDefaultValueChecked)
    }

    override fun getIsPassmoneyRewardChangeExposed(): Boolean {
        return SharedPrefModule.isPassmoneyRewardChangeExposed()
    }

    override fun saveIsPassmoneyRewardChangeExposed(isExposed: Boolean) {
        SharedPrefModule.setPassmoneyRewardChangeExposed(isExposed)
    }

    override val pushDisturbData: ResponseDisturbData?
        get() {
            return try {
                // Decodes the stored string as JSON with the shared defaultJson configuration.
                KotlinSerializationUtil.defaultJson.decodeFromString<ResponseDisturbData>(SharedPrefModule.getPushDisturb())
            } catch (e: Exception) {
                // Any decoding failure, including an empty or malformed stored string, yields null
                // instead of an exception.
                null
            }
        }

    override fun getIsBought100WonEventMenuAtFirstPurchase(): Boolean? {
        // The Boolean? result passes a null from the store through unchanged, so callers get three
        // states: null, true or false.
        return SharedPrefModule.isBought100WonEventMenuAtFirstPurchase()
    }

    override fun setIsBought100WonEventMenuAtFirstPurchase(isBought: Boolean) {
        SharedPrefModule.setBought100WonEventMenuAtFirstPurchase(isBought)
    }

    override fun getIsUsedCouponAtFirstPurchase(): Boolean? {
        return SharedPrefModule.isUsedCouponAtFirstPurchase()
    }

    override fun setIsUsedCouponAtFirstPurchase(isCouponUsed: Boolean) {
        SharedPrefModule.setUsedCouponAtFirstPurchase(isCouponUsed)
    }

    override fun saveNewFcmToken(fcmToken: String) {
        SharedPrefModule.setFcmToken(fcmToken)
    }

    override var visibleMapOrderTooltip: Boolean
        get() {
            return SharedPrefModule.isVisibleMapOrderTooltip()
        }
        set(isVisible) {
            SharedPrefModule.setVisibleMapOrderTooltip(isVisible)
        }

    override fun setIsSearchGuideTooltipShown(isShown: Boolean) {
        SharedPrefModule.setSearchGuideTooltipShown(isShown)
    }

    override fun getIsSearchGuideTooltipShown(): Boolean {
        return SharedPrefModule.isSearchGuideTooltipShown()
    }

    override fun saveEmptyCardDialogDismissDate(time: Long) {
        SharedPrefModule.setEmptyCardDialogDismissDate(time)
    }

    override val emptyCardDialogDismissDate: Long
        get() {
            return SharedPrefModule.getEmptyCardDialogDismissDate()
        }

    override fun savePassmoneyCardTransitionDialogDismissDate(time: Long) {
        SharedPrefModule.setPassmoneyCardTransitionDialogDismissDate(time)
    }

    override val passmoneyCardTransitionDialogDismissDate: Long
        get() {
            return SharedPrefModule.getPassmoneyCardTransitionDialogDismissDate()
        }

    override fun savePassmoneyCardTransitionBottomSheetDismissDate(time: Long) {
        SharedPrefModule.setPassmoneyCardTransitionBottomSheetDismissDate(time)
    }

    override val passmoneyCardTransitionBottomSheetDismissDate: Long
        get() {
            return SharedPrefModule.getPassmoneyCardTransitionBottomSheetDismissDate()
        }

    override fun getIsPassmoneyCardRegisterBottomSheetShown(): Boolean {
        return SharedPrefModule.isPassmoneyCardRegisterBottomSheetShown()
    }

    override fun setIsPassmoneyCardRegisterBottomSheetShown(isShown: Boolean) {
        SharedPrefModule.setPassmoneyCardRegisterBottomSheetShown(isShown)
    }

    override fun addPassmoneyTransitionUserCnt() {
        // Adds a random value from 30 to 50 inclusive on each call.
        SharedPrefModule.setPassmoneyTransitionUserCnt(SharedPrefModule.getPassmoneyTransitionUserCnt() + (30..50).random())

        // Caps the total, so 176980 + 40 = 177020 is written back as 177000. At the cap, every
        // further call overshoots and is reset again.
        if (SharedPrefModule.getPassmoneyTransitionUserCnt() > 177000) {
            SharedPrefModule.setPassmoneyTransitionUserCnt(177000)
        }
    }

    override var lastMethodOfPayment: Int?
        get() {
            // Unlike sharedPrefAccountInfo, the nullable properties in this group pass null
            // through to the store instead of ignoring it.
            return SharedPrefModule.getLastMethodOfPayment()
        }
        set(methodOfPayment) {
            SharedPrefModule.setLastMethodOfPayment(methodOfPayment)
        }

    override var localLastIsPublishCashReceipt: Boolean?
        get() {
            return SharedPrefModule.getLastIsPublishCashReceipt()
        }
        set(isPublishCashReceipt) {
            SharedPrefModule.setLastIsPublishCashReceipt(isPublishCashReceipt)
        }

    override var localLastCardId: String?
        get() {
            return SharedPrefModule.getLastCardId()
        }
        set(cardId) {
            SharedPrefModule.setLastCardId(cardId)
        }

    override val passmoneyTransitionUserCnt: Int
        get() {
            return SharedPrefModule.getPassmoneyTransitionUserCnt()
        }

    override fun getIsKakaoGenderNotExist(): Boolean? {
        return SharedPrefModule.isKakaoGenderNotExist()
    }

    override fun setIsKakaoGenderNotExist(isNotExist: Boolean) {
        SharedPrefModule.setKakaoGenderNotExist(isNotExist)
    }

    override fun getIsFirstLaunch(): Boolean {
        return SharedPrefModule.isFirstLaunch()
    }

    override fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        SharedPrefModule.setFirstLaunch(isFirstLaunch)
    }

    override fun getIsLoggedIn(): Boolean {
        // Reads a property of SharedPrefModule rather than calling a getter function.
        return SharedPrefModule.isLoggedIn
    }

    override var nicePayCashReceiptInfo: NicePayCashReceiptInfo?
        get() {
            return SharedPrefModule.getLocalNicePayCashReceiptInfo()
        }
        set(nicePayCashReceiptInfo) {
            // Passes null through to the store, so assigning null is handed to SharedPrefModule
            // rather than skipped.
            SharedPrefModule.setLocalNicePayCashReceiptInfo(nicePayCashReceiptInfo)
        }

    override fun getIsRecentNiceNaverCardSelected(): Boolean? {
        return SharedPrefModule.getLocalIsRecentNiceNaverCardSelected()
    }

    override fun setIsRecentNiceNaverCardSelected(isSelected: Boolean) {
        SharedPrefModule.setLocalIsRecentNiceNaverCardSelected(isSelected)
    }

    override var showDisposableCupCaution: Boolean
        get() {
            return SharedPrefModule.getShowDisposableCupCaution()
        }
        set(value) {
            SharedPrefModule.setShowDisposableCupCaution(value)
        }

    override var showPersonalCupCaution: Boolean
        get() {
            return SharedPrefModule.getShowPersonalCupCaution()
        }
        set(value) {
            SharedPrefModule.setShowPersonalCupCaution(value)
        }

    override var giftPointPageShowDate: Long
        get() {
            return SharedPrefModule.getGiftPointPageShowDate()
        }
        set(value) {
            SharedPrefModule.setGiftPointPageShowDate(value)
        }

    override var showTogetherMileageCardTooltip: Boolean
        get() {
            return SharedPrefModule.getTogetherMileageCardModeTooltip()
        }
        set(value) {
            SharedPrefModule.setTogetherMileageCardModeTooltip(value)
        }

    override var callLocationSettingEvent: Boolean
        get() {
            return SharedPrefModule.getCallLoadLocationSettingsEvent()
        }
        set(value) {
            SharedPrefModule.setCallLoadLocationSettingsEvent(value)
        }

    override var isVisited100ShareOnboarding: Boolean
        get() {
            return SharedPrefModule.isVisited100ShareEventOnboarding()
        }
        set(value) {
            SharedPrefModule.setVisited100ShareEventOnboarding(value)
        }

    override var isReceivedCoffeeGiftEventKakaoSync: Boolean
        get() {
            return SharedPrefModule.getReceivedCoffeeGiftEventKakaoSync()
        }
        set(value) {
            SharedPrefModule.setReceivedCoffeeGiftEventKakaoSync(value)
        }

    override fun setIsShowMileageAutoSaleOnboarding() {
        // Takes no argument; the value written is decided inside SharedPrefModule.
        SharedPrefModule.setIsShowMileageAutoSaleOnboarding()
    }

    override fun getIsShowMileageAutoSaleOnboarding(): Boolean {
        return SharedPrefModule.getIsShowMileageAutoSaleOnboarding()
    }

    override fun setIsShowMileageNewBadgeInMain() {
        SharedPrefModule.setIsShowMileageNewBadgeInMain()
    }

    override fun getIsShowMileageNewBadgeInMain(): Boolean {
        // Reads getIsShowMileageNewBadgeInfo, which is the stored value that
        // setIsShowMileageNewBadgeInMain above pairs with.
        return SharedPrefModule.getIsShowMileageNewBadgeInfo()
    }

    override fun fetchRecentAppConnectTime() {
        // Stores LocalDateTime.toString output: ISO-8601 local date and time with no zone or
        // offset, taken from the device clock.
        val dateString = LocalDateTime.now().toString()
        SharedPrefModule.setRecentAppConnectDate(dateString)
    }

    override fun getIsStore100PriceDiscountSnackBarDismissed(): Boolean {
        return SharedPrefModule.isStore100PriceDiscountSnackBarDismissed()
    }

    override fun setIsStore100PriceDiscountSnackBarDismissed(isDismissed: Boolean) {
        SharedPrefModule.setStore100PriceDiscountSnackBarDismissed(isDismissed)
    }

    override fun getIsVisitorMarketingAgreed(): Boolean? {
        return SharedPrefModule.isVisitorMarketingAgreed()
    }

    override fun setIsVisitorMarketingAgreed(isAgreed: Boolean) {
        SharedPrefModule.setVisitorMarketingAgreed(isAgreed)
    }

    override fun clearIsVisitorMarketingAgreed() {
        // Writes null, which is distinct from false, so getIsVisitorMarketingAgreed can report
        // that no answer is stored.
        SharedPrefModule.setVisitorMarketingAgreed(null)
    }

    override fun getIsOnceLoggedIn(): Boolean {
        return SharedPrefModule.isOnceLoggedIn()
    }

    override fun setIsOnceLoggedIn(isOnceLoggedIn: Boolean) {
        SharedPrefModule.setOnceLoggedIn(isOnceLoggedIn)
    }

    override var needToShowKarrotGuideBottomSheet: Boolean
        get() {
            return SharedPrefModule.getNeedToShowKarrotGuideBottomSheet()
        }
        set(needToShow) {
            SharedPrefModule.setNeedToShowKarrotGuideBottomSheet(needToShow)
        }

    override var localIsKarrotSharingPromotionOn: Boolean
        get() {
            return SharedPrefModule.isKarrotSharingPromotionOn()
        }
        set(isOn) {
            SharedPrefModule.setKarrotSharingPromotionOn(isOn)
        }

    override fun getIsKarrotSharingPromotionGuideOnBoardingShown(): Boolean {
        return SharedPrefModule.isKarrotSharingPromotionGuideOnBoardingShown()
    }

    override fun setIsKarrotSharingPromotionGuideOnBoardingShown(isShown: Boolean) {
        SharedPrefModule.setKarrotSharingPromotionGuideOnBoardingShown(isShown)
    }

    override var myPointStampKarrotPromotionTooltipShownCount: Int
        get() {
            return SharedPrefModule.getMyPointStampKarrotPromotionTooltipShownCount()
        }
        set(count) {
            SharedPrefModule.setMyPointStampKarrotPromotionTooltipShownCount(count)
        }

    override var karrotShareInducingTooltipShownCount: Int
        get() {
            return SharedPrefModule.getKarrotShareInducingTooltipShownCount()
        }
        set(count) {
            SharedPrefModule.setKarrotShareInducingTooltipShownCount(count)
        }

    override val dateOfPassmoneyCardChargeNotShow: LocalDate?
        get() {
            // Nullable because no date may have been stored yet; the value is whatever
            // setDateOfPassmoneyCardChargeNotShow last recorded.
            return SharedPrefModule.getDateOfPassmoneyCardRechargeNoticeNotShow()
        }

    override fun setDateOfPassmoneyCardChargeNotShow() {
        // Records the device's local date at the time of the call; the date cannot be supplied by
        // the caller.
        SharedPrefModule.setDateOfPassmoneyCardRechargeNoticeNotShow(LocalDate.now())
    }

    override fun getIsPassmoneyCardRegistered(): Boolean {
        // Maps the registered flag onto the store's recharge-once entry;
        // setIsPassmoneyCardRegistered below writes the same entry.
        return SharedPrefModule.isPassmoneyCardRechargeOnce()
    }

    override fun setIsPassmoneyCardRegistered(isRegistered: Boolean) {
        SharedPrefModule.setPassmoneyCardRechargeOnce(isRegistered)
    }
}
