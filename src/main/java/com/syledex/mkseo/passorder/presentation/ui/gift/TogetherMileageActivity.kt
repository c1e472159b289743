/*
 * Runs a screen where the user picks orders to send as shared mileage, browses sent and received
 * mileage history filtered by two chips, and manages a paged friend list built from phone
 * contacts. The activity sends requests to TogetherMileageViewModel and then reacts to its
 * LiveData streams. It opens bottom sheets for detail, resend and thank-you flows and starts other
 * screens through result launchers that refresh the history when they return. Shared view-model
 * flags record share progress and return trips from the settings screen. onStop and onResume read
 * these flags to log share analytics and to sync contacts after permission is granted.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.kakao.sdk.share.ShareClient
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.chip.client.ChipClient
import com.ralrarix.core_ui.chip.factory.ChoiceChipFactory
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.data.entity.remoteconfig.MileagePresentBenefitRemoteConfig
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.listener.ContactPermissionListener
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.sealed.togethermileage.PresentDetailState
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityTogetherMileageBinding
import com.syledex.mkseo.passorder.databinding.LayoutCautionTextBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setGlideDrawableProgressCorners
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.gift.MileageFriendItemAdapter
import com.syledex.mkseo.passorder.presentation.adapter.gift.ReceivedMileageHistoryAdapter
import com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemAdapter
import com.syledex.mkseo.passorder.presentation.adapter.gift.SentMileageHistoryAdapter
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileageHistoryAdapter
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileagePromotionAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.GiftMileageReplyBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.ResendMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.SentMileageDetailBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.dialog.ContactPermissionDialog
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.ReceivedMileageHistoryListener
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SendMileageItemClickListener
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SentMileageHistoryClickListener
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity whose generated base class supplies the binding, toolbar, loading dialog
 * and lifecycle hooks such as setObserve, getIntentDataFromBase and setOnActivityResultFromBase.
 */
