/*
 * Shows a bottom sheet with a single OK button and passes the tap to a BottomSheetClickListener
 * supplied by the caller. The caller sets the listener and shows the sheet. The caller then
 * decides in setClickOk what happens next, because the sheet never dismisses itself.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.syledex.mkseo.passorder.databinding.BottomSheetPreStoreReviewImgCautionBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PreStoreReviewImgCautionBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPreStoreReviewImgCautionBinding

    private var clickListener: BottomSheetClickListener? = null

    /**
     * The apply block runs after super.onCreate, and isCancelable resolves to the fragment. Back
     * presses and outside touches therefore cannot close the sheet, so the only exit is through
     * the listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).apply {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPreStoreReviewImgCautionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnOk.setOnSingleClickListener {
                // The fragment itself is passed so the listener can dismiss it. If no listener was
                // set, the tap does nothing.
                clickListener?.setClickOk(this@PreStoreReviewImgCautionBottomSheet)
            }
        }
    }

    fun setBottomSheetClickListener(l: BottomSheetClickListener) {
        clickListener = l
    }
}
