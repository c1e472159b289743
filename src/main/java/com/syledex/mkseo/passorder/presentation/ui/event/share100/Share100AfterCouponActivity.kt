/*
 * Shows the share-100 event coupon history as a paginated list. onCreate binds the activity and
 * Share100EventViewModel into the layout and sets up the toolbar and the list. It then asks the
 * view model for the first batch of history. The view model's eventCouponHistoryList LiveData is
 * the only path from loading to display, and setObserve hands each emission to the adapter.
 * Scrolling the list asks for more through the same view model call.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100

import android.os.Bundle

import androidx.activity.viewModels

import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.decorator.DividerDecorator
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityShare100AfterCouponBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.presentation.adapter.coupon.share100.Share100EventCouponHistoryAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Share100AfterCouponActivity
    : Hilt_Share100AfterCouponActivity<ActivityShare100AfterCouponBinding>(R.layout.activity_share100_after_coupon) {
    private val viewModel: Share100EventViewModel by viewModels()
    private val couponHistoryAdapter: Share100EventCouponHistoryAdapter by lazy {
        Share100EventCouponHistoryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            setActivity(this@Share100AfterCouponActivity)
            setViewModel(this@Share100AfterCouponActivity.viewModel)
        }
        initBaseToolbar(binding.layoutToolbar,
            drawableRes = R.drawable.ic_chevron_left_outlined_large,
            clickHome = { finish() }
        )
        initCouponHistoryRcv()
        // The first load is requested only after initCouponHistoryRcv has attached the adapter, so
        // the observer always has a list to fill.
        viewModel.getCouponHistory(10)
    }

    override fun setObserve() {
        super<Hilt_Share100AfterCouponActivity>.setObserve()
        // Each emitted result is given to the adapter whole, so the view model's list decides what
        // is shown, including items from earlier pages.
        viewModel.eventCouponHistoryList.observe(this) { result ->
            couponHistoryAdapter.setShare100EventCouponHistoryList(result)
        }
    }

    private fun initCouponHistoryRcv() = with(binding.rcvCoupon) {
        addItemDecoration(DividerDecorator(
            thickness = 1f,
            color = getColorContextCompat(R.color.grey400)
        ))
        addItemDecoration(BaseLinearRcvItemDeco(12, 12, 0, 0, 16))
        // The pagination callback makes the same getCouponHistory(10) call as the first load,
        // which leaves it to the view model to track how far loading has gone.
        setLinearPagination {
            viewModel.getCouponHistory(10)
        }
        adapter = couponHistoryAdapter
    }

    override fun finish() {
        super.finish()
        // The closing slide animation is applied right after the base finish, on every exit,
        // including the toolbar's back button.
        closeActivitySlideAnimation()
    }

}
