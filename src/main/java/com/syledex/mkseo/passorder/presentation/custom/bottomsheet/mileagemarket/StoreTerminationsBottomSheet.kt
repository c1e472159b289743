/*
 * Shows a caution bottom sheet saying the store's service is scheduled to end on a given date.
 * newInstance stores a StoreTerminations parcelable under "terminations_info", and
 * setBottomSheetView reads it back under that key to fill the first text, then applies bold
 * colouring to the second text. The OK button reports back through clickListener, passing this
 * sheet.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.model.store.StoreTerminations
import com.syledex.mkseo.passorder.databinding.BottomSheetCautionStoreTerminationsBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.setBoldColorSpannable

class StoreTerminationsBottomSheet :
    BaseBottomSheet<BottomSheetCautionStoreTerminationsBinding>({ layoutInflater, group ->
        BottomSheetCautionStoreTerminationsBinding.inflate(layoutInflater, group, false)
    }, true) {
    override fun setBottomSheetView() {
        super.setBottomSheetView()

        // With no arguments, or if reading the parcelable throws, the first text keeps its layout
        // content; a null object or date yields the sentence with no date.
        arguments?.let { bundle ->
            runCatching {
                val param: StoreTerminations? =
                    bundle.getParcelable("terminations_info")

                param
            }.onSuccess { param ->
                val date = param?.terminationDate ?: ""

                displayDateContents(date)
            }
        }

        setBoldColorSpannable(binding.txtContents2, 0, 32, null, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnSingleClickListener {
            clickListener?.setClickOk(this@StoreTerminationsBottomSheet)
        }
    }

    private fun displayDateContents(date: String) {
        binding.txtContents1.text =
            "해당 매장은 ${date}에 서비스가 종료될 예정입니다."
    }

    companion object {
        fun newInstance(terminationsInfo: StoreTerminations): StoreTerminationsBottomSheet {
            val storeTerminationsBottomSheet = StoreTerminationsBottomSheet()
            val bundle = Bundle().apply {
                // This key must match the one read in setBottomSheetView, or the date is not
                // shown.
                putParcelable("terminations_info", terminationsInfo)
            }

            storeTerminationsBottomSheet.arguments = bundle

            return storeTerminationsBottomSheet
        }
    }
}
