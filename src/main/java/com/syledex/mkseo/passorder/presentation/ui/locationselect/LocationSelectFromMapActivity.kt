/*
 * Lets the user pick a location on a Naver map and returns it to the caller as an activity result.
 * The integer "from" extra selects one of three modes (CURRENT, CURRENT_SELECTABLE, STATIC). That
 * mode drives both the map setup in onMapReady and how the currentLocation observer renders the
 * info panel. Camera listeners store the reason for each move in the view model, and after a
 * gesture or tracking move they ask it to look up the address at the map centre. The confirm
 * button packs the address, alias, optional custom nickname and mode into the result, and the
 * locate button toggles tracking through the permission flow.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.util.FusedLocationSource
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.bottomsheet.LocationNicknameInputBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ActivityLocationSelectFromMapBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToastLong
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements OnMapReadyCallback so that onMapReady receives the map requested from the fragment in
 * onCreate.
 */
@AndroidEntryPoint
class LocationSelectFromMapActivity :
    Hilt_LocationSelectFromMapActivity<ActivityLocationSelectFromMapBinding>(R.layout.activity_location_select_from_map),
    OnMapReadyCallback {
    val locationSelectFromMapViewModel: LocationSelectFromMapViewModel by viewModels()

    /**
     * Reuses a MapFragment already in the container when one is found, otherwise creates one and
     * adds it; being lazy, the lookup runs on first use in onCreate, after super.onCreate.
     */
    private val mapFragment: MapFragment by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragment_map) as MapFragment?) ?: MapFragment.newInstance()
            .also {
                supportFragmentManager.beginTransaction().add(R.id.fragment_map, it).commit()
            }
    }

    /**
     * Created in onCreate and attached to the map in onMapReady; permission results are also
     * forwarded to it from onRequestPermissionsResult.
     */
    private lateinit var locationSource: FusedLocationSource
    /**
     * Assigned only at the end of onMapReady; the locate button and permission handlers read it,
     * so they fail with UninitializedPropertyAccessException if they run before the map is ready.
     */
    private lateinit var mNaverMap: NaverMap
    /**
     * Shared by the location source and the locate button's own request, so results from both
     * arrive under this one code.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = locationSelectFromMapViewModel

        // The loading dialog, disabled confirm button and hidden panel stay until the first
        // currentLocation value reaches the observer in setObserve.
        showCancelableLoadingDialog()
        binding.btnSetPassive.isEnabled = false
        binding.layoutMapInfo.visibility = View.GONE
        binding.toolbarMap.initAsBaseToolbar(ToolbarMode.Back)
        // onMapReady reads locationSource, which is assigned on the next line.
        mapFragment.getMapAsync(this)
        locationSource = FusedLocationSource(this, LOCATION_PERMISSION_REQUEST_CODE)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnSetPassive.setOnSingleClickListener {
            // -1 marks a missing "from" extra; the analytics event is sent only when the caller
            // passed a mode, and -1 is passed back in the result as is.
            val from = intent.getIntExtra("from", -1)
            if (from != -1) {
                Utils.sendEventToFA(this, "touch_initial_location_pin_set_btn")
            }

            val resultIntent = Intent()
            // The address is added only once a location exists; until then the observer keeps the
            // button disabled.
            locationSelectFromMapViewModel.currentLocation.value?.let {
                resultIntent.putExtra("address", it as Serializable)
            }
            // Falls back to an empty string so the "alias" key is always present.
            resultIntent.putExtra(
                "alias",
                locationSelectFromMapViewModel.locationAlias.value ?: ""
            )

            // 닉네임 입력한 경우에만 전달
            if (locationSelectFromMapViewModel.customNickname.value != locationSelectFromMapViewModel.customNicknameHint) {
                resultIntent.putExtra(
                    "custom_nickname",
                    locationSelectFromMapViewModel.customNickname.value
                )
            }

            resultIntent.putExtra(
                "from", from
            )
            setResult(
                RESULT_OK, resultIntent
            )
            finish()
            // Called after finish so the closing uses the slide-out-right animation.
            overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
        }

        binding.btnCurrentLocation.setOnSingleClickListener {
            // With permission the tracking mode is toggled at once; otherwise fine location is
            // requested and the toggle happens in onRequestPermissionsResult.
            if (GpsHelper.locationPermissionCheck(this)) {
                changeLocationBtnStatus(true)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        }

        binding.cardViewNickname.setOnSingleClickListener {
            val bottomSheet = LocationNicknameInputBottomSheet()

            bottomSheet.apply {
                setOnClickListener(object : LocationNicknameInputBottomSheet.OnClickListener {
                    override fun onCompleteBtnClick(result: String?) {

                        // A null result becomes an empty string, so the nickname flow never
                        // receives null from here.
                        locationSelectFromMapViewModel.updateCustomNickname(result.orEmpty())
                    }
                })
            }.run {
                show(supportFragmentManager, "")
            }
        }
    }

    override fun setObserve() {
        super.setObserve()
        // Every new location dismisses the loading dialog and re-renders the panel; a missing
        // "from" extra is treated as CURRENT here.
        locationSelectFromMapViewModel.currentLocation.observe(this) {
            dismissCancelableLoadingDialog()
            binding.layoutMapInfo.visibility = View.VISIBLE

            val state: Int = intent.getIntExtra(
                "from", Config.LocationInitType.CURRENT.ordinal
            )

            // CURRENT uses a fixed label and hides the marker, locate button and nickname input;
            // confirm is enabled even when the address is blank.
            if (state == Config.LocationInitType.CURRENT.ordinal) {
                binding.txtAddress.text = it.localAddress
                binding.txtBuildingName.text = "현재위치"
                binding.imgMarker.visibility = View.GONE
                binding.btnSetPassive.setBtnText("현재 위치로 설정하기")
                binding.btnCurrentLocation.visibility = View.GONE
                binding.groupLocationInput.visibility = View.GONE
                binding.btnSetPassive.isEnabled = true

            } else if (state == Config.LocationInitType.CURRENT_SELECTABLE.ordinal) {
                binding.txtAddress.text = it.localAddress
                // A blank building name falls back to the address, so with localName "" the
                // address fills both lines.
                val buildingName = it.localName.ifBlank {
                    it.localAddress
                }
                binding.txtBuildingName.text = buildingName
                binding.txtDefaultNickname.text = "미 입력 시 '${buildingName}'(으)로 입력됩니다"

                //빌딩명도 없고, 주소도 없는 경우
                if (it.localName.isBlank() && it.localAddress.isBlank()) {
                    binding.groupLocationAddressName.visibility = View.GONE
                    binding.groupLocationInput.visibility = View.GONE
                    binding.txtEmptyAddress.visibility = View.VISIBLE

                    // Disabled so a location with neither name nor address cannot be returned.
                    binding.btnSetPassive.isEnabled = false
                } else {
                    binding.groupLocationAddressName.visibility = View.VISIBLE
                    binding.groupLocationInput.visibility = View.VISIBLE
                    binding.txtEmptyAddress.visibility = View.GONE

                    binding.btnSetPassive.isEnabled = true
                }

            } else if (state == Config.LocationInitType.STATIC.ordinal) {
                // STATIC renders like CURRENT_SELECTABLE; its first value is the intent's address,
                // set in the camera finish callback in onMapReady.
                binding.txtAddress.text = it.localAddress
                val buildingName = it.localName.ifBlank {
                    it.localAddress
                }
                binding.txtBuildingName.text = buildingName
                binding.txtDefaultNickname.text = "미 입력 시 '${buildingName}'(으)로 입력됩니다"

                //빌딩명도 없고, 주소도 없는 경우
                if (it.localName.isBlank() && it.localAddress.isBlank()) {
                    binding.groupLocationAddressName.visibility = View.GONE
                    binding.groupLocationInput.visibility = View.GONE
                    binding.txtEmptyAddress.visibility = View.VISIBLE
                    binding.btnSetPassive.isEnabled = false
                } else {
                    binding.groupLocationAddressName.visibility = View.VISIBLE
                    binding.groupLocationInput.visibility = View.VISIBLE
                    binding.txtEmptyAddress.visibility = View.GONE
                    binding.btnSetPassive.isEnabled = true
                }
            }
        }

        // Collected only while the lifecycle is at least STARTED; an entered nickname gets the
        // darker grey800, the hint value the lighter grey700.
        locationSelectFromMapViewModel
            .customNickname
            .flowWithLifecycle(
                lifecycle
            )
            .onEach {
                if (it != locationSelectFromMapViewModel.customNicknameHint) {
                    binding.txtCustomNickname.setTextColor(
                        ContextCompat.getColor(this, R.color.grey800)
                    )
                } else {
                    binding.txtCustomNickname.setTextColor(
                        ContextCompat.getColor(this, R.color.grey700)
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onMapReady(naverMap: NaverMap) {
        naverMap.apply {
            setLayerGroupEnabled(NaverMap.LAYER_GROUP_BUILDING, true)
            setLayerGroupEnabled(NaverMap.LAYER_GROUP_TRANSIT, true)

            uiSettings.apply {
                //네이버 로고 위치 중앙 하단으로 변경
                logoGravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                setLogoMargin(0, 0, 0, 0)

                //확대/축소 컨트롤 숨기기
                isZoomControlEnabled = false
                //축적 바 숨기기
                isScaleBarEnabled = false
                //현재 위치 버튼 숨기기
                isLocationButtonEnabled = false
            }

            // Gives the map a position source, which the Follow modes set below depend on.
            locationSource = this@LocationSelectFromMapActivity.locationSource

            addOnCameraIdleListener {
                // Only user drags and tracking moves trigger a lookup; a programmatic scrollTo
                // such as the STATIC move does not, so the address passed in is not overwritten.
                // Longitude is passed before latitude.
                if (locationSelectFromMapViewModel.cameraUpdateReason == CameraUpdate.REASON_GESTURE || locationSelectFromMapViewModel.cameraUpdateReason == CameraUpdate.REASON_LOCATION) {
                    cameraPosition.target.let {
                        locationSelectFromMapViewModel.searchAddressNaverFromLatLng(
                            it.longitude, it.latitude
                        )
                    }
                }
            }

            addOnCameraChangeListener { reason, animated ->
                locationSelectFromMapViewModel.cameraUpdateReason = reason

                // A NoFollow mode is dropped to None, so tracking ends entirely, and the icon is
                // redrawn to match.
                if (locationTrackingMode == LocationTrackingMode.NoFollow) {
                    locationTrackingMode = LocationTrackingMode.None
                }

                displayTrackingIcon(locationTrackingMode)
            }

            isIndoorEnabled = false

            val type = intent.getIntExtra("from", Config.LocationInitType.CURRENT.ordinal)

            if (type == Config.LocationInitType.CURRENT.ordinal) {

                // CURRENT follows the device with all gestures off, so the centre is always the
                // device position.
                locationTrackingMode = LocationTrackingMode.Follow
                uiSettings.setAllGesturesEnabled(false)

                displayTrackingIcon(locationTrackingMode)

            } else if (type == Config.LocationInitType.CURRENT_SELECTABLE.ordinal) {

                // Gestures stay enabled, so the user can pan away and the idle listener looks up
                // the new centre.
                locationTrackingMode = LocationTrackingMode.Follow
                displayTrackingIcon(locationTrackingMode)

            } else if (type == Config.LocationInitType.STATIC.ordinal) {
                // Typed lookup on API 33 and later, cast on older versions; the outer cast throws
                // if the extra is missing or of another type.
                val address = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "address", SaveLocalData::class.java
                    )
                } else {
                    intent.getSerializableExtra("address") as? SaveLocalData
                }) as SaveLocalData

                // LatLng takes latitude first, so y is the latitude and x the longitude.
                val camera = CameraUpdate.scrollTo(LatLng(address.y, address.x))
                camera.finishCallback {
                    // Set once the move finishes, without a lookup; assigning currentLocation
                    // triggers the observer that shows the panel.
                    locationSelectFromMapViewModel.locationAlias.value =
                        intent.getStringExtra("alias")
                    locationSelectFromMapViewModel.currentLocation.value = address
                }
                moveCamera(camera)
            }
        }
        // Assigned after setup; the listeners above reach the map through the apply receiver, not
        // through this field.
        mNaverMap = naverMap
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // A request made by the location source while tracking is already on is left to the
            // source, which starts the updates itself; only a button request toggles tracking.
            val trackingRequested = mNaverMap.locationTrackingMode != LocationTrackingMode.None
            // trackingRequested is captured before the result is forwarded to the location source.
            locationSource.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // An empty grantResults, as on a cancelled request, is treated as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!trackingRequested) {
                    changeLocationBtnStatus(true)
                }
            } else {
                //권한이 없는 경우
                showToastLong("권한을 허용해야 정확한 내 위치를 찾을 수 있어요.")
                // Resets tracking to None and shows the default icon.
                changeLocationBtnStatus(false)

            }
        }
        // Called for every request code, not only the location one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun changeLocationBtnStatus(isPermissionChecked: Boolean) {
        if (isPermissionChecked) {
            // With GPS on, None becomes Follow and Follow becomes None; any other mode such as
            // NoFollow or Face becomes None. Pressing while following stops tracking and shows the
            // default icon.
            if (GpsHelper.checkBaseGpsOnOff()) {
                //GPS 가 켜져 있는 경우
                mNaverMap.locationTrackingMode = when (mNaverMap.locationTrackingMode) {
                    LocationTrackingMode.None -> LocationTrackingMode.Follow
                    LocationTrackingMode.Follow -> LocationTrackingMode.None
                    else -> LocationTrackingMode.None
                }

                displayTrackingIcon(mNaverMap.locationTrackingMode)
                Dlog.i("위치 추적을 활성화 합니다.")

            } else {
                //GPS가 꺼져있으면?
                mNaverMap.locationTrackingMode = LocationTrackingMode.None
                // With GPS off, tracking is stopped and the user is sent to the system location
                // settings.
                callGpsSettingActivity()
            }
        } else {
            //권한이 없는 경우
            mNaverMap.locationTrackingMode = LocationTrackingMode.None
            // Sets the same default icon that displayTrackingIcon would choose for None.
            binding.btnCurrentLocation.setImageResource(R.drawable.drawable_location_default)
        }
    }

    /**
     * Only Follow gets the highlighted icon; None, NoFollow and Face all show the default one.
     */
    private fun displayTrackingIcon(tracking: LocationTrackingMode) {
        binding.btnCurrentLocation.setImageDrawable(
            ContextCompat.getDrawable(
                this, when (tracking) {

                    LocationTrackingMode.Follow -> R.drawable.drawable_location_follow
                    else -> R.drawable.drawable_location_default
                }
            )
        )
    }

    private fun callGpsSettingActivity() {
        // Runs in lifecycleScope, so if the activity is destroyed during the 2-second delay the
        // settings screen is not opened; the delay leaves the toast on screen before the switch.
        lifecycleScope.launch {
            showToastLong("GPS를 켜주세요.")
            delay(2000L)
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).let {
                startActivity(it)
            }
        }
    }
}
