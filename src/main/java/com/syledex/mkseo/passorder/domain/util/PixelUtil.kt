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

/** [dp] 를 함수 형태로 부른다: getDp(16), 16.getDp(), 16.getDp */
@JvmName("dpOf")
fun getDp(number: Number): Int = number.dp

@JvmName("dpOfReceiver")
fun Number.getDp(): Int = dp

val Number.getDp: Int
    get() = dp

/** [pixel] 을 함수 형태로 부른다. */
@JvmName("pixelOf")
fun getPixel(number: Number): Int = number.pixel

/** [pixelFloat] 을 함수 형태로 부른다. */
@JvmName("pixelFloatOf")
fun getPixelFloat(number: Number): Float = number.pixelFloat

/** [dpFloat] 을 함수 형태로 부른다. */
@JvmName("dpFloatOf")
fun getDpFloat(number: Number): Float = number.dpFloat
