/*
 * This screen hosts a two-page mileage market pager with tabs for the market home and a map view,
 * keeps the title showing the selected location, and routes deeplinks and intent extras to other
 * screens. onCreate wires the binding and pager and asks the home view model for the saved
 * location list, whose observer runs setLocationList. That step either shows the chosen location's
 * nickname or checks permission and GPS, then starts a GPS fix or falls back to a default
 * location. For auto-sale, onResume reacts to an intent flag by asking the auto-sale view model.
 * Its onboarding flow then either opens the home fragment's bottom sheet or launches onboarding
 * for a result, and RESULT_OK from onboarding also opens the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.designsystem.util.marginRtlSymmetry
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeFragment
import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel
import com.ralrarix.feature.mileagemarket.ui.nearstore.MileageMarketStoreListFragment
import com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleViewModel
import com.ralrarix.feature.mileagemarket.ui.sale.onboarding.MileageAutoSaleOnBoardingActivity
import com.ralrarix.feature.mileagemarket.ui.tradehistory.MyMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMileageMarketHomeBinding
import com.syledex.mkseo.passorder.deeplink.DeeplinkActionAnalyzer.DeeplinkAction
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileageMarketSearchActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.SalesMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory.UserMileageTradeHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MileageMarketHomeActivity :
    Hilt_MileageMarketHomeActivity<ActivityMileageMarketHomeBinding>(R.layout.activity_mileage_market_home) {
    private val mileageMarketHomeViewModel: MileageMarketHomeViewModel by viewModels()
    private val autoSaleViewModel: MileageAutoSaleViewModel by viewModels()
    private var isSendViewGA: Boolean = false
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, as the result API requires. Any result other than RESULT_OK, such as a cancel, does
     * nothing.
     */
    private val mileageAutoSaleOnBoardingActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // 온보딩이 완료되었으므로, 자동판매 설정 바텀시트를 보여준다.
                showAutoSaleBottomSheet()
            }
        }

    /**
     * Extra keys read from the intent that started this activity.
     */
    companion object {
        const val KEY_OPEN_AUTO_SALE_SETTING_BOTTOM_SHEET: String =
            "open_auto_sale_setting_bottom_sheet"
        const val KEY_SALES_POST_IDENTIFIER: String = "sales_post_identifier"
        const val KEY_IS_POST_KARROT_SALES_ITEM_COMPLETED: String =
            "key_is_post_karrot_sales_item_completed"
        const val KEY_DEEPLINK_DESTINATION: String = "deeplink_destination"
    }

    /**
     * Lazy single adapter instance; findChildFragment asks this same instance for the fragment at
     * the pager's current index.
     */
    private val mainPageAdapter: MileageMarketHomePageAdapter by lazy {
        MileageMarketHomePageAdapter(this)
    }
    /**
     * Created once and reused, so every runGpsLocation call registers fresh success and fail
     * callbacks on the same object before running it.
     */
    private val passOrderGps by lazy { PassOrderGps(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = mileageMarketHomeViewModel
        // The pager and tabs are set up before the location list is requested, so the location
        // observer can look up the current page fragment.
        displayHomeViewPager()
        // 위치정보 가져오기
        mileageMarketHomeViewModel.getSavedLocalList()
    }

    /**
     * The answer to the pass-bank check is not read here; it arrives through isNeedShowOnboarding,
     * which setObserve collects.
     */
    override fun onResume() {
        super.onResume()
        // 다른 곳에서 자동판매를 열어야 할 때, 인텐트 이용함
        // 이때, 온보딩 여부에 따라 자동판매 온보딩또는 자동판매 바텀시트가 이어서 열림
        if (intent.getBooleanExtra(KEY_OPEN_AUTO_SALE_SETTING_BOTTOM_SHEET, false)) {
            // runCatching swallows any exception from the check, so a failure just means no sheet
            // and no onboarding.
            kotlin.runCatching {
                autoSaleViewModel.checkIsPassBankAgreement()
            }
            // Removing the extra makes the request one-shot; without it every later resume would
            // reopen the auto-sale flow.
            intent.removeExtra(KEY_OPEN_AUTO_SALE_SETTING_BOTTOM_SHEET)
        }
    }

    /**
     * On API 33 and above the typed getSerializableExtra is used, and older versions use the
     * untyped call plus a safe cast. In both cases a missing extra or another type yields null and
     * no deeplink action runs.
     */
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_DEEPLINK_DESTINATION, DeeplinkAction.CollectingMarket::class.java)
        } else {
            intent.getSerializableExtra(KEY_DEEPLINK_DESTINATION) as? DeeplinkAction.CollectingMarket
        }?.let { deeplinkData ->
            when (deeplinkData) {
                is DeeplinkAction.CollectingMarket.MileageMarketHome -> {
                    // The home destination stays on this screen and only shows a toast when the
                    // deeplink marks the sales post as deleted.
                    if (deeplinkData.isSalesPostDeleted) showToastMsg("삭제된 판매글이에요")
                }
                is DeeplinkAction.CollectingMarket.MileageMarketPosts -> openMileagePostInfo(
                    deeplinkData.postIdentifier,
                    deeplinkAction = deeplinkData
                )
                // The string "deeplink" is passed as the referral and is stored in a global
                // referral field before the next screen starts.
                DeeplinkAction.CollectingMarket.MileageSale -> openSalesMileage("deeplink")
                DeeplinkAction.CollectingMarket.MileageTradeHistory -> openUserMileageTradeHistory("deeplink")
                is DeeplinkAction.CollectingMarket.MileageUserStore -> openMyMileageTradeHistory(
                    "deeplink",
                    deeplinkData.userIdentifier
                )
                is DeeplinkAction.CollectingMarket.KarrotShareGuide -> openMileagePostInfo(
                    deeplinkData.postIdentifier,
                    deeplinkAction = deeplinkData
                )
            }
        }
        // Karrot extras are checked on the launch intent as well as in onNewIntent.
        getTransferredKarrotDataAndAction(intent)
    }

    /**
     * The new intent is passed on explicitly, because the activity's intent property keeps
     * pointing at the launching intent unless setIntent is called. Only the Karrot extras are
     * handled here, not the deeplink destination.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getTransferredKarrotDataAndAction(intent)
    }

    /**
     * Example: completed flag true with identifier "p1" opens post info for "p1" with the
     * completed flag set. If the flag is false, nothing opens whatever the identifier is, and a
     * true flag with a null identifier is dropped in openMileagePostInfo.
     */
    private fun getTransferredKarrotDataAndAction(intent: Intent) {
        val isPostKarrotSalesItemCompleted: Boolean = intent.getBooleanExtra(KEY_IS_POST_KARROT_SALES_ITEM_COMPLETED, false)
        val salesPostIdentifier: String? = intent.getStringExtra(KEY_SALES_POST_IDENTIFIER)
        if (isPostKarrotSalesItemCompleted) {
            openMileagePostInfo(salesPostIdentifier, true)
        }
    }

    private fun openMileagePostInfo(postId: String?, isPostKarrotSalesItemCompleted: Boolean = false, deeplinkAction: DeeplinkAction? = null) {
        // A null or blank post identifier returns silently, so a deeplink carrying no identifier
        // opens nothing.
        if (postId.isNullOrBlank()) return
        Intent(this, MileagePostInfoActivity::class.java).apply {
            putExtra("post_identifier", postId)
            putExtra("is_post_karrot_sales_item_completed", isPostKarrotSalesItemCompleted)
            // The deeplink action is attached only when it is a CollectingMarket action; the
            // Karrot completion path passes null and adds no extra.
            if (deeplinkAction is DeeplinkAction.CollectingMarket) putExtra("deeplink_action", deeplinkAction)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Writes the referral into VIEW_COLLECTING_TRADE_HISTORY_REF and then opens
     * MyMileageTradeHistoryActivity with a slide animation.
     */
    private fun openUserMileageTradeHistory(referral: String) {
        GlobalReferralValue.VIEW_COLLECTING_TRADE_HISTORY_REF = referral
        startActivity(Intent(this, MyMileageTradeHistoryActivity::class.java))
        openActivitySlideAnimation()
    }

    private fun openSalesMileage(referral: String) {
        GlobalReferralValue.SALE_MILEAGE_REF = referral
        startActivity(Intent(this, SalesMileageActivity::class.java))
        openActivitySlideAnimation()
    }

    /**
     * Writes VIEW_MILEAGE_USER_STORE_REF and opens UserMileageTradeHistoryActivity. The user
     * identifier is passed through even when it is null.
     */
    private fun openMyMileageTradeHistory(referral: String, userId: String?) {
        GlobalReferralValue.VIEW_MILEAGE_USER_STORE_REF = referral
        val intent = Intent(this, UserMileageTradeHistoryActivity::class.java).apply {
            putExtra("deeplink_user_identifier", userId)
        }
        startActivity(intent)
        openActivitySlideAnimation()
    }

    override fun setObserve() {
        super.setObserve()
        mileageMarketHomeViewModel.run {
            errorMsg.observe(this@MileageMarketHomeActivity) {
                // Both loading dialogs are dismissed before any message is shown, so an error
                // never leaves a spinner on screen.
                dismissCancelableLoadingDialog()
                dismissLoadingDialog()
                it?.let { showToastMsg(msg = it) }
            }
            errorNotice.observe(this@MileageMarketHomeActivity) {
                dismissCancelableLoadingDialog()
                dismissLoadingDialog()
                it?.run { showErrorDialog(it.title, it.contents, it.btn) }
            }

            // Each emission of the saved list reruns setLocationList. Reloading the list after an
            // edit or add therefore also re-resolves the location whenever nothing is selected.
            saveLocalDataListLiveData.observe(this@MileageMarketHomeActivity) {
                Dlog.i("저장된 위치 정보 아이템 감지 : ${it.size}")
                setLocationList()
            }

            // A change of the selected location scrolls the store list back to the top, and only
            // when the map page is the current one.
            nowSelectLocalDataLiveData.observe(this@MileageMarketHomeActivity) {
                it?.run {
                    scrollUpStoreList()
                }
            }
            // A non-null selected market opens the store screen for its store identifier.
            selectMileageMarketLiveData.observe(this@MileageMarketHomeActivity) {
                it?.let { openStoreActivity(it.storeIdentifier) }
            }
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and collection
        // is tied to lifecycleScope, so the launcher and sheet are never used on a stopped screen.
        autoSaleViewModel.run {
            isNeedShowOnboarding
                .flowWithLifecycle(lifecycle)
                .onEach { isShowOnboarding ->
                    if (isShowOnboarding.not()) {
                        showAutoSaleBottomSheet()
                    } else {
                        mileageAutoSaleOnBoardingActivityLauncher.launch(
                            Intent(this@MileageMarketHomeActivity, MileageAutoSaleOnBoardingActivity::class.java)
                        )
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * 현재 탭이 적립마켓 홈이면 자동판매 설정 바텀시트를 보여준다.
     */
    private fun showAutoSaleBottomSheet() {
        (findChildFragment() as? MileageMarketHomeFragment)?.showAutoSaleBottomSheet()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnBack.setOnSingleClickListener {
            // The close event is sent before finish; finish then plays the closing slide
            // animation.
            mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_close_btn")
            finish()
        }
    }

    override fun finish() {
        // The animation runs after super.finish on every finish call, including the back button's.
        super.finish()
        closeActivitySlideAnimation()
    }

    /**
     * 선택된 위치가 없으면 GPS 상태를 확인해 위치를 정하고,
     * 선택된 위치가 있으면 화면 상단 타이틀에 그 위치 이름을 표시한다.
     */
    private fun setLocationList() {
        // The GPS check runs only when the view model holds no selected location; otherwise the
        // saved nickname is shown as is.
        if (mileageMarketHomeViewModel.nowSelectLocalData == null) {
            // If permission and GPS are both on, a live fix is requested; otherwise the view model
            // picks its default location.
            if (checkGpsModeAndDisplayLocationTitle()) runGpsLocation() else mileageMarketHomeViewModel.changeDefaultSelectLocation()
        } else {
            mileageMarketHomeViewModel.nowSelectLocalData?.let { binding.btnLocationSelect.text = it.localNickName }
        }
    }

    /**
     * 사용자 위치 정보를 체크하며, 함께 GPS가 켜져있는지도 체크한다.
     * @param showConfigure 사용자 GPS 설정을 이끌어주어야 할때 보여준다
     * @return 모든 조건이 부합할 경우 true, 그렇지 않을 경우 false
     */
    private fun checkGpsModeAndDisplayLocationTitle(showConfigure: Boolean = false): Boolean {
        // Example: permission granted but GPS off, with showConfigure false as in every call in
        // this class. The title becomes the GPS-off text and the method returns false. The delayed
        // coroutine still starts but opens no settings screen, so only showConfigure true adds a
        // toast and, after 1500 ms, the location settings screen.
        val selectLocalTitle: String
        val isPermitAndGPSOn: Boolean
        if (GpsHelper.locationPermissionCheck(binding.root.context)) {
            if (GpsHelper.checkBaseGpsOnOff()) {
                selectLocalTitle = "현재 위치"
                isPermitAndGPSOn = true
            } else {
                selectLocalTitle = "GPS가 꺼져있어요"
                if (showConfigure) {
                    binding.root.context.showToast("GPS를 켜주세요")
                }
                lifecycleScope.launch {
                    delay(1500)
                    if (showConfigure) startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                isPermitAndGPSOn = false
            }
        } else {
            selectLocalTitle = "위치 권한이 필요해요."
            if (showConfigure) {
                Dlog.i("위치 권한 물어보기")
                // Requests only fine location; the request code is passed as given.
                ActivityCompat.requestPermissions(
                    this@MileageMarketHomeActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    111
                )
            }
            isPermitAndGPSOn = false
        }
        binding.btnLocationSelect.text = selectLocalTitle
        // Every call clears the saved selection with null, in all three branches, before the
        // caller decides between GPS and the default.
        mileageMarketHomeViewModel.saveNowSelectLocation(null)
        return isPermitAndGPSOn
    }

    /**
     * 사용자 GPS로 부터 위치 정보를 가져온다.
     */
    private fun runGpsLocation() {
        // On success a new SaveLocalData is built with id 0 and the current-location nickname,
        // passing longitude before latitude. It is stored as the default location and then made
        // the current selection.
        passOrderGps.setOnGpsSuccess { lat, long ->
            val newLocal = SaveLocalData(
                0,
                "현재 위치",
                "",
                "",
                long,
                lat
            )
            mileageMarketHomeViewModel.run {
                saveDefaultLocation(newLocal)
                changeNowSelectLocation(newLocal)
            }
        }
            .setOnGpsFail(object : GpsFailCallbackListener {
                // A denied permission and GPS off are ignored here; only a failed fix shows a
                // toast.
                override fun onLocationPermissionDenied() {
                }

                override fun onFailGpsLocation() {
                    this@MileageMarketHomeActivity.showToast("위치 정보를 불러오는데 실패했습니다."
                    )
                }

                override fun onGpsOff() {
                }
            })
            .run()
    }

    /**
     * 홈 화면 상단 vp adapter를 생성한다
     */
    private fun displayHomeViewPager() {
        binding.run {
            vpMain.run {
                // Swiping is disabled, so pages change only through the tabs. A limit of 1 keeps
                // the neighbouring page alive, which matters for findChildFragment.
                isUserInputEnabled = false
                adapter = mainPageAdapter
                offscreenPageLimit = 1
            }
            setTabMargin()
        }
    }

    private fun setTabMargin() {
        // The mediator creates one tab per adapter page. Positions 0 and 1 get labels, and any
        // other position is left unlabelled.
        TabLayoutMediator(binding.tabLayoutCategory, binding.vpMain) { tab, position ->
            when (position) {
                0 -> tab.text = "적립마켓 홈"
                1 -> tab.text = "지도로 보기"
                else -> {
                }
            }
        }.attach()
        binding.tabLayoutCategory.run {
            // Only the outer sides get a 24f margin: start of the first tab and end of the second,
            // mirrored for RTL by marginRtlSymmetry.
            getTabAt(0)?.view?.marginRtlSymmetry(start = 24f)
            getTabAt(1)?.view?.marginRtlSymmetry(end = 24f)
            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only selecting the map tab sends an analytics event; the home tab and
                    // reselection send nothing.
                    if (tab?.position == 1) mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_map_tab")
                }
            })
        }
    }

    private fun openStoreActivity(identifier: String?) {
        val intent: Intent = Intent(this, StoreActivityKt::class.java).apply {
            // CLEAR_TOP clears activities above an existing store screen in the task instead of
            // stacking another one on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this.putExtra("company_id", identifier)
            this.putExtra("mileage_market_refferal", "collecting_market")
            this.putExtra("is_from_mileage_market", true)
        }
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * 현재 탭이 매장 목록이면 목록을 맨 위로 스크롤한다.
     */
    private fun scrollUpStoreList() {
        // Does nothing when the current page is null or is not the store list fragment.
        findChildFragment().run {
            if (this !is MileageMarketHomeFragment && this is MileageMarketStoreListFragment) {
                scrollUp()
            }
        }
    }

    private fun findChildFragment(): Fragment? {
        // The lookup uses the pager's current index, so the result depends on which tab is showing
        // when it is called.
        return mainPageAdapter.getCurrentFragment(binding.vpMain.currentItem)
    }

    fun showUpdateLocationBottomSheet() {
        mileageMarketHomeViewModel.sendEventGAParamFromBase("touch_cmarket_home_loc_btn")
        UpdateLocationBottomSheet
            .newInstance(UpdateLocationBottomSheetRef.MileageMarket)
            .apply {
                setListener(object : UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {
                        override fun onCurrentLocationClick() {
                            // Same rule as setLocationList: a live fix when permission and GPS are
                            // on, otherwise the view model's default location.
                            if (checkGpsModeAndDisplayLocationTitle()) runGpsLocation() else {
                                mileageMarketHomeViewModel.changeDefaultSelectLocation()
                            }
                        }

                        override fun onLocationEdited(isChanged: Boolean) {
                            // The list is reloaded only when something changed. The reload reruns
                            // setLocationList through the list observer.
                            if (isChanged) {
                                mileageMarketHomeViewModel.getSavedLocalList()
                                BlackToast(
                                    binding.root,
                                    "편집이 완료되었어요",
                                    true
                                ).show()
                            }
                        }

                        override fun onLocationAddedAndChanged(changedLocation: SaveLocalData?) {
                            // The list is reloaded whether or not a changed location was passed.
                            mileageMarketHomeViewModel.getSavedLocalList()
                            BlackToast(
                                binding.root,
                                getString(R.string.success_setting_location),
                                true
                            ).show()
                        }

                        override fun onSelectLocalClick(selectedLocation: SaveLocalData) {
                            // The title is set directly here instead of waiting for an observer.
                            // The selection is then changed and saved, in that order.
                            this@MileageMarketHomeActivity.binding.btnLocationSelect.text = selectedLocation.localNickName
                            BlackToast(
                                binding.root,
                                getString(R.string.success_setting_location),
                                true
                            ).show()
                            mileageMarketHomeViewModel.changeNowSelectLocation(selectedLocation)
                            mileageMarketHomeViewModel.saveNowSelectLocation(selectedLocation)
                        }
                    })
                // The sheet is shown with an empty tag.
                show(supportFragmentManager, "")
            }
    }

    fun openSearchActivity() {
        // The current selection, which may be null, is passed as the location extra for the search
        // screen.
        startActivity(
            Intent(this, MileageMarketSearchActivity::class.java).putExtra(
                "location",
                mileageMarketHomeViewModel.nowSelectLocalData
            )
        )
        openActivitySlideAnimation()
    }

    fun openSaleMileageActivity() {
        // Uses the sell-button referral and CLEAR_TOP. Unlike openSalesMileage, no slide animation
        // follows.
        GlobalReferralValue.SALE_MILEAGE_REF =
            "collecting_market_sell_btn"
        Intent(this, SalesMileageActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.run {
            startActivity(this)
        }
    }

    /**
     * Each call builds a new listener. Null items are ignored, and other clicks only store the
     * item as the selected store in the view model.
     */
    fun getStoreItemListener() = object : MileageMarketSummaryItemListener {
        override fun onItemClick(item: MileageMarketSummaryItem?) {
            item?.let { mileageMarketHomeViewModel.setSelectStore(it) }
        }
    }
}
