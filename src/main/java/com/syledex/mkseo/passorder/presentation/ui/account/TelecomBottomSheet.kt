/*
 * Shows a bottom sheet of six carrier choices. Tapping one passes the matching TelecomType to
 * CertificationViewModel.selectItem and closes the sheet. The view model is scoped to the
 * activity, so the choice reaches whatever screen in that activity shares the same instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.enumset.user.TelecomType
import com.syledex.mkseo.passorder.databinding.BottomSheetTelecomBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class TelecomBottomSheet :
    BaseBottomSheet<BottomSheetTelecomBinding>({ layoutInflater, group ->
        BottomSheetTelecomBinding.inflate(layoutInflater, group, false)
    }, true) {

    // activityViewModels gives the activity's instance, not one owned by this sheet, so the
    // selection outlives the sheet.
    private val viewModel by activityViewModels<CertificationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    private fun initEvent() {

        binding.tvSkt.setOnSingleClickListener {
            // selectItem is called before dismiss, so the choice is recorded before the sheet
            // closes.
            viewModel.selectItem(TelecomType.SKT)
            dismiss()
        }

        binding.tvKt.setOnSingleClickListener {
            viewModel.selectItem(TelecomType.KT)
            dismiss()
        }

        binding.tvLg.setOnSingleClickListener {
            viewModel.selectItem(TelecomType.LG)
            dismiss()
        }

        // The three "Cheap" views map to the _LIGHT telecom types.
        binding.tvSktCheap.setOnSingleClickListener {
            viewModel.selectItem(TelecomType.SKT_LIGHT)
            dismiss()
        }

        binding.tvKtCheap.setOnSingleClickListener {
            viewModel.selectItem(TelecomType.KT_LIGHT)
            dismiss()
        }

        binding.tvLgCheap.setOnSingleClickListener {
            viewModel.selectItem(TelecomType.LG_LIGHT)
            dismiss()
        }

    }
}