@AndroidEntryPoint
class TogetherMileageActivity :
    Hilt_TogetherMileageActivity<ActivityTogetherMileageBinding>(R.layout.activity_together_mileage) {

    /**
     * The four result launchers stay null until setOnActivityResultFromBase registers them, and
     * every launch goes through ?. so a launch attempted before registration does nothing.
     */
    private var requestPermissionGrant: ActivityResultLauncher<String>? = null
    private var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>? = null
    private var requestPresentEditActivity: ActivityResultLauncher<Intent>? = null
    private var requestPresentActivity: ActivityResultLauncher<Intent>? = null

    /**
     * The view model owns all remote calls and the cross-lifecycle flags (isShowSharePage,
     * isCompleteShareLink, goToOSSetting, initChipCategorySelected) that this activity reads and
     * resets.
     */
    internal val togetherMileageViewModel: TogetherMileageViewModel by viewModels()

    /**
     * The adapters are created lazily and kept for the activity's lifetime. The sent and received
     * history adapters are swapped into the same RecyclerView instead of being recreated.
     */
    private val sendMileageInfoAdapter: SendMileageItemAdapter by lazy { SendMileageItemAdapter() }
    private val sentMileageHistoryAdapter: SentMileageHistoryAdapter by lazy { SentMileageHistoryAdapter() }
    private val receivedMileageHistoryAdapter: ReceivedMileageHistoryAdapter by lazy { ReceivedMileageHistoryAdapter() }
    private val mileageFriendsAdapter: MileageFriendItemAdapter by lazy { MileageFriendItemAdapter() }

    /**
     * Each bottom sheet is built once and shown again for every detail, resend or thank-you
     * request, so listeners set on it in the init methods persist across shows.
     */
    private val mileageStateBottomSheet: SentMileageDetailBottomSheet by lazy { SentMileageDetailBottomSheet() }
    private val resendableMileageBottomSheet: ResendMileageBottomSheet by lazy { ResendMileageBottomSheet() }
    private val thanksMileageBottomSheet: GiftMileageReplyBottomSheet by lazy { GiftMileageReplyBottomSheet() }

    /**
     * Adapter for the promotion ViewPager2. It is only filled and attached once a non-empty banner
     * list arrives.
     */
    private val promotionBannerAdapter: TogetherMileagePromotionAdapter by lazy { TogetherMileagePromotionAdapter() }

    /**
     * Binds the layout, wires every list and bottom sheet, and then starts the first loads. The
     * history lists themselves are requested from getIntentDataFromBase.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            lifecycleOwner = this@TogetherMileageActivity
            activity = this@TogetherMileageActivity
            viewModel = togetherMileageViewModel

            // The toolbar's close icon simply finishes this activity.
            initBaseToolbar(toolbarLayout, R.drawable.ic_close_outlined_medium_black, { finish() })
        }

        // Runs before the lists are built, so the consent screen or the contact-permission request
        // can appear while the rest of the screen loads.
        initPermissionView()
        initEmptyView()
        initSendMileageInfoRcv()
        initSentMileageHistoryAdapter()
        initReceivedMileageHistoryAdapter()
        initMileageFriendsAdapter()
        initResendBottomSheet()
        initThanksBottomSheet()
        displayMileageHistoryRcv()
        displayMileageFriendsRcv()
        setMileageFilterChip()

        // The same sendable-item request with the same argument is repeated by
        // refreshMileageHistoryItem after a send or thank-you succeeds.
        togetherMileageViewModel.getSendableMileageItemList(3)  //보낼 수 있는 적립 아이템 조회
        togetherMileageViewModel.getMyMileageFriends()   //적립 친구 리스트 조회
    }

    /**
     * Finishes two round trips that leave the app: the OS share chooser and the app settings
     * screen opened from the contact dialog.
     */
    override fun onResume() {
        super.onResume()

        // Share outcome logic. Suppose shareDefaultOS set isShowSharePage and the activity then
        // stopped, so onStop set isCompleteShareLink: the event is logged as success. If the
        // chooser flag is set but the activity never stopped, it is logged as uncertain. When no
        // chooser was opened, nothing is logged.
        if (togetherMileageViewModel.isCompleteShareLink && togetherMileageViewModel.isShowSharePage) {
            togetherMileageViewModel.sendEventGAParamFromBase("complete_share_collect_x2_link", "success")
        } else if (togetherMileageViewModel.isShowSharePage) {
            togetherMileageViewModel.sendEventGAParamFromBase("complete_share_collect_x2_link", "uncertain")
        }

        //설정 가서 퍼미션 허용하고 왔는지 체크
        if (checkPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) && togetherMileageViewModel.goToOSSetting
        ) {
            //퍼미션이 허용된 상태이고, goToOSSetting이 true이면 자동갱신 on 이후 자동 동기화
            togetherMileageViewModel.updateAutoFriendRefresh()
            // Same pair of calls the permission launcher makes on a grant, so returning from
            // settings with access gives the same auto-refresh and contact sync as granting in the
            // system dialog.
            togetherMileageViewModel.updateFriendContact()

            // Cleared only after a successful check. If the user comes back from settings still
            // without permission, the flag stays true and a later resume after granting still
            // triggers the sync.
            togetherMileageViewModel.goToOSSetting = false
        }

        // Both share flags reset on every resume, so each share attempt is judged only once.
        togetherMileageViewModel.isCompleteShareLink = false
        togetherMileageViewModel.isShowSharePage = false
    }

    /**
     * Leaving the foreground while the share chooser was shown counts as the share having gone
     * through, which onResume then reports as success.
     */
    override fun onStop() {
        super.onStop()

        togetherMileageViewModel.apply {
            // Only marks completion when a chooser share is pending. A Kakao share that succeeded
            // has already cleared isShowSharePage.
            if (isShowSharePage) isCompleteShareLink = true
        }
    }

    /**
     * Registers every observer once. Several of them dismiss the cancelable loading dialog that
     * click handlers show before calling the view model, so each request/response pair closes its
     * own spinner.
     */
    override fun setObserve() {
        super.setObserve()

        // When the soft keyboard hides while the thank-you sheet is attached, the sheet is told to
        // drop focus from its input.
        TedKeyboardObserver(this).listen {
            if (thanksMileageBottomSheet.isAdded && !it) {
                thanksMileageBottomSheet.clearFocusWhenKeyboardDismiss()
            }
        }

        togetherMileageViewModel.apply {
            // The loading dialog is dismissed on every emission, including null. A toast is shown
            // only for a non-null message.
            toastMsg.observe(this@TogetherMileageActivity) {
                dismissCancelableLoadingDialog()
                if (it != null) this@TogetherMileageActivity.showToast(it)
            }

            // A null list is replaced with an empty one, so the adapter is cleared rather than
            // left showing stale items. The same rule applies to the two history streams below.
            getSendMileageItems().observe(this@TogetherMileageActivity) {
                sendMileageInfoAdapter.togetherMileageList.submitList(
                    it ?: arrayListOf()
                )
            }

            getSentMileageItemsLiveData().observe(this@TogetherMileageActivity) {
                sentMileageHistoryAdapter.sentMileageList.submitList(it ?: arrayListOf())
            }

            getReceiveGiftMileageItemsLiveData().observe(this@TogetherMileageActivity) {
                receivedMileageHistoryAdapter.receiveMileageItems.submitList(it ?: arrayListOf())
            }

            getMileageFriendsLiveData().observe(this@TogetherMileageActivity) {
                mileageFriendsAdapter.setMileageFriendItem(it)
            }

            // A null remote config leaves the banner text unchanged. Otherwise the configured text
            // is shown with its highlighted part colored.
            togetherMileageBenefitRemoteConfig.observe(this@TogetherMileageActivity) { remoteConfig ->
                if (remoteConfig != null) {
                    Dlog.i("상단 혜택 배너 텍스트 : $remoteConfig")
                    highlightBenefitText(remoteConfig)
                }
            }

            // Moves the bottom divider down to 48 when the history is empty and to 20 when it has
            // items. A null state leaves the margin unchanged.
            mileageHistoryEmptyState.observe(this@TogetherMileageActivity) { emptyState ->
                if (emptyState != null) binding.dividerBottom.margin(
                    0F,
                    if (emptyState) 48F else 20F,
                    0F,
                    0F
                )
            }

            // Each emitted caution list is rendered as stacked text rows by displayCautionText.
            getTogetherMileageCautionListLiveData().observe(this@TogetherMileageActivity) {
                displayCautionText(it)
            }

            // Maps the detail result to a sheet. PresentSeeDetail opens the read-only detail
            // sheet, PresentResend opens the resend sheet and PresentThanks opens the thank-you
            // reply sheet, each with the gift the state carries.
            presentDetailItemLiveData.observe(this@TogetherMileageActivity) {
                dismissCancelableLoadingDialog()
                if (it != null) {
                    when (it) {
                        is PresentDetailState.PresentSeeDetail -> {
                            mileageStateBottomSheet.show(
                                supportFragmentManager,
                                it.getGift()
                            )
                        }

                        is PresentDetailState.PresentResend -> {
                            // The resend and thank-you sheets receive the same referral tag used
                            // by this screen's analytics and intents.
                            resendableMileageBottomSheet.show(
                                supportFragmentManager,
                                it.getGift(),
                                "collect_x2"
                            )
                        }

                        is PresentDetailState.PresentThanks -> {
                            thanksMileageBottomSheet.show(
                                supportFragmentManager,
                                "",
                                it.getGift(),
                                "collect_x2"
                            )
                        }
                    }
                }
            }

            // An order fetched after tapping a sendable item opens GiftFriendsActivity through
            // requestPresentActivity, so that launcher's result handler can refresh the history
            // when the send finishes.
            sendableOrderLiveData.observe(this@TogetherMileageActivity) {
                dismissCancelableLoadingDialog()
                if (it != null) {
                    requestPresentActivity?.let { launcher ->
                        val intent = Intent(
                            this@TogetherMileageActivity,
                            GiftFriendsActivity::class.java
                        )
                        intent.putExtra("order", it)
                        intent.putExtra("referral", "collect_x2")
                        launcher.launch(intent)
                    }
                }
            }

            // Banners are requested only when the promotion area is reported visible. False and
            // null skip the request.
            promotionVisibleStateLiveData.observe(this@TogetherMileageActivity) { isVisible ->
                if (isVisible == true) getPromotionNoticeBanners()
            }

            // An empty banner list never sets up the pager, so the adapter, page callback and
            // auto-scroll are only installed when there is something to show.
            getPromotionBannersLiveData().observe(this@TogetherMileageActivity) { banners ->
                if (banners.isNotEmpty()) initPromotionBannersViewPager(banners)
            }

            // Single-selection chip group. With no chip checked the callback does nothing, so the
            // current adapter stays in place.
            binding.chipGroupHistoryFilter.setOnCheckedStateChangeListener { group, checkedIds ->
                val selectedId = checkedIds.firstOrNull()
                if (selectedId != null) {
                    val tempSelectedTab = group.findViewById<Chip>(selectedId)
                    // The position among the group's children decides the tab.
                    // setMileageFilterChip adds the sent chip first and the received chip second,
                    // so index 0 means sent and any other index means received.
                    val tabIndex = group.indexOfChild(tempSelectedTab)

                    //선택된 탭이 바뀌면 empty state 관련하여 상태 업데이트
                    changeMileageHistoryEmptyState(if (tabIndex == 0) TogetherMileageHistoryAdapter.Position.SENT_ITEM else TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM)

                    // Swapping the adapter is what switches the list. Both adapters keep their own
                    // data, so no reload is needed on a tab change.
                    binding.rcvGiftHistory.adapter =
                        if (tabIndex == 0) sentMileageHistoryAdapter else receivedMileageHistoryAdapter
                }
            }

            // After a successful thank-you call, every list on the screen is reloaded so the
            // replied item shows its new state.
            isSuccessThanksApi.observe(this@TogetherMileageActivity) { state ->
                dismissCancelableLoadingDialog()
                if (state == true) refreshMileageHistoryItem()
            }
        }
    }

    /**
     * The deprecated getSerializableExtra overload is only taken below API 33, which is why the
     * deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // The view event is logged only when a referral extra is present, and the current
        // contact-permission state is reported with it.
        intent.getStringExtra("referral")?.let {
            togetherMileageViewModel.sendEventGAParamFromBase(
                "view_collect_x2",
                it,
                if (checkPermission(
                        this,
                        Manifest.permission.READ_CONTACTS
                    )
                ) "granted" else "denied"
            )
        }

        //Deeplink Params Data
        if (runCatching {
                // Chooses the initial history tab in three steps. A scroll deeplink wins. Without
                // one, a category extra is used. Without either, sent is the default. Each step
                // uses runCatching around a !! cast, so a missing or mistyped extra throws, the
                // block fails, and the next step runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("scroll_deeplink", Action.Type::class.java)
                } else {
                    // A value of another type becomes null through as? and then fails at !!, so it
                    // is treated the same as a missing extra.
                    intent.getSerializableExtra("scroll_deeplink") as? Action.Type
                }!!
            }.onSuccess {
                // Every deeplink type except the scroll-to-received one counts as a sent action.
                // For example, the received type sets the tab to RECEIVED_ITEM, and the first
                // argument is then false for the sent request and true for the received request.
                val isSentAction = it != Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_RECEIVED

                togetherMileageViewModel.initChipCategorySelected = if (isSentAction) {
                    TogetherMileageHistoryAdapter.Position.SENT_ITEM
                } else {
                    TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM
                }
                // Both lists are always requested. The boolean is true only for the list that
                // matches the selected tab.
                togetherMileageViewModel.getSentMileageItemList(isSentAction, 5)
                togetherMileageViewModel.getReceivedMileageItemList(!isSentAction, 5)

                // Posting to the scroll container defers the scroll until after layout. Running it
                // in lifecycleScope ties the delayed scroll to this activity's lifetime.
                binding.scrollContainer.post {
                    lifecycleScope.launch {
                        scrollToSectionAfterDelay(this@TogetherMileageActivity, it)
                    }
                }
            }.isFailure
        ) {
            // Second fallback, used only when no scroll deeplink could be read: a category extra
            // such as the one openAllHistory passes picks the tab directly.
            if (runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            "category",
                            TogetherMileageHistoryAdapter.Position::class.java
                        )
                    } else {
                        intent.getSerializableExtra("category") as? TogetherMileageHistoryAdapter.Position
                    }!!
                }.onSuccess {
                    // The tab choice is stored in the view model, where the chip setup, the
                    // history adapter choice and later refreshes read it.
                    togetherMileageViewModel.initChipCategorySelected = it
                    togetherMileageViewModel.getSentMileageItemList(
                        it == TogetherMileageHistoryAdapter.Position.SENT_ITEM,
                        5
                    )
                    togetherMileageViewModel.getReceivedMileageItemList(
                        it == TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM,
                        5
                    )
                }.isFailure
            ) {
                // Neither extra was usable, so the sent tab is treated as selected.
                togetherMileageViewModel.apply {
                    getSentMileageItemList(true, 5) //최근 보낸 두배로 기록 조회
                    getReceivedMileageItemList(false, 5)    //최근 받은 두배로 기록 조회
                }
            }
        }

        // A present identifier extra opens that present's detail right away. The null state
        // argument leaves the choice of detail state to the view model.
        intent.getStringExtra("present_identifier")?.let {
            togetherMileageViewModel.getMileageDetailItem(null, it)
        }
    }

    /**
     * Registers every result launcher. The launches elsewhere only work once this has run, because
     * the launcher fields start out null.
     */
    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // Return path from editing a present. Only RESULT_OK with a present_identifier extra has
        // an effect, and other result codes are ignored.
        requestPresentEditActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    Dlog.i("선물 수정 완료")
                    // Requests the detail again with PresentResend, the state the detail observer
                    // maps to the resend sheet, so the user lands back in the resend flow with the
                    // edited data.
                    it.data?.let { intent ->
                        intent.getStringExtra("present_identifier")?.let { identifier ->
                            togetherMileageViewModel.getMileageDetailItem(
                                PresentDetailState.PresentResend(null),
                                identifier
                            )
                        }
                    }
                }
            }
        }

        // Both success codes reload the lists. Only a new send, not a modification, can also open
        // the success event popup.
        requestPresentActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                when (it.resultCode) {
                    CODE_MILEAGE_SEND_SUCCESS, CODE_MILEAGE_MODIFY_SUCCESS -> {
                        refreshMileageHistoryItem()
                        if (it.resultCode == CODE_MILEAGE_SEND_SUCCESS) {
                            openCollectSuccessEventPopup()
                        }
                    }
                }
            }

        // Result of the system contact-permission request. Both outcomes are logged, and only a
        // grant enables auto-refresh and syncs contacts.
        requestPermissionGrant =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                //권한 accept
                if (isGranted) {
                    togetherMileageViewModel.sendEventGAParamFromBase(
                        "request_contacts_permission",
                        "collect_x2",
                        "granted"
                    )
                    togetherMileageViewModel.updateAutoFriendRefresh()
                    togetherMileageViewModel.updateFriendContact()
                }
                //권한 부여 거부
                else {
                    togetherMileageViewModel.sendEventGAParamFromBase(
                        "request_contacts_permission",
                        "collect_x2",
                        "denied"
                    )
                }
            }

        // Return path from the personal-info consent screen that initPermissionView opens when
        // consent is missing.
        requestInducingPersonalInfoActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // On acceptance this activity reports result code 1 to its own caller and then
                    // continues to the contact-permission check.
                    setResult(1)
                    checkPermission(true)
                }

                // Declining the consent screen closes this activity entirely.
                Activity.RESULT_CANCELED -> {
                    finish()
                }
            }
        }
    }

    /**
     * Public so the layout can reach it through the activity variable set on the binding. It
     * forwards the selected tab under the same category key this activity reads on start.
     */
    fun openAllHistory() {
        val intent = Intent(
            this@TogetherMileageActivity,
            TogetherMileageHistoryActivity::class.java
        )
        intent.putExtra("category", togetherMileageViewModel.initChipCategorySelected)
        startActivity(intent)
        openActivitySlideAnimation()
    }

    /**
     * Shows the friendship tooltip card only if it is currently gone. An invisible card is left
     * unchanged.
     */
    fun openFriendshipToolTip() {
        if (binding.cardFriendshipToolTip.visibility == View.GONE) {
            binding.cardFriendshipToolTip.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the tooltip card only when it is visible, the mirror of openFriendshipToolTip.
     */
    fun dismissFirendshipToolTip() {
        if (binding.cardFriendshipToolTip.visibility == View.VISIBLE) {
            binding.cardFriendshipToolTip.visibility = View.GONE
        }
    }

    /**
     * 히스토리 데이터 다시 가져오는 함수
     */
    private fun refreshMileageHistoryItem() {
        //보낼 수 있는 적립 아이템 다시 가져오기
        togetherMileageViewModel.getSendableMileageItemList(3)
        //친구 목록 다시 가져오기
        togetherMileageViewModel.getMyMileageFriends(true)

        //최근 보낸, 받은 두배로 기록 조회
        togetherMileageViewModel.apply {
            getSentMileageItemList(
                initChipCategorySelected == TogetherMileageHistoryAdapter.Position.SENT_ITEM,
                5,
                true
            )

            getReceivedMileageItemList(
                initChipCategorySelected == TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM,
                5,
                true
            )
        }
    }

    /**
     * Returns to the main screen's home tab. CLEAR_TOP reuses an existing main activity in the
     * task and closes the activities above it.
     */
    private fun openMainActivity() {
        val intent = Intent(this@TogetherMileageActivity, MainActivityKt::class.java)
        intent.putExtra("open_home_tab", true)
        // The custom transition replaces the default animation so this screen slides out downward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finishAfterTransition()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }

    /**
     * Entry gate for the contact features. Consent already given goes straight to the permission
     * check. Otherwise the consent screen opens first, and its result handler decides whether to
     * continue or finish.
     */
    private fun initPermissionView() {
        if (togetherMileageViewModel.isPersonalInfoAgree()) {
            //개인정보 동의하였을 경우
            checkPermission(true)
        } else {
            //개인정보 비동의 상태일 경우 가치제안 화면 이동
            requestInducingPersonalInfoActivity?.let { launcher ->
                launcher.launch(
                    InducingPersonalInfoActivity.getIntent(
                        this@TogetherMileageActivity,
                        "같이적립 보낼 친구를\n확인하세요",
                        "친구 목록 조회 기능이 개선되었어요.\n두배로 적립을 주고받을 친구를 찾아보세요.",
                        "두배로 빠르게 모아서\n두배로 많이 누리는\n패스오더 같이적립",
                        "확인",
                        referral = "collect_x2",
                        imageUrl = "gift/app-static/how-to-use-together-collecting.gif",
                        subTitleTextToHighlight = "두배로 적립",
                        contentTextToHighlight = "패스오더 같이적립"
                    )
                )
                // The slide animation plays only when the launcher exists and the consent screen
                // was actually launched.
                openActivitySlideAnimation()
            }
        }
    }

    /**
     * Two empty-state layouts get the same image, texts, spacing and order button, and both
     * buttons lead to the main screen's home tab.
     */
    private fun initEmptyView() {
        //로그인 없음 or 적립 내역 없음 empty state view 초기화
        binding.layoutEmpty.apply {
            imgEmpty.run {
                this.setGlideDrawableProgressCorners(
                    R.drawable.ic_nonlist_fill_orange400
                )
            }

            btnEmptyView.setText(getString(R.string.btn_order))
            txtEmpty.setText(getString(R.string.contents_mileage_history_empty))

            txtEmpty.margin(null, 22F, null, null)
            btnEmptyView.margin(null, 16F, null, null)

            btnEmptyView.setOnSingleClickListener { openMainActivity() }
        }

        // Configured exactly like layoutEmpty. Which of the two is visible is decided by the
        // layout bindings, not here.
        binding.layoutAllEmptyView.apply {
            imgEmpty.run {
                this.setGlideDrawableProgressCorners(
                    R.drawable.ic_nonlist_fill_orange400
                )
            }

            btnEmptyView.setText(getString(R.string.btn_order))
            txtEmpty.setText(getString(R.string.contents_mileage_history_empty))

            txtEmpty.margin(null, 22F, null, null)
            btnEmptyView.margin(null, 16F, null, null)

            btnEmptyView.setOnSingleClickListener { openMainActivity() }
        }
    }

    /**
     * Fills the banner adapter, registers the page callback and attaches the adapter, then starts
     * auto-scroll for the same banner list.
     */
    private fun initPromotionBannersViewPager(banners: List<ResponseNoticeBanner>) {
        binding.vpBanner.apply {
            promotionBannerAdapter.run {
                setPromotionBanners(banners)
            }
            // The callback keeps the view model informed of the visible page and pauses
            // auto-scroll while the user drags.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Reported one-based: the first page is position 0 and is reported as 1.
                    togetherMileageViewModel.setCurrentVisibleBannerPosition(position + 1)
                }

                // Dragging clears isAutoScroll and settling back to idle sets it again, so
                // automatic paging resumes once the user lets go. The settling state falls through
                // to the default handler.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            togetherMileageViewModel.isAutoScroll = false
                        }

                        ViewPager2.SCROLL_STATE_IDLE -> {
                            togetherMileageViewModel.isAutoScroll = true
                        }

                        else -> {
                            super.onPageScrollStateChanged(state)
                        }
                    }
                }
            })
            // The adapter is attached after the callback is registered, so the first page
            // selection is also reported.
            adapter = promotionBannerAdapter
        }

        // Called every time banners are set up. The empty check inside is a second guard on top of
        // the caller's check.
        autoScrollPromotionBanner(banners)
    }

    /**
     * Sets up the horizontal list of orders that can be sent as mileage. Tapping one fetches its
     * order, and the sendableOrderLiveData observer then opens the send screen.
     */
    private fun initSendMileageInfoRcv() {
        //초기 아답타 및 클릭 리스너 등록
        sendMileageInfoAdapter.apply {
            setClickListener(
                object : SendMileageItemClickListener {
                    override fun sendMileage(sendMileageInfo: SendMileageStoreData) {
                        //주문 조회 후 보내기 화면 이동
                        showCancelableLoadingDialog()
                        // The loading dialog shown here is closed by the sendableOrderLiveData or
                        // toastMsg observer.
                        togetherMileageViewModel.getOrderAndOpenSendPage(sendMileageInfo.identifier)
                    }
                }
            )
        }

        // Items get 8 above and below, and 20 of leading space before the first item only.
        binding.rcvPointsSendItem.apply {
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    top = 8,
                    bottom = 8,
                    right = 0,
                    left = 0,
                    startPadding = 20
                )
            )
            adapter = sendMileageInfoAdapter
        }
    }

    /**
     * Resend and detail taps both go through getMileageDetailItem. Only the wrapping state
     * differs, and that state later decides which bottom sheet opens.
     */
    private fun initSentMileageHistoryAdapter() {
        //선물을 보냈을 경우 표시될 리스트 아답타 및 클릭 리스너 등록
        sentMileageHistoryAdapter.apply {

            setListener(
                object : SentMileageHistoryClickListener {
                    // The index parameter is not used. The gift inside the PresentResend state is
                    // what reaches the resend sheet.
                    override fun resend(sentMileageData: GiftMileageInfo, index: Int) {
                        //재전송 작업
                        showCancelableLoadingDialog()
                        togetherMileageViewModel.getMileageDetailItem(
                            PresentDetailState.PresentResend(
                                sentMileageData
                            )
                        )
                    }

                    // Opens the read-only detail sheet once the detail loads, through the
                    // PresentSeeDetail branch of the detail observer.
                    override fun seeDetail(sentMileageData: GiftMileageInfo) {
                        //자세히보기 작업
                        showCancelableLoadingDialog()
                        togetherMileageViewModel.getMileageDetailItem(
                            PresentDetailState.PresentSeeDetail(
                                sentMileageData
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Mirrors the sent-history setup. The thank-you action uses PresentThanks, which the detail
     * observer maps to the reply sheet.
     */
    private fun initReceivedMileageHistoryAdapter() {
        //선물을 받았을 경우 표시될 리스트 아답타 및 클릭 리스너 등록
        receivedMileageHistoryAdapter.apply {

            setListener(
                object : ReceivedMileageHistoryListener {
                    // The index is ignored here too. The spinner is closed by the detail, toast or
                    // thank-you observers.
                    override fun sayThankYou(receivedMileageData: GiftMileageInfo, index: Int) {
                        //고마워요
                        showCancelableLoadingDialog()
                        togetherMileageViewModel.getMileageDetailItem(
                            PresentDetailState.PresentThanks(
                                receivedMileageData
                            )
                        )
                    }

                    override fun seeDetail(receivedMileageData: GiftMileageInfo) {
                        //자세히보기
                        showCancelableLoadingDialog()
                        togetherMileageViewModel.getMileageDetailItem(
                            PresentDetailState.PresentSeeDetail(
                                receivedMileageData
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * One RecyclerView serves both history tabs. The decoration is added once and the adapter is
     * swapped later by the chip listener.
     */
    private fun displayMileageHistoryRcv() {
        binding.rcvGiftHistory.apply {
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    top = 16,
                    bottom = 16,
                    right = 0,
                    left = 0,
                    startPadding = 20
                )
            )

            // Reads initChipCategorySelected at the moment of the call, so the initial adapter
            // reflects whatever tab was chosen before this point, with received used for any value
            // other than SENT_ITEM.
            adapter =
                if (togetherMileageViewModel.initChipCategorySelected == TogetherMileageHistoryAdapter.Position.SENT_ITEM) sentMileageHistoryAdapter else receivedMileageHistoryAdapter

        }
    }

    /**
     * A friend tap first updates the friendship state in the view model and then opens the
     * friendship input screen for that friend.
     */
    private fun initMileageFriendsAdapter() {
        //리스트 클릭 이벤트 등록
        mileageFriendsAdapter.apply {
            setFriendListener(
                object : MileageFriendItemAdapter.MileageFriendItemListener {
                    // The friend is passed on as an extra. The returned screen is started without
                    // a result launcher, so nothing here refreshes on its return.
                    override fun onClickFriend(friendData: MileageFriendData, index: Int) {
                        //친밀도 입력 화면 이동
                        togetherMileageViewModel.checkFriendShip(friendData, index)

                        val intent = Intent(
                            this@TogetherMileageActivity,
                            FriendshipInputActivity::class.java
                        )
                        intent.putExtra("friend_data", friendData)
                        startActivity(intent)
                    }
                }
            )
        }
    }

    /**
     * Connects the resend sheet's three actions: edit goes to the present screen for a result, and
     * the two share actions go to KakaoTalk or the OS chooser.
     */
    private fun initResendBottomSheet() {

        resendableMileageBottomSheet.apply {

            setResendListener(object : ResendMileageBottomSheet.ResendListener {
                // Opens the present screen in edit mode with the direct present type. A null gift
                // is still forwarded, unlike the share actions, which return early.
                override fun onEdit(sentMileageInfo: GiftMileageInfo?) {
                    //수정하기 => 화면 이동
                    requestPresentEditActivity?.launch(
                        Intent(
                            this@TogetherMileageActivity,
                            MileagePresentActivity::class.java
                        ).apply {
                            putExtra("present_type", EnumPresentType.DIRECT)
                            putExtra("edit_mode_data", sentMileageInfo)
                        }
                    )
                }

                // Both share actions ignore a null gift and do nothing.
                override fun onClickDirectKakao(sentMileageInfo: GiftMileageInfo?) {
                    if (sentMileageInfo == null) return
                    //카카오톡 직접 공유
                    shareKakaoDirect(sentMileageInfo)
                }

                override fun onClickShareLink(sentMileageInfo: GiftMileageInfo?) {
                    if (sentMileageInfo == null) return
                    // 공유하기
                    shareDefaultOS(sentMileageInfo)
                }
            })
        }
    }

    /**
     * Hands the sheet and this activity to ThanksReplyListener, which receives the sheet's reply
     * callbacks.
     */
    private fun initThanksBottomSheet() {
        //감사 메세지 보내기 바텀 시트에 대한 콜백 인터페이스 연결
        thanksMileageBottomSheet.setReplyListener(
            ThanksReplyListener(
                thanksMileageBottomSheet,
                this
            )
        )
    }

    /**
     * Horizontal friend list. Besides the spacing, it loads the next page whenever the user
     * scrolls to the end.
     */
    private fun displayMileageFriendsRcv() {
        binding.rcvBestFriends.apply {
            //rcv item padding 및 크기 조정
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    top = 0, //아이템 간 간격
                    bottom = 0,  //아이템 간 간격
                    right = 16, //아이템 간 padding
                    left = 16, //아이템 간 padding
                    startPadding = 20, //처음 포지션에 대해서만 leftSpacing 있도록 추가
                    orientation = RecyclerView.HORIZONTAL,
                    bottomPadding = 20 //마지막 포지션에 대해서만 rightSpacing 있도록 추가
                )
            )
            adapter = mileageFriendsAdapter

            //끝에 도달하면 다음 친구 목록 조회
            this.setLinearPagination {
                // Each end-of-list hit requests more friends with the default argument.
                // refreshMileageHistoryItem passes true instead.
                Dlog.i("친구 end 영역 감지")
                togetherMileageViewModel.getMyMileageFriends()
            }
        }
    }

    /**
     * Rebuilds the filter chips from scratch: sent first, received second. This order is what the
     * chip listener's index check depends on.
     */
    private fun setMileageFilterChip() {
        binding.chipGroupHistoryFilter.apply {
            // Removing existing chips first means a repeated call never leaves extra chips that
            // would shift the index-to-tab mapping.
            removeAllViews()
            addView(
                ChipClient.create(
                    layoutInflater = layoutInflater,
                    title = "보낸 적립",
                    factory = ChoiceChipFactory(),
                    checked = togetherMileageViewModel.initChipCategorySelected == TogetherMileageHistoryAdapter.Position.SENT_ITEM
                )
            )
            addView(
                ChipClient.create(
                    layoutInflater = layoutInflater,
                    title = "받은 적립",
                    factory = ChoiceChipFactory(),
                    checked = togetherMileageViewModel.initChipCategorySelected == TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM
                )
            )
        }
    }

    /**
     * Appends one inflated caution row per string to layoutCaution.
     */
    private fun displayCautionText(cautionItems: List<String>) {
        cautionItems.forEachIndexed { index, str ->
            Dlog.i("유의사항 $index : $str")

            val layout = LayoutCautionTextBinding.inflate(layoutInflater)
            layout.txtCautionContents.text = str

            binding.layoutCaution.addView(layout.root)
            // The first row gets 16 of top margin and each following row 12. For a three-item list
            // that is 16, 12 and 12.
            layout.root.margin(0F, if (index == 0) 16F else 12F, 0F, 0F)
        }
    }

    /**
     * Colors the first occurrence of pointText inside text. For example, text "Get 2x points" with
     * pointText "2x" gives start 4 and length 2, so characters 4 up to 6 turn orange500.
     */
    private fun highlightBenefitText(benefitString: MileagePresentBenefitRemoteConfig) {
        val firstIndex = benefitString.text.indexOf(benefitString.pointText)
        val length = benefitString.pointText.length
        // End index is exclusive, matching SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
        // would not inherit the color.
        val lastIndex = firstIndex + length

        SpannableString(benefitString.text).apply {
            setSpan(
                ForegroundColorSpan(this@TogetherMileageActivity.getColorContextCompat(R.color.orange500)),
                firstIndex,
                lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.txtBenefit.setText(this)
        }
    }

    private fun shareDefaultOS(giftMileageInfo: GiftMileageInfo) {
        // The share flag is set before the chooser opens. onStop will then mark this chooser
        // share as complete when the activity stops.
        togetherMileageViewModel.isShowSharePage = true

        // The view model builds the shared text from the gift and a debug flag from the
        // application class.
        val options = this@TogetherMileageActivity.togetherMileageViewModel.getDefaultOSTemplate(
            giftMileageInfo,
            PassOrderApplication.DEBUG
        )

        // 인탠트 생성(액션 지정, 전달할 데이터 유형 지정))
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // 전달할 문자열 지정

        intent.putExtra(Intent.EXTRA_TEXT, options)
        // 공유하기 화면 출력
        startActivity(Intent.createChooser(intent, "같이적립"))
    }

    /**
     * KakaoTalk share. The view model returns a pair whose two parts go straight to shareCustom.
     * When KakaoTalk is missing, a one-button notice dialog is shown instead.
     */
    private fun shareKakaoDirect(giftMileageInfo: GiftMileageInfo) {
        val feedTemplate =
            this.togetherMileageViewModel.getKakaoFeedTemplate(giftMileageInfo)

        // 카카오톡 설치여부 확인
        if (ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            Dlog.i("카카오톡 공유 시작")
            // The callback reports either an error, which is only logged, or a result whose intent
            // must be started to actually open KakaoTalk.
            ShareClient.instance.shareCustom(
                this,
                feedTemplate.first,
                feedTemplate.second
            ) { sharingResult, error ->
                if (error != null) {
                    // 공유 실패
                    Dlog.w("카카오톡 공유 실패 : ${error.message}")
                } else if (sharingResult != null) {
                    // 공유 성공
                    Dlog.i("*****카카오톡 공유 성공*****")
                    // Clearing the chooser flag before leaving means the coming onStop/onResume
                    // pair logs no OS-share event for this Kakao share.
                    togetherMileageViewModel.isShowSharePage = false
                    // 카카오톡 공유 인텐트 실행
                    startActivity(sharingResult.intent)
                }
            }
        } else {
            // The notice dialog's OK button is wired to DismissOnOkClickListener.
            Dlog.i("카카오톡 미설치")
            // 카카오톡 미설치 팝업
            PassOrderOneButtonDialog(
                this,
                "앱이 설치되어 있지 않아요.",
                "앱 설치 후 다시 시도해 주세요.",
                "확인"
            ).apply {
                setOnDialogClickListener(DismissOnOkClickListener())
                show()
            }
        }
    }

    /**
     * Public entry point, also reachable from the layout. The inner two-argument checkPermission
     * is the imported utility, not this method. Nothing happens when READ_CONTACTS is already
     * granted.
     */
    fun checkPermission(fromTouchButton: Boolean = false) {
        if (!checkPermission(
                this@TogetherMileageActivity,
                Manifest.permission.READ_CONTACTS
            )
        ) {
            // When called with fromTouchButton and the system says no rationale is to be shown,
            // the explanatory dialog that leads to settings appears instead of the system prompt.
            // Every other case falls through to the system request.
            if (fromTouchButton &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this@TogetherMileageActivity,
                    Manifest.permission.READ_CONTACTS
                )
            ) {

                togetherMileageViewModel.sendEventGAParamFromBase(
                    "view_contact_rerequest",
                    "collect_x2"
                )

                // Only the settings button has behavior here. The close callback is empty and does
                // nothing.
                ContactPermissionDialog(
                    "혜택을 놓치지 않도록\n연락처를 허용해 주세요",
                    "패스오더의 다양한 이벤트를\n함께할 친구를 확인하세요."
                ).apply {
                    setOnContactPermissionListener(object : ContactPermissionListener {
                        override fun settingClickEvent() {
                            // Marks the trip to settings so onResume can sync contacts once the
                            // user returns with access granted.
                            togetherMileageViewModel.goToOSSetting = true

                            togetherMileageViewModel.sendEventGAParamFromBase(
                                "touch_contact_rerequest_setting_btn",
                                "collect_x2"
                            )
                            dismiss()
                        }

                        override fun closeClickEvent() {
                        }
                    })

                    // Not cancelable, so the dialog cannot be dismissed with back or an outside
                    // touch and one of its buttons must be used.
                    isCancelable = false
                    show(supportFragmentManager, "contact_dialog")
                }

            } else {
                requestPermission()
            }
        }
    }

    /**
     * Launches the system request for READ_CONTACTS. The grant or denial arrives in the
     * requestPermissionGrant callback, and a null launcher makes this a no-op.
     */
    private fun requestPermission() {
        requestPermissionGrant?.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * 자동 스크롤 조작
     */
    private fun autoScrollPromotionBanner(banners: List<ResponseNoticeBanner>) {
        // An empty list never starts the auto-scroll coroutine.
        if (banners.isEmpty()) return

        // repeatOnLifecycle cancels the inner block when the activity leaves RESUMED and starts it
        // again on return, so the two-argument autoScrollPromotionBanner runs only while the
        // screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                autoScrollPromotionBanner(this@TogetherMileageActivity, banners)
            }
        }
    }

    /**
     * 같이적립 성공 이벤트 팝업 노출
     */
    private fun openCollectSuccessEventPopup() {
        // The show-or-skip check is a suspend call, so it runs in lifecycleScope, and the popup is
        // opened only when the check returns true.
        lifecycleScope.launch {
            if (togetherMileageViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {
                val intent = Intent(
                    this@TogetherMileageActivity,
                    CoffeeGiftPersonalPopupActivity::class.java
                )
                intent.putExtra(
                    "personal_popup_case",
                    CoffeeGiftPersonalPopupType.CASE_4
                )
                intent.putExtra(
                    "popup_type",
                    EnumShareEventPopup.COLLECT_TOGETHER_SUCCESS
                )
                startActivity(intent)
            }
        }
    }
}
