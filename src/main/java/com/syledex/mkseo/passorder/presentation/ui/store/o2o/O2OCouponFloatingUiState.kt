/*
 * Models the states a floating coupon element can be in as a closed hierarchy, so a `when` over it
 * can be exhaustive without an else branch. Gone carries nothing and Error carries an optional
 * code. Each Success variant holds its text, two boolean flags, two drawable resource ids and a
 * gaParam label as constructor defaults, so a call with no arguments yields a complete preset.
 * Consumers can read these shared fields through Success without knowing which variant they hold.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o

import com.syledex.mkseo.passorder.R

sealed interface O2OCouponFloatingUiState {
    /**
     * A single object with no data, so every reference to it is the same instance.
     */
    object Gone : O2OCouponFloatingUiState

    /**
     * Each variant overrides every property and also passes it to this constructor, so reading a
     * field through a Success reference or through the subtype gives the same value. A caller who
     * overrides one default, as in CanDownload(couponTitle = "x"), changes both views.
     */
    sealed class Success(
        open val couponTitle: String,
        open val buttonText: String,
        open val couponActivated: Boolean,
        open val downloadActivated: Boolean,
        open val couponIconId: Int,
        open val buttonIconId: Int,
        open val gaParam: String
    ) : O2OCouponFloatingUiState {
        /**
         * Only preset whose downloadActivated defaults to true; every other Success variant
         * defaults it to false.
         */
        data class CanDownload(
            override val couponTitle: String = "오늘만 2,000원 쿠폰",
            override val buttonText: String = "쿠폰받기",
            override val couponActivated: Boolean = true,
            override val downloadActivated: Boolean = true,
            override val couponIconId: Int = R.drawable.img_o2o_coupon_icon,
            override val buttonIconId: Int = R.drawable.ic_download_outlined_medium_white,
            override val gaParam: String = "다운로드 가능"
        ) : Success(
            couponTitle,
            buttonText,
            couponActivated,
            downloadActivated,
            couponIconId,
            buttonIconId,
            gaParam
        )

        /**
         * Shares every default with TodayCouponExhausted except couponTitle and gaParam, so those
         * two fields are what tell the two presets apart in data class equality.
         */
        data class AllCouponExhausted(
            override val couponTitle: String = "모든 쿠폰 소진 완료",
            override val buttonText: String = "이벤트 보기",
            override val couponActivated: Boolean = false,
            override val downloadActivated: Boolean = false,
            override val couponIconId: Int = R.drawable.img_o2o_coupon_disable_icon,
            override val buttonIconId: Int = R.drawable.ic_arrow_right_outlined_medium_orange,
            override val gaParam: String = "모든 쿠폰 소진 완료"
        ) : Success(
            couponTitle,
            buttonText,
            couponActivated,
            downloadActivated,
            couponIconId,
            buttonIconId,
            gaParam
        )

        data class TodayCouponExhausted(
            override val couponTitle: String = "오늘 쿠폰 소진 완료",
            override val buttonText: String = "이벤트 보기",
            override val couponActivated: Boolean = false,
            override val downloadActivated: Boolean = false,
            override val couponIconId: Int = R.drawable.img_o2o_coupon_disable_icon,
            override val buttonIconId: Int = R.drawable.ic_arrow_right_outlined_medium_orange,
            override val gaParam: String = "오늘 수량 소진 완료"
        ) : Success(
            couponTitle,
            buttonText,
            couponActivated,
            downloadActivated,
            couponIconId,
            buttonIconId,
            gaParam
        )

        /**
         * Downloaded and Used both keep couponActivated true and downloadActivated false; they
         * differ only in title, coupon icon and gaParam.
         */
        data class Downloaded(
            override val couponTitle: String = "쿠폰 발급 완료!",
            override val buttonText: String = "이벤트 보기",
            override val couponActivated: Boolean = true,
            override val downloadActivated: Boolean = false,
            override val couponIconId: Int = R.drawable.img_o2o_coupon_downloaded_icon,
            override val buttonIconId: Int = R.drawable.ic_arrow_right_outlined_medium_orange,
            override val gaParam: String = "쿠폰 발급 완료"
        ) : Success(
            couponTitle,
            buttonText,
            couponActivated,
            downloadActivated,
            couponIconId,
            buttonIconId,
            gaParam
        )

        data class Used(
            override val couponTitle: String = "쿠폰 사용 완료",
            override val buttonText: String = "이벤트 보기",
            override val couponActivated: Boolean = true,
            override val downloadActivated: Boolean = false,
            override val couponIconId: Int = R.drawable.img_o2o_coupon_used_icon,
            override val buttonIconId: Int = R.drawable.ic_arrow_right_outlined_medium_orange,
            override val gaParam: String = "쿠폰 사용 완료"
        ) : Success(
            couponTitle,
            buttonText,
            couponActivated,
            downloadActivated,
            couponIconId,
            buttonIconId,
            gaParam
        )
    }

    /**
     * errorCode is nullable, so an error can be reported with no code at all.
     */
    data class Error(val errorCode: Int?) : O2OCouponFloatingUiState
}
