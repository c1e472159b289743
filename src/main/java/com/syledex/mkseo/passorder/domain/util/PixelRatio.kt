package com.syledex.mkseo.passorder.domain.util

import android.content.Context

/**
 * 화면 밀도(density)로 dp 와 pixel 을 서로 변환한다.
 */
class PixelRatio(private val context: Context) {

    private val density: Float
        get() = context.resources.displayMetrics.density

    /** dp 값을 pixel 로 변환한다. */
    fun toPixel(dp: Int): Float = dp * density

    /** pixel 값을 dp 로 변환한다. */
    fun toDP(pixel: Int): Float = pixel / density
}
