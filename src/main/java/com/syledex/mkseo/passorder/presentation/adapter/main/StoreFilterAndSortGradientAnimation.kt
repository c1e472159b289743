/*
 * Each entry pairs colour resources with gradient stop positions; both arrays must have the same
 * length.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import androidx.annotation.ColorRes

import com.syledex.mkseo.passorder.R

enum class StoreFilterAndSortGradientAnimation(@ColorRes val colors: IntArray, val positions: FloatArray) {
    STORE_HOSTED_EVENT_FILTER(
        colors = intArrayOf(R.color.grey800, R.color.mint_500, R.color.grey800, R.color.grey800),
        positions = floatArrayOf(0f, 0.1f, 0.5f, 1f)
    )
}
