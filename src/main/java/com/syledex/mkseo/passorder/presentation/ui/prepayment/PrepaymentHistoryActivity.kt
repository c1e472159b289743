/*
 * Shows the prepayment usage history as a month-by-month list, with the ViewModel bound into the
 * layout through data binding. The user acts through swipe-to-refresh, the previous and next month
 * buttons, and scrolling to the end of the list, and each of these calls into the ViewModel. The
 * list comes back through the observed usageHistoryList, which feeds the adapter's diff helper and
 * clears the refresh spinner. The adapter instance is shared by that observer and by the scroll
 * listener.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.sendGAEvent
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentHistoryBinding
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.PassMoneyHistoryRcvAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepaymentHistoryActivity :
    Hilt_PrepaymentHistoryActivity<ActivityPrepaymentHistoryBinding>(R.layout.activity_prepayment_history) {

    private val prepaymentHistoryViewModel: PrepaymentHistoryViewModel by viewModels()

    /**
     * Created on first use, so the observer and the scroll listener both work on this single
     * adapter.
     */
    private val passMoneyHistoryAdapter: PassMoneyHistoryRcvAdapter by lazy { PassMoneyHistoryRcvAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = prepaymentHistoryViewModel

        // Runs on every onCreate, so a recreated activity sends the event again.
        sendGAEvent("view_passmoney_detail")

        initToolbar()
        initHistoryRcv()
    }

    override fun setObserve() {
        super.setObserve()

        prepaymentHistoryViewModel.usageHistoryList.observe(this) {
            Dlog.i("감지된 리스트 : $it")

            passMoneyHistoryAdapter.prepaymentHistoryDiffUtil.set(it)

            // Clears the spinner whenever a list arrives, whether a refresh, a month change or
            // paging requested it.
            binding.swpHistory.isRefreshing = false
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.swpHistory.setOnRefreshListener {
            // Posting defers the scroll to the RecyclerView's message queue, so it runs after
            // pending layout rather than during the refresh callback.
            binding.rcvPrepaymentHistory.post {
                binding.rcvPrepaymentHistory.scrollToPosition(0)
            }

            prepaymentHistoryViewModel.refreshActivity()
        }

        binding.btnPreMonth.setOnClickListener {
            prepaymentHistoryViewModel.minusMonth()
        }

        binding.btnPostMonth.setOnClickListener {
            prepaymentHistoryViewModel.addMonth()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        // The home case does not return true, so the superclass still receives the item after back
        // navigation starts.
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarPrepaymentHistory)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_line_black_24)
        }
    }

    private fun initHistoryRcv() {
        binding.rcvPrepaymentHistory.adapter = passMoneyHistoryAdapter

        binding.rcvPrepaymentHistory.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Load the next page once the last item is fully visible
                    val lastPosition =
                        (binding.rcvPrepaymentHistory.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // With an empty list both sides are -1, because NO_POSITION equals size()
                    // minus 1, so a scroll or layout event also triggers callHistories.
                    if (lastPosition == passMoneyHistoryAdapter.prepaymentHistoryDiffUtil.size() - 1) {
                        Dlog.i("call prepaymentHistory")
                        prepaymentHistoryViewModel.callHistories()
                    }
                }
            }
        )
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the exit uses the slide-out-right animation.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
