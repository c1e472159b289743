/*
 * Auto-charge states, each carrying an integer code running from -2 for NONE to 1 for CHANGED.
 */
package com.ralrarix.domain.enumset.passmoney

enum class EnumAutoChargeStatus(val code:Int) {
    NONE(-2),
    CANCEL(-1),
    USING(0),
    CHANGED(1)
}
