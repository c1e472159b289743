/*
 * One-button bottom sheet whose body keeps text styling. The parent gets the plain-string form of
 * the contents, and after the parent fills the view, displayBottomSheet replaces that text with
 * the original SpannableString, so the spans survive.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.text.SpannableString

class MileageSaveCautionBottomSheet(
    private val title: String,
    private val contents: SpannableString,
    private val btnOkText: String,
    private val cancelable:Boolean,
    private val visibleCloseButton:Boolean = true,
) : PassOrderOneButtonBottomSheet(title, contents.toString(), btnOkText, cancelable, visibleCloseButton) {

    override fun displayBottomSheet() {
        super.displayBottomSheet()

        binding.txtContents.text = contents
    }
    
}
