/*
 * Keeps app-local state in a set of private SharedPreferences files that init opens once from a
 * Context; after that, most getters and setters read or write one named key in one of those files.
 * Richer values are stored as JSON through Gson, org.json or kotlinx serialization. The carve
 * methods write user, account, token, guest-token and passtime data, and matching properties
 * rebuild those objects on every read. authUserToken, authGuestAccessToken and isLoggedIn are
 * derived from those rebuilt objects. clearUserInfo wipes several files at once, which also resets
 * every flag, counter and date kept in the user file.
 */
package com.ralrarix.data.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.data.model.banner.OrderTogetherBannerExposureCountEntity
import com.ralrarix.data.model.coupon.LatestInterestedFakeCouponsEntity
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.model.user.AccountInfo
import com.ralrarix.domain.model.user.NicePayCashReceiptInfo
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.passtime.StartDate
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingHostData
import com.ralrarix.domain.serialized.user.Agreement
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.serialized.user.User
import io.sentry.android.core.SentryLogcatAdapter
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import kotlinx.serialization.encodeToString
import org.json.JSONArray

/**
 * A single process-wide instance holds all preference handles, so init must run before any other
 * member is touched. Until then each lateinit handle throws UninitializedPropertyAccessException
 * on first access.
 */
object SharedPrefModule {
    private const val TAG = "NetHelper"
    /**
     * Fallback passed to most string reads in userInfo, accountInfo, token and guestToken. It is a
     * var, so changing it changes what those readers return for every absent key.
     */
    private var defValue = ""

    // SharedPreference Obj
    private lateinit var dialogMainValidDatePref: SharedPreferences
    /**
     * Holds the rating date under the key rate. clearStartDates resets it as part of
     * clearUserInfo.
     */
    private lateinit var startDatesPref: SharedPreferences
    /**
     * Holds the profile merged in by carveUserInfo plus most UI flags, counters and dates in this
     * object. clearUserInfo clears the whole file, so every one of those values goes back to its
     * getter default on logout.
     */
    private lateinit var userPref: SharedPreferences
    /**
     * Holds the AccountInfo fields written by carveAccountInfo. clearUserInfo clears this file
     * too.
     */
    private lateinit var accountPref: SharedPreferences
    private lateinit var analyticsPref: SharedPreferences
    /**
     * Holds access token, refresh token, identifier and user account identifier. carveToken,
     * carveAccessToken and carveAccountIdentifier write it, the token property reads it, and
     * clearUserInfo clears it.
     */
    private lateinit var tokenPref: SharedPreferences
    /**
     * Holds the guest access and refresh tokens. No clearing method in this object touches this
     * file, so guest tokens survive clearUserInfo.
     */
    private lateinit var guestTokenPref: SharedPreferences
    /**
     * Holds only the passtime start date. It is cleared by clearPassTimeStartDate alone, not by
     * clearUserInfo.
     */
    private lateinit var passTimePref: SharedPreferences
    /**
     * Holds the tutorial flag, the permission-guide flag and the store100 tooltip counter. No
     * clearing method here touches it, so these outlive logout.
     */
    private lateinit var tutorialPref: SharedPreferences
    private lateinit var mainStoresMapClickedPref: SharedPreferences
    /**
     * Holds the single is_not_checked flag used by the partner brand collaboration accessors.
     */
    private lateinit var partnerBrandCollaboPref: SharedPreferences
    /**
     * Holds the order request text stored by setUserOrderRequestsString.
     */
    private lateinit var paymentsPref: SharedPreferences
    /**
     * Holds the last sign-in type and date. Only clearLoginInfo resets it, so it survives
     * clearUserInfo.
     */
    private lateinit var loginPref: SharedPreferences
    /**
     * Holds the auto friend refresh flag and the last friend refresh date.
     */
    private lateinit var friendPref: SharedPreferences
    /**
     * Backed by the file app_info and holds the first-launch flag. Because it sits outside the
     * user file, logging out does not make isFirstLaunch true again.
     */
    private lateinit var appInstallationPref: SharedPreferences
    /**
     * Holds visitor marketing consent and the once-logged-in flag. Neither is cleared by
     * clearUserInfo.
     */
    private lateinit var visitorPref: SharedPreferences
    /**
     * Holds the Karrot sharing promotion flags.
     */
    private lateinit var collectingMarketPref: SharedPreferences


    /**
     * Each handle is opened in MODE_PRIVATE. getSharedPreferences returns the same instance for a
     * given name within a process, so calling init again only reassigns the same objects.
     */
    fun init(context: Context) {
        dialogMainValidDatePref = context.getSharedPreferences("dialog_main_valid_date", Context.MODE_PRIVATE)
        startDatesPref = context.getSharedPreferences("start_dates", Context.MODE_PRIVATE)
        userPref = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        accountPref = context.getSharedPreferences("account", Context.MODE_PRIVATE)
        analyticsPref = context.getSharedPreferences("analytics", Context.MODE_PRIVATE)
        tokenPref = context.getSharedPreferences("token", Context.MODE_PRIVATE)
        guestTokenPref = context.getSharedPreferences("guest_token", Context.MODE_PRIVATE)
        passTimePref = context.getSharedPreferences("passtime", Context.MODE_PRIVATE)
        tutorialPref = context.getSharedPreferences("tutorial", Context.MODE_PRIVATE)
        mainStoresMapClickedPref = context.getSharedPreferences("main_storesmap_clicked", Context.MODE_PRIVATE)
        partnerBrandCollaboPref = context.getSharedPreferences("partner_bran_collabo", Context.MODE_PRIVATE)
        paymentsPref = context.getSharedPreferences("payments", Context.MODE_PRIVATE)
        loginPref = context.getSharedPreferences("login", Context.MODE_PRIVATE)
        friendPref = context.getSharedPreferences("friend", Context.MODE_PRIVATE)
        appInstallationPref = context.getSharedPreferences("app_info", Context.MODE_PRIVATE)
        visitorPref = context.getSharedPreferences("visitor", Context.MODE_PRIVATE)
        collectingMarketPref = context.getSharedPreferences("collecting_market", Context.MODE_PRIVATE)
    }

    /**
     * 카카오 싱크 커피 선물 이벤트를 받았는지 여부
     */
    fun getReceivedCoffeeGiftEventKakaoSync(): Boolean = userPref.getBoolean("received_coffee_gift_event_kakao_sync", false)
    /**
     * Standard write pattern used throughout this object. edit() gives a fresh Editor, the apply
     * block stages the value, and apply() queues the disk write in the background. The new value
     * is visible to getters in memory at once.
     */
    fun setReceivedCoffeeGiftEventKakaoSync(value: Boolean) {
        userPref.edit().apply {
            putBoolean("received_coffee_gift_event_kakao_sync", value)
            apply()
        }
    }

    /**
     * 카카오 싱크 커피 선물 이벤트를 받은 날짜
     */
    fun getReceivedCoffeeGiftEventKakaoSyncDate(): String = userPref.getString("received_coffee_gift_event_kakao_sync_date", "") ?: ""
    /**
     * Stores the date text as given, with no format check. The getter returns an empty string
     * until this has been called.
     */
    fun setReceivedCoffeeGiftEventKakaoSyncDate(date: String) {
        userPref.edit().apply {
            putString("received_coffee_gift_event_kakao_sync_date", date)
            apply()
        }

    }

    /**
     * 앱 이용자가 가장 최근에 앱에 접속한 날짜를 저장합니다.
     */
    fun getRecentAppConnectDate(): String = userPref.getString("recent_app_connect_date", "") ?: ""
    /**
     * Overwrites the previous connect date. getRecentAppConnectDate maps both a missing key and a
     * null read to an empty string.
     */
    fun setRecentAppConnectDate(date: String) {
        userPref.edit().apply {
            putString("recent_app_connect_date", date)
            apply()
        }
    }

    /**
     * 내 쿠폰에서 100원 이벤트 Dialog를 Show할 지 여부를 반환
     */
    fun isShowStore100EventDialogInMyCoupon(): Boolean = userPref.getBoolean("is_show_store_100_event_dialog_in_my_coupon", false)
    fun setShowStore100EventDialogInMyCoupon(boolean: Boolean) {
        userPref.edit().apply {
            putBoolean("is_show_store_100_event_dialog_in_my_coupon", boolean)
            apply()
        }
    }

    /**
     * 마일리지 대량 판매 툴팁 노출 여부
     */
    fun isShowMileageBulkSaleTooltip(): Boolean = userPref.getBoolean("show_mileage_bulk_sale_tooltip", false)
    /**
     * Expression-bodied form of the same write. The function's result is the Unit returned by the
     * editor's apply().
     */
    fun setShowMileageBulkSaleTooltip(value: Boolean) =
        userPref.edit().putBoolean("show_mileage_bulk_sale_tooltip", value).apply()

    /**
     * 마일리지 판매 코치마크 노출 여부
     */
    fun isShowSellMileageCoachMark(): Boolean = userPref.getBoolean("show_sell_mileage_coach_mark", true)
    /**
     * The getter defaults to true, so the coach mark counts as showable until this stores false.
     */
    fun setShowSellMileageCoachMark(value: Boolean) =
        userPref.edit().putBoolean("show_sell_mileage_coach_mark", value).apply()

