package com.ralrarix.core_ui.util.ext

import android.app.Activity
import android.util.DisplayMetrics
import com.naver.maps.map.NaverMap
import com.ralrarix.core_ui.model.common.StoreNameStyleTypeInMap
import kotlin.Pair

/**
 * 현재 화면 너비가 나타내는 거리(미터)에 따라 매장명 스타일을 결정한다.
 */
fun NaverMap?.getStoreNameStyleTypeByZoom(activity: Activity?): StoreNameStyleTypeInMap {
    if (this == null) return StoreNameStyleTypeInMap.LARGE
    val zoom = this.cameraPosition.zoom
    val target = this.cameraPosition.target

    val widthDistance = getWidthDistance(activity, target.latitude, zoom)
    return StoreNameStyleTypeInMap.getStyleTypeByDistance(widthDistance)
}

fun NaverMap?.getWidthDistance(activity: Activity?, latitude: Double, zoom: Double): Int {
    // 0 is also returned on any error, so callers cannot tell failure from zero width.
    if (this == null) return 0 //지도가 초기화 되지 않았다면 원천 차단
    if (activity == null) return 0 //액티비티를 찾지 못했다면 원천 차단

    return try {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Distance is width times meters per pixel, e.g. 1080 px × 0.5 m = 540 m.
        val meter = this.projection.getMetersPerPixel(latitude, zoom)
        (width * meter).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun NaverMap?.buildStoreNameByType(
    activity: Activity?,
    storeName: String,
): Pair<String, StoreNameStyleTypeInMap> {
    val style = getStoreNameStyleTypeByZoom(activity)

    // 이름이 전체 길이보다 작다면 or 같다면 변경하지 않음.
    if (storeName.length <= style.totalSize) {
        return Pair(storeName, style)
    }

    return try {
        // 앞 부분 Substring
        val preFix = storeName.substring(0 until style.prefixSize)
        // 뒷 부분 Substring
        val postFix = storeName.substring(storeName.length - style.postfixSize)
        Pair("$preFix...$postFix", style)
    } catch (e: Exception) {
        // If the style sizes do not fit the name, the full name is kept.
        Pair(storeName, style)
    }
}
