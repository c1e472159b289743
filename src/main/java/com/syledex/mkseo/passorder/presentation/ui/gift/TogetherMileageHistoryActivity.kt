/*
 * Shows the user's history of sent and received mileage gifts, with a strip of items that can
 * still be sent and a tab for each direction. onCreate wires the adapters and bottom sheets and
 * asks the view model for the sendable items and tab counts. The history list itself is requested
 * from the intent's category in getIntentDataFromBase. User actions (item taps, tab switches,
 * scrolling to the bottom, bottom-sheet buttons) call view-model methods. Their answers come back
 * through LiveData observers that fill adapters, relabel tabs, open bottom sheets or launch gift
 * screens. The view model's isShowSharePage and isCompleteShareLink flags are passed between
 * onStop and onResume to classify a share for analytics.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.kakao.sdk.share.ShareClient
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.data.entity.remoteconfig.MileagePresentBenefitRemoteConfig
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.ralrarix.domain.sealed.togethermileage.PresentDetailState
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityTogetherMileageHistoryBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setGlideDrawableProgressCorners
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.gift.SendMileageItemAdapter
import com.syledex.mkseo.passorder.presentation.adapter.gift.TogetherMileageHistoryAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.GiftMileageReplyBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.ResendMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.SentMileageDetailBottomSheet
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.ReceivedMileageHistoryListener
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SendMileageItemClickListener
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SentMileageHistoryClickListener
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TogetherMileageHistoryActivity :
    Hilt_TogetherMileageHistoryActivity<ActivityTogetherMileageHistoryBinding>(R.layout.activity_together_mileage_history) {

    /**
     * Also bound to the layout in onCreate, and it keeps the share flags, so it has to outlive
     * configuration changes rather than being rebuilt per call.
     */
    val togetherMileageViewModel by viewModels<TogetherMileageViewModel>()
    /**
     * One adapter serves both tabs: it holds separate sent and received list differs, and
     * changeHistoryType decides which one it renders and which one paging loads.
     */
    private val togetherMileageTotalAdapter by lazy { TogetherMileageHistoryAdapter() }
    private val sendMileageInfoAdapter by lazy { SendMileageItemAdapter() }
    /**
     * Each bottom sheet is created once and reused for every show call, which is why the keyboard
     * observer can test isAdded on the same instance.
     */
    private val mileageStateBottomSheet by lazy { SentMileageDetailBottomSheet() }
    private val resendableMileageBottomSheet by lazy { ResendMileageBottomSheet() }
    private val thanksMileageBottomSheet by lazy { GiftMileageReplyBottomSheet() }
    /**
     * Both launchers stay null until setOnActivityResultFromBase registers them; the safe-call
     * launches do nothing before that.
     */
    private var requestPresentEditActivity: ActivityResultLauncher<Intent>? = null
    private var requestPresentActivity: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = togetherMileageViewModel

        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_chevron_left_outlined_large) {
            finish()
            closeActivitySlideAnimation()
        }
        initEmptyView()
        initSendMileageInfoRcv()
        initTogetherHistoryAdapter()
        initMileageBottomSheet()
        initThanksBottomSheet()
        initTabLayoutItemMargin()

        // Only the sendable strip and the two tab counts are fetched here; the history page
        // depends on the category extra and is requested in getIntentDataFromBase.
        togetherMileageViewModel.getSendableMileageItemList(null)
        togetherMileageViewModel.getPresentCounts()
        togetherMileageViewModel.sendEventGAParamFromBase("view_collect_x2_history")
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // The typed getSerializableExtra overload exists only from API 33, so older versions use
        // the untyped call with a safe cast. A missing or wrong extra leaves null, and the
        // non-null cast below then throws, which sends control to onFailure.
        runCatching {
            val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("category", TogetherMileageHistoryAdapter.Position::class.java)
            } else {
                intent.getSerializableExtra("category") as? TogetherMileageHistoryAdapter.Position
            }
            category as TogetherMileageHistoryAdapter.Position
        }.onSuccess {
            // Each list call gets true only for the requested category, so exactly one of the two
            // receives true.
            togetherMileageViewModel.getSentMileageItemList(it == TogetherMileageHistoryAdapter.Position.SENT_ITEM)
            togetherMileageViewModel.getReceivedMileageItemList(it == TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM)
            togetherMileageTotalAdapter.changeHistoryType(it)

            // Tab 0 is the sent list and tab 1 the received list; any position other than
            // SENT_ITEM selects tab 1.
            val selectTabItem =
                binding.tabLayoutCategory.getTabAt(if (it == TogetherMileageHistoryAdapter.Position.SENT_ITEM) 0 else 1)
            selectTabItem?.select()
        }.onFailure {
            // Without a usable category, only the sent list is requested and the tab selection is
            // left unchanged.
            togetherMileageViewModel.getSentMileageItemList(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Share classification: isShowSharePage is set just before the chooser opens, and onStop
        // copies it into isCompleteShareLink. Example: the user picks a target app, this activity
        // stops, and both flags are true on return, so "success" is logged. If the activity was
        // not stopped in between, only isShowSharePage is true and "uncertain" is logged.
        if (togetherMileageViewModel.isCompleteShareLink && togetherMileageViewModel.isShowSharePage) {
            togetherMileageViewModel.sendEventGAParamFromBase("complete_share_collect_x2_link", "success")
        } else if (togetherMileageViewModel.isShowSharePage) {
            togetherMileageViewModel.sendEventGAParamFromBase("complete_share_collect_x2_link", "uncertain")
        }
        // Both flags are cleared so a later resume without a new share logs nothing.
        togetherMileageViewModel.isCompleteShareLink = false
        togetherMileageViewModel.isShowSharePage = false
    }

    override fun onStop() {
        super.onStop()

        // Records whether the share page was still open when this screen left the foreground;
        // onResume reads it.
        togetherMileageViewModel.isCompleteShareLink = togetherMileageViewModel.isShowSharePage
    }

    override fun setObserve() {
        super.setObserve()

        // When the keyboard hides while the thanks sheet is attached, its input focus is cleared
        // so the reply field does not stay focused without a keyboard.
        TedKeyboardObserver(this).listen { isShow ->
            if (thanksMileageBottomSheet.isAdded && !isShow) {
                thanksMileageBottomSheet.clearFocusWhenKeyboardDismiss()
            }
        }

        with(togetherMileageViewModel) {

            toastMsg.observe(this@TogetherMileageHistoryActivity) { toastMessage ->
                dismissCancelableLoadingDialog()

                toastMessage?.let {
                    showToast(it)
                }
            }

            getSendMileageItems().observe(this@TogetherMileageHistoryActivity) {
                // A null list is replaced with an empty one so the adapter clears instead of
                // keeping stale rows; the two history observers below do the same.
                sendMileageInfoAdapter.togetherMileageList.submitList(it ?: arrayListOf())
            }

            getSentMileageItemsLiveData().observe(this@TogetherMileageHistoryActivity) {
                togetherMileageTotalAdapter.sentMileageItems.submitList(it ?: arrayListOf())
            }

            getReceiveGiftMileageItemsLiveData().observe(this@TogetherMileageHistoryActivity) {
                togetherMileageTotalAdapter.receivedMileageItems.submitList(it ?: arrayListOf())
            }

            sentMileageCount.observe(this@TogetherMileageHistoryActivity) {
                // The tab label joins fixed text with the count, and a null count is shown as 0;
                // tab 1 below is labelled the same way.
                binding.tabLayoutCategory.getTabAt(0)?.text = "보낸 적립 ${it ?: 0}"
            }

            receivedMileageCount.observe(this@TogetherMileageHistoryActivity) {
                binding.tabLayoutCategory.getTabAt(1)?.text = "받은 적립 ${it ?: 0}"
            }

            // The benefit text comes from remote config and is restyled only when a non-null value
            // arrives.
            historyPageBenefitRemoteConfig.observe(this@TogetherMileageHistoryActivity) { mileagePresentBenefit ->
                mileagePresentBenefit?.let {
                    highlightPassPointBenefitText(it)
                }
            }

            presentDetailItemLiveData.observe(this@TogetherMileageHistoryActivity) {
                // Every item tap shows the loading dialog before requesting details, so each
                // result dismisses it first. The state subtype then chooses which bottom sheet
                // opens, and null only dismisses.
                dismissCancelableLoadingDialog()

                when (it) {
                    is PresentDetailState.PresentResend -> {
                        resendableMileageBottomSheet.show(
                            supportFragmentManager,
                            it.getGift(),
                            "collect_x2_history"
                        )
                    }

                    is PresentDetailState.PresentThanks -> {
                        // The thanks sheet gets an empty string as its second argument, while the
                        // resend sheet is called without it.
                        thanksMileageBottomSheet.show(
                            supportFragmentManager,
                            "",
                            it.getGift(),
                            "collect_x2_history"
                        )
                    }

                    is PresentDetailState.PresentSeeDetail -> {
                        mileageStateBottomSheet.show(supportFragmentManager, it.getGift())
                    }

                    null -> {}
                }
            }

            // Answer to getOrderAndOpenSendPage from the sendable strip. The gift screen is
            // launched through requestPresentActivity so that its result codes trigger the refresh
            // and the popup.
            sendableOrderLiveData.observe(this@TogetherMileageHistoryActivity) { order ->
                dismissCancelableLoadingDialog()

                order?.let {
                    requestPresentActivity?.launch(
                        Intent(
                            this@TogetherMileageHistoryActivity,
                            GiftFriendsActivity::class.java
                        ).apply {
                            putExtra("order", order)
                            putExtra("referral", "collect_x2_history")
                        })
                }
            }

            isSuccessThanksApi.observe(this@TogetherMileageHistoryActivity) { isSuccess ->
                dismissCancelableLoadingDialog()

                // Only a true result refreshes; false or null just ends the loading dialog.
                if (isSuccess == true) refreshMileageHistoryItem()
            }
        }

        binding.scrollContainer.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            // Load the next page once the list is scrolled to the bottom
            if (!v.canScrollVertically(1)) {
                // The list to page is chosen by the adapter's selectedType, which the tab listener
                // and getIntentDataFromBase keep in step with the visible tab.
                if (togetherMileageTotalAdapter.selectedType == TogetherMileageHistoryAdapter.Position.SENT_ITEM) {
                    togetherMileageViewModel.getSentMileageItemList()
                } else {
                    togetherMileageViewModel.getReceivedMileageItemList()
                }
            }
        })
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.tabLayoutCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs fetches only when that list is still empty, so switching back and
                // forth reuses the loaded pages. The empty-state view and the adapter's type are
                // then switched to the chosen direction.
                when (tab?.position) {
                    0 -> {
                        val isSentItemsEmpty =
                            togetherMileageViewModel.getSentMileageItems().isEmpty()
                        if (isSentItemsEmpty) {
                            togetherMileageViewModel.getSentMileageItemList()
                        }
                        togetherMileageViewModel.changeMileageHistoryEmptyState(
                            TogetherMileageHistoryAdapter.Position.SENT_ITEM
                        )

                        togetherMileageTotalAdapter.changeHistoryType(TogetherMileageHistoryAdapter.Position.SENT_ITEM)
                    }

                    1 -> {
                        val isReceivedItemsEmpty =
                            togetherMileageViewModel.getReceiveGiftMileageItems().isEmpty()
                        if (isReceivedItemsEmpty) {
                            togetherMileageViewModel.getReceivedMileageItemList()
                        }
                        togetherMileageViewModel.changeMileageHistoryEmptyState(
                            TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM
                        )

                        togetherMileageTotalAdapter.changeHistoryType(TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM)
                    }
                }
            }

            // Reselecting or leaving a tab needs no work because the lists stay cached in the view
            // model.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // registerForActivityResult must run before the activity reaches STARTED, so this hook has
        // to be called early in creation. A RESULT_OK from the edit screen reloads the edited
        // present by its identifier as a PresentResend, which reopens the resend sheet through
        // presentDetailItemLiveData. A missing identifier does nothing.
        requestPresentEditActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val presentIdentifier =
                        result.data?.getStringExtra("present_identifier")

                    presentIdentifier?.let {
                        togetherMileageViewModel.getMileageDetailItem(
                            PresentDetailState.PresentResend(null), it
                        )
                    }
                }
            }

        requestPresentActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == CODE_MILEAGE_SEND_SUCCESS
                    || result.resultCode == CODE_MILEAGE_MODIFY_SUCCESS
                ) {
                    refreshMileageHistoryItem()

                    if (result.resultCode == CODE_MILEAGE_SEND_SUCCESS) {
                        openCollectSuccessEventPopup()
                    }
                }
            }
    }

    /**
     * The empty view's button leaves this screen and opens the home tab of the main activity.
     */
    private fun initEmptyView() {
        with(binding.layoutEmpty) {
            imgEmpty.setGlideDrawableProgressCorners(R.drawable.ic_nonlist_fill_orange400)
            btnEmptyView.text = getString(R.string.btn_order)
            txtEmpty.text = getString(R.string.contents_mileage_history_empty)

            txtEmpty.margin(null, 22f, null, null)
            btnEmptyView.margin(null, 16f, null, null)

            btnEmptyView.setOnSingleClickListener {
                openMainActivity()
            }
        }
    }

    private fun initSendMileageInfoRcv() {
        // Tapping a sendable item shows the loading dialog and asks for its order; the order
        // arrives in sendableOrderLiveData, which opens the gift screen.
        sendMileageInfoAdapter.setClickListener(object : SendMileageItemClickListener {
            override fun sendMileage(sendMileageInfo: SendMileageStoreData) {
                showCancelableLoadingDialog()
                togetherMileageViewModel.getOrderAndOpenSendPage(sendMileageInfo.identifier)
            }
        })

        with(binding.rcvSendMileageItem) {
            adapter = sendMileageInfoAdapter

            addItemDecoration(
                BaseLinearRcvItemDeco(8, 8, 0, 0, 20)
            )
        }
    }

    /**
     * Each item action only shows the loading dialog and requests details wrapped in the state
     * type. The sheet is opened later by the presentDetailItemLiveData observer, so the state
     * subtype picked here decides which sheet appears.
     */
    private fun initTogetherHistoryAdapter() {
        with(togetherMileageTotalAdapter) {
            setSentMileageItemListener(object : SentMileageHistoryClickListener {
                override fun resend(sentMileageData: GiftMileageInfo, index: Int) {
                    showCancelableLoadingDialog()
                    togetherMileageViewModel.let {
                        it.getMileageDetailItem(
                            PresentDetailState.PresentResend(sentMileageData)
                        )
                    }
                }

                override fun seeDetail(sentMileageData: GiftMileageInfo) {
                    showCancelableLoadingDialog()
                    togetherMileageViewModel.getMileageDetailItem(
                        PresentDetailState.PresentSeeDetail(sentMileageData)
                    )
                }
            })

            setReceivedMileageItemListener(object : ReceivedMileageHistoryListener {
                override fun sayThankYou(receivedMileageData: GiftMileageInfo, index: Int) {
                    showCancelableLoadingDialog()
                    togetherMileageViewModel.getMileageDetailItem(
                        PresentDetailState.PresentThanks(receivedMileageData)
                    )
                }

                override fun seeDetail(receivedMileageData: GiftMileageInfo) {
                    showCancelableLoadingDialog()
                    togetherMileageViewModel.getMileageDetailItem(
                        PresentDetailState.PresentSeeDetail(
                            receivedMileageData
                        )
                    )
                }
            })
        }

        with(binding.rcvTogetherMileageAllHistory) {
            // With no item animator, swapping the whole list on a tab change or refresh redraws
            // without change animations.
            itemAnimator = null

            addItemDecoration(
                BaseLinearRcvItemDeco(16, 16, 0, 0, 20, 0, 0)
            )

            adapter = togetherMileageTotalAdapter
        }
    }

    private fun initMileageBottomSheet() {
        with(resendableMileageBottomSheet) {
            setResendListener(object : ResendMileageBottomSheet.ResendListener {
                override fun onEdit(sentMileageInfo: GiftMileageInfo?) {
                    // Edit opens the present screen in DIRECT mode with the existing gift as edit
                    // data; its result comes back to requestPresentEditActivity.
                    requestPresentEditActivity?.launch(
                        Intent(
                            this@TogetherMileageHistoryActivity,
                            MileagePresentActivity::class.java
                        ).apply {
                            putExtra(
                                "present_type",
                                EnumPresentType.DIRECT
                            )
                            putExtra(
                                "edit_mode_data",
                                sentMileageInfo
                            )
                        }
                    )
                }

                // Both share buttons do nothing when the sheet passes a null gift.
                override fun onClickDirectKakao(sentMileageInfo: GiftMileageInfo?) {
                    sentMileageInfo?.let {
                        shareKakaoDirect(it)
                    }
                }

                override fun onClickShareLink(sentMileageInfo: GiftMileageInfo?) {
                    sentMileageInfo?.let {
                        shareDefaultOS(it)
                    }
                }
            })
        }
    }

    private fun initThanksBottomSheet() {
        thanksMileageBottomSheet.setReplyListener(object :
            GiftMileageReplyBottomSheet.ReplyListener {
            override fun sendThanksReply(receiveMileageData: GiftMileageInfo?, replyComment: String) {
                // The sheet is dismissed before the request, and the loading dialog stays up until
                // toastMsg or isSuccessThanksApi arrives; success then refreshes the lists.
                receiveMileageData?.let {
                    thanksMileageBottomSheet.dismiss()
                    showCancelableLoadingDialog()
                    togetherMileageViewModel.sayThanks(
                        receiveMileageData.identifier,
                        replyComment,
                        receiveMileageData.sentName
                    )
                }
            }
        })
    }

    /**
     * Only the outer side of the first and last tab gets a margin, so the two tabs are inset from
     * the screen edges but not from each other.
     */
    private fun initTabLayoutItemMargin() {
        binding.tabLayoutCategory.getTabAt(0)?.apply {
            view?.margin(24f, null, null, null)
        }
        binding.tabLayoutCategory.getTabAt(1)?.apply {
            view?.margin(null, null, 24f, null)
        }
    }

    private fun highlightPassPointBenefitText(benefitString: MileagePresentBenefitRemoteConfig) {
        // Only the first occurrence of pointText is styled, so pointText has to appear inside
        // text. Example: text "Earn 100P more" with pointText "100P" gives start 5 and end 9, and
        // both spans cover those four characters.
        val startStringIndex = benefitString.text.indexOf(benefitString.pointText)
        val endStringIndex = startStringIndex + benefitString.pointText.length
        val spannableString = SpannableString(benefitString.text).apply {
            setSpan(
                TextAppearanceSpan(this@TogetherMileageHistoryActivity, R.style.Nanum_extraB_18dp_No_Padding),
                startStringIndex,
                endStringIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                ForegroundColorSpan(this@TogetherMileageHistoryActivity.getColorContextCompat(R.color.orange500)),
                startStringIndex,
                endStringIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.txtBenefit.text = spannableString
    }

    private fun shareDefaultOS(sendMileageData: GiftMileageInfo) {
        // The share page flag is set before the chooser opens.
        togetherMileageViewModel.isShowSharePage = true

        // The template is built with the application's DEBUG flag and sent as plain text through
        // the system chooser.
        val defaultOSTemplate = togetherMileageViewModel.getDefaultOSTemplate(sendMileageData, PassOrderApplication.DEBUG)

        val intentTogether = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, defaultOSTemplate)
        }

        startActivity(Intent.createChooser(intentTogether, "같이적립"))
    }

    private fun shareKakaoDirect(sendMileageData: GiftMileageInfo) {
        // The Kakao template comes from the view model as a pair whose two parts are passed
        // unchanged to shareCustom.
        val feedTemplate = togetherMileageViewModel.getKakaoFeedTemplate(sendMileageData)

        if (ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            Dlog.i("카카오톡 공유 시작")
            ShareClient.instance.shareCustom(
                this,
                feedTemplate.first,
                feedTemplate.second
            ) { sharingResult, error ->
                if (error != null) {
                    Dlog.w("카카오톡 공유 실패 : ${error.message}")
                } else if (sharingResult != null) {
                    Dlog.i("*****카카오톡 공유 성공*****")

                    // Clearing the flag before starting the share intent means neither analytics
                    // event is logged for this path on return.
                    togetherMileageViewModel.isShowSharePage = false
                    startActivity(sharingResult.intent)
                }
            }
        } else {
            Dlog.i("카카오톡 미설치")

            // When KakaoTalk sharing is unavailable, a one-button dialog explains it and its
            // button only closes the dialog.
            PassOrderOneButtonDialog(this, "앱이 설치되어 있지 않아요.", "앱 설치 후 다시 시도해 주세요.", "확인").apply {
                setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }

    private fun openMainActivity() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing main activity in the task and removes the
        // screens above it; the extra asks it to show the home tab.
        Intent(this, MainActivityKt::class.java).apply {
            putExtra("open_home_tab", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.run(::startActivity)

        finishAfterTransition()
        // Replaces the default exit animation with a slide out to the bottom.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }

    private fun refreshMileageHistoryItem() {
        with(togetherMileageViewModel) {
            getSendableMileageItemList(null)
            getPresentCounts()

            // The list is chosen by the view model's initChipCategorySelected, not by the
            // adapter's selectedType. Its page is reloaded with the same arguments whichever tab
            // it is, together with the sendable strip and counts.
            if (initChipCategorySelected == TogetherMileageHistoryAdapter.Position.SENT_ITEM) {
                getSentMileageItemList(true, 10, true)
            } else {
                getReceivedMileageItemList(true, 10, true)
            }
        }
    }

    private fun openCollectSuccessEventPopup() {
        // The popup check is a suspend call, so it runs in lifecycleScope and is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            if (togetherMileageViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {
                startActivity(
                    Intent(this@TogetherMileageHistoryActivity, CoffeeGiftPersonalPopupActivity::class.java).apply {
                        putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_4)
                        putExtra("popup_type", EnumShareEventPopup.COLLECT_TOGETHER_SUCCESS)
                    }
                )
            }
        }
    }

    override fun finish() {
        super.finish()

        // Every finish, including finishes that do not come from the toolbar, gets the slide-close
        // animation.
        closeActivitySlideAnimation()
    }
}