    /**
     * 마일리지 판매 성공 바텀시트 노출 여부
     */
    fun isShowMileageSaleSuccessBottomSheet(): Boolean = userPref.getBoolean("show_mileage_sale_success_bottom_sheet", true)
    fun setShowMileageSaleSuccessBottomSheet(value: Boolean) =
        userPref.edit().putBoolean("show_mileage_sale_success_bottom_sheet", value).apply()

    /**
     * 상점 활동 페이지의 선물할인가 툴팁 노출 횟수
     */
    fun getStoreActivityGiftProductTooltipCount(): Int = userPref.getInt("store_activity_gift_product_tooltip_count", 0)
    /**
     * Only stores the count it is given. Any incrementing happens in the caller, and the getter
     * returns 0 before the first write.
     */
    fun setStoreActivityGiftProductTooltipCount(count: Int) =
        userPref.edit().putInt("store_activity_gift_product_tooltip_count", count).apply()

    /**
     * 선물하기 연락처 권한 화면 툴팁 노출 횟수
     */
    fun getGiftPhonePermissionFragmentTooltipCount(): Int = userPref.getInt("gift_phone_permission_fragment_tooltip_count", 0)
    fun setGiftPhonePermissionFragmentTooltipCount(count: Int) =
        userPref.edit().putInt("gift_phone_permission_fragment_tooltip_count", count).apply()

    /**
     * Rebuilds Token from tokenPref on every read and prefixes its access token with the Bearer
     * scheme. When no access token is stored, the token property supplies defValue, which is
     * appended instead.
     */
    val authUserToken: String
        get() = "Bearer " + token.access_token

    /**
     * Same construction as authUserToken, but reads the guest token file, which clearUserInfo
     * leaves intact.
     */
    val authGuestAccessToken: String
        get() = "Bearer " + guestToken.access_token

    /**
     * The getter's default of -1 lets callers tell "never remembered" apart from any stored
     * status, including 0.
     */
    fun getRememberPayStatus(): Int = userPref.getInt("remember_pay_status", -1)
    fun setRememberPayStatus(status: Int) {
        userPref.edit().apply {
            putInt("remember_pay_status", status)
            apply()
        }
    }

    /**
     * Reads its own key, remember_pay_code. getRememberNormalPayCardEnumName uses a separate key,
     * and these methods copy nothing between the two.
     */
    @Deprecated("rememberNormalPayCardEnumName 을 이용해 주세요")
    fun getRememberTossPayCode(): String = userPref.getString("remember_pay_code", "").toString()
    fun setRememberTossPayCode(value: String) {
        userPref.edit().apply {
            putString("remember_pay_code", value)
            apply()
        }
    }

    /**
     * Returns an empty string until a card enum name has been stored. The value is kept as plain
     * text, and this object does not check it against any enum.
     */
    fun getRememberNormalPayCardEnumName(): String = userPref.getString("remember_normal_pay_card_enum_name", "").toString()
    fun setRememberNormalPayCardEnumName(value: String) {
        userPref.edit().apply {
            putString("remember_normal_pay_card_enum_name", value)
            apply()
        }
    }

    /**
     * Returns an empty string until a sender name has been stored.
     */
    fun getRememberSendName(): String = userPref.getString("remember_send_name", "").toString()
    fun setRememberSendName(value: String) {
        userPref.edit().apply {
            putString("remember_send_name", value)
            apply()
        }
    }

    // 100원이벤트 온보딩을 방문했는지 여부를 반환합니다.
    fun isVisited100ShareEventOnboarding(): Boolean = userPref.getBoolean("is_visited_100_share_onboarding", false)
    fun setVisited100ShareEventOnboarding(boolean: Boolean) {
        userPref.edit().apply {
            putBoolean("is_visited_100_share_onboarding", boolean)
            apply()
        }
    }

    // 100원이벤트 할인이 가능하다는 스낵바를 닫았는지 여부를 반환합니다.
    fun isStore100PriceDiscountSnackBarDismissed(): Boolean = userPref.getBoolean("is_store_100_price_discount_snack_bar_dismissed", false)
    fun setStore100PriceDiscountSnackBarDismissed(boolean: Boolean) {
        userPref.edit().apply {
            putBoolean("is_store_100_price_discount_snack_bar_dismissed", boolean)
            apply()
        }
    }

    // 위치 권한을 켠 후 로케이션 호출 했는지 여부를 반환합니다
    fun getCallLoadLocationSettingsEvent(): Boolean = userPref.getBoolean("complete_load_location_settings", false)
    fun setCallLoadLocationSettingsEvent(boolean: Boolean) {
        userPref.edit().apply {
            putBoolean("complete_load_location_settings", boolean)
            apply()
        }
    }

    // 선물 마일리지 스낵바를 노출하지 않기 시작한 날짜를 반환합니다.
    fun getGiftMileageSnackBarDisableDate(): String = userPref.getString("gift_mileage_snack_bar_disable_date", "").toString()
    /**
     * The date is stored as opaque text, and the getter returns an empty string when nothing is
     * set.
     */
    fun setGiftMileageSnackBarDisableDate(value: String) {
        userPref.edit().apply {
            putString("gift_mileage_snack_bar_disable_date", value)
            apply()
        }
    }

    // 선물 마일리지 연락처 권한 요청 툴팁 노출 횟수를 반환합니다.
    fun getGiftMileageContactUserToolTipCount(): Int = userPref.getInt("gift_mileage_contract_user_tool_tip_count", 0)
    fun setGiftMileageContactUserToolTipCount(value: Int) {
        userPref.edit().apply {
            putInt("gift_mileage_contract_user_tool_tip_count", value)
            apply()
        }
    }

    // 카드 모드 툴팁 노출 여부
    fun getTogetherMileageCardModeTooltip(): Boolean = userPref.getBoolean("card_mode_tooltip_show", true)
    /**
     * The tooltip flag defaults to true, so it counts as showable until this stores false.
     */
    fun setTogetherMileageCardModeTooltip(chk: Boolean) {
        userPref.edit().apply {
            putBoolean("card_mode_tooltip_show", chk)
            apply()
        }
    }

    // # 마일리지 포인트 선물받기 페이지가 노출되었던 날짜를 저장합니다.
    fun getGiftPointPageShowDate(): Long = userPref.getLong("gift_point_page_show_date", 0L)
    /**
     * The value is a Long, and the getter returns 0 when no date was ever recorded.
     */
    fun setGiftPointPageShowDate(date: Long) {
        userPref.edit().apply {
            putLong("gift_point_page_show_date", date)
            apply()
        }
    }

    // 일회용컵 주의 문구 노출 여부를 저장합니다. (default -> 노출 O)
    fun getShowDisposableCupCaution(): Boolean = userPref.getBoolean("show_disposable_cup_caution", true)
    fun setShowDisposableCupCaution(caution: Boolean) {
        userPref.edit().apply {
            putBoolean("show_disposable_cup_caution", caution)
            apply()
        }
    }

    // 개인컵 주의 문구 노출 여부를 저장합니다. (default -> 노출 O)
    fun getShowPersonalCupCaution(): Boolean = userPref.getBoolean("show_personal_cup_caution", true)
    fun setShowPersonalCupCaution(caution: Boolean) {
        userPref.edit().apply {
            putBoolean("show_personal_cup_caution", caution)
            apply()
        }
    }

    // 포인트 스탬프를 보낸 사람 이름
    fun getPointStampSendName(): String = userPref.getString("point_stamp_send_name", "").toString()
    fun setPointStampSendName(value: String) {
        userPref.edit().apply {
            putString("point_stamp_send_name", value)
            apply()
        }
    }

