/*
 * Supplies the fixed snack bar variants for the main screen, each passing its icon, title, button
 * text, colors and optional subtitle to one base constructor. The two reward variants are
 * singletons that keep the default orange colors, while the discount variant builds its title from
 * a nickname at creation.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.model

import com.ralrarix.core_ui.util.ext.ellipsize
import com.syledex.mkseo.passorder.R

/**
 * Both color fields default to orange500 unless a subclass passes them; among the variants here,
 * only Store100PriceDiscount overrides them and sets a non-null subtitle.
 */
sealed class MainSnackBarUiModel(
    val icDrawableRes: Int,
    val title: String,
    val btnText: String,
    val snackBarCardStrokeColor: Int = R.color.orange500,
    val btnTextColor: Int = R.color.orange500,
    val subtitle: String? = null,
) {
    /**
     * 쿠폰 리워드 획득 팝업
     */
    data object CouponReward: MainSnackBarUiModel(
        R.drawable.img_main_coupon_pop_up,
        "내 쿠폰함에 바로 사용 가능한 쿠폰이 지급되었어요!",
        "바로가기",
    )


    /**
     * 포인트 리워드 획득 팝업
     */
    data object PointReward: MainSnackBarUiModel(
        R.drawable.img_main_point_pop_up,
        "내 포인트/스탬프에 바로 사용 가능한 포인트가 지급되었어요!",
        "바로가기",
    )

    /**
     * Store100 할인 쿠폰 안내 팝업
     */
    data class Store100PriceDiscount(val nickname: String): MainSnackBarUiModel(
        R.drawable.img_main_coupon_pop_up,
        "${nickname.ellipsize(12)}님\n지금 사용 가능한 쿠폰이 있어요",
        "받기",
        R.color.blue500,
        R.color.blue500,
        "라떼도 가능! 전 메뉴 할인 쿠폰"
    )
}
