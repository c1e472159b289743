/*
 * Lists auto-charge history from a RefundViewModel shared with the host activity and loads more
 * pages as the user scrolls. onCreateViewFromBase attaches the adapter and scroll listener, then
 * requests the first page. The observer pushes each non-empty list into the adapter's
 * historyDiffUtil and toggles the empty-state layout. When the last loaded row becomes visible,
 * the same API call runs again.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.base.BaseFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentChargeCancelBinding
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.AutoChargeHistoryRcvAdapter
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel

class ChargeCancelFragment : BaseFragment<FragmentChargeCancelBinding>(R.layout.fragment_charge_cancel) {

    /**
     * activityViewModels scopes the view model to the host activity, so the history state outlives
     * this fragment's view.
     */
    private val chargeCancelViewModel: RefundViewModel by activityViewModels()
    private val chargeHistoryRcvAdapter: AutoChargeHistoryRcvAdapter by lazy { AutoChargeHistoryRcvAdapter(activity) }

    override fun onCreateViewFromBase() {
        // With the view's lifecycle owner, binding observations stop when the view is destroyed,
        // not when the fragment is.
        binding.lifecycleOwner = this@ChargeCancelFragment.viewLifecycleOwner
        initRcv()
        chargeCancelViewModel.getAutoChargeHistoryApi()
    }

    override fun setObserve() {
        super.setObserve()
        chargeCancelViewModel.autoChargeHistory.observe(viewLifecycleOwner){
            // An empty list only shows layoutEmpty and leaves any items already in the adapter in
            // place.
            if(it.isNotEmpty()){
                chargeHistoryRcvAdapter.historyDiffUtil.set(it)
                binding.layoutEmpty.visibility = View.GONE
            }else{
                binding.layoutEmpty.visibility = View.VISIBLE
            }
        }
    }
    private fun initRcv() = with(binding) {
        rcvHistory.adapter = chargeHistoryRcvAdapter
        rcvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the last loaded item is visible
                val lastVisibleItemPosition =
                    (binding.rcvHistory.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // For example, with 20 loaded items, scrolling until position 19 is visible
                // triggers the next request.
                if (lastVisibleItemPosition == chargeHistoryRcvAdapter.historyDiffUtil.size() - 1) {
                    chargeCancelViewModel.getAutoChargeHistoryApi()
                }
            }
        })
    }
}
