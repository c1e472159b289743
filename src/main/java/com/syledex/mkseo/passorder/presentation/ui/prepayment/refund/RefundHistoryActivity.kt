/*
 * Shows the pass-money refund history as a list. On create it binds the view model, logs a screen
 * event, sets up the back toolbar and the list, then asks the view model for history. Results
 * arrive through the observed refundHistoryList, which fills the adapter and toggles the notice
 * card. Scrolling until the last row is fully visible asks for history again.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityRefundHistoryBinding
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.RefundHistoryRcvAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefundHistoryActivity : Hilt_RefundHistoryActivity<ActivityRefundHistoryBinding>(R.layout.activity_refund_history) {
    private val refundHistoryViewModel by viewModels<RefundHistoryViewModel>()

    private val historyAdapter : RefundHistoryRcvAdapter by lazy {
        RefundHistoryRcvAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout's bindings to view-model LiveData follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = refundHistoryViewModel
        Utils.sendEventToFA(this, "view_passmoney_refund_history")
        binding.toolbarLayout.initAsBaseToolbar(toolbarMode = ToolbarMode.Back)
        initHistoryRcv()
        refundHistoryViewModel.callRefundHistory()
    }

    override fun setObserve() {
        super.setObserve()
        refundHistoryViewModel.refundHistoryList.observe(this) {
            // An empty list leaves the adapter's current contents untouched, while the notice card
            // below is hidden.
            if (it.isNotEmpty()) {
                historyAdapter.passMoneyHistory.set(it)
            }

            binding.cardViewNotice.visibility = if (it.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun initHistoryRcv() {
        with(binding.rcvHistory) {
            adapter = historyAdapter
            addItemDecoration(BaseLinearRcvItemDeco(16, 16, 16, 16, 16))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = binding.rcvHistory.layoutManager
                    // No layout manager is set in this code, so the cast relies on the one
                    // rcvHistory already has; any other type throws ClassCastException.
                    val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                    // Request more history once the last item is fully visible
                    if (lastVisibleItemPosition == historyAdapter.passMoneyHistory.size() - 1) {
                        // With an empty adapter, size() - 1 is -1, which matches the NO_POSITION
                        // value of -1, so this also fires. The view model ignores the call once
                        // its end flag is set.
                        refundHistoryViewModel.callRefundHistory()
                    }
                }
            })
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() for every close that goes through finish().
        closeActivitySlideAnimation()
    }
}
