/*
 * Runs first-time location setup. The current-location button (after permission and GPS checks)
 * and the public callMapActivity both open the map screen through one result launcher. When that
 * screen returns OK with an address, the shared LocationSearchViewModel saves it as the default
 * location, and for STATIC also as the current location and a Room preset. The activity then
 * passes its own launch extras on to MainActivityKt and closes. The launcher is registered in
 * onCreate because the result API requires this before the activity starts.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationinit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.domain.room.SaveLocalData
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityLocationInitBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel
import com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver

@AndroidEntryPoint
class LocationInitActivity : Hilt_LocationInitActivity<ActivityLocationInitBinding>(R.layout.activity_location_init) {

    private lateinit var navController: NavController
    private lateinit var requestMapActivity: ActivityResultLauncher<Intent>
    private val locationSearchViewModel by viewModels<LocationSearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = locationSearchViewModel

        navController = Navigation.findNavController(this, R.id.fragment_search)

        setRequestLauncher()

        Utils.sendEventToFA(this, "view_initial_location_setting")

    }

    private fun setRequestLauncher() {
        requestMapActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if(result.resultCode == Activity.RESULT_OK) {
                // From Android 13 the typed getSerializableExtra is used. Older versions use the
                // deprecated call with a safe cast, so a wrong type yields null instead of
                // throwing.
                val address : SaveLocalData? = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.data?.getSerializableExtra("address", SaveLocalData::class.java)
                    else -> {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("address") as? SaveLocalData
                    }
                }

                // Alias and nickname are stored even when the address later turns out to be null.
                locationSearchViewModel.localAlias.value = result.data?.getStringExtra("alias")
                locationSearchViewModel.customNickname = result.data?.getStringExtra("custom_nickname")
                // A missing "from" extra counts as CURRENT, so only an explicit STATIC ordinal
                // triggers the extra saves below.
                val initType = result.data?.getIntExtra("from", Config.LocationInitType.CURRENT.ordinal)

                // A missing or wrongly typed address leaves the user on this screen with a toast.
                if(address != null) {
                    locationSearchViewModel.convertedAddress.value = address
                    locationSearchViewModel.setDefaultLocationInSharedPref()

                    // Example: with from = STATIC.ordinal the address also becomes the current
                    // location and a Room preset; with CURRENT.ordinal only the default saved
                    // above is kept.
                    if(initType == Config.LocationInitType.STATIC.ordinal) {
                        locationSearchViewModel.setCurrentLocationPref()
                        locationSearchViewModel.setLocationPresetInRoom()
                    }
                    locationSearchViewModel.setHasDefaultLocationAsked(false)

                    // The three extras are read from this activity's own intent, with false or
                    // null as defaults, so the main screen receives the same values this screen
                    // was launched with.
                    val intent = Intent(this, MainActivityKt::class.java).apply {
                        putExtra("ani_needed", getIntent().getBooleanExtra("ani_needed", false))
                        putExtra("external_link", getIntent().getStringExtra("external_link"))
                        putExtra("is_just_register", getIntent().getBooleanExtra("is_just_register", false))
                    }
                    startActivity(intent)
                    finish()
                } else {
                    this.showToast("기본 위치를 설정하는 데 실패하였습니다.")
                }
            }
        }
    }

    /**
     * Location permission is checked before GPS, and the map screen opens with CURRENT only when
     * both checks pass.
     */
    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnCurrentLocation.setOnSingleClickListener {
            Utils.sendEventToFA(this, "touch_initial_location_my_location_btn")

            if(GpsHelper.locationPermissionCheck(this)){
                if(GpsHelper.checkBaseGpsOnOff()) {
                    callMapActivity(Config.LocationInitType.CURRENT)
                } else {
                    this.showToast("GPS 권한 허용이 필요해요")
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            } else {
                this.showToast("위치 권한이 필요해요")
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    111)
            }
        }
    }

    override fun setObserve() {
        super.setObserve()
        TedKeyboardObserver(this@LocationInitActivity).listen { isShow ->
            locationSearchViewModel.isKeyboardShow.value = isShow
        }

        // Null emissions are ignored, so clearing the selection starts no conversion.
        locationSearchViewModel.selectAddress.observe(this) {
            if(it != null) {
                locationSearchViewModel.convertSelectedAddress()
            }
        }
    }

    /**
     * Only STATIC passes the current convertedAddress and the alias (an empty string when null) to
     * the map screen. CURRENT sends just the type ordinal under "from", the key the result handler
     * reads back.
     */
    fun callMapActivity(from: Config.LocationInitType) {
        val intent = Intent(this, LocationSelectFromMapActivity::class.java).putExtra("from", from.ordinal)
        if(from == Config.LocationInitType.STATIC) {
            locationSearchViewModel.convertedAddress.value?.let {
                intent.putExtra("address", it)
            }
            intent.putExtra("alias", locationSearchViewModel.localAlias.value ?: "")
        }
        requestMapActivity.launch(intent)
        // Runs right after launch, so the map screen enters with slide_in_left while this screen
        // uses anim_nothing.
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }


    /**
     * Back never simply closes this screen. Confirming calls finishAffinity, which ends this
     * activity and those below it in the task. Cancelling does nothing.
     */
    override fun onBackPressed() {
        showAlertDialog("알림",
            "패스오더를 종료하시겠습니까?",
            { _, _ -> finishAffinity() },
            { _, _ -> })
    }

    /**
     * The animation is applied after super.finish, so every finish call, including the one after a
     * saved address, exits with slide_out_right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }

}