    // 마지막으로 패스머니를 취소한 날짜를 반환합니다.
    fun getLastPassmoneyCancelDate(): LocalDate? {
        val json = userPref.getString("last_passmoney_cancel_date", "")
        val gson = Gson()
        val type = object : TypeToken<LocalDate?>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Uses commit() instead of apply(), so the write happens synchronously on the calling thread.
     * The boolean success result is discarded.
     */
    fun setLastPassmoneyCancelDate(date: LocalDate?) {
        userPref.edit().apply {
            putString("last_passmoney_cancel_date", Gson().toJson(date))
            commit()
        }
    }

    // Report 처리한 User List를 Return 합니다
    fun getReportUser(): List<String> {
        // Missing and empty values both give an empty list. Text that JSONArray cannot parse is
        // caught and also yields an empty list. optString coerces non-string elements, so a stored
        // array of "a" and the number 1 reads back as "a" and "1".
        val jsonString = userPref.getString("report_user_uuid", null)
        return if (!jsonString.isNullOrEmpty()) {
            try {
                val array = JSONArray(jsonString)
                ArrayList<String>().apply {
                    (0 until array.length()).forEach {
                        add(array.optString(it))
                    }
                }
            } catch (e: Exception) {
                arrayListOf<String>()
            }
        } else {
            emptyList()
        }
    }
    /**
     * Replaces the whole list rather than appending to it. An empty list stores null, which
     * SharedPreferences treats as removing the key, so the getter then takes its empty-list
     * branch.
     */
    fun setReportUser(value: List<String>) {
        val editor = userPref.edit()
        val jsonArray = JSONArray()
        value.forEach {
            jsonArray.put(it)
        }
        if (value.isEmpty()) {
            editor.putString("report_user_uuid", null)
        } else {
            editor.putString("report_user_uuid", jsonArray.toString())
        }
        editor.apply()
    }

    // Report 처리한 Story List 를 Return 합니다
    fun getReportStory(): List<String> {
        val jsonString = userPref.getString("report_story_uuid", null)
        return if (!jsonString.isNullOrEmpty()) {
            try {
                val array = JSONArray(jsonString)
                ArrayList<String>().apply {
                    (0 until array.length()).forEach {
                        add(array.optString(it))
                    }
                }
            } catch (e: Exception) {
                arrayListOf<String>()
            }
        } else {
            emptyList()
        }
    }
    /**
     * Same replace-or-remove rule as setReportUser: an empty list deletes report_story_uuid.
     */
    fun setReportStory(value: List<String>) {
        val editor = userPref.edit()
        val jsonArray = JSONArray()
        value.forEach {
            jsonArray.put(it)
        }
        if (value.isEmpty()) {
            editor.putString("report_story_uuid", null)
        } else {
            editor.putString("report_story_uuid", jsonArray.toString())
        }
        editor.apply()
    }

    /**
     * Same decoding as the other report lists, except that a parse failure also prints its stack
     * trace before the empty list is returned.
     */
    fun getReportMenuPhoto(): List<String> {
        val jsonString = userPref.getString("report_menu_photo_uuid", null)
        return if (!jsonString.isNullOrEmpty()) {
            try {
                val array = JSONArray(jsonString)
                ArrayList<String>().apply {
                    (0 until array.length()).forEach {
                        add(array.optString(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                arrayListOf<String>()
            }
        } else {
            emptyList()
        }
    }
    /**
     * Same replace-or-remove rule as the other report list setters.
     */
    fun setReportMenuPhoto(value: List<String>) {
        val editor = userPref.edit()
        val jsonArray = JSONArray()
        value.forEach {
            jsonArray.put(it)
        }
        if (value.isEmpty()) {
            editor.putString("report_menu_photo_uuid", null)
        } else {
            editor.putString("report_menu_photo_uuid", jsonArray.toString())
        }
        editor.apply()
    }

    // 쿠폰 사용하기 이전 유의사항 안내 Bottom Sheet 보지않기를 선택했는지 여부를 반환합니다
    fun getDoNotShowCouponCaution(): Boolean = userPref.getBoolean("do_not_show_coupon_caution", false)
    /**
     * Despite the parameter name, true means the user chose not to see the coupon caution sheet
     * again.
     */
    fun setDoNotShowCouponCaution(visible: Boolean) {
        userPref.edit().apply {
            putBoolean("do_not_show_coupon_caution", visible)
            apply()
        }
    }

    /**
     * A millisecond-style Long under the key date, 0 when never set. It shares its file with the
     * account-integration date, and clearNotificationInfo resets both together.
     */
    fun getMainPopupHideDate(): Long = dialogMainValidDatePref.getLong("date", 0L)
    fun setMainPopupHideDate(date: Long) {
        val dialogMainValidDatePrefEditor = dialogMainValidDatePref.edit()
        dialogMainValidDatePrefEditor.putLong("date", date)
        dialogMainValidDatePrefEditor.apply()
    }

    /**
     * Reads the key day from the same file as the main popup date, so clearing either through
     * clearNotificationInfo clears both.
     */
    fun getAccountIntegrationHideDate(): Long = dialogMainValidDatePref.getLong("day", 0L)
    fun setAccountIntegrationHideDate(date: Long) {
        val dialogMainValidDatePrefEditor = dialogMainValidDatePref.edit()
        dialogMainValidDatePrefEditor.putLong("day", date)
        dialogMainValidDatePrefEditor.apply()
    }

    /**
     * Defaults to true, so the menu sharing onboarding counts as open until false is stored.
     */
    fun getOpenMenuSharingOnBoarding(): Boolean = userPref.getBoolean("open_menu_sharing_on_boarding", true)
    fun setOpenMenuSharingOnBoarding(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("open_menu_sharing_on_boarding", bool)
            apply()
        }
    }

    /**
     * Defaults to true on a fresh or cleared user file, so the first edit-mode experience returns
     * after clearUserInfo.
     */
    fun isFirstMyCardEditMode(): Boolean = userPref.getBoolean("is_first_my_card_edit_mode", true)
    fun setFirstMyCardEditMode(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_first_my_card_edit_mode", bool)
            apply()
        }
    }

    fun isFirstFaqVisited(): Boolean = userPref.getBoolean("is_first_faq_visited", true)
    fun setFirstFaqVisited(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_first_faq_visited", bool)
            apply()
        }
    }

    // * User Profile
    fun getPushProhibit(): Boolean = userPref.getBoolean("has_paydialog_prohibited", false)
    fun setPushProhibit(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("has_paydialog_prohibited", bool)
            apply()
        }
    }

    /**
     * Defaults to true, so the map order tooltip shows until false is stored.
     */
    fun isVisibleMapOrderTooltip(): Boolean = userPref.getBoolean("is_visible_map_order_tooltip", true)
    fun setVisibleMapOrderTooltip(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_visible_map_order_tooltip", bool)
            apply()
        }
    }

