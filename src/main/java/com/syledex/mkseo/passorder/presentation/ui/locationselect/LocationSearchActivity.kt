/*
 * Lets the user choose an address for a location preset and saves it before closing. onCreate
 * binds the view model and registers the launcher for LocationSelectFromMapActivity. The
 * current-location button checks location permission and then GPS; only when both pass does it
 * open the map screen with the current address and alias. When the map screen returns RESULT_OK,
 * its extras are copied into the view model, and setLocalDataInRoom stores the preset, returns
 * RESULT_OK and finishes. The back press, toolbar navigation and that save path all close with the
 * same slide-out animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.activity.viewModels

import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.room.SaveLocalData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityLocationSearchBinding
import com.syledex.mkseo.passorder.domain.util.showToast

import dagger.hilt.android.AndroidEntryPoint

import gun0912.tedkeyboardobserver.TedKeyboardObserver

import java.io.Serializable

@AndroidEntryPoint
class LocationSearchActivity : Hilt_LocationSearchActivity<ActivityLocationSearchBinding>(R.layout.activity_location_search) {

    private val locationSearchViewModel: LocationSearchViewModel by viewModels()

    /**
     * Registered in onCreate, so callMapActivity must not run before then or this lateinit access
     * throws.
     */
    private lateinit var requestMapActivity: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = locationSearchViewModel

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setBackPressed()
            }
        })

        binding.toolbarLocation.initAsBaseToolbar(ToolbarMode.Back)

        // Registration happens inside onCreate because activity-result launchers have to be
        // registered before the activity is started.
        setRequestLauncher()
    }

    private fun setRequestLauncher() {

        requestMapActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // On API 33 and above the typed overload is used; older versions use the untyped
                // call with a safe cast, so an extra of the wrong type yields null.
                val returnValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.data?.getSerializableExtra("address", SaveLocalData::class.java)
                else
                    result.data?.getSerializableExtra("address") as? SaveLocalData

                // Both alias and nickname are overwritten even when the result lacks them, which
                // sets them to null.
                locationSearchViewModel.localAlias.value = result.data?.getStringExtra("alias")
                locationSearchViewModel.customNickname = result.data?.getStringExtra("custom_nickname")

                // A missing address keeps the previous convertedAddress, but the preset is still
                // saved below.
                if(returnValue != null) {
                    locationSearchViewModel.convertedAddress.value = returnValue
                }

                setLocalDataInRoom()
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarLocation.setNavigationOnClickListener {
            setBackPressed()
        }

        binding.btnCurrentLocation.setOnSingleClickListener {

            sendGAEvent("touch_search_from_my_location_btn")

            // Permission is checked before GPS, so a user missing both sees only the permission
            // prompt on this tap.
            if (!GpsHelper.locationPermissionCheck(this)) {
                this.showToast("위치 권한이 필요해요")
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 111)
            } else if (!GpsHelper.checkBaseGpsOnOff()) {
                this.showToast("GPS 권한 허용이 필요해요")
                this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                callMapActivity(Config.LocationInitType.CURRENT_SELECTABLE)
            }
        }
    }

    override fun setObserve() {
        super.setObserve()
        // Keyboard visibility is mirrored into the view model on every show or hide.
        TedKeyboardObserver(this as Activity).listen { isShow ->
            locationSearchViewModel.isKeyboardShow.value = isShow
        }

        // A null selection is ignored; a non-null one triggers the view model's conversion into
        // convertedAddress.
        locationSearchViewModel.selectAddress.observe(this){ document ->
            if(document != null) {
                locationSearchViewModel.convertSelectedAddress()
            }
        }
    }

    private fun setBackPressed() {
        // The transition override comes right after finish so the exit uses the slide-out
        // animation.
        finish()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

    fun callMapActivity(locationInitType: Config.LocationInitType) {
        val intent = Intent(this, LocationSelectFromMapActivity::class.java)
        // The address and alias are put only when non-null, under the same keys the result
        // callback reads back.
        locationSearchViewModel.convertedAddress.value?.let { intent.putExtra("address", it as Serializable) }
        locationSearchViewModel.localAlias.value?.let { intent.putExtra("alias", it) }
        // Only the enum ordinal is sent, so reordering LocationInitType changes what the map
        // screen receives.
        intent.putExtra("from", locationInitType.ordinal)
        requestMapActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    fun setLocalDataInRoom() {
        locationSearchViewModel.setLocationPresetInRoom()
        // The returned Intent carries no extras, so the caller gets only the result code.
        setResult(RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
