/*
 * Shows a grid of stores running their own events and lets the user open a store, jump to the full
 * store list with the event filter preset, or subscribe to a reopen notice for a closed store.
 * Scrolling drives both paging and the floating filter button: dragging hides it, settling shows
 * it again, and nearing the list end asks the view model for more stores.
 * `reopenNoticeTargetStore` on the view model is shared state. A reopen-notice tap sets it, and
 * the reopen-sent observer or the "already open" dialog read it and then clear it back to an empty
 * string.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.anim.Fade
import com.ralrarix.core_ui.util.anim.Slide
import com.ralrarix.core_ui.util.anim.SlideAndFadeAnimation
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAllStoreHostedEventBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.adapter.AllStoreHostedEventAdapter
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.adapter.AllStoreHostedEventItemType
import com.syledex.mkseo.passorder.presentation.ui.store.AllStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.store.StoreOpenNotificationViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.SubscribeStoreOpenNotificationEvent
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.StoreOpenNotificationBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllStoreHostedEventActivity
    : Hilt_AllStoreHostedEventActivity<ActivityAllStoreHostedEventBinding>(R.layout.activity_all_store_hosted_event),
    MainStoreListClickListener {

    private val allStoreHostedEventViewModel: AllStoreHostedEventViewModel by viewModels()
    private val storeOpenNotificationViewModel: StoreOpenNotificationViewModel by viewModels()

    // Built on first access, which happens in `initList` during `onCreate`. The nickname is read
    // once at that moment, and the adapter does not re-read it later.
    private val storeAdapter: AllStoreHostedEventAdapter by lazy {
        AllStoreHostedEventAdapter(
            userNickname = allStoreHostedEventViewModel.userNickname,
            onClickListener = this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.initAsBaseToolbar(
            toolbarMode = ToolbarMode.Cancel
        )

        // Attaches the adapter and scroll handling before the first tooltip animation runs.
        initList()
        // Starts in the shown state so the filter button is visible before any scrolling happens.
        showOrHideTooltip(true)

        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            currentPage = "\uc774\ubca4\ud2b8 \ub9e4\uc7a5 \ubaa8\uc544\ubcf4\uae30 \ud398\uc774\uc9c0",
            actionName = "\uc774\ubca4\ud2b8\ub9e4\uc7a5\ubaa8\uc544\ubcf4\uae30",
        )
        sendGAEvent("view_hevent_store_list_page")
    }

    private fun initList() = binding.rcvStores.run {
        adapter = storeAdapter
        (layoutManager as? GridLayoutManager)?.apply {
            // Headers report span size 2 and every other row reports 1, keyed on the adapter's
            // view type compared with the header enum's ordinal.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (storeAdapter.getItemViewType(position) == AllStoreHostedEventItemType.HEADER.ordinal) {
                        2
                    } else {
                        1
                    }
                }
            }
        }

        itemAnimator = null
        addItemDecoration(BaseGridRcvItemDeco(12, 16, 2))
        // The tooltip state lives in this listener object, so it persists for as long as the
        // listener stays attached.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isScrolling = false
            private var showTooltipJob: Job? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // A new drag cancels any pending re-show so the button stays hidden while the
                    // finger moves.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                        showTooltipJob?.cancel()
                        allStoreHostedEventViewModel.showOrHideBottomTooltip(false)
                    }

                    // After settling, the button is shown again only if no drag started within 300
                    // ms. The previous job is cancelled first, so at most one delayed show is
                    // pending.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                        showTooltipJob?.cancel()
                        showTooltipJob = lifecycleScope.launch {
                            delay(300)
                            if (!isScrolling) {
                                allStoreHostedEventViewModel.showOrHideBottomTooltip(true)
                            }
                        }

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requires the layout manager to be a `LinearLayoutManager`; a `GridLayoutManager`
                // qualifies because it extends that class.
                val lastCompletelyVisibleItemPosition =
                    (layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()

                // Pages ahead of the end. With 20 items, lastIndex is 19, so fetching starts once
                // position 15 is fully visible. With an empty list the threshold is -5, and the
                // no-position result -1 passes, so the first scroll callback fetches. This check
                // runs on every scroll callback past the threshold, so `fetchStores` can be called
                // many times in a row.
                if (lastCompletelyVisibleItemPosition >= storeAdapter.currentList.lastIndex - 4) {
                    allStoreHostedEventViewModel.fetchStores()
                }
            }
        })
    }

    override fun setObserve() {
        super.setObserve()
        allStoreHostedEventViewModel.stores.launchWithLifecycle(this) { stores ->
            storeAdapter.submitList(stores)
        }
        // Tooltip events are debounced by 100 ms, so rapid show and hide toggles collapse into the
        // last value.
        allStoreHostedEventViewModel.tooltipUiEvent
            .debounce(100)
            .launchWithLifecycle(this) { isShow ->
                showOrHideTooltip(isShow)
            }
        // The target store is handed to the adapter together with the sent list, then cleared so a
        // later emission does not reuse it.
        allStoreHostedEventViewModel.reopenSentStore.launchWithLifecycle(this) { couponUuidList ->
            storeAdapter.setReopenSentStore(couponUuidList, allStoreHostedEventViewModel.reopenNoticeTargetStore)
            // 알림 신청 매장 반영 후 대상 매장 초기화
            allStoreHostedEventViewModel.reopenNoticeTargetStore = ""
        }
        // Every event first dismisses any loading dialog, and `Loading` then shows it again. The
        // dialog is therefore up only while the latest event is `Loading`.
        storeOpenNotificationViewModel.subscribeStoreOpenNotificationEvent.launchWithLifecycle(this) { event ->
            dismissCancelableLoadingDialog()
            when (event) {
                SubscribeStoreOpenNotificationEvent.AlreadyOpen -> showAlreadyOpenStoreDialog()
                SubscribeStoreOpenNotificationEvent.Loading -> showCancelableLoadingDialog()
                is SubscribeStoreOpenNotificationEvent.Failure -> {
                }

                is SubscribeStoreOpenNotificationEvent.Success -> {
                    // 서버 작업 완료시 reopenSentStore 상태값 업데이트
                    allStoreHostedEventViewModel.refreshReopenSentStores()
                }
            }
        }
    }

    // The button slides between its current offset and either 0 or -20 while fading. Starting from
    // `translationY` lets an interrupted animation continue from where it stopped.
    private fun showOrHideTooltip(isShow: Boolean) = binding.btnOpenStoreHostedEventFilter.run {
        SlideAndFadeAnimation.slideAndFade(
            target = binding.btnOpenStoreHostedEventFilter,
            slide = Slide(
                startValue = binding.btnOpenStoreHostedEventFilter.translationY,
                endValue = if (isShow) 0f else -20f
            ),
            fade = if (isShow) Fade.FADE_IN else Fade.FADE_OUT
        )
    }

    // The referral is set globally before the store screen starts. Pre-stores open
    // `PreStoreActivity`, and all other stores open `StoreActivityKt`. Both get the store UUID as
    // `company_id`.
    override fun clickStoreListItem(storeUUID: String, storeInfo: StoreModel) {
        PassOrderApplication.ORDER_COMPLETE_REFERRAL = "event_storelist"
        val intent = Intent(
            this,
            if (storeInfo.isPreStore) {
                PreStoreActivity::class.java
            } else {
                StoreActivityKt::class.java
            }
        ).apply {
            putExtra("company_id", storeUUID)
            putExtra("store_ref", "\uc774\ubca4\ud2b8 \ub9e4\uc7a5 \ubaa8\uc544\ubcf4\uae30")
        }
        startActivity(intent)
        openActivitySlideAnimation()
    }

    // Shown when a reopen subscription finds the store already open. It relies on
    // `reopenNoticeTargetStore` still holding the store tapped in `clickReopenNotification`.
    private fun showAlreadyOpenStoreDialog() {
        PassOrderTwoButtonDialog(
            context = this,
            title = "조금 전 매장이\n오픈되었어요",
            contents = "메뉴를 주문하러 가볼까요?",
            btnOkText = "\ub9e4\uc7a5\uc774\ub3d9",
            btnCancelText = "\ucde8\uc18c"
        ).apply { setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
                // The target id is read into the intent before it is cleared on the following
                // line. Swapping the two would open the store screen with an empty id.
                startActivity(Intent(binding.root.context, StoreActivityKt::class.java).apply {
                    putExtra("company_id", allStoreHostedEventViewModel.reopenNoticeTargetStore)
                })
                allStoreHostedEventViewModel.reopenNoticeTargetStore = ""
            }

            // Cancel keeps the target store, so a later reopen-sent update still has it.
            override fun setOnClickCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        }) }.show()
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // Opens the full store list preset to nearest-first sorting plus the store-event quick
        // filter. Each map key is the filter's query key, and each value is the list of values for
        // that key. The current location is passed along, and the pre-store filter is turned off.
        binding.btnOpenStoreHostedEventFilter.setOnSingleClickListener {
            startActivity(
                Intent(
                    binding.root.context,
                    AllStoreActivity::class.java
                ).apply {
                    putExtra(
                        "storeFilterSortList", hashMapOf(
                            StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST).transferQueryKey to
                                listOf(StoreFilterAndSort.StoreSort.SortKind.NEAREST.transferQueryKey),
                            StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent().transferQueryKey to
                                listOf("true")
                        )
                    )
                    putExtra("locationInfo", allStoreHostedEventViewModel.getLocationInfo(this@AllStoreHostedEventActivity))
                    putExtra("pre_store_filter", false)
                })
            openActivitySlideAnimation()
        }
    }

    override fun clickReopenNotification(view: TextView, storeUUID: String, position: Int) {
        // The target must be recorded before the bottom sheet opens, because the "already open"
        // dialog and the reopen-sent observer read it once the subscription finishes.
        allStoreHostedEventViewModel.reopenNoticeTargetStore = storeUUID
        StoreOpenNotificationBottomSheet().apply {
            activityNavigator = this@AllStoreHostedEventActivity.activityNavigator
            setStoreIdentifier(storeUUID)
        }.show(supportFragmentManager, "store_open_noti")
    }

    override fun clickBookMarkIcon(storeInfo: StoreModel, position: Int) {
        // NO OP
    }
}
