/*
 * Shows a monthly receipt-event reward history: a month summary card stacked above a paged list of
 * history items in one RecyclerView. The view model exposes three flows, and the calendar flow
 * drives the other two, since each month it emits resets pagination and requests both the list and
 * the month total. Choosing a month in the bottom sheet only writes the view model's calendar. An
 * empty list swaps the RecyclerView for an empty layout whose button opens the store list.
 */
package com.ralrarix.receiptevent.event

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.bottomsheet.datepicker.YearMonthSelectBottomSheet
import com.ralrarix.core_ui.rcv.util.addLinearLimitPagination
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityReceiptEventParticipateHistoryBinding
import com.ralrarix.receiptevent.event.adapter.ReceiptEventMonthRewardAdapter
import com.ralrarix.receiptevent.event.adapter.ReceiptEventRewardHistoryListAdapter
import com.ralrarix.receiptevent.event.adapter.decorator.ReceiptEventRewardHistoryDecorator
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ReceiptEventParticipateHistoryActivity :
    Hilt_ReceiptEventParticipateHistoryActivity<ActivityReceiptEventParticipateHistoryBinding>(R.layout.activity_receipt_event_participate_history) {

    private val receiptEventRewardHistoryViewModel: ReceiptEventRewardHistoryViewModel by viewModels()

    private val receiptEventRewardHistoryListAdapter by lazy { ReceiptEventRewardHistoryListAdapter() }
    private val receiptEventMonthRewardAdapter by lazy { ReceiptEventMonthRewardAdapter() }
    /**
     * The order of the adapters sets display order, so the single month summary item is always
     * drawn above the history rows.
     */
    private val receiptEventRewardConcatAdapter by lazy {
        ConcatAdapter(
            receiptEventMonthRewardAdapter,
            receiptEventRewardHistoryListAdapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Cancel)

        initHistoryRecyclerView()
    }

    override fun setObserve() {
        super.setObserve()
        receiptEventRewardHistoryViewModel.monthRewardState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { state ->
                when (state) {
                    is TotalRewardUiState.Loading -> Unit

                    is TotalRewardUiState.Success -> {
                        // The month adapter is list-based, so the one summary value is wrapped in
                        // a one-element list.
                        receiptEventMonthRewardAdapter.submitList(listOf(state.data))
                    }

                    is TotalRewardUiState.Error -> {
                        // A failed month total only shows a toast and leaves any summary already
                        // submitted in place.
                        showBlackToast("${state.errorCode} - 누적 혜택 조회에 실패했습니다")
                    }
                }
            }
            .launchIn(lifecycleScope)


        receiptEventRewardHistoryViewModel.historyItemListState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { state ->
                when (state) {
                    is RewardHistoryUiState.Loading -> Unit

                    is RewardHistoryUiState.Error -> {
                        showBlackToast("${state.errorCode} - 이벤트 혜택 내역 조회에 실패했습니다")
                        // The error state still carries a list, which is rendered so the screen
                        // shows those items, or the empty layout if that list is empty, next to
                        // the toast.
                        displayHistoryItemUi(state.remainData)
                    }

                    is RewardHistoryUiState.Success -> {
                        displayHistoryItemUi(state.data)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // distinctUntilChanged sits after flowWithLifecycle within one collection, so a value
        // delivered again when the lifecycle restarts is dropped if it equals the last one, and
        // coming back to the screen does not reload the same month.
        receiptEventRewardHistoryViewModel.calendarState
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach { calendar ->
                binding.txtDate.text = calendar.formatDateString("yyyy년 MM월")
                // Pagination is reset before the list request, so the new month's first request
                // runs with fresh paging state.
                receiptEventRewardHistoryViewModel.resetPagination()
                receiptEventRewardHistoryViewModel.getHistoryItems(calendar) // 보상 내역 리스트 새로고침
                receiptEventRewardHistoryViewModel.getMonthReward(calendar) // 월 누적 혜택 새로고침
            }
            .launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnShowDate.setOnSingleClickListener {
            YearMonthSelectBottomSheet
                .newInstance(receiptEventRewardHistoryViewModel.calendar).apply {
                    setOnClickListener(getMonthPickerListener())
                }.show(supportFragmentManager, "date_picker")
        }

        binding.layoutEmpty.setOnBtnClick {
            startActivity(Intent(this, ReceiptEventStoresActivity::class.java).apply {
                // The referral extra marks this store-list launch as coming from the empty history
                // state.
                putExtra("referral", "naver_review_history_empty")
            })
        }
    }

    private fun initHistoryRecyclerView() {

        receiptEventRewardHistoryListAdapter.setOnItemClickListener { historyItem ->
            startActivity(Intent(activityNavigator.navigateToPreStoreActivity()).apply {
                putExtra("company_id", historyItem.storeIdentifier)
            })
            openActivitySlideAnimation()
        }

        binding.rcvReceiptEventParticipateHistory.apply {
            adapter = receiptEventRewardConcatAdapter
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
            addItemDecoration(ReceiptEventRewardHistoryDecorator(bottomSpace = 24.dp(this@ReceiptEventParticipateHistoryActivity)))
            // The pagination callback reads the view model's calendar at call time, so later pages
            // follow the month selected most recently.
            addLinearLimitPagination(10) {
                receiptEventRewardHistoryViewModel.getHistoryItems(receiptEventRewardHistoryViewModel.calendar)
            } // 페이지 네이션
        }
    }

    private fun getMonthPickerListener() = object : YearMonthSelectBottomSheet.OnClickListener {
        override fun onApplyClick(calendar: GregorianCalendar) {
            // No request is made here; loading for a new month happens in the calendarState
            // collector when that flow emits.
            receiptEventRewardHistoryViewModel.calendar = calendar
        }
    }

    private fun displayHistoryItemUi(items: List<ReceiptRewardHistoryItem>) {
        // Hiding the RecyclerView on an empty list also hides the month summary card, since both
        // live in the same ConcatAdapter.
        binding.layoutEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.rcvReceiptEventParticipateHistory.visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE

        receiptEventRewardHistoryListAdapter.submitList(items)
    }
}
