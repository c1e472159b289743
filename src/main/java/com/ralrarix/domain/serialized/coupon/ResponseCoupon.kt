package com.ralrarix.domain.serialized.coupon

import android.annotation.SuppressLint
import android.os.Parcelable
import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
description : 쿠폰 정보 출력물
 */
@Serializable
@Parcelize
@SuppressLint("ParcelCreator")
data class ResponseCoupon(
    val identifier: String,
    val code: String?,
    val benefit: Double, // 할인
    @SerialName("min_order_amount") val minOrderAmount: Int?, // 최소 주문금액
    val status: String, // 쿠폰 상태 (AVAILABLE, USED, EXPIRED)
    @SerialName("created_date") val createdDate: String, // 생성된 날짜
    @SerialName("got_date") val gotDate: String?, // 획득한 날짜(mybox)
    @SerialName("expiry_date") val expiryDate: String?, // 만료되는 날짜
    @SerialName("coupon_identifier") val couponIdentifier: String, // 쿠폰 정보의 id
    @SerialName("user_identifier") val userIdentifier: String?,
    @SerialName("non_user_identifier") val nonUserIdentifier: String?,
    @SerialName("issue_kind") val issueKind: String,  // type of issuance (발급 주체)
    @SerialName("coupon_group_identifier") val couponGroupIdentifier: String,
    val name: String, // 쿠폰 이름
    @SerialName("image_url") val imageUrl: String, // 쿠폰 정보 이미지 url
    @SerialName("expired_type") val expiredType: String?, // expired type
    @SerialName("expiry_period") val expiryPeriod: Int?, // 만료 기간
    val kind: String, // 상품권 종류
    val notice: String?, // 쿠폰 내 정보
    @SerialName("franchise_identifier") val franchiseIdentifier: String?, // 사용 가능한 프랜차이즈
    @SerialName("store_identifier") val storeIdentifier: String?, // 사용 가능한 매장 (일부 가능)
    @SerialName("adjustments_target") val _adjustmentsTarget: String, // 조정 대상 (금액)(STORE-매장, FRANCHISE-프랜차이즈, PASS_ORDER)
    @SerialName("accumulate_type") val accumulateType: String?,
    val title: String? = null, // 쿠폰 제목 custom Title
    var isChecked: Boolean = false, // coupon image check용
    val policy: String? = null, // additional information
    val type: CouponType = CouponType.NONE // 발송 쿠폰 구분
) : Parcelable {
    // Any value other than STORE, FRANCHISE or PASS_ORDER, including a lower-case one, falls back
    // to PASS_ORDER instead of failing.
    val adjustmentsTarget: EnumAdjustmentsTarget // 조정 대상 (금액)(STORE-매장, FRANCHISE-프랜차이즈, PASS_ORDER)
        get() = when (this._adjustmentsTarget) {
            "STORE" -> EnumAdjustmentsTarget.STORE
            "FRANCHISE" -> EnumAdjustmentsTarget.FRANCHISE
            "PASS_ORDER" -> EnumAdjustmentsTarget.PASS_ORDER
            else -> EnumAdjustmentsTarget.PASS_ORDER
        }

    // A missing minimum order amount counts as 0, meaning no minimum applies.
    val minOrderPrice: Int
        get() = minOrderAmount ?: 0

    // 사용 만료 쿠폰 (USED, EXPIRED, SELLING, SOLD)
    val isExpired: Boolean
        get() = if (status == "used".uppercase() || status == "expired".uppercase()
                || status == "selling".uppercase() || status == "sold".uppercase()
        ) true else false

    // 사용 가능한 매장 전용 쿠폰
    val isAvailableStoreCoupon: Boolean
        get() = if (status == "available".uppercase() && !storeIdentifier.isNullOrBlank()) true else false

    // 아래 속성은 Parcel에 담기지 않음
    var isStore100Coupon: Boolean? = false
    var isStore100CouponNotCompleted: Boolean? = false
    // These fields are declared in the body, not the constructor, so Parcelize does not write them
    // and equals, hashCode and copy ignore them; a copy or unparcelled instance gets the defaults
    // back. Only createFakeCouponData can set the private ones.
    var isCoffeeGiftEventFakeCoupon: Boolean = false
        private set
    var interestedStore: RecommendedStoreModel? = null
        private set
    var isNearByInterectedStore: Boolean = false
        private set

    @Suppress("unused")
    companion object {
        /**
         * Builds a placeholder AVAILABLE coupon with blank identifiers. The target is passed as
         * its enum name, so the adjustmentsTarget getter maps it back to the same value.
         */
        fun createFakeCouponData(isStore100Coupon: Boolean = false, isStore100CouponNotCompleted: Boolean = false,
                                 isCoffeeGiftEventFakeCoupon: Boolean = false, interestedStore: RecommendedStoreModel? = null,
                                 isNearByInterestedStore: Boolean = false, adjustmentsTarget: EnumAdjustmentsTarget =
                                     EnumAdjustmentsTarget.PASS_ORDER) = ResponseCoupon("", null, 1.0, 0, "AVAILABLE", "",
                                                                                        null, null, "","", "", "", "",
                                                            "", "", "PERIOD_AFTER_ISSUANCE", 0, "gifticon", "", "", "", adjustmentsTarget.name, null, null).also {
                // The flags are assigned after construction because no constructor parameter
                // carries them.
                it.isStore100Coupon = isStore100Coupon
                it.isStore100CouponNotCompleted = isStore100CouponNotCompleted
                it.isCoffeeGiftEventFakeCoupon = isCoffeeGiftEventFakeCoupon
                it.interestedStore = interestedStore
                it.isNearByInterectedStore = isNearByInterestedStore
            }

    }
}
