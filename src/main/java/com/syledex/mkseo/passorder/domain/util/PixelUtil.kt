package com.syledex.mkseo.passorder.domain.util

import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.pixel
import com.syledex.mkseo.passorder.presentation.PassOrderApplication

/** dp 값을 pixel 로 변환하여 리턴한다. */
val Number.pixel: Int
    get() = this.pixel(PassOrderApplication.passOrderApplication)

/** pixel 값을 dp 로 변환하여 리턴한다. */
val Number.dp: Int
    get() = this.dp(PassOrderApplication.passOrderApplication)

/** pixelRatio 의 toDP 로 변환한 float 값을 리턴한다. */
val Number.pixelFloat: Float
    get() = PassOrderApplication.passOrderApplication.pixelRatio.toDP(toInt())

/** pixelRatio 의 toPixel 로 변환한 float 값을 리턴한다. */
val Number.dpFloat: Float
    get() = PassOrderApplication.passOrderApplication.pixelRatio.toPixel(toInt())
