/*
 * Routes the location-options bottom sheet's actions to the store activity. Checking the location
 * and copying the address each call the activity and then dismiss the sheet, while picking another
 * map app only calls the activity and leaves the sheet open.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.location.FindLocationTypesBottomSheet

class StoreFindLocationTypesListener(private val activity: StoreActivityKt, private val findLocationTypesBottomSheet: FindLocationTypesBottomSheet) :
    FindLocationTypesBottomSheet.FindLocationTypesListener {
    override fun onClickCheckLocation(bottomSheet: BottomSheetDialogFragment) {
        activity.openStoreLocationMap()
        bottomSheet.dismiss()
    }

    override fun onClickCopyAddress(bottomSheet: BottomSheetDialogFragment) {
        // The address comes from the sheet given to the constructor, not from the bottomSheet
        // argument.
        activity.copyStoreAddress(findLocationTypesBottomSheet.address)
        bottomSheet.dismiss()
    }

    override fun onClickOtherMapApplication(bottomSheet: BottomSheetDialogFragment, type: EnumFindLocationType) {
        activity.openOtherMapApplication(type)
    }
}
