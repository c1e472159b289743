/*
 * Callbacks for a bottom sheet's OK and cancel actions, each receiving the sheet fragment.
 */
package com.ralrarix.core_ui.listener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetClickListener {
    fun setClickOk(bottomSheet: BottomSheetDialogFragment)
    /**
     * The body is empty, so only implementers using the checkbox variant need to override it.
     */
    fun setClickOkWithCheckBox(bottomSheet: BottomSheetDialogFragment, doNotWatch: Boolean) {

    }

    fun setClickCancel(bottomSheet: BottomSheetDialogFragment)
}
