/*
 * Formats a count with formatMoney, showing maxCount plus '+' beyond the cap.
 */
package com.ralrarix.core_ui.util.ext

import com.ralrarix.core.common.util.formatMoney

fun Int.limitOverCountUiText(maxCount: Int = 9999): String {
    // Example: 12000 with default 9999 gives formatMoney(9999) then '+'; exactly 9999 shows as is.
    return if (maxCount < this) "${formatMoney(maxCount)}+"
    else formatMoney(this)
}
