package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.ralrarix.feature.mileagemarket.util.ScrollChangeListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentNotUsedCouponBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.MyCouponRcvAdapter
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.AllStoreHostedEventActivity
import com.syledex.mkseo.passorder.presentation.ui.main.landing.AllEventStoresActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt

/**
 * Shows the unused coupons in three lists: passorder, store and franchise.
 */
class NotUsedCouponFragment : BaseFragment<FragmentNotUsedCouponBinding>(R.layout.fragment_not_used_coupon) {

    private var scrollViewListener: ScrollChangeListener? = null
    /**
     * Scoped to the host activity, so it shares its coupon state with that activity and its other
     * fragments.
     */
    private val myCouponViewModel by activityViewModels<MyCouponViewModel>()
    /**
     * Lazy, so the view-model flags are read once, when the adapter is first used, and not
     * refreshed afterwards.
     */
    private val passorderCouponsAdapter: MyCouponRcvAdapter by lazy {
        MyCouponRcvAdapter(
            isChangedToPriceDiscountTarget = myCouponViewModel.isPriceDiscountTarget,
            needToShowPriceDiscountCouponChangeAnimation = myCouponViewModel.needToShowPriceDiscountCouponChangeAnimation
        )
    }
    private val storeCouponsAdapter: MyCouponRcvAdapter by lazy {
        MyCouponRcvAdapter(userNickName = myCouponViewModel.userNickName)
    }
    private val franchiseCouponsAdapter: MyCouponRcvAdapter by lazy {
        MyCouponRcvAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scroll events are forwarded only when the host activity implements the listener.
        if (context is ScrollChangeListener) {
            scrollViewListener = context
        }
    }

    override fun onCreateViewFromBase() {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = myCouponViewModel
        }

        initCouponRcv()
        initEmptyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment does not keep a reference to an activity it has left.
        scrollViewListener = null
    }

    override fun setObserve() {
        super.setObserve()
        myCouponViewModel.activatedPassorderCoupons.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the list already shown stays in place. Each list is
            // copied before it goes to the adapter.
            it?.let {
                passorderCouponsAdapter.coupons.set(it.toMutableList())
            }
        }

        myCouponViewModel.activatedStoreCoupons.observe(viewLifecycleOwner) {
            it?.let {
                storeCouponsAdapter.coupons.set(it.toMutableList())
            }
        }

        myCouponViewModel.activatedFranchiseCoupons.observe(viewLifecycleOwner) {
            it?.let {
                franchiseCouponsAdapter.coupons.set(it.toMutableList())
            }
        }
    }

    private fun initCouponRcv() {
        // Null when hosted outside MyCouponActivity. Then items get no click listener.
        val couponItemListener = (activity as? MyCouponActivity)?.couponItemListener

        // The label lets the listeners below reach the RecyclerView's context instead of the
        // adapter's.
        binding.rcvPassorderCoupon.run recyclerView@{
            passorderCouponsAdapter.run {
                this.setCouponItemListener(couponItemListener)
                this.setStore100CouponItemClickListener(object : MyCouponRcvAdapter.Store100CouponListener {
                    override fun onClickItem() {
                        // Reads the current flag on every click, unlike the value the adapter got
                        // at creation.
                        val couponType = if (myCouponViewModel.isPriceDiscountTarget) {
                            Store100EventType.PRICE_DISCOUNT_MENU
                        } else {
                            Store100EventType.ONE_HUNDRED_WON_MENU
                        }
                        Store100CouponDetailDialog(this@recyclerView.context, couponType).show()
                    }

                    override fun onClickUse(isPriceDiscountTarget: Boolean) {
                        val intent = Intent(this@recyclerView.context, AllEventStoresActivity::class.java)
                        if (isPriceDiscountTarget) {
                            intent.putExtra("show_event_stores", EnumEventStore.STORE100_PRICE_DISCOUNT_EVENT)
                        } else {
                            intent.putExtra("show_event_stores", EnumEventStore.STORE100_100WON_EVENT)
                        }
                        startActivity(intent)
                    }

                    // Marks the animation as seen as soon as it starts, so it is not replayed.
                    override fun onAnimationStart() {
                        myCouponViewModel.setIsPriceDiscountCouponChangeAnimationSeen(true)
                    }
                })
                this.coffeeGiftEventFakeCouponClickListener = object : MyCouponRcvAdapter.CoffeeGiftEventFakeCouponClickListener {
                    override fun onClickButton() {
                        myCouponViewModel.sendEventGAParamFromBase("touch_my_coupon_list_send_coffee_coupon_btn")
                        (activity as? MyCouponActivity)?.openCoffeeGiftEventHomeActivity(
                            true,
                            "my_coupon_list_send_coffee_coupon_btn"
                        )
                    }
                }
            }
            adapter = passorderCouponsAdapter
            // Item animations are turned off for all three lists.
            itemAnimator = null
        }

        binding.rcvStoreCoupon.run {
            storeCouponsAdapter.run {
                this.setCouponItemListener(couponItemListener)
                this.setStoreHostedEventFakeCouponClickListener(
                    this@NotUsedCouponFragment.storeHostedEventFakeCouponClickListener)
            }
            adapter = this@NotUsedCouponFragment.storeCouponsAdapter
            itemAnimator = null
        }

        binding.rcvCompanyCoupon.run {
            franchiseCouponsAdapter.setCouponItemListener(couponItemListener)
            adapter = this@NotUsedCouponFragment.franchiseCouponsAdapter
            itemAnimator = null
        }

        binding.scrollContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollViewListener?.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            // True on every scroll event while at the bottom, so the list may be reloaded more
            // than once.
            if (v.canScrollVertically(1).not()) {
                // 마이쿠폰 - 미사용 쿠폰 리스트 재호출
                myCouponViewModel.getAvailableCouponList()
            }
        }
    }

    private fun initEmptyView() {
        binding.layoutEmpty.setOnBtnSingleClick(onClick = {
            val intent = Intent(binding.root.context, CoffeeGiftEventHomeActivity::class.java).apply {
                putExtra("open_mission_activity", true)
                putExtra("referral", "my_coupon_list")
            }
            startActivity(intent)
        })
    }

    /**
     * Lazy, so one instance is created at the first initCouponRcv and reused after that.
     */
    private val storeHostedEventFakeCouponClickListener by lazy {
        object : MyCouponRcvAdapter.StoreHostedEventFakeCouponListener {
            override fun onClickInterestedStore(store: RecommendedStoreModel) {
                // The referral is stored globally before the store screen opens.
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "my_coupon_list_personalstore_coupon"
                // Skipped when the fragment is no longer attached.
                context?.run {
                    startActivity(Intent(this, StoreActivityKt::class.java).apply {
                        putExtra("company_id", store.storeId)
                        putExtra(
                            "is_need_download_all_coupon",
                            store.storeHostedEventType.contains("STORE_COUPON_EVENT")
                        )
                        putExtra("store_ref", "my_coupon_list_personalstore_coupon")
                    })
                }
            }

            override fun onClickNearByInterestedStore() {
                context?.run {
                    startActivity(Intent(this, AllStoreHostedEventActivity::class.java))
                }
            }
        }
    }

}
