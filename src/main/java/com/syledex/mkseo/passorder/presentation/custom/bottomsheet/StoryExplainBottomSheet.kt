/*
 * Shows an explanation sheet that the user cannot cancel. It uses the CustomBottomSheetDialog
 * style, inflates its layout through view binding, and dismisses itself when the close button or
 * the OK button is tapped.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetStoryExplainBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class StoryExplainBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is inflated.
     */
    private lateinit var binding : BottomSheetStoryExplainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
        // With isCancelable false, the back press and outside taps do not dismiss the sheet, so
        // the two buttons below are the only way to close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the dialog attaches
        // it.
        binding = BottomSheetStoryExplainBinding.inflate(layoutInflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnSingleClickListener { this.dismiss() }
        binding.btnOk.setOnSingleClickListener { this.dismiss() }
    }
}
