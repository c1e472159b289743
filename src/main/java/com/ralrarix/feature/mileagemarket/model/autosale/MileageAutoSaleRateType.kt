/*
 * Defines the auto-sale discount tiers, each paired with the minimum mileage at which a sale post
 * goes up automatically. getType turns a numeric rate into a tier, and the two text getters build
 * display strings for that tier.
 */
package com.ralrarix.feature.mileagemarket.model.autosale

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.ralrarix.core.common.util.formatMoney

enum class MileageAutoSaleRateType(
    val sellableMinMileage: Int,
    val discountRate: Float
) {
    ZERO(
        sellableMinMileage = 0,
        discountRate = 0f
    ),
    TEN(
        sellableMinMileage = 112,
        discountRate = 10f
    ),
    TWENTY(
        sellableMinMileage = 125,
        discountRate = 20f
    ),
    THIRTY(
        sellableMinMileage = 143,
        discountRate = 30f
    ),
    FORTY(
        sellableMinMileage = 167,
        discountRate = 40f
    ),
    FIFTY(
        sellableMinMileage = 200,
        discountRate = 50f
    ),
    SIXTY(
        sellableMinMileage = 250,
        discountRate = 60f
    ),
    SEVENTY(
        sellableMinMileage = 334,
        discountRate = 70f
    ),
    EIGHTY(
        sellableMinMileage = 500,
        discountRate = 80f
    ),
    NINETY(
        sellableMinMileage = 1000,
        discountRate = 90f
    ),
    /**
     * ONE_HUNDRED has a minimum of 0 and gets its own branch in both text getters, so its minimum
     * is never shown.
     */
    ONE_HUNDRED(
        sellableMinMileage = 0,
        discountRate = 100f
    );

    fun getSellableMinMileageText(): CharSequence {
        when (this) {
            ONE_HUNDRED -> {
                return "적립이 생길 때마다 무료나눔글이 자동으로 올라가요"
            }

            else -> {
                val minMileageText: String = formatMoney(sellableMinMileage)
                val sequence: CharSequence = minMileageText + "원 이상의 적립이 모이면 판매글이 자동으로 올라가요"
                // If formatMoney gives "112", the span runs from 0 to 7 and covers "112원 이상".
                // EXCLUSIVE_INCLUSIVE means text typed right after the span also turns bold.
                val str: SpannableString = SpannableString(sequence)
                // Bold the amount together with the following "원 이상" part
                str.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    minMileageText.length + 4,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                return str
            }
        }
    }

    /**
     * Every tier except ONE_HUNDRED shows its rate truncated to an integer, so TWENTY gives
     * "-20%".
     */
    fun getDiscountText(): String {
        return when (this) {
            ONE_HUNDRED -> "무료나눔"
            else -> "-${discountRate.toInt()}%"
        }
    }

    companion object {
        fun getType(rate: Double): MileageAutoSaleRateType {
            // The rate is compared as a Float, so 30.0 matches THIRTY. Any rate without an exact
            // tier, such as 35.0, falls back to FIFTY.
            return MileageAutoSaleRateType.entries.firstOrNull { it.discountRate == rate.toFloat() } ?: FIFTY
        }
    }
}
