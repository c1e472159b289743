/*
 * Asks whether to upload free mileage. The upload button reports setClickOk and the just-upload
 * button reports setClickCancel to clickListener, and each then closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.databinding.BottomSheetFreeSaleMileageBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class FreeMileageSaleBottomSheet : BaseBottomSheet<BottomSheetFreeSaleMileageBinding>({ layoutInflater, parent ->
    BottomSheetFreeSaleMileageBinding.inflate(layoutInflater, parent, false)}, true) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnUploadFreeMileage.setOnSingleClickListener {
            clickListener?.setClickOk(this)
            // Runs even when clickListener is null, so either button always closes the sheet.
            dismiss()
        }

        binding.btnJustUpload.setOnSingleClickListener {
            clickListener?.setClickCancel(this)
            dismiss()
        }
    }
}
