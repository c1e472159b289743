package com.ralrarix.designsystem.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * dp -> px
 */
fun Number.dp(context: Context): Int =
    (toInt() * (context.resources.displayMetrics.density)).roundToInt()

/**
 * px -> dp
 */
fun Number.pixel(context: Context): Int =
    (this.toInt() / (context.resources.displayMetrics.density)).roundToInt()
