/*
 * Reacts to the location bottom sheet's callbacks by updating the main fragment and its view
 * model. Each path except an unchanged edit sets needCallFreeSaleMileageCountApi to true, records
 * a location-change user action, and shows a toast or reloads stores. The fragment's view model
 * and binding are read on every callback, so the listener must only fire while that fragment's
 * view exists.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.syledex.mkseo.passorder.R

/** 위치 설정 bottom sheet listener. */
internal class LocationSheetListener(
    private val fragment: MainFragmentKt,
    private val sheet: UpdateLocationBottomSheet
) : UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {

    override fun onCurrentLocationClick() {
        fragment.mainViewModel.needCallFreeSaleMileageCountApi = true
        fragment.mainViewModel.apply {
            sendEventGAFromBase(
                fragment.binding.root.context,
                "touch_home_location_setting_gps_item"
            )
        }
        // Only a passing GPS check clears the saved location and reloads stores with a null
        // location, which means the current position. In that case the user action is recorded
        // inside the completion callback, after the list loads.
        if (fragment.checkGpsMode(true)) {
            fragment.mainViewModel.setCurrentLocation(null)
            fragment.callAndDisplayStoreList(null) {
                fragment.recordLocationChangeUserAction()
            }
        }
        // This runs whether or not the GPS check passed.
        fragment.fullUpScreen()
    }

    override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
        fragment.mainViewModel.needCallFreeSaleMileageCountApi = true
        // The search button shows the chosen location's nickname right away, before the store list
        // reloads.
        fragment.binding.btnSearchLocation.setBtnText(selectedLocation.localNickName)
        BlackToast(fragment.binding.root, sheet.getString(R.string.success_setting_location), true).show()
        fragment.callAndDisplayStoreList(selectedLocation)
        fragment.startLocationToastAnimation()
        fragment.fullUpScreen()
        // Here the user action is recorded straight after the reload call, not in a completion
        // callback as in the GPS path.
        fragment.recordLocationChangeUserAction()
    }

    override fun onLocationEdited(isChanged: Boolean) {
        // An edit that changed nothing does nothing here; the flag is not even set.
        if (isChanged) {
            // This refreshes the saved location list only. It does not reload the store list.
            fragment.mainViewModel.getSavedLocalListAndUpdate()
            fragment.mainViewModel.needCallFreeSaleMileageCountApi = true
            fragment.recordLocationChangeUserAction()
            BlackToast(
                fragment.binding.root,
                "\uD3B8\uC9D1\uC774 \uC644\uB8CC\uB418\uC5C8\uC5B4\uC694",
                true
            ).show()
        }
    }

    /**
     * Beyond logging, this only sets the flag, records the action and shows the toast. It reloads
     * neither stores nor the saved list.
     */
    override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
        Dlog.d("$changedLocation")
        fragment.mainViewModel.needCallFreeSaleMileageCountApi = true
        fragment.recordLocationChangeUserAction()
        val toastText = sheet.getString(R.string.success_setting_location)
        BlackToast(fragment.binding.root, toastText, true).show()
    }
}
