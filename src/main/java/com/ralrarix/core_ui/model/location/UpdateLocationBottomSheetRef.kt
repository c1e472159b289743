package com.ralrarix.core_ui.model.location

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * 바텀시트 레퍼런스 객체.
 * [refName] 으로 각 레퍼런스를 구분함.
 */
sealed class UpdateLocationBottomSheetRef(val refName: String) : Parcelable {

    /**
     * 현재 매장 위치 재설정
     */
    @Parcelize
    @Immutable
    data object Home : UpdateLocationBottomSheetRef("home")

    /**
     * 현재 적립 매장 위치 설정
     */
    @Parcelize
    @Immutable
    data object MileageMarket : UpdateLocationBottomSheetRef("collecting_market")

    /**
     * 검색된 매장 리스트 맵핑
     */
    @Parcelize
    @Immutable
    data object StoreSearchList : UpdateLocationBottomSheetRef("search")

    /**
     * 지도 내 매장 검색
     */
    @Parcelize
    @Immutable
    data object StoreSearchMap : UpdateLocationBottomSheetRef("search_map")

    /**
     * Refs are told apart by refName, not by the object name, so this string stays as is even
     * though it differs from ReceiptEvent.
     */
    @Parcelize
    @Immutable
    data object ReceiptEvent : UpdateLocationBottomSheetRef("naver_review_stores")


    /**
     * Each subclass needs its own refName to stay distinguishable.
     */
    @Parcelize
    @Immutable
    data object Event : UpdateLocationBottomSheetRef("event")
}
