/*
 * Shows receipt-event stores on a two-tab pager (list and map), with reward-grade filter chips and
 * a location selector, and passes every filter and location choice to ReceiptEventStoresViewModel.
 * On creation it reads the toolbar mode, reward filter and referral from the intent. It then
 * builds the pager and chips and sends the initial filter. The view model's localModeState decides
 * where location comes from: GpsMode runs a permission, provider and fused-location lookup, and
 * FixedMode applies a saved place. Both paths end in changeLocation. The one-shot GPS callback is
 * kept in a field so it can be removed before a new request and in onDestroy. Public methods open
 * the push-agreement sheet, the review check dialog and the promotion popup.
 */
package com.ralrarix.receiptevent.store

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.bindingadapter.setGlideImageResource
import com.ralrarix.core_ui.chip.client.ChipClient
import com.ralrarix.core_ui.chip.factory.ReceiptEventFilterChipFactory
import com.ralrarix.core_ui.di.DialogInjector
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityReceiptEventStoresBinding
import com.ralrarix.receiptevent.bottomsheet.ReviewEventPushAgreementBottomSheet
import com.ralrarix.receiptevent.push.ReceiptEventPushViewModel
import com.ralrarix.receiptevent.push.ReservePreStoreReceiptEventNoticeEvent
import com.ralrarix.receiptevent.store.adapter.ReceiptEventStoresPageAdapter
import com.ralrarix.receiptevent.store.dialog.ReceiptEventPromotionDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReceiptEventStoresActivity :
    Hilt_ReceiptEventStoresActivity<ActivityReceiptEventStoresBinding>(
        R.layout.activity_receipt_event_stores
    ) {

    /**
     * Intent extra keys this activity reads: the toast text in getIntentDataFromBase, the referral
     * in onCreate, the reward filter in initEventFilterChipGroup and the toolbar mode in onCreate.
     */
    companion object {
        const val KEY_DEFAULT_TOAST_MESSAGE = "key_default_toast_message"
        const val KEY_REFERRAL = "referral"
        const val KEY_REWARD_FILTER = "key_reward_filter"
        const val KEY_NAVIGATION_ICON = "key_navigation_icon"
    }

    @Inject
    lateinit var dialogInjector: DialogInjector

    private val receiptEventStoresViewModel: ReceiptEventStoresViewModel by viewModels()
    private val receiptReviewEventPushViewModel: ReceiptEventPushViewModel by viewModels()

    /**
     * Set once in onCreate from the intent. Back selects the chevron icon and the slide-out
     * animation in finish, and any other value selects the close icon with no animation.
     */
    private var toolbarMode: ToolbarMode = ToolbarMode.Cancel

    /**
     * Assigned in setOnActivityResultFromBase, so that override must run before anything uses this
     * launcher, or the lateinit access throws.
     */
    private lateinit var preStoreActivityResult: ActivityResultLauncher<Intent>

    private val storesViewPageAdapter: ReceiptEventStoresPageAdapter by lazy {
        ReceiptEventStoresPageAdapter(this)
    }

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Holds the last one-shot GPS request so a newer request can cancel it first and onDestroy can
     * cancel it if no fix ever arrived.
     */
    private var gpsLocationCallback: LocationCallback? = null

    // 리뷰 이벤트 푸시 알림 바텀시트
    private val reviewEventPushBottomSheet: ReviewEventPushAgreementBottomSheet by lazy {
        // Built lazily on first use, so activityNavigator is read only then; the same sheet
        // instance is reused for every later call.
        ReviewEventPushAgreementBottomSheet().apply {
            this.setActivityNavigator(activityNavigator)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33+ the typed overload is used, and older devices use the untyped one. A missing
        // or null extra falls back to Cancel.
        toolbarMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_NAVIGATION_ICON, ToolbarMode::class.java)
        } else {
            intent.getParcelableExtra<ToolbarMode>(KEY_NAVIGATION_ICON)
        } ?: ToolbarMode.Cancel

        binding.btnBack.setGlideImageResource(
            if (toolbarMode == ToolbarMode.Back) {
                R.drawable.ic_chevron_left_outlined_large
            } else {
                R.drawable.ic_close_outlined_medium_black
            }
        )

        initStoresViewPager()
        initEventFilterChipGroup()

        // The list-view analytics event is sent only when a non-blank referral was passed.
        intent.getStringExtra(KEY_REFERRAL)?.let {
            if (it.isNotBlank()) {
                receiptEventStoresViewModel.sendEventGAParamFromBase("view_naver_review_store_list", it)
            }
        }
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()
        // Only a RESULT_OK reply carrying a non-blank store_host_identifier syncs the push
        // subscription for that store; cancelled or empty results are ignored.
        preStoreActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("store_host_identifier")?.let {
                    if (it.isNotBlank()) {
                        receiptReviewEventPushViewModel.syncReceiptEventPush(it)
                    }
                }
            }
        }
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // A blank or missing message shows no toast.
        intent.getStringExtra(KEY_DEFAULT_TOAST_MESSAGE)?.let {
            if (it.isNotBlank()) showBlackToast(it)
        }
    }

    /**
     * Suppression is possible because findGpsLocation checks location permission itself before
     * touching fusedLocationClient.
     */
    @SuppressLint("MissingPermission")
    override fun setObserve() {
        super.setObserve()

        // distinctUntilChanged sits after flowWithLifecycle in a single collection, so if the
        // upstream repeats its current value when the activity returns to STARTED, an unchanged
        // true does not reopen the popup.
        receiptEventStoresViewModel.isShowPromotionPopupState.flowWithLifecycle(this.lifecycle)
            .distinctUntilChanged()
            .onEach { if (it) showPromotionPopup(true) }
            .launchIn(this.lifecycleScope)

        // Any event other than Loading closes the cancelable dialog, so success and error both end
        // the spinner.
        receiptReviewEventPushViewModel.subscribeReceiptEventNoticeEvent.flowWithLifecycle(this.lifecycle)
            .onEach {
                when (it) {
                    is ReservePreStoreReceiptEventNoticeEvent.Loading -> showCancelableLoadingDialog()
                    else -> dismissCancelableLoadingDialog()
                }
            }
            .launchIn(this.lifecycleScope)

        // distinctUntilChanged keeps a repeated GpsMode from starting a second GPS lookup.
        // FixedMode shows the place's nickname, stores fixed mode, then applies the place. Loading
        // does nothing.
        receiptEventStoresViewModel.localModeState.flowWithLifecycle(
            this.lifecycle
        ).distinctUntilChanged()
            .onEach {
                when (it) {
                    GetLocationEventState.Loading -> {}
                    GetLocationEventState.GpsMode -> {
                        findGpsLocation()
                    }
                    is GetLocationEventState.FixedMode -> {
                        binding.btnLocationSelect.text = it.location.localNickName
                        receiptEventStoresViewModel.saveLocationModeFixed(it.location)
                        receiptEventStoresViewModel.changeLocation(it.location)
                    }
                }
            }
            .launchIn(this.lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnBack.setOnSingleClickListener {
            finish()
        }

        binding.btnLocationSelect.setOnSingleClickListener {
            showUpdateLocationBottomSheet()
        }

        // The current selectedLocalState value is passed under "location" so the search screen
        // starts from the same place.
        binding.btnSearch.setOnSingleClickListener {
            activityNavigator.navigateToSearchEventAvailableStoreActivity().apply {
                this.putExtra("location", receiptEventStoresViewModel.selectedLocalState.value)
            }.let {
                startActivity(it)
                openActivitySlideAnimation()
            }
        }
    }

    private fun initStoresViewPager() {
        binding.apply {
            // Swiping is off, so pages change only through the tabs. offscreenPageLimit 1 keeps
            // the neighbouring page alive, so switching between list and map does not rebuild it.
            vpMain.isUserInputEnabled = false
            vpMain.adapter = storesViewPageAdapter
        }.apply {
            vpMain.offscreenPageLimit = 1
        }

        // Position 0 is the list tab and position 1 the map tab; any other position gets no label.
        TabLayoutMediator(binding.tabLayoutShow, binding.vpMain) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "리스트로 보기"
                }
                1 -> {
                    tab.text = "지도로 보기"
                }
            }
        }.attach()

        // The map tab is selected before the listener below is added, so this first selection
        // sends no analytics event and does not change chip elevation.
        binding.tabLayoutShow.getTabAt(1)?.select()

        binding.tabLayoutShow.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                receiptEventStoresViewModel.sendEventGAParamFromBase("touch_naver_review_store_list_tab_btn", if (tab?.position == 0) "list" else "map")
                // On the list tab the chips lie flat (0f). On the map tab they are raised 3dp,
                // converted to pixels for this activity.
                binding.chipGroupEventFilter.elevation = if (tab?.position == 0) 0f else 3.dp(this@ReceiptEventStoresActivity).toFloat()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initEventFilterChipGroup() {
        // Reads the optional single grade to pre-filter, using the typed API on 33+ and a safe
        // cast before it, so a wrong type becomes null.
        val selectedRewardState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_REWARD_FILTER, EnumStoreReceiptReviewRewardState::class.java)
        } else {
            intent.getSerializableExtra(KEY_REWARD_FILTER) as? EnumStoreReceiptReviewRewardState
        }

        // With no extra, GOLD, SILVER and BRONZE are all active. With, say, SILVER, only SILVER is
        // active and only that chip starts checked. IRON is never in the initial list.
        val filterCategory = if (selectedRewardState == null) listOf(
            EnumStoreReceiptReviewRewardState.GOLD,
            EnumStoreReceiptReviewRewardState.SILVER,
            EnumStoreReceiptReviewRewardState.BRONZE,
        ) else listOf(selectedRewardState)
        receiptEventStoresViewModel.changeEventStoreFilter(filterCategory)

        binding.chipGroupEventFilter.apply {
            // Existing children are removed first so the group always holds exactly four chips, in
            // the order gold, silver, bronze, iron.
            this.removeAllViews()
            // Each grade chip's label is the reward amount from ReceiptReviewRewardSingleton,
            // formatted by formatMoney and followed by "원".
            this.addView(
                createEventStoreFilterChip(
                    "${ReceiptReviewRewardSingleton.getGoldReward().formatMoney()}원",
                    EnumStoreReceiptReviewRewardState.GOLD,
                    filterCategory.contains(EnumStoreReceiptReviewRewardState.GOLD)
                )
            )
            this.addView(
                createEventStoreFilterChip(
                    "${ReceiptReviewRewardSingleton.getSilverReward().formatMoney()}원",
                    EnumStoreReceiptReviewRewardState.SILVER,
                    filterCategory.contains(EnumStoreReceiptReviewRewardState.SILVER)
                )
            )
            this.addView(
                createEventStoreFilterChip(
                    "${ReceiptReviewRewardSingleton.getBronzeReward().formatMoney()}원",
                    EnumStoreReceiptReviewRewardState.BRONZE,
                    filterCategory.contains(EnumStoreReceiptReviewRewardState.BRONZE)
                )
            )
            // The IRON chip uses fixed text instead of an amount and always starts unchecked.
            this.addView(
                createEventStoreFilterChip(
                    "선착순 마감",
                    EnumStoreReceiptReviewRewardState.IRON,
                    false
                )
            )
        }
    }

    private fun showUpdateLocationBottomSheet() {
        // Every listener path calls clearFocus first. Choosing current location goes straight to
        // the GPS lookup. Adding, selecting or editing a place asks the view model for the mode
        // again, and the result reaches the localModeState observer.
        UpdateLocationBottomSheet.newInstance(UpdateLocationBottomSheetRef.ReceiptEvent)
            .apply {
                this.setListener(object : UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {
                    override fun onCurrentLocationClick() {
                        receiptEventStoresViewModel.clearFocus()
                        findGpsLocation()
                    }

                    override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
                        receiptEventStoresViewModel.clearFocus()
                        receiptEventStoresViewModel.getCurrentLocationMode()
                    }

                    override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
                        receiptEventStoresViewModel.clearFocus()
                        receiptEventStoresViewModel.getCurrentLocationMode()
                    }

                    // The edit toast appears only when something changed, but the mode is re-read
                    // either way.
                    override fun onLocationEdited(isChanged: Boolean) {
                        if (isChanged) {
                            BlackToast(binding.root, "편집이 완료되었어요", true).show()
                        }
                        receiptEventStoresViewModel.clearFocus()
                        receiptEventStoresViewModel.getCurrentLocationMode()
                    }
                })
            }
            .show(supportFragmentManager, "")
    }

    /**
     * GOLD, SILVER and BRONZE get their reward icon and any other grade, such as IRON, gets none.
     * The listener is attached after create, so the initial checked value does not call the view
     * model. Each later toggle sends only the grade, not the new checked state.
     */
    private fun createEventStoreFilterChip(title: String, gradeState: EnumStoreReceiptReviewRewardState, checked: Boolean): Chip {
        return ChipClient.create(
            layoutInflater = layoutInflater,
            title = title,
            factory = ReceiptEventFilterChipFactory(),
            checked = checked,
            drawable = when (gradeState) {
                EnumStoreReceiptReviewRewardState.GOLD -> R.drawable.img_receipt_event_reward_gold
                EnumStoreReceiptReviewRewardState.SILVER -> R.drawable.img_receipt_event_reward_silver
                EnumStoreReceiptReviewRewardState.BRONZE -> R.drawable.img_receipt_event_reward_bronze
                else -> null
            }
        ).apply {
            setOnCheckedChangeListener { _, _ ->
                receiptEventStoresViewModel.changeEventStoreFilter(gradeState)
            }
        }
    }

    private fun setGPSLocation(location: Location) {
        // Wraps the fix in a SaveLocalData with id 0, the label "현재 위치" and empty text fields.
        // Coordinates are passed longitude first, then latitude.
        receiptEventStoresViewModel.changeLocation(
            SaveLocalData(0, "현재 위치", "", "", location.longitude, location.latitude)
        )
    }

    private fun findGpsLocation() {
        // GPS mode is saved before the permission check, so it stays saved even when the lookup
        // cannot run yet.
        receiptEventStoresViewModel.saveLocationModeGPS()
        // Without permission the button shows a prompt and a request is made. Its answer comes
        // back through onRequestPermissionsResult, which acts only on request code 103.
        if (PermissionUtils.locationPermissionCheck(this).not()) {
            binding.btnLocationSelect.text = "위치 권한이 필요해요"
            PermissionUtils.requestLocationPermission(this)
        } else {
            val locationManager =
                this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked. If it is off, the fused client is not queried at
            // all.
            when (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                true -> {
                    // A cached last location is applied at once. If it is null, a high-accuracy
                    // request with a 100 ms interval is made instead. Any earlier pending request
                    // is removed first, so at most one callback is outstanding.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                        binding.btnLocationSelect.text = "현재 위치"
                        location?.let {
                            setGPSLocation(location)
                        } ?: kotlin.run {
                            val locationRequest = LocationRequest.Builder(100)
                                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                                .build()

                            gpsLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }

                            fusedLocationClient.requestLocationUpdates(
                                locationRequest,
                                // 마지막 위치가 없을 때 새 위치를 한 번 받아 적용
                                object : LocationCallback() {
                                    override fun onLocationResult(locationResult: LocationResult) {
                                        // The callback unregisters itself on its first result, so
                                        // it delivers one fix at most.
                                        fusedLocationClient.removeLocationUpdates(this)
                                        locationResult.lastLocation?.let { setGPSLocation(it) }
                                    }
                                }.also { gpsLocationCallback = it },
                                Looper.getMainLooper()
                            )
                        }
                    }.addOnFailureListener {
                        // If the last-location task fails, the view model falls back to its
                        // default location and the button shows "초기 위치".
                        binding.btnLocationSelect.text = "초기 위치"
                        receiptEventStoresViewModel.setDefaultLocation()
                    }
                }
                false -> {
                    binding.btnLocationSelect.text = "GPS가 꺼져있어요"
                    showBlackToast("GPS를 켜주세요")

                    // Settings opens 1500 ms after the toast so it can be seen first. The
                    // coroutine runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed during the delay.
                    lifecycleScope.launch {
                        delay(1500)
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The fold starts from true and stays true only while every result equals
        // PERMISSION_GRANTED. For example, [GRANTED, DENIED] gives false and falls back to the
        // default location, while all-granted retries the GPS lookup.
        if (requestCode == 103) {
            val permissionCheckFlag =
                grantResults.fold(true) { acc: Boolean, i: Int -> acc && i == PackageManager.PERMISSION_GRANTED }
            if (permissionCheckFlag) findGpsLocation()
            else receiptEventStoresViewModel.setDefaultLocation()
        }
    }

    override fun finish() {
        super.finish()
        // The slide-out animation runs after super.finish, and only in Back mode, matching the
        // chevron icon.
        if (toolbarMode == ToolbarMode.Back) {
            closeActivitySlideAnimation()
        }
    }

    override fun onDestroy() {
        // Removes an unanswered one-shot request before destruction so the fused client no longer
        // holds this activity's callback.
        gpsLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        gpsLocationCallback = null
        super.onDestroy()
    }

    fun showSubscribeNotiBottomSheet(storeSummary: ReceiptEventStoreSummary) {
        // The lazy sheet is a single instance, so the isAdded check keeps a second tap from adding
        // the same fragment again while it is showing. The host identifier is set before each
        // show.
        if (!reviewEventPushBottomSheet.isAdded) {
            reviewEventPushBottomSheet.apply {
                setPreStoreHostIdentifier(
                    storeSummary.hostIdentifier
                )
                show(supportFragmentManager, "receipt_event_noti", "naver_review_stores")
            }
        }
    }

    fun openNaverReviewPage(storeSummary: ReceiptEventStoreSummary, referral: String) {
        // The grade is passed by enum name, as a string, for example "GOLD".
        dialogInjector.getReceiptReviewCheckDialog(
            storeName = storeSummary.storeName,
            storeIdentifier = storeSummary.storeIdentifier,
            hostIdentifier = storeSummary.hostIdentifier,
            referral = referral,
            storeRewardStateString = storeSummary.rewardState.name
        ).show(supportFragmentManager, "")
    }

    /**
     * Each call builds a new dialog. The promotion observer always passes true, so it shows the
     * one-week button.
     */
    fun showPromotionPopup(isVisibleOneWeekButton: Boolean) {
        ReceiptEventPromotionDialog.newInstance(
            isVisibleOneWeekButton = isVisibleOneWeekButton
        ).show(supportFragmentManager, "")
    }
}
