/*
 * Shows a paged list of receipt-event stores in a RecyclerView, optionally topped by a promotion
 * header, and keeps it in step with two activity-scoped view models. Changes to the selection and
 * the filter ask the store view model for a list with reset = true, while scrolling asks it for
 * more stores without arguments. Its storeListState feeds the card adapter and the empty layout,
 * and its getStoreListEvent drives a cancelable loading dialog and an error toast. Push view model
 * events mark a store as subscribed inside the adapter. Card and header clicks log an analytics
 * event where shown, then hand the work to the host activity.
 */
package com.ralrarix.receiptevent.store

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.LinearRecyclerViewItemPaddingDecorator
import com.ralrarix.core_ui.rcv.util.addLinearLimitPagination
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.margin
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.FragmentReceiptEventStoresListBinding
import com.ralrarix.receiptevent.push.ReceiptEventPushViewModel
import com.ralrarix.receiptevent.push.ReservePreStoreReceiptEventNoticeEvent
import com.ralrarix.receiptevent.store.adapter.ReceiptEventStoreListCardListAdapter
import com.ralrarix.receiptevent.store.adapter.ReceiptEventStoreListHeaderAdapter
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiptEventStoresListFragment : BaseFragment<FragmentReceiptEventStoresListBinding>(
    R.layout.fragment_receipt_event_stores_list
) {
    /**
     * Obtained with activityViewModels, so this is the instance scoped to the host activity rather
     * than to this fragment.
     */
    private val receiptEventStoreListViewModel: ReceiptEventStoresViewModel by activityViewModels()

    private val receiptReviewEventPushViewModel: ReceiptEventPushViewModel by activityViewModels()

    private val storeListAdapter by lazy { ReceiptEventStoreListCardListAdapter() }

    private val promotionHeaderAdapter by lazy { ReceiptEventStoreListHeaderAdapter() }

    private val storeListConcatAdapter by lazy { ConcatAdapter() }

    /**
     * Starts true so that the first value collected from eventStoreFilterState causes no reload.
     * It lives on the fragment, not the view, so it stays false if the view is recreated and
     * collection starts again.
     */
    private var isSkipCallStoreFromFilterChanged: Boolean = true


    override fun onCreateViewFromBase() {
        initStoreListRecyclerview()
    }

    override fun setObserve() {
        super.setObserve()

        // NOTE: 선택 상태 변경 시 매장 목록 다시 조회
        receiptEventStoreListViewModel.selectedLocalState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                // A null selection is ignored, so clearing the selection never triggers a reload.
                if (it != null) {
                    receiptEventStoreListViewModel.getStoresInList(reset = true)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // NOTE: 필터 변경 시 매장 목록 다시 조회 (최초 값은 건너뜀)
        receiptEventStoreListViewModel.eventStoreFilterState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                // With filter emissions A then B, A only clears the flag and B triggers the reset
                // reload. Repeated equal values are dropped earlier by distinctUntilChanged.
                if (isSkipCallStoreFromFilterChanged) {
                    isSkipCallStoreFromFilterChanged = false
                } else {
                    receiptEventStoreListViewModel.getStoresInList(reset = true)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // NOTE: 가맹점 리스트 조회
        receiptEventStoreListViewModel.getStoreListEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .onEach { event ->
                when (event) {
                    // This flow and storeListState are collected only while the view lifecycle is
                    // at least RESUMED. The other flows use the default STARTED state.
                    GetStoreListUiEvent.Loading -> showCancelableLoadingDialog()
                    GetStoreListUiEvent.Success -> dismissCancelableLoadingDialog()
                    is GetStoreListUiEvent.Error -> {
                        dismissCancelableLoadingDialog()
                        // The toast text puts the event's errorCode in front of the failure
                        // message.
                        showBlackToast("${event.errorCode} - 매장 목록 조회에 실패했습니다")
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // NOTE: 매장 리스트 업데이트
        receiptEventStoreListViewModel.storeListState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach { storeList ->
                binding.layoutEmpty.visibility = if (storeList.isEmpty()) View.VISIBLE else View.GONE

                // The empty layout is shown exactly when the submitted list is empty. The
                // promotion header, when added, stays visible because it is a separate adapter.
                storeListAdapter.submitList(storeList)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only Success events are handled. They mark the store with preStoreHostIdentifier as
        // subscribed, and every other event type falls through to Unit.
        receiptReviewEventPushViewModel.subscribeReceiptEventNoticeEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { event ->
            when(event) {
                is ReservePreStoreReceiptEventNoticeEvent.Success -> {
                    storeListAdapter.updateToSubscribedStoreItem(event.preStoreHostIdentifier)
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // NOTE: 구독 상태 업데이트 필요 시
        receiptReviewEventPushViewModel.updateRequiredEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { companyIdentifier ->
            storeListAdapter.updateToSubscribedStoreItem(companyIdentifier)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initStoreListRecyclerview() {
        storeListAdapter.setStoreCardClickListener(object : ReceiptEventStoreCardClickListener {
            override fun onClickCard(store: ReceiptEventStoreSummary) {
                receiptEventStoreListViewModel.sendEventGAParamFromBase("touch_naver_review_store_list_callstore", "list")

                (activity as? BaseActivity<*>)?.run {
                    // If the activity is not a BaseActivity, nothing opens, although the analytics
                    // event above has already been sent. The store's storeIdentifier travels under
                    // the "company_id" extra.
                    this@ReceiptEventStoresListFragment.startActivity(Intent(activityNavigator.navigateToPreStoreActivity()
                    ).apply { putExtra("company_id", store.storeIdentifier) })
                    openActivitySlideAnimation()
                }
            }

            override fun onClickReview(store: ReceiptEventStoreSummary) {
                receiptEventStoreListViewModel.sendEventGAParamFromBase("touch_naver_review_store_list_review_btn", "list")

                (activity as? ReceiptEventStoresActivity)?.run {
                    // This handler and the two below act only when the host is
                    // ReceiptEventStoresActivity; otherwise the click does nothing beyond what
                    // precedes it.
                    openNaverReviewPage(store, "naver_review_store_list")
                }
            }

            override fun subscribeNotice(store: ReceiptEventStoreSummary) {
                receiptEventStoreListViewModel.sendEventGAParamFromBase("touch_naver_review_store_list_noti_btn", "list")

                (activity as? ReceiptEventStoresActivity)?.run {
                    showSubscribeNotiBottomSheet(store)
                }
            }
        })

        promotionHeaderAdapter.setOnClickPromotion {
            (activity as? ReceiptEventStoresActivity)?.run {
                showPromotionPopup(false)
            }
        }

        // Read once, at setup. When the promotion is active, the header adapter is added before
        // the store adapter so that it becomes the first row, and the empty layout gets a 56 top
        // margin.
        if (ReceiptReviewRewardSingleton.isActivePromotion) {
            binding.layoutEmpty.margin(top = 56f)
            storeListConcatAdapter.addAdapter(promotionHeaderAdapter)
        }
        storeListConcatAdapter.addAdapter(storeListAdapter)

        binding.rcvStoreList.run rcv@{
            adapter = storeListConcatAdapter
            // With no item animator, in-place changes such as updateToSubscribedStoreItem are
            // redrawn without change animations.
            itemAnimator = null

            // The pagination helper gets LIST_RECEIPT_EVENT_STORE_LIMIT and calls getStoresInList
            // with no reset argument, unlike the selection and filter reloads.
            addLinearLimitPagination(LIST_RECEIPT_EVENT_STORE_LIMIT) {
                receiptEventStoreListViewModel.getStoresInList()
            }

            // Every padding is zero except the bottom, which is 6 dp converted with the root
            // view's context.
            addItemDecoration(
                LinearRecyclerViewItemPaddingDecorator(0, 0, 0, 0, 0, bottomPadding = 6.dp(binding.root.context)))
        }
    }
}
