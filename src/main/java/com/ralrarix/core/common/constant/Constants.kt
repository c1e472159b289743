/*
 * Holds a compile-time boolean flag, MILEAGE_MODE, fixed to true.
 */
package com.ralrarix.core.common.constant

object Constants {
    const val MILEAGE_MODE = true
}
