/*
 * Serializes the given coupons' identifiers into a JSON array string with Gson, or returns null
 * when the list is null or empty.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.google.gson.Gson
import com.ralrarix.domain.serialized.coupon.ResponseCoupon

// 쿠폰 정보 돌려주기(현재는 ID만 전달)
suspend fun OrderUseCase.makeCouponDumps(couponList: List<ResponseCoupon>?): String? {
    if (couponList.isNullOrEmpty()) {
        return null
    } else {
        val couponIdentifier = mutableListOf<String?>()

        try {
            couponList?.forEach { response ->
                couponIdentifier.add(response.identifier)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If collecting fails, the list is emptied, so the result is an empty JSON array.
            couponIdentifier.clear()
        }
        return Gson().toJson(couponIdentifier)
    }
}
