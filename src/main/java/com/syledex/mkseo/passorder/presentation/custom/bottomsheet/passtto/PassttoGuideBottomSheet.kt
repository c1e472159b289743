/*
 * Shows a fixed guide bottom sheet with a highlighted title phrase and a confirm button that
 * closes it; the base class builds the binding through the inflate lambda.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.passtto

import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetPassttoGuideBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PassttoGuideBottomSheet : BaseBottomSheet<BottomSheetPassttoGuideBinding>(
    inflate = { inflater, parent ->
        BottomSheetPassttoGuideBinding.inflate(inflater, parent, false)
    }
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The phrase in textsToHighlight repeats wording from the title string, so a copy change
        // to one should be made to the other as well.
        binding.txtPassttoGuideTitle.setMultipleHighlightedText(
            "매일 100만원 행운에\n도전해 보세요!",
            textsToHighlight = arrayOf("매일 100만원 행운"),
            color = R.color.orange500
        )

        binding.btnConfirm.setOnSingleClickListener {
            dismiss()
        }
    }
}
