/*
 * Shows a paged list of expired coupon history for one store. onCreate binds the view model, sets
 * up the back toolbar and the list, then reads the store identifier from the intent and requests
 * the first page. The same fetch is passed to setLinearPagination for the list. Each list the view
 * model publishes is handed to the adapter, and finish is overridden so the slide-out animation
 * runs whenever the screen closes.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import android.os.Bundle
import androidx.activity.viewModels
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityCouponExpiryHistoryBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.coupon.MileageHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

// 쿠폰 만료 내역 화면 액티비티
@AndroidEntryPoint
class CouponExpiryHistoryActivity : Hilt_CouponExpiryHistoryActivity<ActivityCouponExpiryHistoryBinding>(R.layout.activity_coupon_expiry_history) {
    private val viewModel: CouponExpiryHistoryViewModel by viewModels()
    private val mileageHistoryAdapter by lazy { MileageHistoryAdapter(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        initBaseToolbar(
            binding.layoutToolbar, R.drawable.ic_back_line_black_24, {
                finish()
                closeActivitySlideAnimation()
            })
        initExpiryHistoryRcv()
        getIntentData()
    }

    override fun setObserve() {
        super.setObserve()
        // Only non-null error messages are shown, as a toast.
        viewModel.errorMsg.observe(this) { if (it != null) this.showToast(it) }
        viewModel.mileageHistoryListLiveData.observe(this){
            mileageHistoryAdapter.historyList.set(it!!)
        }
    }

    private fun initExpiryHistoryRcv() {
        binding.rcvCouponHistory.apply {
            adapter = mileageHistoryAdapter
            // The call that loads the first page is reused here for later pages.
            setLinearPagination { viewModel.getExpiryMileageHistory() }
        }
    }

    private fun getIntentData() {
        // storeUUID must be set before the first fetch, and a missing extra becomes an empty
        // string.
        viewModel.storeUUID = intent.getStringExtra("store_identifier").orEmpty()
        viewModel.getExpiryMileageHistory()
    }

    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }
}
