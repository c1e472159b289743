/*
 * Zero-pads an Int's decimal text to a minimum width, so 7 becomes "07" and 123 stays "123".
 */
package com.ralrarix.core.common.ext

fun Int.padStartWithZeros(zero: Int = 2): String {
    return this.toString().padStart(zero, '0')
}
