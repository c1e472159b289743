/*
 * Returns true when the map is empty or every required-selection flag is true. It stops at the
 * first false and returns false.
 */
package com.syledex.mkseo.passorder.domain.usecase

private fun checkEnabledBtn(isMustSelected: MutableMap<String, Boolean>): Boolean {
    return if (isMustSelected.isEmpty()) {
        true
    } else {
        var isEnabledBtn = false
        for (b in isMustSelected.values) {
            if (b) {
                isEnabledBtn = true
            } else {
                isEnabledBtn = false
                break
            }
        }
        isEnabledBtn
    }
}
