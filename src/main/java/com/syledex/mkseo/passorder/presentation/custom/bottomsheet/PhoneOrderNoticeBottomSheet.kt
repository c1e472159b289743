/*
 * Shows a phone-order notice with the current store's name, built on the shared base bottom sheet.
 * The store name is read from the activity-scoped PreStoreViewModel when the view is created. OK
 * reports back through the checkbox listener and then closes the sheet, while cancel just closes
 * it.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetNoticePhoneOrderBinding
import com.syledex.mkseo.passorder.domain.listener.CheckBoxBottomSheetClickListener
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreViewModel

class PhoneOrderNoticeBottomSheet : BaseBottomSheet<BottomSheetNoticePhoneOrderBinding>({ inflater, group ->
    BottomSheetNoticePhoneOrderBinding.inflate(inflater, group, false)
}, true) {

    private var checkboxBottomListener: CheckBoxBottomSheetClickListener? = null
    // Shared with the hosting activity, so preStoreInfo must be filled before the sheet opens; if
    // it is null, the name view is left empty.
    private val preStoreViewModel by activityViewModels<PreStoreViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the base's binding here instead of using the base's onCreateView; the lambda
        // passed to the base makes the same inflate call.
        binding = BottomSheetNoticePhoneOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtStoreName.text = preStoreViewModel.preStoreInfo?.name

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }

        binding.btnOk.setOnSingleClickListener {
            // Passes false before closing, and cancel closes without calling the listener, so the
            // listener hears only OK.
            this.checkboxBottomListener?.setClickOk(false)
            dismiss()
        }

        // The array lists the phrase to style, which appears word for word at the end of the full
        // sentence; it gets orange500 and the Nanum extraB 14dp text appearance.
        binding.txtContents3.setMultipleStyledText(
            "패스오더에서 제공하는 모든 쿠폰은 패스오더 앱을 통해 주문 및 결제하는 정식 도입 매장에서만 사용할 수 있습니다",
            arrayOf("패스오더 앱을 통해 주문 및 결제하는 정식 도입 매장에서만 사용할 수 있습니다"),
            color = R.color.orange500, textAppearance = R.style.Nanum_extraB_14dp
        )
    }

    // Must be set before OK is tapped; without it, OK only dismisses the sheet.
    fun setBottomListener(l: CheckBoxBottomSheetClickListener) {
        this.checkboxBottomListener = l
    }

}
