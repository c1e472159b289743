/*
 * Shows a list of event coupons held in an activity-scoped view model and sends taps on them to
 * other screens. The view model feeds two flows. One carries one-shot UI events that drive the
 * cancelable loading dialog and the failure toasts. The other carries the coupon list, which goes
 * to the adapter. Coupon fetches start from three places: pull-to-refresh, reaching the bottom of
 * the scroll view, and a filtered-empty success event. Views and listeners are set up through
 * initView when onCreateViewFromBase runs, and the observers are registered in setObserve against
 * the view lifecycle.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentCallOrderEventBinding
import com.syledex.mkseo.passorder.presentation.adapter.coupon.CallOrderEventCouponAdapter
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.launchrequest.LaunchRequestActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CallOrderEventFragment : BaseFragment<FragmentCallOrderEventBinding>(R.layout.fragment_call_order_event) {

    /**
     * Obtained with activityViewModels, so this instance and its coupon list belong to the host
     * activity and outlive this fragment's view.
     */
    internal val callOrderViewModel: CallOrderEventFragmentViewModel by activityViewModels()
    private val callOrderEventCouponAdapter: CallOrderEventCouponAdapter by lazy { CallOrderEventCouponAdapter() }

    /**
     * Holds the latest scroll-triggered fetch so the scroll listener can skip starting another
     * while it is active; refresh and empty-result fetches are not stored here.
     */
    private var loadMoreJob: Job? = null

    /**
     * The loading dialog is dismissed only on a coupon success or a coupon failure; a count
     * failure shows a toast and leaves the dialog as it is.
     */
    private fun handleUiState(uiState: CallOrderEventFragmentUiEvent) {
        when (uiState) {
            is CallOrderEventFragmentUiEvent.Loading -> {
                baseActivity?.showCancelableLoadingDialog()
            }

            is CallOrderEventFragmentUiEvent.Success -> {
                when (uiState) {
                    is CallOrderEventFragmentUiEvent.Success.GetCoupon -> {
                        baseActivity?.dismissCancelableLoadingDialog()
                    }

                    is CallOrderEventFragmentUiEvent.Success.GetCallOrderEventCouponsFilteredDataEmpty -> {
                        // Starts another fetch at once in the fragment's lifecycleScope rather
                        // than the view's, and it is not stored in loadMoreJob, so the scroll
                        // guard does not see it.
                        lifecycleScope.launch {
                            callOrderViewModel.getCallOrderEventCoupons()
                        }
                    }
                }
            }

            is CallOrderEventFragmentUiEvent.Failure -> {
                // A non-null code is wrapped in parentheses and appended to the toast, e.g. 500
                // becomes "(500)"; a null code appends nothing.
                val code = uiState.code?.let { "($it)" } ?: ""
                when (uiState) {
                    is CallOrderEventFragmentUiEvent.Failure.GetCoupon -> {
                        baseActivity?.showBlackToast("이벤트 쿠폰 조회에 실패했습니다." + code)
                        baseActivity?.dismissCancelableLoadingDialog()
                    }

                    is CallOrderEventFragmentUiEvent.Failure.GetCouponCnt -> {
                        baseActivity?.showBlackToast("이벤트 쿠폰 개수 조회에 실패했습니다." + code)
                    }
                }
            }
        }
    }

    override fun onCreateViewFromBase() {
        // Data-bound views follow the view lifecycle, so they stop observing when the view is
        // destroyed even though the fragment may remain.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = callOrderViewModel

        initView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 쿠폰 영역이 남은 화면 높이를 채우도록 최소 높이 설정
        binding.root.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Example: root height 1800, guide height 300 and coupon layout y 600 give
                // abs(1800 - 300 - 600) = 900 px. A negative difference becomes its positive size
                // rather than zero.
                val minimumHeight =
                    abs(binding.root.height - binding.layoutCallOrderInquiryGuide.root.height - binding.layoutCallOrderEventCoupon.y).toInt()
                binding.layoutCallOrderEventCoupon.minimumHeight = minimumHeight

                // Removed on the first pre-draw so the height is computed once; later layout
                // changes do not update it. Returning true lets this frame draw.
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.imgCallOrderEventGuideHelp.setOnSingleClickListener {
            val intent = Intent(binding.root.context, LaunchRequestActivity::class.java)
            startActivity(intent)
        }

        binding.imgCallOrderEventNaverReview.setOnClickListener {
            val intent = Intent(binding.root.context, WebLandingActivity::class.java)
            // The landing screen receives a Notice built from a fixed identifier under the
            // "notice" key.
            intent.putExtra("notice", Notice("ac859480-7ef6-4564-a929-e3d559c05e73"))
            startActivity(intent)
        }

    }


    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection each time it returns there.
        callOrderViewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { callOrderEventUiEvent -> handleUiState(callOrderEventUiEvent) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emitted list is passed whole to the adapter through setEventCoupons.
        callOrderViewModel.callOrderEventCouponList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { callOrderEventCouponList ->
                callOrderEventCouponAdapter.setEventCoupons(callOrderEventCouponList)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initRcv() {
        with(binding.rcvCallOrderEventCoupon) {
            adapter = callOrderEventCouponAdapter
            addItemDecoration(BaseLinearRcvItemDeco(16, 16, 0, 0, 0))
        }

        // The terminated and formally launched bottom buttons both open the coupon box, but only
        // the terminated one logs an analytics event. The two advance-store bottom buttons open
        // LaunchRequestActivity with the store name and id, and differ only in their analytics
        // label.
        callOrderEventCouponAdapter.listener = (object :
            CallOrderEventCouponAdapter.CallOrderCouponClickListener {
            override fun onTerminatedStoreBottomBtnClick() {
                callOrderViewModel.sendEventGAParamFromBase("touch_call_order_event_action_btn", "종료")
                openMyCouponActivity()
            }

            override fun onFormalLaunchedStoreBottomBtnClick() {
                openMyCouponActivity()
            }

            override fun onTransitionUnableStoreNameClick() {
                baseActivity?.showBlackToast("해당 매장은 매장의 사정으로 이용이 불가능해요")
            }

            override fun onActiveAdvanceStoreOverMaxCntBottomBtnClick(
                advanceStoreId: String,
                advanceStoreName: String
            ) {
                callOrderViewModel.sendEventGAParamFromBase(
                    "touch_call_order_event_action_btn",
                    "등록중-쿠폰수집완료"
                )

                val intent = Intent(binding.root.context, LaunchRequestActivity::class.java)
                intent.putExtra("store_name", advanceStoreName)
                intent.putExtra("store_identifier", advanceStoreId)
                startActivity(intent)
            }

            override fun onActiveAdvanceStoreUnderMaxCntBottomBtnClick(
                advanceStoreId: String,
                advanceStoreName: String
            ) {
                callOrderViewModel.sendEventGAParamFromBase(
                    "touch_call_order_event_action_btn",
                    "등록완료"
                )

                val intent = Intent(binding.root.context, LaunchRequestActivity::class.java)
                intent.putExtra("store_name", advanceStoreName)
                intent.putExtra("store_identifier", advanceStoreId)
                startActivity(intent)
            }


            // storeId may be null; it is put under "company_id" unchanged.
            override fun onFormalLaunchedStoreNameClick(storeId: String?) {
                val intent = Intent(binding.root.context, StoreActivityKt::class.java)
                intent.putExtra("company_id", storeId)
                startActivity(intent)
                openActivitySlideAnimation()
            }

            override fun onActiveAdvanceStoreNameClick(
                advanceStoreId: String,
                advanceStoreName: String
            ) {
                callOrderViewModel.sendEventGAParamFromBase(
                    "touch_call_order_event_action_btn",
                    "등록중"
                )
                val intent = Intent(binding.root.context, PreStoreActivity::class.java)
                // With CLEAR_TOP, if PreStoreActivity is already in the task, the activities above
                // it are finished and that instance is brought forward instead of a new one being
                // stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("company_id", advanceStoreId)
                startActivity(intent)
                openActivitySlideAnimation()
            }

        })

        // canScrollVertically(1) is false once the bottom is reached. A scroll change there
        // starts a fetch only when no earlier scroll fetch is still running.
        binding.scrollViewCallOrderEvent.setOnScrollChangeListener { v, _, _, _, _ ->
            val canScollVertical = v.canScrollVertically(1)
            // The check is also true when loadMoreJob is null (first bottom reach) or when the
            // previous job has completed or been cancelled.
            if (!canScollVertical && loadMoreJob?.isActive != true) {
                // Load more data when scrolled to the bottom
                loadMoreJob = lifecycleScope.launch { callOrderViewModel.getCallOrderEventCoupons() }
            }

        }
    }

    /**
     * Shared by two coupon-box callbacks; the "referral" extra tells MyCouponActivity where the
     * user came from.
     */
    private fun openMyCouponActivity() {
        val intent = Intent(binding.root.context, MyCouponActivity::class.java)
        intent.putExtra("referral", "pre_store_event")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    private fun initSwipeRefreshLayout() {
        // Inside the coroutine, the coupon fetch with true and then the count fetch run one after
        // the other. The spinner is cleared only after both suspend calls return. Scroll and
        // empty-result fetches call the same method without an argument.
        binding.srlCallOrderEvent.setOnRefreshListener {
            viewLifecycleOwner.lifecycleScope.launch {
                callOrderViewModel.getCallOrderEventCoupons(true)
                callOrderViewModel.getCallOrderEventCouponCount()
                binding.srlCallOrderEvent.isRefreshing = false
            }
        }
    }

    /**
     * Text is set before the refresh and list listeners are attached, so nothing here depends on
     * coupon data.
     */
    private fun initView() {
        initText()
        initSwipeRefreshLayout()
        initRcv()
    }

    private fun initText() {
        binding.txtCallOrderEventGuideContent2.setMultipleHighlightedText(
            fullText = "바로 사용할 수 있는 쿠폰을 발급해 드려요!",
            textsToHighlight = arrayOf("바로 사용할 수 있는 쿠폰을 발급"),
            color = R.color.grey800
        )

        // When context is null, two empty strings stand in so that indexes 0 and 1 below still
        // exist. The resource array itself must hold at least two entries.
        val jsonString = context?.resources?.getStringArray(R.array.call_order_inquiry)
            ?: Array(2) { "" }
        val firstString: String = jsonString[0]
        val highlightedString: String = jsonString[1]

        // The second array entry is highlighted inside the first.
        binding.layoutCallOrderInquiryGuide.txtCallOrderInquiryFirstLine.setMultipleHighlightedText(
            fullText = firstString,
            textsToHighlight = arrayOf(highlightedString),
            color = R.color.grey800
        )


    }

}
