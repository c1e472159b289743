/*
 * Sorts a distance into one of three styles, each with a prefix and postfix size whose sum is
 * totalSize.
 */
package com.ralrarix.core_ui.model.common

enum class StoreNameStyleTypeInMap(val prefixSize: Int, val postfixSize: Int) {
    SMALL(3, 4),
    MEDIUM(5, 6),
    LARGE(8, 8);

    val totalSize get() = prefixSize + postfixSize

    companion object {
        /**
         * Thresholds are strict: 251 gives SMALL, 250 gives MEDIUM, and 125 or less (negatives
         * too) gives LARGE.
         */
        fun getStyleTypeByDistance(distance: Int): StoreNameStyleTypeInMap = when {
            distance > 250 -> SMALL
            distance > 125 -> MEDIUM
            else -> LARGE
        }
    }
}
