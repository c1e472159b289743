/*
 * Declares one callback that reports, as a Boolean, whether never-show was chosen.
 */
package com.syledex.mkseo.passorder.domain.listener

interface CheckBoxBottomSheetClickListener {
    fun setClickOk(isNeverShow: Boolean)
}