    fun isSearchGuideTooltipShown(): Boolean = userPref.getBoolean("is_search_guide_tooltip_shown", false)
    fun setSearchGuideTooltipShown(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_search_guide_tooltip_shown", bool)
            apply()
        }
    }

    /**
     * Unlike the neighbouring accessors, this counter lives in tutorialPref, so it survives
     * clearUserInfo. addStore100EventGuideTooltipShowCnt is the only writer here.
     */
    fun getStore100EventGuideTooltipShowCnt(): Int = tutorialPref.getInt("store100_event_guide_tooltip_show_cnt", 0)
    /**
     * The push disturb and location values are plain strings whose format this object does not
     * check. Each returns an empty string when unset.
     */
    fun getPushDisturb(): String = userPref.getString("pushDisturb", "").toString()
    fun getCurrentLocation(): String = userPref.getString("currentLocation", "").toString()
    fun getDefaultLocation(): String = userPref.getString("defaultLocation", "").toString()

    fun setPushDisturb(value: String) {
        userPref.edit().apply {
            putString("pushDisturb", value)
            apply()
        }
    }

    fun setCurrentLocation(value: String) {
        userPref.edit().apply {
            putString("currentLocation", value)
            apply()
        }
    }

    fun setDefaultLocation(value: String) {
        userPref.edit().apply {
            putString("defaultLocation", value)
            apply()
        }
    }

    /**
     * Defaults to true. The question counts as already asked until false is stored explicitly.
     */
    fun getHasDefaultLocationAsked(): Boolean = userPref.getBoolean("hasDefaultLocationAsked", true)
    fun setHasDefaultLocationAsked(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("hasDefaultLocationAsked", bool)
            apply()
        }
    }

    fun isFirstPassMoneyVisited(): Boolean = userPref.getBoolean("is_first_pass_money_visited", true)
    fun setFirstPassMoneyVisited(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_first_pass_money_visited", bool)
            apply()
        }
    }

    /**
     * The key is named is_show_again while the accessor names say no-show. The stored boolean is
     * returned unchanged, with true as the default.
     */
    fun getNoShowAgainPrepaymentNotice(): Boolean = userPref.getBoolean("is_show_again_prepayment_notice", true)
    fun setNoShowAgainPrepaymentNotice(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_show_again_prepayment_notice", bool)
            apply()
        }
    }

    fun isFirstVisitStoreMenu(): Boolean = userPref.getBoolean("is_first_visit_store_menu", true)
    fun setFirstVisitStoreMenu(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_first_visit_store_menu", bool)
            apply()
        }
    }

    ///// Login Pref /////
    fun getLastLoginType(): Int = loginPref.getInt("signInType", -1)
    /**
     * getLastLoginType returns -1 when nothing is stored. The key signInType is separate from the
     * sign_in_type that carveUserInfo and carveAccountInfo write.
     */
    fun setLastLoginType(type: Int) {
        loginPref.edit().apply {
            putInt("signInType", type)
            apply()
        }
    }

    fun getLastLoginDate(): String = loginPref.getString("last_login_date", "").toString()
    /**
     * The date is kept as text in loginPref, so it outlives clearUserInfo and is reset only by
     * clearLoginInfo.
     */
    fun setLastLoginDate(value: String) {
        loginPref.edit().apply {
            putString("last_login_date", value)
            apply()
        }
    }

    //Is Auto Refresh Friend
    fun isAutoFriendRefresh(): Boolean = friendPref.getBoolean("is_auto_friend_refresh", false)
    /**
     * Both friend accessors use friendPref, which none of the clearing methods here touch.
     */
    fun setAutoFriendRefresh(bool: Boolean) {
        friendPref.edit().apply {
            putBoolean("is_auto_friend_refresh", bool)
            apply()
        }
    }

    fun getFriendRefreshDate(): String = friendPref.getString("friend_refresh_date", "").toString()
    fun setFriendRefreshDate(value: String) {
        friendPref.edit().apply {
            putString("friend_refresh_date", value)
            apply()
        }
    }

    // 할인 쿠폰 사용으로 100원 이벤트 주문이 가능한지 여부
    fun isStore100EventAvailable(): Boolean = userPref.getBoolean("is_store_100_event_available", false)
    fun setStore100EventAvailable(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_store_100_event_available", bool)
            apply()
        }
    }

    // 가격 할인 쿠폰 사용으로 100원 이벤트 주문이 가능한지 여부
    fun isPriceDiscountEventTarget(): Boolean = userPref.getBoolean("is_price_discount_event_target", false)
    fun setPriceDiscountEventTarget(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_price_discount_event_target", bool)
            apply()
        }
    }

    /**
     * Unlike most string getters here, this one returns null when unset. Passing null to the
     * setter removes the key, restoring that null result.
     */
    fun getPrevResearchUrl(): String? = userPref.getString("research_url", null)
    fun setPrevResearchUrl(url: String?) {
        userPref.edit().apply {
            putString("research_url", url)
            apply()
        }
    }

    // 유저 등록 직후
    // 쿠폰 포인트 스낵바를 노출해도 되는지 여부를 저장합니다.
    fun isCouponPointSnackBarAvailableRightAfterRegister(): Boolean = userPref.getBoolean("is_coupon_point_dialog_available", false)
    fun setCouponPointSnackBarAvailableRightAfterRegister(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_coupon_point_dialog_available", bool)
            apply()
        }
    }

    // '편의점 O2O' Pop-up 을 닫은 시간 (ms) 를 저장합니다.
    fun getO2oPopUpDismissDate(): Long = userPref.getLong("o2o_pop_up_dismiss_date", 0)
    /**
     * Stores the dismissal time in milliseconds. The getter returns 0 when the popup was never
     * dismissed.
     */
    fun setO2oPopUpDismissDate(date: Long) {
        userPref.edit().apply {
            putLong("o2o_pop_up_dismiss_date", date)
            apply()
        }
    }

    fun isPassmoneyRewardChangeExposed(): Boolean = userPref.getBoolean("is_passmoney_reward_change_exposed", false)
    fun setPassmoneyRewardChangeExposed(isExposed: Boolean) {
        userPref.edit().apply {
            putBoolean("is_passmoney_reward_change_exposed", isExposed)
            apply()
        }
    }

    // # 패스투 요청과 관련된 영역입니다.
    // 패스투 요청이 진행되었는지 여부를 반환합니다. 요청 결과에 대해서는 반환하지 않습니다.
    fun isPassttoRequested(): Boolean = userPref.getBoolean("is_passtto_requested", false)
    /**
     * Records only that a request was made, not its result.
     */
    fun setPassttoRequested(isRequested: Boolean) {
        userPref.edit().apply {
            putBoolean("is_passtto_requested", isRequested)
            apply()
        }
    }

    // # 패스투 요청과 관련된 영역입니다.
    // 패스투 기본값 안내를 확인했는지 여부를 반환합니다.
    fun isPassttoDefaultValueChecked(): Boolean = userPref.getBoolean("is_passtto_default_value_checked", false)
    fun setPassttoDefaultValueChecked(isChecked: Boolean) {
        userPref.edit().apply {
            putBoolean("is_passtto_default_value_checked", isChecked)
            apply()
        }
    }

    // 영수증 리뷰 프로모션 팝업을 닫은 날짜입니다.
    fun getReceiptReviewPromotionPopupDismissDate(): Long = userPref.getLong("receipt_review_promotion_popup_dismiss_date", 0)
    fun setReceiptReviewPromotionPopupDismissDate(date: Long) {
        userPref.edit().apply {
            putLong("receipt_review_promotion_popup_dismiss_date", date)
            apply()
        }
    }

    /**
     * 100원 이벤트 메뉴를 첫 구매로 귀결 시켰는지 여부를 반환합니다.
     *
     * * 반환 타입을 Boolean? (nullable) 로 만들어 여부 값이 없는 경우 (null) 결과를 반환할 수 있도록 함
     */
    fun setBought100WonEventMenuAtFirstPurchase(boolean: Boolean?) {
        // Tri-state storage: null removes the key so the getter can report unknown, while true and
        // false are stored as booleans.
        userPref.edit().apply {
            if (boolean == null) remove("is_bought_100_won_event_menu_at_first_purchase")
            else putBoolean("is_bought_100_won_event_menu_at_first_purchase", boolean)
            apply()
        }
    }

    /**
     * contains decides between null and the stored value. For example, after
     * setBought100WonEventMenuAtFirstPurchase(false) this returns false, and after passing null it
     * returns null. The false default in getBoolean is not reached, because it is read only when
     * the key exists.
     */
    fun isBought100WonEventMenuAtFirstPurchase(): Boolean? {
        return if (userPref.contains("is_bought_100_won_event_menu_at_first_purchase")) {
            userPref.getBoolean("is_bought_100_won_event_menu_at_first_purchase", false)
        } else null
    }

    /**
     * 사용자의 사용 가능 / 사용 불가 쿠폰에 대한 개수 정보입니다.
     */
    fun setIssuedCouponCountInfoModel(value: IssuedCouponCountInfoModel) {
        // Both counts are staged on one editor, so they land together in a single apply.
        userPref.edit().apply {
            putInt("available_issued_coupon_count", value.availableIssuedCouponCount)
            putInt("unavailable_issued_coupon_count", value.unavailableIssuedCouponCount)
            apply()
        }
    }

    /**
     * Each count reads as 0 when unset, so a never-saved model comes back as zero available and
     * zero unavailable coupons.
     */
    fun getIssuedCouponCountInfoModel(): IssuedCouponCountInfoModel {
        val availableIssuedCouponCount = userPref.getInt("available_issued_coupon_count", 0)
        val unavailableIssuedCouponCount = userPref.getInt("unavailable_issued_coupon_count", 0)
        return IssuedCouponCountInfoModel(
            availableIssuedCouponCount = availableIssuedCouponCount,
            unavailableIssuedCouponCount = unavailableIssuedCouponCount
        )
    }

    /**
     * 첫 구매 시 쿠폰 사용 여부에 대한 Flag 값입니다.
     */
    fun setUsedCouponAtFirstPurchase(boolean: Boolean?) {
        // Follows the same null-removes-key rule as setBought100WonEventMenuAtFirstPurchase, under
        // used_coupon_at_first_purchase.
        userPref.edit().apply {
            if (boolean == null) remove("used_coupon_at_first_purchase")
            else putBoolean("used_coupon_at_first_purchase", boolean)
            apply()
        }
    }

    fun isUsedCouponAtFirstPurchase(): Boolean? {
        return if (userPref.contains("used_coupon_at_first_purchase")) {
            userPref.getBoolean("used_coupon_at_first_purchase", false)
        } else null
    }

    // 빈 카드 안내 팝업을 닫은 날짜
    fun getEmptyCardDialogDismissDate(): Long = userPref.getLong("empty_card_dismiss_date", 0L)
    /**
     * Empty-card, transition and register dismissals each use their own key in userPref. All of
     * them return 0 or false until written.
     */
    fun setEmptyCardDialogDismissDate(value: Long) {
        userPref.edit().apply {
            putLong("empty_card_dismiss_date", value)
            apply()
        }
    }

    fun getPassmoneyCardTransitionDialogDismissDate(): Long = userPref.getLong("passmoney_card_transition_dismiss_date", 0L)
    fun setPassmoneyCardTransitionDialogDismissDate(value: Long) {
        userPref.edit().apply {
            putLong("passmoney_card_transition_dismiss_date", value)
            apply()
        }
    }

    fun getPassmoneyCardTransitionBottomSheetDismissDate(): Long = userPref.getLong("passmoney_card_transition_bottom_sheet_dismiss_date", 0L)
    fun setPassmoneyCardTransitionBottomSheetDismissDate(value: Long) {
        userPref.edit().apply {
            putLong("passmoney_card_transition_bottom_sheet_dismiss_date", value)
            apply()
        }
    }

    fun isPassmoneyCardRegisterBottomSheetShown(): Boolean = userPref.getBoolean("is_passmoney_card_register_bottom_sheet_shown", false)
    fun setPassmoneyCardRegisterBottomSheetShown(value: Boolean) {
        userPref.edit().apply {
            putBoolean("is_passmoney_card_register_bottom_sheet_shown", value)
            apply()
        }
    }

    // 패스머니 카드 전환 팝업에서 보여줄 사용자 숫자
    fun getPassmoneyTransitionUserCnt(): Int = userPref.getInt("passmoney_transition_user_cnt", 12693)
    /**
     * Until this is called, the getter returns the fixed built-in count given as its default.
     */
    fun setPassmoneyTransitionUserCnt(value: Int) {
        userPref.edit().apply {
            putInt("passmoney_transition_user_cnt", value)
            apply()
        }
    }

    // 패스머니 포인트 합계
    fun getPassMoneyPoint(): Int = userPref.getInt("total_pass_money_point", 0)
    /**
     * This total lives under total_pass_money_point, a different key from total_pass_money, which
     * carveUserInfo writes and userInfo reads.
     */
    fun setPassMoneyPoint(value: Int) {
        userPref.edit().apply {
            putInt("total_pass_money_point", value)
            apply()
        }
    }

    // * 비회원 Flow
    // 사용자가 결제 ~ 영수증 발급을 위해 직전에 사용했던 결제 수단 정보 입니다.
    fun getLastMethodOfPayment(): Int? {
        // Uses local_last_method_of_payment, separate from the last_method_of_payment that
        // carveUserInfo writes. Returns null when never set, and a stored 0 comes back as 0 rather
        // than null.
        return if (userPref.contains("local_last_method_of_payment")) {
            userPref.getInt("local_last_method_of_payment", 0)
        } else null
    }

    /**
     * A null argument removes the key, so the getter returns null again.
     */
    fun setLastMethodOfPayment(value: Int?) {
        userPref.edit().apply {
            if (value == null) remove("local_last_method_of_payment")
            else putInt("local_last_method_of_payment", value)
            apply()
        }
    }

    // 사용자가 결제 ~ 영수증 발급을 위해 직전에 입력했던 영수증 발급 여부 입니다.
    fun getLastIsPublishCashReceipt(): Boolean? {
        // A missing key means no earlier choice, which the getter reports as null rather than
        // false.
        return if (userPref.contains("local_last_is_publish_cash_receipt")) {
            userPref.getBoolean("local_last_is_publish_cash_receipt", false)
        } else null
    }

    fun setLastIsPublishCashReceipt(value: Boolean?) {
        userPref.edit().apply {
            if (value == null) remove("local_last_is_publish_cash_receipt")
            else putBoolean("local_last_is_publish_cash_receipt", value)
            apply()
        }
    }

    // 사용자가 결제 ~ 영수증 발급을 위해 직전에 입력했던 영수증 발급 카드 식별자 입니다.
    fun getLastCardId(): String? {
        // An absent key gives null, while a stored empty string comes back as an empty string,
        // because the contains check runs first.
        return if (userPref.contains("local_last_card_id")) {
            userPref.getString("local_last_card_id", "")
        } else null
    }

    fun setLastCardId(value: String?) {
        userPref.edit().apply {
            if (value == null) remove("local_last_card_id")
            else putString("local_last_card_id", value)
            apply()
        }
    }

    // 카카오 로그인 시 성별값이 없는지 여부입니다.
    fun isKakaoGenderNotExist(): Boolean? {
        // Tri-state like the other local flags: null means Kakao gender presence has not been
        // recorded.
        return if (userPref.contains("is_kakao_gender_not_exist")) {
            userPref.getBoolean("is_kakao_gender_not_exist", false)
        } else null
    }

    fun setKakaoGenderNotExist(value: Boolean?) {
        userPref.edit().apply {
            if (value == null) remove("is_kakao_gender_not_exist")
            else putBoolean("is_kakao_gender_not_exist", value)
            apply()
        }
    }

    // 앱 최초 실행 여부 (default -> true)
    fun isFirstLaunch(): Boolean = appInstallationPref.getBoolean("is_first_launch", true)
    /**
     * The flag lives in appInstallationPref, so only an explicit false marks the app as launched.
     * User logout does not reset it.
     */
    fun setFirstLaunch(value: Boolean) {
        appInstallationPref.edit().apply {
            putBoolean("is_first_launch", value)
            apply()
        }
    }

    /**
     * Builds the whole User through userInfo, including its Gson parsing, just to check
     * identifier. A blank or missing identifier counts as logged out, so clearUserInfo turns this
     * false.
     */
    val isLoggedIn: Boolean
        get() {
            val identifier = userInfo.identifier
            return !identifier.isNullOrBlank()
        }

    // * 비회원 로컬 영수증 발급 Flow
    fun getLocalNicePayCashReceiptInfo(): NicePayCashReceiptInfo? {
        // The contains check and the null-safe getString both lead to null when nothing is stored.
        // Stored text is decoded with KotlinSerializationUtil.defaultJson. Nothing here catches a
        // decoding exception, so one would reach the caller.
        if (userPref.contains("local_nice_pay_cash_receipt_info").not()) return null
        userPref.getString("local_nice_pay_cash_receipt_info", null)?.let {
            return KotlinSerializationUtil.defaultJson.decodeFromString<NicePayCashReceiptInfo>(it)
        }
        return null
    }

    /**
     * Encodes with the same defaultJson instance the getter decodes with. A null receipt removes
     * the key rather than storing a JSON null.
     */
    fun setLocalNicePayCashReceiptInfo(nicePayCashReceiptInfo: NicePayCashReceiptInfo?) {
        userPref.edit().apply {
            if (nicePayCashReceiptInfo == null) remove("local_nice_pay_cash_receipt_info")
            else putString("local_nice_pay_cash_receipt_info", KotlinSerializationUtil.defaultJson.encodeToString(nicePayCashReceiptInfo))
            apply()
        }
    }

    // 나이스 충전 결제 시 네이버페이 카드를 선택했는지 여부
    fun getLocalIsRecentNiceNaverCardSelected(): Boolean? {
        // Returns null when nothing has been recorded, otherwise the stored boolean.
        if (userPref.contains("local_is_recent_nice_naver_card_selected").not()) return null
        return userPref.getBoolean("local_is_recent_nice_naver_card_selected", false)
    }

    fun setLocalIsRecentNiceNaverCardSelected(isRecentNiceNaverCardSelected: Boolean?) {
        userPref.edit().apply {
            if (isRecentNiceNaverCardSelected == null) remove("local_is_recent_nice_naver_card_selected")
            else putBoolean("local_is_recent_nice_naver_card_selected", isRecentNiceNaverCardSelected)
            apply()
        }
    }

    // 쿠폰 변경 알림 애니메이션을 본 적이 있는지 여부입니다.
    fun isPriceDiscountCouponChangeAnimationSeen(): Boolean = userPref.getBoolean("is_price_discount_coupon_change_animation_seen", false)
    fun setPriceDiscountCouponChangeAnimationSeen(bool: Boolean) {
        userPref.edit().apply {
            putBoolean("is_price_discount_coupon_change_animation_seen", bool)
            apply()
        }
    }

    // 비회원 마케팅 수신 동의 여부 (값이 없으면 null)
    fun isVisitorMarketingAgreed(): Boolean? {
        // visitorPref is not cleared by clearUserInfo, so a visitor's consent answer survives user
        // logout.
        if (visitorPref.contains("is_visitor_marketing_agreed").not()) return null
        return visitorPref.getBoolean("is_visitor_marketing_agreed", false)
    }

    fun setVisitorMarketingAgreed(isVisitorMarketingAgreed: Boolean?) {
        visitorPref.edit().apply {
            if (isVisitorMarketingAgreed == null) remove("is_visitor_marketing_agreed")
            else putBoolean("is_visitor_marketing_agreed", isVisitorMarketingAgreed)
            apply()
        }
    }

    // 당근 안내 바텀시트 표시 여부를 결정합니다.
    fun getNeedToShowKarrotGuideBottomSheet(): Boolean = userPref.getBoolean("need_to_show_karrot_guide_bottom_sheet", true)
    fun setNeedToShowKarrotGuideBottomSheet(need: Boolean) {
        userPref.edit().apply {
            putBoolean("need_to_show_karrot_guide_bottom_sheet", need)
            apply()
        }
    }

    // 당근 공유 프로모션 진행 여부
    fun isKarrotSharingPromotionOn(): Boolean = collectingMarketPref.getBoolean("is_karrot_sharing_promotion_on", false)
    /**
     * Lives in collectingMarketPref, which no clearing method in this object touches.
     */
    fun setKarrotSharingPromotionOn(isOn: Boolean) {
        collectingMarketPref.edit().apply {
            putBoolean("is_karrot_sharing_promotion_on", isOn)
            apply()
        }
    }

    // 당근 공유 프로모션 가이드 온보딩이 보여진적이 있는지
    fun isKarrotSharingPromotionGuideOnBoardingShown(): Boolean = collectingMarketPref.getBoolean("is_karrot_sharing_promotion_guide_on_boarding_shown", false)
    fun setKarrotSharingPromotionGuideOnBoardingShown(isShown: Boolean) {
        collectingMarketPref.edit().apply {
            putBoolean("is_karrot_sharing_promotion_guide_on_boarding_shown", isShown)
            apply()
        }
    }

    // 나의 카드의 적립 탭에 적용된 당근 프로모션 툴팁 노출 횟수입니다.
    fun getMyPointStampKarrotPromotionTooltipShownCount(): Int = userPref.getInt("my_point_stamp_karrot_promotion_tooltip_shown_count", 0)
    fun setMyPointStampKarrotPromotionTooltipShownCount(value: Int) {
        userPref.edit().apply {
            putInt("my_point_stamp_karrot_promotion_tooltip_shown_count", value)
            apply()
        }
    }

    /**
     * Kept in visitorPref rather than userPref, so the flag stays true after clearUserInfo once it
     * has been set.
     */
    fun isOnceLoggedIn(): Boolean = visitorPref.getBoolean("is_once_logged_in", false)
    fun setOnceLoggedIn(value: Boolean) {
        visitorPref.edit().apply {
            putBoolean("is_once_logged_in", value)
            apply()
        }
    }

    // 전체 매장에서 매장 이벤트 필터를 클릭했는지 여부
    fun isClickedStoreHostedEventFilterInAllStores(): Boolean = userPref.getBoolean("is_clicked_store_hosted_event_filter", false)
    /**
     * Writes with commit(), blocking the calling thread until the flag is on disk. The success
     * result is discarded.
     */
    fun setClickedStoreHostedEventFilterInAllStores(value: Boolean) {
        userPref.edit().apply {
            putBoolean("is_clicked_store_hosted_event_filter", value)
            commit()
        }
    }

    // 맵에서 매장 이벤트 필터를 클릭했는지 여부
    fun isClickedStoreHostedEventFilterInMap(): Boolean = userPref.getBoolean("is_clicked_store_hosted_event_filter_in_map", false)
    fun setClickedStoreHostedEventFilterInMap(value: Boolean) {
        userPref.edit().apply {
            putBoolean("is_clicked_store_hosted_event_filter_in_map", value)
            commit()
        }
    }

    /**
     * 이 매장의 모든 소식 보기 부분에 대한 Tooltip을 확인한 적이 있는지 여부를 가져옵니다.
     */
    fun getHasShownStoreNewsGuideTooltip(): Boolean = userPref.getBoolean("has_shown_store_news_guide_tooltip", false)
    /**
     * Uses the same synchronous commit as the filter flags above.
     */
    fun setHasShownStoreNewsGuideTooltip(value: Boolean) {
        userPref.edit().apply {
            putBoolean("has_shown_store_news_guide_tooltip", value)
            commit()
        }
    }

    fun getHasShownStoreNewsGuideByCrmTooltip(): Boolean = userPref.getBoolean("has_shown_store_news_guide_by_crm_tooltip", false)
    fun setHasShownStoreNewsGuideByCrmTooltip(value: Boolean) {
        userPref.edit().apply {
            putBoolean("has_shown_store_news_guide_by_crm_tooltip", value)
            commit()
        }
    }

    // 최근 관심 가진 가짜 쿠폰 위치 정보입니다.
    fun getLatestInterestedFakeCoupon(): LatestInterestedFakeCouponsEntity? {
        // The value is stored as Gson JSON. An absent key gives null through let. A value saved as
        // null by the setter is the text null, which Gson also parses to null.
        return runCatching {
            val json = userPref.getString("latest_interested_fake_coupon_positions", null)
            return json?.let { Gson().fromJson(json, object : TypeToken<LatestInterestedFakeCouponsEntity?>() {}.type) }
        }.fold(
            onSuccess = { it },
            onFailure = { null }
        )
    }

    fun setLatestInterestedFakeCoupon(value: LatestInterestedFakeCouponsEntity?) {
        userPref.edit().apply {
            // Gson turns a null value into the text null rather than removing the key, and the
            // getter reads that back as null.
            putString("latest_interested_fake_coupon_positions", Gson().toJson(value))
            commit()
        }
    }

    /**
     * Uses the same Gson encoding and null handling as getLatestInterestedFakeCoupon, with
     * OrderTogetherBannerExposureCountEntity as the target type.
     */
    fun getExposureCountOrderTogetherBanner(): OrderTogetherBannerExposureCountEntity? {
        return runCatching {
            val json = userPref.getString("exposure_count_order_together_banner", null)
            return json?.let { Gson().fromJson(json, object : TypeToken<OrderTogetherBannerExposureCountEntity?>() {}.type) }
        }.fold(
            onSuccess = { it },
            onFailure = { null }
        )
    }

    /**
     * Writes synchronously with commit(). Null is stored as the JSON text null.
     */
    fun setExposureCountOrderTogetherBanner(value: OrderTogetherBannerExposureCountEntity?) {
        userPref.edit().apply {
            putString("exposure_count_order_together_banner", Gson().toJson(value))
            commit()
        }
    }

    fun getExposureOrderTogetherOnBoarding(): Boolean {
        return runCatching {
            return userPref.getBoolean("exposure_order_together_on_boarding", false)
        }.fold(
            onSuccess = { it },
            onFailure = { false }
        )
    }

    fun setExposureOrderTogetherOnBoarding(value: Boolean) {
        userPref.edit().apply {
            putBoolean("exposure_order_together_on_boarding", value)
            commit()
        }
    }

    /**
     * Returns 0 until a count is stored. The matching setter writes with commit().
     */
    fun getExposureOrderTogetherTooltipCountInStore(): Int {
        return runCatching {
            return userPref.getInt("exposure_order_together_tooltip_count_in_store", 0)
        }.fold(
            onSuccess = { it },
            onFailure = { 0 }
        )
    }

    fun setExposureOrderTogetherTooltipCountInStore(value: Int) {
        userPref.edit().apply {
            putInt("exposure_order_together_tooltip_count_in_store", value)
            commit()
        }
    }

    // 당근 공유 유도 툴팁이 Show 된 횟수를 가져옵니다.
    fun getKarrotShareInducingTooltipShownCount(): Int = userPref.getInt("karrot_share_inducing_tooltip_shown_count", 0)
    /**
     * Only stores the given count. The getter returns 0 until the first write.
     */
    fun setKarrotShareInducingTooltipShownCount(value: Int) {
        userPref.edit().apply {
            putInt("karrot_share_inducing_tooltip_shown_count", value)
            apply()
        }
    }

    // 패스머니 카드 충전 안내 팝업을 보지 않기로 한 날짜
    fun getDateOfPassmoneyCardRechargeNoticeNotShow(): LocalDate? {
        // Uses the same Gson LocalDate encoding as getLastPassmoneyCancelDate, but with a null
        // default, so an absent key returns null without calling Gson.
        return runCatching {
            val json = userPref.getString("date_of_passmoney_card_recharge_notice_not_show", null)
            return json?.let { Gson().fromJson(json, object : TypeToken<LocalDate?>() {}.type) }
        }.fold(
            onSuccess = { it },
            onFailure = { null }
        )
    }

    /**
     * A null date is stored as the JSON text null, which the getter maps back to null.
     */
    fun setDateOfPassmoneyCardRechargeNoticeNotShow(value: LocalDate?) {
        userPref.edit().apply {
            putString("date_of_passmoney_card_recharge_notice_not_show", Gson().toJson(value))
            commit()
        }
    }

    // 패스머니 카드를 한 번이라도 충전했는지 여부
    fun isPassmoneyCardRechargeOnce(): Boolean {
        return runCatching {
            return userPref.getBoolean("is_passmoney_card_recharge_once", false)
        }.fold(
            onSuccess = { it },
            onFailure = { false }
        )
    }

    /**
     * Written with commit(), so the flag is on disk before the call returns.
     */
    fun setPassmoneyCardRechargeOnce(value: Boolean) {
        userPref.edit().apply {
            putBoolean("is_passmoney_card_recharge_once", value)
            commit()
        }
    }

    /**
     * Maps null to 0. Every call in carveUserInfo is already inside a null check, so there it only
     * passes values through.
     */
    private fun zeroConverter(num: Int?): Int {
        return num ?: 0
    }

    /**
     * Clears the whole dialog date file, which resets both the main popup hide date and the
     * account integration hide date. Only clearUserInfo calls it.
     */
    private fun clearNotificationInfo() {
        dialogMainValidDatePref.edit().apply {
            clear()
            apply()
        }
    }

    /**
     * Removes the stored rating date, so ratingDate returns null afterwards. Only clearUserInfo
     * calls it.
     */
    private fun clearStartDates() {
        startDatesPref.edit().apply {
            clear()
            apply()
        }
    }

    ///// USER //////////////////////////////////////////////////////////////////
    fun carveUserInfo(user: User) {
        // Merges a User into userPref. Most fields are written only when non-null, and identifier,
        // ci and verification_hmac only when not blank, so a partial User leaves earlier values in
        // place. For example, a User carrying only a nickname changes nickname and keeps the
        // stored identifier, so isLoggedIn stays true.
        Log.d(TAG, "writeUserInformation to SharedPreferences starts..")

        // run gives the block the Editor as receiver, so the bare put and remove calls stage on
        // the same editor that the final commit writes out.
        userPref.edit().run {

            if (!user.identifier.isNullOrBlank()) {
                putString("identifier", user.identifier)
            }
            if (user.login_id != null) {
                putString("login_id", user.login_id)
            }
            if (user.nickname != null) {
                putString("nickname", user.nickname)
            }
            if (user.name != null) {
                putString("name", user.name)
            }
            if (user.level != null) {
                putInt("level", zeroConverter(user.level))
            }
            if (user.last_request_device != null) {
                putInt("last_request_device", zeroConverter(user.last_request_device))
            }
            if (user.email != null) {
                putString("email", user.email)
            }
            if (user.phone != null) {
                putString("phone", user.phone)
            }
            if (user.address != null) {
                putString("address", user.address)
            }
            if (user.profile_media != null) {
                putString("profile_media", user.profile_media)
            }
            if (user.fcm_token != null) {
                putString("fcm_token", user.fcm_token)
            }
            if (user.birth != null) {
                putString("birth", user.birth)
            }
            if (user.gender != null) {
                putInt("gender", zeroConverter(user.gender))
            }
            if (!user.ci.isNullOrBlank()) {
                putString("ci", user.ci)
            }
            if (user.di != null) {
                putString("di", user.di)
            }
            if (user.store_identifier != null) {
                putString("store_identifier", user.store_identifier)
            }
            if (user.created_date != null) {
                putString("created_date", user.created_date)
            }
            if (user.membership_rank != null) {
                putInt("membership_rank", zeroConverter(user.membership_rank))
            }
            if (user.accumulated_payment_amount != null) {
                putInt("accumulated_payment_amount", zeroConverter(user.accumulated_payment_amount))
            }
            if (user.last_requested_date != null) {
                putString("last_requested_date", user.last_requested_date)
            }
            // Nullable Int and Boolean fields use let, which follows the same skip-when-null rule
            // as the if checks.
            user.passorder_point?.let { putInt("passorder_point", it) }
            user.available_coupon_count?.let { putInt("available_coupon_count", it) }
            if (user.recommend_code != null) {
                putString("recommend_code", user.recommend_code)
            }
            if (user.last_method_of_payment != null) {
                putInt("last_method_of_payment", zeroConverter(user.last_method_of_payment))
            }
            if (user.last_card_identifier != null) {
                putString("last_card_identifier", user.last_card_identifier)
            }
            if (user.agreements != null) {
                // Agreements are stored as Gson JSON. userInfo parses them back with a TypeToken
                // for a list of Agreement, so their shapes must stay compatible.
                putString("agreements", Gson().toJson(user.agreements))
            }
            user.is_auto_charge?.let { putBoolean("is_auto_charge", it) }
            user.is_read_all_notification?.let { putBoolean("is_read_all_notification", it) }
            if (user.total_passmoney != null) {
                putInt("total_pass_money", zeroConverter(user.total_passmoney))
            }
            // Unlike most fields, a null cash receipt number or status removes the stored key, so
            // userInfo falls back to an empty string and to 0 for them.
            if (user.cash_receipt_number != null) {
                putString("cash_receipt_number", user.cash_receipt_number)
            } else {
                remove("cash_receipt_number")
                apply()
            }
            if (user.cash_receipt_status != null) {
                putInt("cash_receipt_status", zeroConverter(user.cash_receipt_status))
            } else {
                remove("cash_receipt_status")
                apply()
            }
            if (user.user_key != null) {
                putString("user_key", user.user_key)
            }
            user.is_share_menuboard_receiver?.let { putBoolean("is_share_menuboard_receiver", it) }
            if (user.sign_in_type != null) {
                putInt("sign_in_type", zeroConverter(user.sign_in_type))
            }
            // A null group drops the stored group JSON, so userInfo parses no group data instead
            // of a stale one.
            if (user.share_menuboard_group_data != null) {
                putString("share_menuboard_group_data", Gson().toJson(user.share_menuboard_group_data))
            } else {
                userPref.edit().apply {
                    remove("share_menuboard_group_data").commit()
                    apply()
                }
            }
            // successed_order_count is written under the key success_order_count, which is the key
            // userInfo reads back.
            user.successed_order_count?.let { putInt("success_order_count", it) }
            user.success_call_order_count?.let { putInt("success_call_order_count", it) }
            if (user.passtime_start_date != null) {
                putString("passtime_start_date", user.passtime_start_date)
            }
            user.account_count?.let { putInt("account_count", it) }
            user.status?.let { putInt("status", it) }
            user.is_user_integrable?.let { putBoolean("is_user_integrable", it) }
            // The identifiers list is stored as Gson JSON and parsed back in userInfo as a list of
            // nullable strings.
            if (user.user_account_identifiers != null) {
                putString("user_account_identifiers", Gson().toJson(user.user_account_identifiers))
            }
            user.is_show_integrate_modal?.let { putBoolean("is_show_integrate_modal", it) }
            if (!user.verification_hmac.isNullOrBlank()) {
                putString("verification_hmac", user.verification_hmac)
            }
            user.is_pending?.let { putBoolean("is_pending", it) }
            // Put with no null check. If the segment is null, SharedPreferences treats the put as
            // removing new_user_segment.
            putString("new_user_segment", user.new_segment)

            // commit() writes synchronously, so the merged profile is on disk when the call
            // returns.
            commit()
        }

        SentryLogcatAdapter.e(TAG, "CARVING USER INFO : " + userPref.edit().commit())
    }

    /**
     * Rebuilds User from userPref on each access, so adding a User field needs a read at the
     * matching position here and a write in carveUserInfo. Missing ints read as 0 and booleans as
     * false. Gender becomes null when absent, so an unknown gender differs from a stored 0. Gson
     * returns null for an empty string, so absent agreements, group data or account identifiers
     * arrive as null.
     */
    val userInfo: User
        get() {
            // User 생성자 인자 순서대로 전달합니다.
            return User(
                userPref.getString("identifier", defValue),
                userPref.getString("login_id", defValue),
                userPref.getString("nickname", defValue),
                userPref.getString("name", defValue),
                userPref.getInt("level", 0),
                userPref.getInt("last_request_device", 0),
                userPref.getString("email", defValue),
                userPref.getString("phone", defValue),
                userPref.getString("address", defValue),
                userPref.getString("profile_media", defValue),
                userPref.getString("fcm_token", defValue),
                userPref.getString("birth", defValue),
                if (userPref.contains("gender")) userPref.getInt("gender", 0) else null,
                userPref.getString("ci", defValue),
                userPref.getString("di", defValue),
                userPref.getString("store_identifier", defValue),
                userPref.getString("created_date", defValue),
                userPref.getInt("membership_rank", 0),
                userPref.getInt("accumulated_payment_amount", 0),
                userPref.getString("last_requested_date", defValue),
                userPref.getInt("passorder_point", 0),
                userPref.getInt("available_coupon_count", 0),
                userPref.getString("recommend_code", defValue),
                userPref.getInt("last_method_of_payment", 0),
                userPref.getString("last_card_identifier", defValue),
                Gson().fromJson(userPref.getString("agreements", defValue), object : TypeToken<List<Agreement?>?>() {}.type),
                userPref.getBoolean("is_auto_charge", false),
                userPref.getBoolean("is_read_all_notification", false),
                userPref.getInt("total_pass_money", 0),
                userPref.getString("cash_receipt_number", ""),
                userPref.getInt("cash_receipt_status", 0),
                userPref.getString("user_key", ""),
                userPref.getBoolean("is_share_menuboard_receiver", false),
                Gson().fromJson(
                    userPref.getString("share_menuboard_group_data", defValue),
                    MenuSharingHostData::class.java
                ),
                userPref.getInt("success_order_count", 0),
                userPref.getInt("success_call_order_count", 0),
                userPref.getString("passtime_start_date", ""),
                userPref.getInt("account_count", 0),
                userPref.getInt("status", 0),
                userPref.getBoolean("is_user_integrable", false),
                Gson().fromJson(userPref.getString("user_account_identifiers", defValue), object : TypeToken<List<String?>?>() {}.type),
                userPref.getBoolean("is_show_integrate_modal", false),
                userPref.getString("verification_hmac", defValue),
                userPref.getBoolean("is_pending", false),
                userPref.getInt("sign_in_type", 0),
                userPref.getString("new_user_segment", "")
            )
        }

    /**
     * Clears the user, token and account files plus the dialog date and start date files. Guest
     * token, login, tutorial, visitor, passtime, payments, friend and the other files are left
     * intact. Each apply queues its disk write, but the in-memory values are empty at once.
     */
    fun clearUserInfo() {
        userPref.edit().run {
            clear()
            apply()
        }
        tokenPref.edit().run {
            clear()
            apply()
        }
        accountPref.edit().run {
            clear()
            apply()
        }
        clearNotificationInfo()
        clearStartDates()
    }

    /**
     * The only reset for the last sign-in type and date. Clearing the user alone keeps them.
     */
    fun clearLoginInfo() {
        loginPref.edit().apply {
            clear()
            apply()
        }
    }

    ///// ACCOUNT //////////////////////////////////////////////////////////////////
    fun carveAccountInfo(account: AccountInfo) {
        // identifier, loginId and most other fields are written on every call. email and
        // lastLoggedInDate are written only when non-null, so an earlier email stays if the new
        // AccountInfo has none.
        accountPref.edit().run {
            putString("identifier", account.identifier)
            putString("user_identifier", account.userIdentifier)
            putString("login_id", account.loginId)
            if (account.email != null) {
                putString("email", account.email)
            }
            putInt("status", account.status)
            putString("created_date", account.createdDate)
            if (account.lastLoggedInDate != null) {
                putString("last_logged_in_date", account.lastLoggedInDate)
            }
            putString("modified_date", account.modifiedDate)
            putInt("sign_in_type", account.signInType)
            putString("profile_image", account.profileMedia)
            apply()
        }
    }

    /**
     * Rebuilt on every read. Missing string fields take defValue and missing status or signInType
     * read as 0.
     */
    val accountInfo: AccountInfo
        get() {
            return AccountInfo(
                identifier = accountPref.getString("identifier", defValue).toString(),
                userIdentifier = accountPref.getString("user_identifier", defValue).toString(),
                loginId = accountPref.getString("login_id", defValue).toString(),
                email = accountPref.getString("email", defValue),
                status = accountPref.getInt("status", 0),
                createdDate = accountPref.getString("created_date", defValue).toString(),
                lastLoggedInDate = accountPref.getString("last_logged_in_date", defValue),
                modifiedDate = accountPref.getString("modified_date", defValue).toString(),
                signInType = accountPref.getInt("sign_in_type", 0),
                profileMedia = accountPref.getString("profile_image", defValue).toString()
            )
        }

    ///// GUEST TOKEN //////////////////////////////////////////////////////////////////
    fun carveGuestToken(guestToken: GuestToken) {
        // The log lines only show whether each token is present, with the value masked.
        Dlog.i("저장할 게스트 액세스 토큰 : ${if (guestToken.access_token.isNullOrEmpty()) "" else "****"}")
        Dlog.i("저장할 게스트 리프레쉬 토큰 : ${if (guestToken.refresh_token.isNullOrEmpty()) "" else "****"}")
        // Both tokens overwrite their previous values. A null token removes its key, because
        // putString with null is a removal.
        guestTokenPref.edit().run {
            putString("access_token", guestToken.access_token)
            putString("refresh_token", guestToken.refresh_token)
            val commitResult = commit()
            Log.d(TAG, "CARVING GUEST_TOKEN $commitResult")
            apply()
        }
    }

    /**
     * Creates a new GuestToken on each access from the two stored strings. Absent values take
     * defValue.
     */
    val guestToken: GuestToken
        get() {
            val token = GuestToken()
            token.access_token = guestTokenPref.getString("access_token", defValue)
            token.refresh_token = guestTokenPref.getString("refresh_token", defValue)
            return token
        }

    ///// TOKEN //////////////////////////////////////////////////////////////////
    fun carveToken(token: Token) {
        // Only non-null fields are written. For example, a refresh response carrying a new access
        // token but no refresh token keeps the old refresh token and identifiers.
        Dlog.i("carveToken UserAccessToken : " + if (token.access_token.isNullOrEmpty()) "" else "****")
        Dlog.i("carveToken RefreshToken : " + if (token.refresh_token.isNullOrEmpty()) "" else "****")

        tokenPref.edit().run {
            if (token.access_token != null) {
                putString("access_token", token.access_token)
            }
            if (token.refresh_token != null) {
                putString("refresh_token", token.refresh_token)
            }
            if (token.identifier != null) {
                putString("identifier", token.identifier)
            }
            if (token.user_account_identifier != null) {
                putString("user_account_identifier", token.user_account_identifier)
            }

            val commitResult = commit()
            Log.d(TAG, "CARVING TOKEN $commitResult")
            apply()
        }
    }

    /**
     * Writes the access token unconditionally. A null access token therefore removes the stored
     * one, while the refresh token and identifiers stay.
     */
    fun carveAccessToken(token: Token) {
        tokenPref.edit().run {
            putString("access_token", token.access_token)
            val commitResult = commit()
            Log.d(TAG, "CARVING TOKEN $commitResult")
            apply()
        }
    }

    /**
     * Writes the same key that carveToken sets, so the token property shows the new
     * user_account_identifier.
     */
    fun carveAccountIdentifier(identifier: String) {
        tokenPref.edit().run {
            putString("user_account_identifier", identifier)
            apply()
        }
    }

    ///// PASSTIME START DATE ////////////////////////////////////////////////////////////////
    fun carvePassTimeStartDate(startDate: StartDate?) {
        // The local value shadows the parameter. A null StartDate is logged as an error and
        // replaced by an empty start date, so the key is still overwritten rather than keeping the
        // older date.
        val startDate = if (startDate == null) {
            SentryLogcatAdapter.e(TAG, "Set Passtime StartDate Failed: startDate is null")
            ""
        } else {
            startDate.start_date
        }

        passTimePref.edit().run {
            putString("start_date", startDate)
            val commitResult = commit()
            Log.d(TAG, "CARVING PASSTIME $commitResult")
            apply()
        }
    }

    ///// IS TUTORIAL SHOWED ////////////////////////////////////////////////////////////////
    fun carveIsTutorialShowed() {
        // Only ever stores true. No method in this object sets it back to false or clears
        // tutorialPref.
        tutorialPref.edit().run {
            putBoolean("is_tutorial_showed", true)
            val commitResult = commit()
            Log.d(TAG, "CARVING IS_TUTORIAL_SHOWED $commitResult")
            apply()
        }
    }

    fun getIsTutorialShowed(): Boolean {
        return tutorialPref.getBoolean("is_tutorial_showed", false)
    }


    ///// IS PERMISSION GUIDE SHOWED ////////////////////////////////////////////////////////////////
    fun carveIsPermissionGuideShown(isShown: Boolean) {
        // Unlike carveIsTutorialShowed, this takes the value to store. Both values live in
        // tutorialPref, which survives logout.
        tutorialPref.edit().run {
            putBoolean("is_permission_guide_shown", isShown)
            apply()
        }
    }

    fun getIsPermissionGuideShown(): Boolean {
        return tutorialPref.getBoolean("is_permission_guide_shown", false)
    }

    ///// CLEAR PASSTIME START DATE ////////////////////////////////////////////////////////////////
    fun clearPassTimeStartDate() {
        passTimePref.edit().apply {
            clear()
            apply()
        }
    }

    ///// PARTNER BRAND COLLABORATION ISSUED ////////////////////////////////////////////////////////////////
    fun carveIsPartnerBrandCollaborationRewardNotChecked(isNotChecked: Boolean) {
        // Stores whether the collaboration reward is still unchecked. The getter defaults to
        // false, meaning nothing is pending.
        partnerBrandCollaboPref.edit().run {
            putBoolean("is_not_checked", isNotChecked)
            val commitResult = commit()
            Log.d(TAG, "CARVING IS_ISSUED(partner_brand_collabo) $commitResult")
            apply()
        }
    }

    fun getIsPartnerBrandCollaborationRewardNotChecked(): Boolean {
        return partnerBrandCollaboPref.getBoolean("is_not_checked", false)
    }

    ///// START DATES ////////////////////////////////////////////////////////////////
    fun carveRatingDate(calendar: Calendar = Calendar.getInstance()) {
        // Stores the calendar's epoch milliseconds, using the current time when no calendar is
        // passed.
        startDatesPref.edit().run {
            putLong("rate", calendar.timeInMillis)
            val commitResult = commit()
            Log.d(TAG, "carve Rating Date: $commitResult")
            apply()
        }
    }

    /**
     * 0 is treated as unset, so a missing key gives null. A stored 86400000 comes back as a
     * Calendar one day after the epoch.
     */
    val ratingDate: Calendar?
        get() {
            var calendar: Calendar? = null
            if (startDatesPref.getLong("rate", 0) != 0L) {
                calendar = Calendar.getInstance()
                calendar.timeInMillis = startDatesPref.getLong("rate", 0)
            }
            return calendar
        }

    /**
     * Builds a new Token from the four stored strings on every read. Absent ones take defValue.
     */
    val token: Token
        get() {
            val token = Token()
            token.access_token = tokenPref.getString("access_token", defValue)
            token.refresh_token = tokenPref.getString("refresh_token", defValue)
            token.identifier = tokenPref.getString("identifier", defValue)
            token.user_account_identifier = tokenPref.getString("user_account_identifier", defValue)
            return token
        }

    /**
     * Reads has_paydialog_prohibited, the same key as getPushProhibit. The two names share one
     * stored flag.
     */
    fun getIsShowPayCautionDialog(): Boolean {
        return userPref.getBoolean("has_paydialog_prohibited", false)
    }

    fun setIsShowPayCautionDialog(isShow: Boolean) {
        val editor = userPref.edit()
        editor.putBoolean("has_paydialog_prohibited", isShow)
        editor.apply()
    }

    ///// PAYMENTS ////////////////////////////////////////////////////////////////
    fun getUserOrderRequestsString(): String {
        // The request text is stored as given, and an unset or null read comes back as an empty
        // string.
        return paymentsPref.getString("requests", "") ?: ""
    }

    fun setUserOrderRequestsString(requests: String) {
        paymentsPref.edit().run {
            putString("requests", requests)
            apply()
        }
    }

    /**
     * Reads the current count and stores that count plus one. For example, 2 becomes 3, and with
     * nothing stored the first call writes 1.
     */
    fun addStore100EventGuideTooltipShowCnt() {
        tutorialPref.edit().apply {
            putInt("store100_event_guide_tooltip_show_cnt", getStore100EventGuideTooltipShowCnt() + 1)
            apply()
        }
    }

    /**
     * Writes the same fcm_token key that carveUserInfo uses, so userInfo reflects the new token
     * without a full profile write.
     */
    fun setFcmToken(fcmToken: String) {
        userPref.edit().run {
            putString("fcm_token", fcmToken)
            apply()
        }
    }

    // 마일리지 자동 판매 온보딩을 확인했는지 여부
    fun setIsShowMileageAutoSaleOnboarding() {
        // Takes no argument and always stores true, written synchronously with commit(). Only
        // clearUserInfo resets it, along with the rest of userPref.
        userPref.edit().run {
            putBoolean("is_show_mileage_auto_sale_onboarding", true)
            commit()
        }
    }

    fun getIsShowMileageAutoSaleOnboarding(): Boolean = userPref.getBoolean("is_show_mileage_auto_sale_onboarding", false)

    // 메인 화면에서 마일리지 NEW 뱃지를 확인했는지 여부
    fun setIsShowMileageNewBadgeInMain() {
        // Sets is_show_mileage_new_badge_in_main to true. getIsShowMileageNewBadgeInfo reads that
        // same key despite its different name.
        userPref.edit().run {
            putBoolean("is_show_mileage_new_badge_in_main", true)
            commit()
        }
    }

    fun getIsShowMileageNewBadgeInfo(): Boolean = userPref.getBoolean("is_show_mileage_new_badge_in_main", false)
}
