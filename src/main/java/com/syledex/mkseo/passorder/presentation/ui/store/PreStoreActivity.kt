/*
 * Shows the detail screen of a phone-order store: it reads a store identifier from the launching
 * intent, asks PreStoreViewModel to load the store, and renders the result through
 * PreStoreInfoAdapter in a single RecyclerView. Control runs from onCreate through getIntentData
 * to the view model, whose preStoreApiState Success event sets up the adapter, the bookmark icon
 * and any deeplink action, in that order. Story pages flow back the other way: tab selection and
 * scrolling ask the view model for stories, and preStoreStoryListLiveData feeds them into the
 * adapter. The bookmark menu item, the receipt-event push sheet and the fold-state listener each
 * change the adapter's first row or the menu icon. Other user actions open other screens, the
 * dialer, the clipboard or an external map app.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.WindowInfoTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.NaviOption
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.util.FoldingStateChangeCallback
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.enumset.review.isActiveReward
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.review.ReceiptReviewDeeplinkInfo
import com.ralrarix.domain.model.review.ReceiptReviewItem
import com.ralrarix.feature.submission.OverallSubmissionActivity
import com.ralrarix.feature.submission.menu.MenuPhotoSubmissionActivity
import com.ralrarix.feature.submission.phone.PhoneNumberSubmissionActivity
import com.ralrarix.receiptevent.bottomsheet.ReviewEventPushAgreementBottomSheet
import com.ralrarix.receiptevent.push.ReceiptEventPushViewModel
import com.ralrarix.receiptevent.push.ReservePreStoreReceiptEventNoticeEvent
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.map.MapActivity
import com.syledex.mkseo.passorder.databinding.ActivityPreStoreBinding
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMainBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreDetailInfoBinding
import com.syledex.mkseo.passorder.domain.listener.CheckBoxBottomSheetClickListener
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.adapter.store.PreStoreInfoAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreCoordinateListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PhoneOrderNoticeBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.location.FindLocationTypesBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.dialog.receiptreview.ReceiptReviewLoadingDialog
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreStoreActivity : Hilt_PreStoreActivity<ActivityPreStoreBinding>(R.layout.activity_pre_store) {

    /**
     * Holds the loaded store (preStoreInfo), the bookmark flag and story paging state; most
     * handlers below read preStoreInfo from here rather than keeping their own copy.
     */
    private val preStoreViewModel: PreStoreViewModel by viewModels()
    /**
     * Supplies the receipt-event notice subscription stream observed in setObserve; the sheet in
     * reviewEventPushBottomSheet is what starts that flow.
     */
    private val receiptEventPushViewModel: ReceiptEventPushViewModel by viewModels()

    /**
     * Created on first access; the fold callback, the story observer and initRcvAdapter all share
     * this one instance, so row 0 is always the store header that payload updates target.
     */
    private val preStoreInfoAdapter: PreStoreInfoAdapter by lazy { PreStoreInfoAdapter(this@PreStoreActivity) }
    /**
     * Null until onCreateOptionsMenu runs, so every icon update goes through a safe call and
     * silently does nothing before the menu exists.
     */
    private var bookMarkItem: MenuItem? = null
    /**
     * Built in onCreate and only used between onStart and onStop to attach and detach the fold
     * listener.
     */
    private var windowInfoTracker : WindowInfoTrackerCallbackAdapter? = null

    /**
     * Its OK listener is attached once in initBottomSheet during onCreate, before any click can
     * show it.
     */
    private val phoneOrderNoticeBottomSheet: PhoneOrderNoticeBottomSheet by lazy {
        PhoneOrderNoticeBottomSheet()
    }

    /**
     * One sheet instance is reused for every address row; the adapter writes the address onto the
     * sheet before showing it, and the copy action reads it back from there.
     */
    private val findLocationTypesBottomSheet: FindLocationTypesBottomSheet by lazy {
        FindLocationTypesBottomSheet().apply {
            setClickListener(object : FindLocationTypesBottomSheet.FindLocationTypesListener {
                override fun onClickCheckLocation(bottomSheet: BottomSheetDialogFragment) {
                    openStoreLocationMap()
                    bottomSheet.dismiss()
                }

                override fun onClickCopyAddress(bottomSheet: BottomSheetDialogFragment) {
                    // Here address resolves to the sheet's own address property, set in
                    // openFindLocationTypeBottomSheet just before show.
                    copyStoreAddress(address)
                    bottomSheet.dismiss()
                }

                override fun onClickOtherMapApplication(bottomSheet: BottomSheetDialogFragment, type: EnumFindLocationType) {
                    // The sheet is not dismissed here; openOtherMapApplication dismisses it only
                    // when a target app is actually launched, so the user can pick another app
                    // after the not-installed dialog.
                    openOtherMapApplication(type)
                }
            })
        }
    }

    /**
     * Shared by both the navigation-SDK branch and the URL-scheme branch of
     * openOtherMapApplication; callers check isShowing so it is never shown twice.
     */
    private val notInstalledAppDialog: PassOrderOneButtonDialog by lazy {
        val title = getString(R.string.title_not_installed_app)
        val body = getString(R.string.body_retry_after_install_app)
        val btnName = getString(R.string.string_check)

        PassOrderOneButtonDialog(
            this@PreStoreActivity,
            title,
            body,
            btnName,
            false
        ).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * The navigator is copied once at creation; the host identifier is set later on each
     * successful store load, so the sheet must not be shown before that.
     */
    private val reviewEventPushBottomSheet: ReviewEventPushAgreementBottomSheet by lazy {
        ReviewEventPushAgreementBottomSheet().apply {
            activityNavigator = this@PreStoreActivity.activityNavigator
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // Kept as a Java callback adapter so a plain listener can be added and removed around
        // onStart and onStop instead of collecting a flow.
        windowInfoTracker = WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this@PreStoreActivity))

        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24) {
            finish()
        }

        // getIntentData starts the load; the UI is filled only when the Success state arrives in
        // setObserve.
        getIntentData()
        // Must run before any click can show the phone-order sheet, otherwise its OK button would
        // have no listener.
        initBottomSheet()
    }

    override fun onStart() {
        super.onStart()
        // Runnable::run delivers layout changes on whatever thread the tracker calls back on;
        // pairing with onStop keeps the listener from firing while the activity is not visible.
        windowInfoTracker?.addWindowLayoutInfoListener(this@PreStoreActivity, Runnable::run, foldingStateChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        windowInfoTracker?.removeWindowLayoutInfoListener(foldingStateChangeCallback)
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle with the default state collects only while at least STARTED, so events
        // emitted while stopped are not handled here.
        receiptEventPushViewModel.subscribeReceiptEventNoticeEvent
            .flowWithLifecycle(this.lifecycle)
            .onEach { event ->
                if (event !is ReservePreStoreReceiptEventNoticeEvent.Loading) {
                    // Any non-Loading event closes the loading dialog first, so Success, failures
                    // and any other state all end the spinner.
                    dismissCancelableLoadingDialog()
                }

                when (event) {
                    is ReservePreStoreReceiptEventNoticeEvent.Loading -> {
                        showCancelableLoadingDialog()
                    }

                    is ReservePreStoreReceiptEventNoticeEvent.Success -> {
                        // Rebinds only row 0 with a payload instead of redrawing the whole list.
                        preStoreInfoAdapter.notifyItemChanged(0, "review_event_push")
                        val result = Intent().apply {
                            // The result carries the store host identifier so the caller can tell
                            // which store's notice registration changed; it is null if the store
                            // has not loaded.
                            putExtra("store_host_identifier", preStoreViewModel.preStoreInfo?.hostIdentifier)
                        }
                        setResult(Activity.RESULT_OK, result)
                    }

                    else -> { }
                }
            }
            .launchIn(this.lifecycleScope)

        // Null messages are ignored, so only a non-null message shows a toast.
        preStoreViewModel.errorMsg.observe(this) { msg ->
            msg?.let {
                showToast(it)
            }
        }

        // Collected while at least CREATED, so a load that finishes while the activity is stopped
        // is still applied; distinctUntilChanged drops an equal state emitted twice in a row.
        preStoreViewModel.preStoreApiState
            .flowWithLifecycle(this.lifecycle, minActiveState = Lifecycle.State.CREATED)
            .distinctUntilChanged()
            .onEach { event ->
                when (event) {
                    is PreStoreUIState.Empty -> dismissCancelableLoadingDialog()
                    is PreStoreUIState.Loading -> {
                        showCancelableLoadingDialog()
                    }

                    is PreStoreUIState.Success -> {
                        dismissCancelableLoadingDialog()

                        val preStoreInfo = event.preStoreInfo
                        // Eligibility is derived once here and reused for both analytics branches.
                        val isActive = preStoreInfo.rewardState.isActiveReward()

                        val eventStatus = if (isActive) "event_eligible" else "event_ineligible"

                        // A blank or null virtual phone counts as no phone number for analytics,
                        // which uses the three-argument call with the extra no_phone_number value.
                        if (!preStoreInfo.virtualPhone.isNullOrBlank()) {
                            preStoreViewModel.sendEventGABundleFromBase(
                                "view_callstore_detail",
                                bundleOf(
                                    "param_2" to eventStatus
                                )
                            )
                        } else {
                            preStoreViewModel.sendEventGAParamFromBase(
                                "view_callstore_detail",
                                "no_phone_number",
                                eventStatus
                            )
                        }

                        // Set before the active check so the sheet always knows the current store,
                        // even though an inactive store finishes the screen right after.
                        reviewEventPushBottomSheet.setPreStoreHostIdentifier(preStoreInfo.hostIdentifier)

                        // An inactive store shows a toast saying it cannot be used and closes the
                        // screen; return@onEach skips adapter setup and deeplink handling for this
                        // event.
                        if (!preStoreInfo.isPreStoreActive()) {
                            showToast("해당 매장은 매장의 사정으로 이용이 불가해요")
                            finish()
                            return@onEach
                        }

                        // The adapter is configured only after a successful load, because it reads
                        // preStoreInfo and isMenuPhotoExists from the view model at that point.
                        initRcvAdapter()

                        // Only the favorite case is handled here; the default stroke icon from the
                        // menu resource stays for non-favorites.
                        if (preStoreInfo.isFavorite) {
                            preStoreViewModel.changeBookMarkStatus()
                            bookMarkItem?.setIcon(ContextCompat.getDrawable(this@PreStoreActivity, R.drawable.ic_bookmark_fill_orange))
                        }

                        // Unlike the analytics check above, only a null phone disables the call
                        // button and shows the phone submission prompt; a blank non-null value
                        // leaves the button enabled.
                        if (preStoreInfo.virtualPhone == null) {
                            binding.apply {
                                btnCallOrder.isEnabled = false
                                layoutInformPhoneNum.root.visibility = View.VISIBLE
                            }
                        }

                        // Runs last so a deeplink opens its target only after the store data and
                        // list are ready.
                        handlingDeeplinkAction()
                    }

                    is PreStoreUIState.Fail -> {
                        dismissCancelableLoadingDialog()

                        showToast("매장 정보를 호출하는데 실패했습니다.")
                        finish()
                    }
                }
            }.launchIn(lifecycleScope)

        // Picks one of three adapter updates: a single story change when changePosition is set
        // (not -1), a full replacement when the view model asks for a refresh, and otherwise an
        // append of the next page.
        preStoreViewModel.preStoreStoryListLiveData.observe(this) { stories ->
            if (preStoreViewModel.changePosition != -1){
                preStoreInfoAdapter.changeStory(stories.toMutableList(), preStoreViewModel.changePosition)
            } else if (preStoreViewModel.getRefreshStoryItem()) {
                preStoreInfoAdapter.refreshStoryContents(stories.toMutableList())
            } else {
                preStoreInfoAdapter.addStoryContents(stories.toMutableList())
            }

            // Called after every update so the view model can clear the change-position and
            // refresh markers before the next emission.
            preStoreViewModel.checkSuccessChangeStory()
        }

        // Only a true success redraws the icon; the icon then follows getBookMarkStatus, not the
        // value emitted.
        preStoreViewModel.bookMarkStatusApiSuccessLiveData.observe(this) { state ->
            if (state == true) {
                bookMarkItem?.let { menuItem ->
                    changeBookMarkIcon(menuItem)
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnShowMenu.setOnSingleClickListener {
            preStoreViewModel.sendEventGAParamFromBase("touch_callstore_menu_list_btn")

            Intent(this@PreStoreActivity, PreStoreMenuActivity::class.java).apply {
                // Passes the whole store object, so the menu screen receives null if the store has
                // not loaded yet.
                putExtra("store", preStoreViewModel.preStoreInfo)
            }.also {
                startActivity(it)
            }
        }

        binding.btnCallOrder.setOnSingleClickListener {
            preStoreViewModel.sendEventGAParamFromBase("touch_callstore_call_btn", "callstore_detail")
            // Dialing happens only from the sheet's OK callback wired in initBottomSheet.
            phoneOrderNoticeBottomSheet.show(supportFragmentManager, "phone_order_notice")
        }

        binding.layoutInformPhoneNum.txtPreStoreInform.setOnSingleClickListener {
            sendGAEvent("touch_callstore_submit_phone_number", "callstore_detail")
            // Name and id are read at click time and may be null if loading has not finished.
            Intent(this@PreStoreActivity, PhoneNumberSubmissionActivity::class.java).apply {
                putExtra("advance_store_name", preStoreViewModel.preStoreInfo?.name)
                putExtra("advance_store_id", preStoreViewModel.preStoreInfo?.identifier)
                startActivity(this)
            }
            openActivitySlideAnimation()
        }
    }

    /**
     * Stores the bookmark item so later callbacks can change its icon.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.appbar_store_info_action, menu)
        bookMarkItem = menu?.findItem(R.id.action_bookmark)
        return true
    }

    /**
     * Only starts the API call; the icon changes later when bookMarkStatusApiSuccessLiveData
     * reports success.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
       when (item.itemId) {
           R.id.action_bookmark -> {
               if (preStoreViewModel.getBookMarkStatus())
                   preStoreViewModel.cancelFavoriteStore()
               else {
                   preStoreViewModel.registerFavoriteStore()
               }
           }
        }

        // Every item, including the bookmark, still falls through to the base handler.
        return super.onOptionsItemSelected(item)
    }

    private fun getIntentData() {
        lifecycleScope.launch {
            // A missing extra becomes an empty identifier; the coroutine is tied to
            // lifecycleScope, so it is cancelled if the activity is destroyed first.
            preStoreViewModel.initData(intent.getStringExtra(KEY_STORE_IDENTIFIER)?: "")
        }
    }

    private fun initRcvAdapter() {
        preStoreInfoAdapter.apply {
            storeInfo = preStoreViewModel.preStoreInfo
            // Takes the current value once; later changes to isMenuPhotoExists do not reach the
            // adapter until this method runs again.
            isMenuPhotoExists = preStoreViewModel.isMenuPhotoExists.value
            setStoreMainListener(object : PreStoreInfoAdapter.PreStoreMainListener{
                override fun init(mainBinding: ItemPreStoreMainBinding) {
                    setMainDisplay(mainBinding)
                }
            })

            setStoreInfoListener(object : StoreCoordinateListAdapter.StoreInfoListener {
                // Intentionally empty: this screen binds no extra data into schedule rows.
                override fun setData(scheduleBinding: ItemStoreDetailInfoBinding, position: Int) {}

                override fun openStoreLocationMap(latitude: Float?, longitude: Float?, storeName: String?) {
                    openMapActivity(latitude, longitude, storeName)
                }

                override fun openFindLocationTypeBottomSheet(address: String) {
                    // Guards against showing a fragment that is already added, which
                    // FragmentManager does not allow.
                    if (!findLocationTypesBottomSheet.isAdded) {
                        findLocationTypesBottomSheet.address = address
                        findLocationTypesBottomSheet.show(supportFragmentManager, "find_location")
                    }
                }
            })

            setStoreStoryListener(object : PreStoreInfoAdapter.PreStoreStoryListener{
                override fun changeLike(item: ReceiptReviewItem, position: Int) {
                    preStoreViewModel.changeStoryLikeState(item, position)
                }

                override fun reportUser(item: ReceiptReviewItem) {
                    item?.let {
                        preStoreViewModel.saveReportUser(it)
                    }
                }

                override fun reportStory(item: ReceiptReviewItem) {
                    item?.let {
                        preStoreViewModel.saveReportStory(it)
                    }
                }
            })

            setPreStoreInformListener(object : PreStoreInfoAdapter.PreStoreInformListener {
                override fun preStoreInform(advanceStoreName: String?, advanceStoreId: String?) {
                    // Marks this entry point as the bottom prompt in the analytics event sent by
                    // openOverallSubmissionActivity.
                    val gaParam = "bottom"
                    openOverallSubmissionActivity(advanceStoreName, advanceStoreId, gaParam)
                }

                override fun onSubmitPreStoreMenuPhotoClick(advanceStoreName: String?, advanceStoreId: String?) {
                    sendGAEvent("touch_callstore_submit_menu_images", "callstore_detail")
                    Intent(this@PreStoreActivity, MenuPhotoSubmissionActivity::class.java).apply {
                        putExtra("advance_store_name", advanceStoreName)
                        putExtra("advance_store_id", advanceStoreId)
                        startActivity(this)
                        openActivitySlideAnimation()
                    }
                }

                override fun bossInquiry() {
                    sendGAEvent("touch_callstore_boss_inquiry")
                    // Debug builds open a different inquiry page than release builds; both are
                    // opened with a generic VIEW intent.
                    val url = if (Environments.isDebugMode) "https://store-app.example/contact" else "https://short-link.example/boss-inquiry"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            })
        }

        // Forces a full rebind so the new storeInfo and listeners apply to rows already created.
        preStoreInfoAdapter.notifyDataSetChanged()

        binding.rcvPreStoreInfo.apply {
            adapter = preStoreInfoAdapter
            // Disabling the animator keeps payload updates on row 0 and story swaps from flashing.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Paging applies only while the story tab is active; the info tab never asks
                    // for more stories.
                    if (preStoreInfoAdapter.contentsType == StoreCoordinateListAdapter.Position.INFO) return

                    val manager = binding.rcvPreStoreInfo.layoutManager as LinearLayoutManager
                    val lastItemPosition = manager.findLastCompletelyVisibleItemPosition()

                    // The list holds a header and one extra row besides the reviews, so with
                    // reviewItemCount = 10 the next page is requested once position 11 is fully
                    // visible.
                    if (lastItemPosition == preStoreInfoAdapter.reviewItemCount + 1) {
                        preStoreViewModel.callPreStoreStory()
                    }
                }
            })
        }
    }

    /**
     * Used for coordinates coming from an adapter row; openStoreLocationMap sends the same extras
     * built from the loaded store instead.
     */
    private fun openMapActivity(latitude: Float?, longitude: Float?, storeName: String?) {
        Intent(this@PreStoreActivity, MapActivity::class.java).apply {
            putExtra("latitude", latitude)
            putExtra("longitude", longitude)
            putExtra("company_name", storeName ?: "")
        }.also(this@PreStoreActivity::startActivity)
    }

    private fun setMainDisplay(mainBinding: ItemPreStoreMainBinding) {
        mainBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as tab 0.
                when (tab?.position ?: 0) {
                    0 -> {
                        // Switching back to the first tab clears story content via the adapter.
                        preStoreInfoAdapter.resetStoryContents()
                    }

                    1 -> {
                        // 매장 스토리
                        preStoreInfoAdapter.apply {
                            contentsType = StoreCoordinateListAdapter.Position.STORY
                            // Clears the list before the first page arrives so old stories do not
                            // show under the new request.
                            refreshStoryContents(arrayListOf())
                        }
                        preStoreViewModel.callPreStoreStory(true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        mainBinding.btnMyEventInfo.setOnSingleClickListener {
           Intent(this@PreStoreActivity, CallOrderEventActivity::class.java).apply {
                // With CLEAR_TOP, an existing instance of that screen in the task is brought
                // forward and the activities above it are removed.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
               startActivity(it)
               openActivitySlideAnimation()
            }
        }

        mainBinding.btnReceiptEventDescription.setOnSingleClickListener {
            Intent(this@PreStoreActivity, WebLandingActivity::class.java).apply {
                // Opens a fixed notice by its identifier in the web landing screen.
                putExtra("notice", Notice("acd1e69d-bc8a-41dc-aa01-8634314e0484"))
                startActivity(this)
            }
        }

        mainBinding.btnShowReceiptReviewStores.setOnSingleClickListener {
            openReceiptEventStores()
        }

        mainBinding.btnShowReceiptReviewStoresOutlined.setOnSingleClickListener {
            openReceiptEventStores()
        }

        mainBinding.btnReviewStoreReceipt.setOnSingleClickListener {
            preStoreViewModel.sendEventGAParamFromBase("touch_callstore_detail_review_btn")
            // Nothing opens until the store has a host identifier.
            preStoreViewModel.preStoreInfo?.hostIdentifier?.let {
                openReceiptReviewActivity(
                    callOrderIdentifier = null,
                    referral = "callstore_detail",
                    tempHostIdentifier = it
                )
            }
        }

        mainBinding.btnRegisterReceiptEventPush.setOnSingleClickListener {
            preStoreViewModel.sendEventGAParamFromBase("touch_callstore_detaill_noti_btn")
            showReviewEventPushBottomSheet()
        }
    }

    private fun initBottomSheet() {
        phoneOrderNoticeBottomSheet.setBottomListener(object : CheckBoxBottomSheetClickListener {
            // The checkbox value is ignored here; OK always goes to the dialer.
            override fun setClickOk(isNotShow: Boolean) {
                openDefaultCallActivity()
            }
        })
    }

    private fun changeBookMarkIcon(item: MenuItem) {
        // Reads the current bookmark flag from the view model, filled orange when bookmarked and
        // black stroke otherwise.
        item.setIcon(
            ContextCompat.getDrawable(
                this@PreStoreActivity,
                if (preStoreViewModel.getBookMarkStatus()) R.drawable.ic_bookmark_fill_orange else R.drawable.ic_bookmark_stroke_black
            )
        )
    }

    private fun openDefaultCallActivity() {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; a null or blank
        // number shows a toast instead.
        if (!preStoreViewModel.getParseStoreNumber().isNullOrBlank())
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(preStoreViewModel.getParseStoreNumber())))
        else
            showToast("매장의 번호가 존재하지 않습니다.")
    }

    private fun openStoreLocationMap() {
        // Builds the map intent from the loaded store; an unnamed store is sent with an empty
        // name.
        Intent(binding.root.context, MapActivity::class.java).apply {
            putExtra("latitude", preStoreViewModel.preStoreInfo?.latitude)
            putExtra("longitude", preStoreViewModel.preStoreInfo?.longitude)
            putExtra("company_name", preStoreViewModel.preStoreInfo?.name?: "")
        }.also {
            startActivity(it)
        }
    }

    private fun openReceiptEventStores() {

        // The analytics event is sent only when the store and its reward state are known; the
        // stores screen opens either way.
        preStoreViewModel.preStoreInfo?.rewardState?.let { rewardState ->
            val isActive = rewardState.isActiveReward()

            preStoreViewModel.sendEventGAParamFromBase(
                "touch_callstore_detail_review_store_list",
                if (isActive) "event_eligible" else "event_ineligible"
            )
        }

        Intent(this@PreStoreActivity, ReceiptEventStoresActivity::class.java).apply {
            // The cast picks the Parcelable overload of putExtra for the toolbar mode.
            putExtra("key_navigation_icon", ToolbarMode.Back as Parcelable)
            putExtra("referral", "callstore_detail")
        }.also {
            startActivity(it)
            openActivitySlideAnimation()
        }
    }

    private fun copyStoreAddress(address: String?) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The address serves as both clip label and text; a null address copies a null text and
        // still shows the success toast.
        val clipData = ClipData.newPlainText(address, address)
        cm.setPrimaryClip(clipData)
        showToast(getString(R.string.msg_success_copy_store_address))
    }

    private fun openOtherMapApplication(type: EnumFindLocationType) {
        // The navigation SDK route checks installation through the SDK itself and builds the
        // intent with WGS84 coordinates for the end point from the view model.
        if (type == EnumFindLocationType.KAKAO_NAVI) {
            val isInstalled = NaviClient.instance.isKakaoNaviInstalled(this)

            if (isInstalled) {
                if (findLocationTypesBottomSheet.isAdded)
                    findLocationTypesBottomSheet.dismiss()

                val intent = NaviClient.instance.navigateIntent(
                    preStoreViewModel.getKakaoNaviEndLocation(),
                    NaviOption(
                        CoordType.WGS84
                    )
                )

                startActivity(intent)
            } else {
                if (!notInstalledAppDialog.isShowing) notInstalledAppDialog.show()
            }
        } else {

            // Every other map app is reached through a URL scheme built by the view model for the
            // chosen type.
            val urlScheme = preStoreViewModel.getMapApplicationUrlScheme(type)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme))

            if (type == EnumFindLocationType.NAVER_MAP || type == EnumFindLocationType.TMAP) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
            }

            // TMAP is pinned to a fixed package and started in a new task, so only that package
            // can handle the intent.
            if (type == EnumFindLocationType.TMAP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.skt.tmap.ku")
            }

            // An empty match list means no installed app can open the scheme, so the not-installed
            // dialog is shown and the sheet stays open.
            val resolveActivityInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            if (resolveActivityInfoList.isEmpty()) {
                if (!notInstalledAppDialog.isShowing) notInstalledAppDialog.show()
            } else {
                if (findLocationTypesBottomSheet.isAdded)
                    findLocationTypesBottomSheet.dismiss()

                startActivity(intent)
            }
        }
    }

    private fun openOverallSubmissionActivity(advanceStoreName: String?, advanceStoreId: String?, gaParam: String? = null) {
        // A null gaParam sends no analytics event.
        gaParam?.let {
            sendGAEvent("touch_callstore_submit_store_info", it)
        }

        Intent(this@PreStoreActivity, OverallSubmissionActivity::class.java).apply {
            putExtra("advance_store_name", advanceStoreName)
            putExtra("advance_store_id", advanceStoreId)
            startActivity(this)
            openActivitySlideAnimation()
        }
    }

    private fun openReceiptReviewActivity(callOrderIdentifier: String?, referral: String?, tempHostIdentifier: String) {
        // Missing store fields and call-order id become empty strings; the reward state name may
        // still be null. The dialog is shown with an empty tag.
        ReceiptReviewLoadingDialog.newInstance(
            preStoreViewModel.preStoreInfo?.identifier ?: "",
            preStoreViewModel.preStoreInfo?.name ?: "",
            callOrderIdentifier ?: "",
            referral.orEmpty(),
            tempHostIdentifier,
            preStoreViewModel.preStoreInfo?.rewardState?.name
        ).show(supportFragmentManager, "")
    }

    private fun showReviewEventPushBottomSheet() {
        // Skips showing when the sheet is already added; the last argument passes this screen as
        // the referral.
        if (!reviewEventPushBottomSheet.isAdded) {
            reviewEventPushBottomSheet.show(
                supportFragmentManager,
                "review_event_push",
                "callstore_detail"
            )
        }
    }


    /**
     * Runs after each distinct Success; a receipt-review deeplink takes priority, and only without
     * it is the serialized action checked.
     */
    private fun handlingDeeplinkAction() {
        val deepLinkReceiptReviewInfo: ReceiptReviewDeeplinkInfo? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(KEY_DEEPLINK_INFO, ReceiptReviewDeeplinkInfo::class.java)
            } else {
                intent.getParcelableExtra(KEY_DEEPLINK_INFO)
            }

        if (deepLinkReceiptReviewInfo != null) {
            val callOrderIdentifier = deepLinkReceiptReviewInfo.callOrderIdentifier
            val referral = deepLinkReceiptReviewInfo.referral
            // The store's host identifier is used here, falling back to an empty string.
            val tempHostIdentifier = preStoreViewModel.preStoreInfo?.hostIdentifier ?: ""
            openReceiptReviewActivity(callOrderIdentifier, referral, tempHostIdentifier)
        } else {
            // Reading the action is wrapped so any exception is logged rather than crashing the
            // screen.
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(KEY_ACTION, Action.Type::class.java)
                } else {
                    // The safe cast yields null for a missing or different-type extra, which then
                    // does nothing.
                    intent.getSerializableExtra(KEY_ACTION) as? Action.Type
                }
            }.onSuccess {
                Dlog.i(it.toString())
                it?.let {
                    when (it) {
                        // Only this action is handled; the action is forwarded so the menu screen
                        // can act on it too.
                        Action.Type.SHOW_PRE_STORE_MENU_PHOTOS -> {
                            Intent(this, PreStoreMenuActivity::class.java).apply {
                                putExtra("store", preStoreViewModel.preStoreInfo)
                                putExtra(KEY_ACTION, it)
                            }.also {
                                startActivity(it)
                            }
                        }

                        else -> {  }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * The three lambdas match the three constructor slots of FoldingStateChangeCallback; the first
     * sends one width payload for row 0 and the other two send the same second payload.
     */
    private val foldingStateChangeCallback = FoldingStateChangeCallback(
        this@PreStoreActivity,
        { preStoreInfoAdapter.notifyItemChanged(0, "store_title_max_width_281") },
        { preStoreInfoAdapter.notifyItemChanged(0, "store_title_max_width_598") },
        { preStoreInfoAdapter.notifyItemChanged(0, "store_title_max_width_598") },
    )

    /**
     * Every close path, including the toolbar back button and failure toasts, gets the slide-out
     * animation after finishing.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    companion object {
        /**
         * Callers must use these keys to pass the store identifier, deeplink info and action to
         * this screen.
         */
        const val KEY_STORE_IDENTIFIER = "company_id"
        const val KEY_DEEPLINK_INFO = "deeplink_info"
        const val KEY_ACTION = "action"
    }
}
