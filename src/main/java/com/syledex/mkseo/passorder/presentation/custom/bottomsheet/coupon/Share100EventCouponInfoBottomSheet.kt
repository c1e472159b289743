/*
 * Shows the 100 event coupon info bottom sheet from its view binding. Its share button hands the
 * sheet itself to the click listener inherited from the base class.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.coupon

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.databinding.BottomSheet100EventCouponInfoBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class Share100EventCouponInfoBottomSheet() :
    BaseBottomSheet<BottomSheet100EventCouponInfoBinding>(
        { layoutInflater, viewGroup ->
            BottomSheet100EventCouponInfoBinding.inflate(layoutInflater, viewGroup, false)
        },
        true
    ) {

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        binding.btnShareEventStore.setOnSingleClickListener {
            // A null clickListener makes the tap do nothing, and the sheet is not dismissed here.
            clickListener?.setClickOk(this)
        }
    }
}
