/*
 * Declares the contract for stored app state: guest and user tokens, user and account data,
 * locations, one-time flags for onboarding, tooltips and dialogs, dismissal times, counters and
 * payment preferences. Most entries come as a get/set pair or as a var property, and callers read
 * and write them synchronously. The token refresh members are the only suspend functions.
 * Dismissal moments go in as Long values through save or carve methods and come back through
 * matching read-only properties. Counters expose a read-only value next to an add method. Several
 * clear methods reset groups of entries at once.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.model.user.NicePayCashReceiptInfo
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseToken
import com.ralrarix.domain.serialized.passtime.StartDate
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User

import java.time.LocalDate

import java.util.Date

interface SharedPrefRepository {

    fun fetchRecentAppConnectTime()
    /**
     * Only these three members are suspend, so token refreshes must run inside a coroutine;
     * refreshAndGetUserAccessToken also hands back the access token as a non-null String in the
     * same call.
     */
    suspend fun refreshGuestToken()
    /**
     * The default of null lets callers omit the refresh token; what is used in that case is
     * decided by the implementation.
     */
    suspend fun refreshUserToken(refreshToken: String? = null)
    suspend fun refreshAndGetUserAccessToken(): String

    fun getIsFirstLaunch(): Boolean
    fun setIsFirstLaunch(isFirstLaunch: Boolean)

    // PayCaution
    fun setPayCautionDialogNeverShow(isShow: Boolean)
    fun getPayCautionDialogIsNeverShow(): Boolean

    // SyncUser
    fun getIsOnceLoggedIn(): Boolean
    fun setIsOnceLoggedIn(isOnceLoggedIn: Boolean)

    fun getIsLoggedIn(): Boolean

    fun getSharedPrefUserUUID() : String
    fun getSharedPrefAccountUUID() : String
    /**
     * The guest token is readable both as a plain String here and as a full ResponseToken in the
     * next property, and only the latter can be assigned.
     */
    val sharedPrefGuestTokenLocal: String
    var sharedPrefGuestToken: ResponseToken

    // UserNotSyncToken
    fun setReportUser(userUUID: String)
    fun setReportStory(storyUUID: String)
    fun setReportMenuPhoto(menuPhotoUUID: String)
    fun getReportUser(): List<String>
    fun getReportStory(): List<String>
    fun getReportMenuPhoto(): List<String>

    // UserInfo
    var currentLocation: SaveLocalData?
    var sharedPrefUserInfo: User
    var sharedPrefToken : Token
    var sharedPrefAccountInfo: AccountInfo?
    var hasDefaultLocationAsked: Boolean
    fun isSetDefaultLocation() : Boolean
    val pushDisturbData: ResponseDisturbData?
    fun setLastLoginDate(date: Date)
    fun setFriendRefreshDate(date: Date)
    fun saveNewFcmToken(fcmToken: String)

    val lastLoginDate : String

    /**
     * Unlike currentLocation, the default location is non-null; isSetDefaultLocation and
     * hasDefaultLocationAsked are separate Boolean entries.
     */
    var defaultLocation : SaveLocalData

    /**
     * This flag is read-only here and changes only through carveAccountIntegrationValidate, which
     * takes a Long time rather than a Boolean.
     */
    val accountIntegrationValidate: Boolean
    fun carveAccountIntegrationValidate(time: Long)

    val passmoneyTransitionUserCnt: Int
    /**
     * Takes no argument, so callers can only step the counter up and cannot set or reset it
     * through this interface.
     */
    fun addPassmoneyTransitionUserCnt()

    /**
     * Each dismissal time is a Long read from a val and written only through its matching save
     * method.
     */
    val o2OPopUpDismissDate: Long
    fun saveO2OPopUpDismissDate(time: Long)

    val emptyCardDialogDismissDate: Long
    fun saveEmptyCardDialogDismissDate(time: Long)

    val passmoneyCardTransitionDialogDismissDate: Long
    fun savePassmoneyCardTransitionDialogDismissDate(time: Long)
    val passmoneyCardTransitionBottomSheetDismissDate: Long
    fun savePassmoneyCardTransitionBottomSheetDismissDate(time: Long)

    // MainBottomSheetSurvey
    var prevResearchUrl: String


    //UserNotSyncUserInfo
    //User Information
    fun getUserOrderRequests(): String?
    fun setUserOrderRequests(requestList: List<String>)

    //OrderSheetGuidePopUp
    fun setPassTimeDate(startDate: StartDate)
    fun clearSharedPassTime()

    // 개인 텀블러 및 일회용 컵 사용 관련
    var showPersonalCupCaution: Boolean
    var showDisposableCupCaution: Boolean

    // Permission
    var callLocationSettingEvent: Boolean

    //AppUpdate
    fun getIsMainPopupShow(): Boolean
    fun carveMainPopupValidate(time: Long)

    // EventAppPriceDiscount
    fun getIsPriceDiscountEventTarget(): Boolean
    fun setIsPriceDiscountEventTarget(isPriceDiscountEventTarget: Boolean)

    // EventApp100WonEvent
    fun setIsBought100WonEventMenuAtFirstPurchase(isBought: Boolean)
    /**
     * Nullable result, so callers must handle a null case as well as true and false; the same
     * holds for the other Boolean? getters below.
     */
    fun getIsBought100WonEventMenuAtFirstPurchase(): Boolean?

    var doNotShowCouponCaution: Boolean

    // LoginInfo
    fun clearUserInfo()
    fun clearLoginInfo()
    var lastLoginType: Int
    fun getIsVisitorMarketingAgreed() : Boolean?
    fun setIsVisitorMarketingAgreed(isAgreed: Boolean)
    /**
     * Resets the visitor marketing entry separately from clearUserInfo and clearLoginInfo.
     */
    fun clearIsVisitorMarketingAgreed()

    // Toss
    val tossPaymentsCustomerName: String
    var rememberSendName: String
    fun clearRememberTossPayCode()

    var rememberPayStatus: Int

    // 꿩결제 캐시영수증 관련
    var localLastIsPublishCashReceipt : Boolean?
    var localLastCardId : String?
    var localIsKarrotSharingPromotionOn : Boolean
    var nicePayCashReceiptInfo: NicePayCashReceiptInfo?
    var needToShowKarrotGuideBottomSheet: Boolean
    var myPointStampKarrotPromotionTooltipShownCount: Int // 적립내역 조회, 마이패스오더 포인트, 스탬프(브랜드 포인트) 탭 하단에 노출되는 카드 고객님을 위한 당근 포인트 전환 예정 안내 툴팁 노출 횟수
    var karrotShareInducingTooltipShownCount: Int
    fun getIsKarrotSharingPromotionGuideOnBoardingShown(): Boolean
    fun setIsKarrotSharingPromotionGuideOnBoardingShown(isShown: Boolean)

    fun getIsPassmoneyCardRegistered(): Boolean
    fun setIsPassmoneyCardRegistered(isRegistered: Boolean)

    fun getIsFirstVisitPassMoney(): Boolean
    /**
     * The visited setters take no argument, so each first-visit flag can only be marked and not
     * restored through this interface.
     */
    fun setVisitedPassMoney()
    fun getIsFirstVisitFAQ(): Boolean
    fun setVisitedFAQ()
    fun getIsFirstVisitStoreMenu(): Boolean
    fun setVisitedStoreMenu()

    // KakaoLoginGenderOnBoarding
    fun getIsKakaoGenderNotExist(): Boolean?
    fun setIsKakaoGenderNotExist(isNotExist: Boolean)

    fun getIsSearchGuideTooltipShown(): Boolean
    fun setIsSearchGuideTooltipShown(isShown: Boolean)

    // Passpoint-mileage
    fun getGiftMileageSnackBarDisable(): Boolean
    /**
     * Defaults to false, so calling it without an argument passes false.
     */
    fun setGiftMileageSnackBarDisable(clear: Boolean = false)

    fun getIsShowMileageAutoSaleOnboarding() : Boolean
    /**
     * These setters take no value, so each entry can only be flipped one way from here.
     */
    fun setIsShowMileageAutoSaleOnboarding()
    fun getIsShowMileageNewBadgeInMain() : Boolean
    fun setIsShowMileageNewBadgeInMain()

    // Payment
    fun getIsCouponPointDialogAvailableRightAfterRegister(): Boolean
    fun setIsCouponPointDialogAvailableRightAfterRegister(isAvailable: Boolean)
    fun getIsShowPrepaymentNotice(): Boolean
    fun setIsShowPrepaymentNotice(noShow: Boolean)

    // CardRegisterGuide
    fun getIsFirstVisitMenuSharing(): Boolean
    fun setVisitedMenuSharing()
    fun getIsPassmoneyCardRegisterBottomSheetShown(): Boolean
    fun setIsPassmoneyCardRegisterBottomSheetShown(isShown: Boolean)


    var rememberNormalPayCardEnumName: String

    fun saveIsPassttoRequested(isPassttoRequested: Boolean)
    fun getIsPassttoRequested() : Boolean

    fun getIsPriceDiscountCouponChangeAnimationSeen(): Boolean
    fun setIsPriceDiscountCouponChangeAnimationSeen(isSeen: Boolean)

    fun getIsStore100PriceDiscountSnackBarDismissed(): Boolean
    fun setIsStore100PriceDiscountSnackBarDismissed(isDismissed: Boolean)

    fun getIsStore100EventAvailable(): Boolean
    fun setIsStore100EventAvailable(isAvailable: Boolean)

    var isReceivedCoffeeGiftEventKakaoSync: Boolean

    fun getIsPartnerBrandCollaborationRewardNotChecked(): Boolean

    fun carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked: Boolean)

    fun carveIsTutorialShow()

    var isVisited100ShareOnboarding: Boolean

    /**
     * Unlike addGiftPhonePermissionTooltipCount, this adds a caller-given amount; the total is
     * read through giftMileageContactToolTipCount.
     */
    fun addGiftMileageContactToolTipCount(
        amount: Int
    )
    fun visibleGiftPhonePermissionTooltip(): Boolean

    fun addGiftPhonePermissionTooltipCount()

    fun getIsRecentNiceNaverCardSelected(): Boolean?
    fun setIsRecentNiceNaverCardSelected(isSelected: Boolean)

    fun getIsPassmoneyRewardChangeExposed(): Boolean
    fun saveIsPassmoneyRewardChangeExposed(isExposed: Boolean)

    /**
     * May be null; the setter takes no date, so the value it stores comes from the implementation.
     */
    val dateOfPassmoneyCardChargeNotShow: LocalDate?
    fun setDateOfPassmoneyCardChargeNotShow()

    fun getIsUsedCouponAtFirstPurchase(): Boolean?
    fun setIsUsedCouponAtFirstPurchase(isCouponUsed: Boolean)

    val giftMileageContactToolTipCount: Int

    var showTogetherMileageCardTooltip: Boolean

    var pointStampSendName: String

    var visibleMapOrderTooltip: Boolean

    fun saveIsPassttoDefaultValueChecked(isPassttoDefaultValueChecked: Boolean)

    fun getIsPassttoDefaultValueChecked(): Boolean

    /**
     * Deprecated in favour of the accessors of rememberNormalPayCardEnumName;
     * clearRememberTossPayCode still belongs to the same group.
     */
    @Deprecated("getRememberNormalPayCardEnumName 을 사용해주세요")
    fun getRememberTossPayCode(): String

    @Deprecated("setRememberNormalPayCardEnumName 을 사용해주세요")
    fun setRememberTossPayCode(code: String)

    var lastMethodOfPayment: Int? // 마지막 결제 수단

    var giftPointPageShowDate: Long

}
