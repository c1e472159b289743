/*
 * Shows the user's used coupons in three lists: passorder, store and franchise coupons. Each list
 * has its own adapter, filled from a LiveData on a view model that is shared with the host
 * activity. Scrolling is passed on to the host when it implements ScrollChangeListener, and
 * reaching the bottom asks the view model for more coupons. An empty-state button opens
 * CoffeeGiftActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.feature.mileagemarket.util.ScrollChangeListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentUsedCouponBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponRcvAdapter

class UsedCouponFragment : BaseFragment<FragmentUsedCouponBinding>(R.layout.fragment_used_coupon) {

    /**
     * activityViewModels scopes this instance to the host activity, so lists loaded there or by
     * sibling fragments show up here too.
     */
    private val viewModel: MyCouponViewModel by activityViewModels()
    /**
     * Set only when the attaching context implements the interface, and cleared in onDetach so the
     * detached fragment no longer holds the activity.
     */
    private var scrollViewListener: ScrollChangeListener? = null

    /**
     * Lazy, so each adapter is created on first use, whether that happens in initCouponRcv or in
     * an observer.
     */
    private val passorderCouponsAdapter: MyCouponRcvAdapter by lazy { MyCouponRcvAdapter() }
    private val storeCouponsAdapter: MyCouponRcvAdapter by lazy { MyCouponRcvAdapter() }
    private val franchiseCouponsAdapter: MyCouponRcvAdapter by lazy { MyCouponRcvAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ScrollChangeListener) {
            scrollViewListener = context
        }
    }

    override fun onCreateViewFromBase() {
        binding.apply {
            // Using viewLifecycleOwner lets data-bound LiveData in the layout update only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UsedCouponFragment.viewModel
        }

        initCouponRcv()
        initEmptyView()
    }

    override fun onDetach() {
        super.onDetach()
        scrollViewListener = null
    }

    override fun setObserve() {
        super.setObserve()

        // Null emissions are skipped, so the list keeps its previous contents. Non-null lists are
        // copied into a new mutable list before they reach the adapter's coupons holder.
        viewModel.deactivatedPassorderCoupons.observe(viewLifecycleOwner) { passorderCoupons ->
            passorderCoupons?.let {
                passorderCouponsAdapter.coupons.set(it.toMutableList())
            }
        }
        viewModel.deactivatedStoreCoupons.observe(viewLifecycleOwner) { storeCoupons ->
            storeCoupons?.let {
                storeCouponsAdapter.coupons.set(it.toMutableList())
            }
        }
        viewModel.deactivatedFranchiseCoupons.observe(viewLifecycleOwner) { franchiseCoupons ->
            franchiseCoupons?.let {
                franchiseCouponsAdapter.coupons.set(it.toMutableList())
            }
        }
    }

    private fun initCouponRcv() {
        // The listener is null when the host is not MyCouponActivity, and that null is still
        // passed to all three adapters.
        val couponItemListener = (activity as? MyCouponActivity)?.couponItemListener

        binding.apply {
            rcvPassorderCoupon.apply {
                passorderCouponsAdapter.setCouponItemListener(couponItemListener)
                adapter = passorderCouponsAdapter
                // With no item animator, replacing a list redraws it without change animations.
                itemAnimator = null
            }

            rcvStoreCoupon.apply {
                storeCouponsAdapter.setCouponItemListener(couponItemListener)
                adapter = storeCouponsAdapter
                itemAnimator = null
            }

            rcvCompanyCoupon.apply {
                franchiseCouponsAdapter.setCouponItemListener(couponItemListener)
                adapter = franchiseCouponsAdapter
                itemAnimator = null
            }

            // The host is notified first, then the bottom check runs. It runs on each scroll
            // change that leaves the container unable to scroll further down.
            scrollContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollViewListener?.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
                // Load more coupons once the bottom is reached
                if (!v.canScrollVertically(1)) {
                    // Qualified because inside binding.apply a bare viewModel would resolve to the
                    // binding's property, not the fragment's.
                    this@UsedCouponFragment.viewModel.getNotAvailableCouponList()
                }
            }
        }
    }

    private fun initEmptyView() {
        binding.layoutEmpty.apply {
            imgEmpty.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_noncouponlist_fill_orange
                )
            )
            txtEmpty.text = "친구에게 무료로 커피 보내고, 무제한 혜택 받으세요! "

            btnEmptyView.apply {
                text = "쿠폰 받기"
                setOnSingleClickListener {
                    // The launch intent carries a true flag and a referral string for the gift
                    // activity.
                    startActivity(Intent(binding.root.context, CoffeeGiftActivity::class.java).apply {
                        putExtra("open_mission_activity", true)
                        putExtra("referral", "my_coupon_list")
                    })
                }
            }
        }
    }
}
