/*
 * Routes the location bottom sheet's three choices to the pay-result activity: copying the store
 * address, opening the store map, or launching another map app.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.location.FindLocationTypesBottomSheet

/**
 * 결제 완료 화면의 위치 보기 선택지 이벤트를 처리한다.
 */
internal class PayResultFindLocationTypesListener(
    private val activity: PayResultActivity
) : FindLocationTypesBottomSheet.FindLocationTypesListener {
    /**
     * Both this handler and the map check act first and then dismiss the sheet.
     */
    override fun onClickCopyAddress(bottomSheet: BottomSheetDialogFragment) {
        activity.copyStoreAddress()
        bottomSheet.dismiss()
    }

    override fun onClickCheckLocation(bottomSheet: BottomSheetDialogFragment) {
        activity.openStoreLocationMap()
        bottomSheet.dismiss()
    }

    override fun onClickOtherMapApplication(
        bottomSheet: BottomSheetDialogFragment,
        type: EnumFindLocationType
    ) {
        // The sheet stays open here, since only the other two choices dismiss it.
        activity.openOtherMapApplication(type)
    }
}
