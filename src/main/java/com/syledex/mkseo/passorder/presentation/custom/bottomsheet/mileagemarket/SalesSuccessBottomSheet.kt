package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleViewModel
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetSuccessSalesMileageBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SalesSuccessBottomSheet : BaseBottomSheet<BottomSheetSuccessSalesMileageBinding>(
    inflate = { layoutInflater, group ->
        BottomSheetSuccessSalesMileageBinding.inflate(layoutInflater, group, false)
    },
    useBottomMargin = false,
) {
    // Scoped to the activity, so this sheet reads the same auto-sale state as other screens in
    // that activity.
    private val autoSaleViewModel: MileageAutoSaleViewModel by activityViewModels()

    fun interface MileageAutoSaleClickListener {
        fun onClick()
    }

    // Starts as a no-op, so the auto-sale button does nothing until a listener is set. It is a
    // plain field, so it is not restored if the fragment is recreated.
    private var mileageAutoSaleClickListener = MileageAutoSaleClickListener { }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        observeState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtAutoSaleTitle.setMultipleStyledText(
            "적립 자동판매 설정하기",
            arrayOf("자동판매"),
            colorRes = R.color.orange500,
            textAppearanceRes = R.style.Nanum_extraB_14dp,
        )

        binding.btnClose.setOnSingleClickListener {
            clickListener?.setClickCancel(this@SalesSuccessBottomSheet)
            dismiss()
        }

        binding.btnShare.setOnSingleClickListener {
            sendGAEvent(
                "touch_collecting_post_share_btn",
                "share_bottom_sheet",
                "seller"
            )
            // Share is reported through the OK callback, always with doNotWatch = false.
            clickListener?.setClickOkWithCheckBox(
                bottomSheet = this@SalesSuccessBottomSheet,
                doNotWatch = false
            )
            dismiss()
        }

        binding.btnAutoSaleSetting.setOnSingleClickListener {
            // The listener runs after dismiss() is requested.
            dismiss()
            mileageAutoSaleClickListener.onClick()
        }
    }

    // Hides the auto-sale setting button once auto-sale is already enabled
    private fun observeState() {
        // Collection follows the view lifecycle and pauses below STARTED. distinctUntilChanged
        // skips repeated values, including ones re-emitted when collection restarts.
        autoSaleViewModel.isAutoSale
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach { isAutoSale ->
                binding.btnAutoSaleSetting.isVisible = !isAutoSale
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun setOnMileageAutoSaleClickListener(l: MileageAutoSaleClickListener) {
        mileageAutoSaleClickListener = l
    }
}
