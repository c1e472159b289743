/*
 * Bottom sheet that asks the user to check their review contents and closes when its OK button is
 * tapped. It styles one phrase in each of two text blocks, in orange with a bold text appearance.
 * The styling runs in the setBottomSheetView override, and the click listener is attached
 * separately in onViewCreated.
 */
package com.ralrarix.receiptevent.bottomsheet

import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.BottomSheetCheckReviewContentsBinding

class CheckReviewContentsBottomSheet :
    BaseBottomSheet<BottomSheetCheckReviewContentsBinding>(
        inflate = { layoutInflater, viewGroup -> BottomSheetCheckReviewContentsBinding.inflate(layoutInflater, viewGroup, false) },
        true
    ) {

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        highlightContents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun highlightContents() {
        // Each string array is read as a pair: index 0 is the full text and index 1 is the phrase
        // inside it to style. An array with fewer than two items throws here.
        val bodyText = resources.getStringArray(R.array.string_check_review_contents_bottom_sheet_body)
        val cautionText = resources.getStringArray(R.array.string_check_review_contents_bottom_sheet_caution)

        binding.txtBody.setMultipleStyledText(
            fullText = bodyText[0],
            textsToStyle = arrayOf(bodyText[1]),
            color = R.color.orange500,
            textAppearance = R.style.Nanum_bold_16dp
        )

        // Uses the same colour and appearance as the body, so both styled phrases look alike.
        binding.txtBody2.setMultipleStyledText(
            fullText = cautionText[0],
            textsToStyle = arrayOf(cautionText[1]),
            color = R.color.orange500,
            textAppearance = R.style.Nanum_bold_16dp
        )
    }
}
