package com.ralrarix.domain.serialized.store

import com.ralrarix.domain.enumset.store.EnumDiscountKind
import com.ralrarix.domain.enumset.store.EnumPreStoreStatus
import com.ralrarix.domain.model.store.BothStoreInfo
import com.ralrarix.domain.serialized.mileage.ResponseStoreMileageData
import kotlinx.serialization.SerialName

/**
 * Fields absent from the JSON take the defaults shown. The takeOutDiscount and passorderDiscount
 * lookups test kind as a bit mask, so one discount can match both. A null kind never matches.
 */
@kotlinx.serialization.Serializable
data class ResponseStore(
    @SerialName("identifier") override val identifier: String? = null, // 가맹점 식별자
    @SerialName("name") override val name: String? = null, // 가맹점이름
    @SerialName("description") val description: String? = null, // 설명
    @SerialName("media_list") val mediaList: List<String>? = null, // 매장 미디어
    @SerialName("business_hours") val businessHours: String? = null, // 영업시간
    @SerialName("closed_day") val closedDay: String? = null, //매장 휴무일 정보
    @SerialName("phone") override val phone: String? = null, // 매장 연락처
    @SerialName("zip_code") override val zipCode: String? = null, // 주소 우편번호
    @SerialName("address") override val address: String? = null, //매장주소
    @SerialName("detail_address") override val detailAddress: String? = null, //매장상세주소
    @SerialName("latitude") override val latitude : Float? = null,
    @SerialName("longitude") override val longitude : Float? = null,
    @SerialName("notice") val notice: String? = null, //매장별 공지사항
    @SerialName("is_open") var isOpen: Boolean? = null, // 매장 영업 상태
    @SerialName("is_pause") val isPause : Boolean? = null, //매장 일시 중지 상태
    @SerialName("is_holiday") val isHoliday: Boolean? = null, // 휴일 여부
    @SerialName("feature") val feature: Int? = null, // 가맹점 타입
    @SerialName("created_date") val createdDate: String? = null, // 가입 일자
    @SerialName("business_license_number") val businessLicenseNumber: String? = null, // 사업자번호
    @SerialName("discount_status") val discountStatus: Int? = null, // 할인 여부

    @SerialName("passorder_point_rate") val passOrderPointRate: Float? = null,
    @SerialName("store_point_rate") val storePointRate: Float? = null,

    @SerialName("access_levels") val accessLevels: Int? = null, // 접근권한 레벨
    @SerialName("story_count") val storyCount: Int? = null, //가맹점 스토리 카운트
    @SerialName("story_liked_count") val storyLikedCount: Int? = null, //가맹점 스토리 좋아요 카운트
    @SerialName("franchise_identifier") val franchiseIdentifier: String? = null, //가맹점 프렌차이즈 가맹점 식별자
    @SerialName("minimum_pickup_time") val minimumPickUpTime: Int? = null, //매장 최소 픽업 시간(분단위)
    @SerialName("maximum_pickup_time") val maximumPickUpTime: Int? = null, //매장 최대 픽업 시간(분단위)
    @SerialName("is_new") val isNew: Boolean? = null, //매장 신규오픈 여부
    @SerialName("is_discount") val isDiscount: Boolean? = null, // 매장 할인 상태 여부
    @SerialName("store_service_identifier") val storeServiceIdentifier: String? = null,
    @SerialName("available_coupon_count") var availableCouponCount: Int? = null, // 쿠폰 개수
    @SerialName("is_favorite") override val isFavorite: Boolean? = null, // 즐겨찾기 여부
    @SerialName("discounts") val discounts: List<Discount>? = null,
    @SerialName("available_store_coupon_count") val availableStoreCouponCount: Int = 0, // 매장 쿠폰 개수
    @SerialName("store_schedules") val storeSchedules: List<StoreSchedules>? = null, //매장 영업시간
    @SerialName("store_day_off") val storeDayOff: List<StoreDayOff>? = null, //매장 휴무일
    @SerialName("collecting_data") val mileageData: ResponseStoreMileageData? = null, //매장 마일리지 데이터
    @SerialName("call_order_user_count") val callOrderCount: Int = 0, //콜 오더 신청한 회원 수
    @SerialName("status") val storeServiceStatus: Int = 0,
    @SerialName("user_coupon_ticket_count") val userPreStoreCouponCount: Int = 0, // 매장 내 가지고있는 쿠폰 개수
    @SerialName("virtual_number") val virtualNumber: String? = null,
    @SerialName("disposable_cup_status") val disposableCupStatus: Int? = null,
    @SerialName("business_transfer_to_store_identifier") val businessTransferIdentifier: String? = null,
    @SerialName("sales_menu_count") val salesMenuCount: Int = 0, // 매장 내 판매중인 메뉴 개수
    @SerialName("is_presents_available_store") private val _isPresentsAvailableStore : Boolean? = null,
    @SerialName("allows_restock_notification") val allowRestockNotification : Boolean = false,
    @SerialName("is_partner_store") val isPartnerStore : Boolean = false,
    @SerialName("menu_country_of_origin") val menuCountryOfOrigin : String? = null // 매장 원산지 정보
) : java.io.Serializable, BothStoreInfo {
    // 할인 목록 중 포장 할인 종류이면서 할인 중인 첫 항목
    val takeOutDiscount: Discount? = discounts?.firstOrNull { ((it.kind
        ?: 0) and EnumDiscountKind.TAKE_OUT.status) != 0 && it.isDiscount == true }

    // 할인 목록 중 패스오더 할인 종류이면서 할인 중인 첫 항목
    val passorderDiscount: Discount? = discounts?.firstOrNull { ((it.kind
        ?: 0) and EnumDiscountKind.PASS_ORDER.status) != 0 && it.isDiscount == true }

    // Maps the minimum pickup minutes to an index. Unlike the maximum, values outside the listed
    // bands give -1. For example, 45 gives 6, 60 gives 7, and 61 gives -1.
    fun getMinimumPickUptimeIndex(): Int {
        return when (minimumPickUpTime) {
            // -1 marks a value that was never sent. Values from 1 to 4, negatives and values above
            // 60 also return -1.
            null -> -1
            0 -> 0
            in 5..9 -> 1
            in 10..14 -> 2
            in 15..19 -> 3
            in 20..29 -> 4
            in 30..39 -> 5
            in 40..59 -> 6
            60 -> 7
            else -> -1
        }
    }

    // A null maximum matches no branch and falls to else, so it gives 7 just like 60 and above.
    // Values from 1 to 4 and negatives also give 7. The outer when has only an else branch, so the
    // inner when alone decides the result.
    fun getMaximumPickUptimeIndex(): Int {
        return when (maximumPickUpTime) {
            else -> when (maximumPickUpTime) {
                0 -> 0
                in 5..9 -> 1
                in 10..14 -> 2
                in 15..19 -> 3
                in 20..29 -> 4
                in 30..39 -> 5
                in 40..59 -> 6
                else -> 7
            }

        }
    }

    fun isPreStore(): Boolean {
        // True only when storeServiceStatus equals the code of some EnumPreStoreStatus entry.
        return EnumPreStoreStatus.values().map { it.code }.contains(storeServiceStatus)
    }

    fun isStoreService(): Boolean {
        // Both bounds are inclusive, so 40 and 90 count. A missing "status" decodes to 0 and gives
        // false.
        return storeServiceStatus in 40..90
    }

    fun isPresentsAvailableStore() : Boolean {
        // A missing or null "is_presents_available_store" value is treated as not available.
        return _isPresentsAvailableStore ?: false
    }
}
