/*
 * Result of checking a menu's order limit: no limit, some count left, or none left.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.model

import androidx.compose.runtime.Stable

sealed interface MenuLimitCheckResult {
    @Stable
    data object Unlimited: MenuLimitCheckResult {
        /**
         * Numeric form of no limit is -1.
         */
        val value = -1
    }

    data class Limited(
        val leftCnt: Int
    ) : MenuLimitCheckResult

    data object Full : MenuLimitCheckResult
}
