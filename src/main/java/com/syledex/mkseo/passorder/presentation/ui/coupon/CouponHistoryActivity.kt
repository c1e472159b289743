/*
 * Shows a store's mileage history one month at a time and loads more pages as the user scrolls.
 * onCreate binds the view model and copies the intent extras into it. It then requests the first
 * page and sets up the list. setObserve pushes the month label, history rows and error messages
 * into the views. setClickEvent moves the month back or forward, or opens the expiry history
 * screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityCouponHistoryBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.coupon.MileageHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponHistoryActivity : Hilt_CouponHistoryActivity<ActivityCouponHistoryBinding>(R.layout.activity_coupon_history) {

    private val couponHistoryViewModel: CouponHistoryViewModel by viewModels()
    private val mileageHistoryAdapter: MileageHistoryAdapter by lazy {
        MileageHistoryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets layout expressions observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = couponHistoryViewModel

        getIntentData()
    }

    override fun setObserve() {
        super.setObserve()

        // Collection runs only while the activity is started and suspends when it stops.
        lifecycleScope.launchWhenStarted {
            couponHistoryViewModel.dateCalendar.collect {
                binding.txtCalendar.text = it
            }
        }

        couponHistoryViewModel.mileageHistoryListLiveData.observe(this) {
            mileageHistoryAdapter.historyList.set(it)
        }

        couponHistoryViewModel.errorMsg.observe(this) {
            // Null error messages are ignored, so no empty toast is shown.
            it?.apply {
                this@CouponHistoryActivity.showToast(this)
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.toolbarCouponHistory.setNavigationOnClickListener {
            finish()
        }

        binding.btnPostCalendar.setOnClickListener {
            couponHistoryViewModel.plusCalendarMonth()
        }

        binding.btnPreCalendar.setOnClickListener {
            couponHistoryViewModel.minusCalendarMonth()
        }

        // The store UUID read in getIntentData is forwarded under a different extra key,
        // store_identifier.
        binding.btnExpiryHistory.setOnSingleClickListener {
            startActivity(
                Intent(this@CouponHistoryActivity, CouponExpiryHistoryActivity::class.java)
                    .putExtra("store_identifier", couponHistoryViewModel.storeUUID)
            )
            openActivitySlideAnimation()
        }
    }

    private fun getIntentData(){
        // Missing extras become empty strings, so these view model fields never receive null.
        couponHistoryViewModel.storeUUID = intent.getStringExtra("storeUUID").orEmpty()
        couponHistoryViewModel.franchiseUUID = intent.getStringExtra("franchiseUUID").orEmpty()

        val storeName = intent.getStringExtra("storeName").orEmpty()
        val franchiseName = intent.getStringExtra("franchiseNam").orEmpty()

        // A non-blank franchise name takes priority; for example, franchise "" and store "A" shows
        // "A".
        couponHistoryViewModel.setStoreName(franchiseName.ifBlank { storeName })

        // The first load passes true, while loads triggered by scrolling use the default argument.
        couponHistoryViewModel.getHistoryAPI(true)

        initRcv()
    }

    private fun initRcv(){
        binding.rcvCouponHistory.apply {
            adapter = mileageHistoryAdapter
            // Animations are turned off, so list updates replace rows without change animations.
            itemAnimator = null

            // Load the next page once the last item is fully visible
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // For example, with 20 items a fully visible index 19 matches 20 - 1 and
                    // requests the next page; this fires on each scroll callback while the last
                    // row stays in view.
                    if((binding.rcvCouponHistory.layoutManager as LinearLayoutManager)
                            .findLastCompletelyVisibleItemPosition() == mileageHistoryAdapter.itemCount - 1) {

                        couponHistoryViewModel.getHistoryAPI()
                    }
                }
            })
        }
    }

    /**
     * Every finish, including the toolbar back button, plays the closing slide animation.
     */
    override fun finish() {
        super.finish()

        closeActivitySlideAnimation()
    }
}
