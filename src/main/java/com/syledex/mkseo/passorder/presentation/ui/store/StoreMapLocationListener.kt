/*
 * Reacts to the location bottom sheet's callbacks by refreshing the activity's location setup,
 * moving the map or starting GPS lookup, and by showing confirmation toasts. Every callback acts
 * on the activity's binding and methods.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.syledex.mkseo.passorder.R

class StoreMapLocationListener(private val activity: StoreMapActivity) :
    UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {

    override fun onLocationEdited(isChanged: Boolean) {
        // 위치 수정 완료시 토스트 메시지 띄우기
        if (isChanged) {
            // Reconfigures the activity only when an edit actually changed something; otherwise
            // nothing happens.
            activity.setLocationConfigure()
            BlackToast(
                activity.binding.layoutContainer,
                "편집이 완료되었어요",
                true,
                R.drawable.ic_check_circle_stroke_white_20dp,
                24,
                3000
            ).show()
        }
    }

    /**
     * Unlike an edit, an added location always reconfigures and toasts, even when changedLocation
     * is null.
     */
    override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
        // 위치 추가 시 액티비티 데이터 설정
        activity.setLocationConfigure()

        // 위치 추가 완료 시 토스트 메시지 띄우기
        BlackToast(
            activity.binding.layoutContainer,
            activity.getString(R.string.success_setting_location),
            true,
            R.drawable.ic_check_circle_stroke_white_20dp,
            24,
            3000
        ).show()
    }

    /**
     * Updates the search button text and the map directly instead of calling setLocationConfigure.
     */
    override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
        // 위치 선택 시 액티비티 데이터 설정
        activity.binding.btnSearchLocation.setBtnText(selectedLocation.localNickName)

        // 위치 변경 시 토스트 메시지 띄우기
        BlackToast(
            activity.binding.layoutContainer,
            activity.getString(R.string.success_setting_location),
            true,
            R.drawable.ic_check_circle_stroke_white_20dp,
            24,
            3000
        ).show()

        // 지도 이동
        activity.setMapMarker(selectedLocation.y, selectedLocation.x)
    }

    override fun onCurrentLocationClick() {
        // GPS lookup proceeds only when clickGpsMode reports true; otherwise the stored location
        // is left as is.
        if (activity.clickGpsMode()) {
            // Clears the saved current location before the new GPS search.
            SharedPrefModule.setCurrentLocation("")
            activity.findGpsLocation()
        }
    }
}
