/*
 * Shows one user's mileage trade posts as a paged list with per-tab counts, a toolbar title and
 * more-menu that depend on whether the store is the viewer's own, and a report/block dropdown.
 * onCreate sets up the toolbar, tab margins, the RecyclerView and the dropdown hide animation,
 * while the setClickEvent and setObserve overrides wire input and the view model's flows. Tab
 * selection goes to viewModel.changeTab, paging data from userMileageTradeFlow is submitted to the
 * adapter, and the adapter's refresh load state drives the loading dialog, the swipe spinner and
 * the scroll to the top. Deletions come either from a confirmation dialog or as a result from the
 * detail screen, and both are handed to the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory

import android.app.Dialog
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar.Companion.setToolbarTitle
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.syledex.mkseo.passorder.R
import com.google.android.material.tabs.TabLayout
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.toolbar.PassorderToolbar
import com.ralrarix.domain.model.mileagemarket.MileageTradeCount
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.syledex.mkseo.passorder.databinding.ActivityUserMileageTradeHistoryBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.ralrarix.designsystem.util.marginRtlSymmetry
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.circleGlide
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.MileagePostInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.adapter.MileageTradeHistoryPagingAdapter
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class UserMileageTradeHistoryActivity :
    Hilt_UserMileageTradeHistoryActivity<ActivityUserMileageTradeHistoryBinding>(R.layout.activity_user_mileage_trade_history),
    MileageTradeHistoryPagingAdapter.MileageTradeHistoryClickListener {

    companion object {
        const val KEY_DEEPLINK_USER_IDENTIFIER = "deeplink_user_identifier"
    }

    private val viewModel: UserMileageTradeHistoryViewModel by viewModels()
    /**
     * Created lazily with this activity as the click listener; the same instance serves paging,
     * refresh and the empty-state check.
     */
    private val mileageTradeHistoryAdapter by lazy { MileageTradeHistoryPagingAdapter(true, this) }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val mileageDetailActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A RESULT_OK with a post_identifier re-fetches the tab counts and passes the
            // identifier to addDeleteMileage instead of refreshing the paged list.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    data.getStringExtra("post_identifier")?.let { postIdentifier ->
                        viewModel.getUserTradeItemCount()
                        viewModel.addDeleteMileage(postIdentifier)
                    }
                }
            }
        }

    /**
     * Both animations load lazily; only the hide animation gets an end listener, in
     * setAnimationSet.
     */
    private val showDropdownAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.item_scale_show_animation)
    }

    private val hideDropdownAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.item_scale_hide_animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.sendEventGAParamFromBase(
            "view_collecting_seller",
            GlobalReferralValue.VIEW_MILEAGE_USER_STORE_REF
        )

        // The toolbar must be set up before setObserve's targetUser collector sets its title.
        binding.layoutToolbar.initAsBaseToolbar(ToolbarMode.Cancel)
        initView()
        initMileageTradeHistoryAdapter()
        setAnimationSet()
    }

    private fun initView() {
        // Only the first and third tabs get an outer margin; getTabAt returns null for a missing
        // index, and the safe call then skips it.
        binding.tabLayoutCategory.getTabAt(0)?.view?.marginRtlSymmetry(start = 24f)
        binding.tabLayoutCategory.getTabAt(2)?.view?.marginRtlSymmetry(end = 24f)
    }

    private fun initMileageTradeHistoryAdapter() {
        binding.rcvTradeItem.apply {
            adapter = mileageTradeHistoryAdapter
            // With no item animator, rows update without change animations.
            itemAnimator = null
            addItemDecoration(
                BaseLinearRcvItemDeco(
                    20, 20, 0, 0, 20
                )
            )
        }
    }

    /**
     * The pull-to-refresh path reloads the list and the tab counts together, so the labels match
     * the reloaded pages.
     */
    private fun refreshMileageList() {
        mileageTradeHistoryAdapter.refresh()
        viewModel.getUserTradeItemCount()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // Visibility stays VISIBLE until the hide animation ends, so a click handled after
            // this touch still sees the dropdown as visible.
            if (it.action == MotionEvent.ACTION_UP) {
                if (binding.cardUserDropdown.visibility == View.VISIBLE) {
                    hideDropDown() // 드롭다운 숨김
                }
            }
        }
        // The event is always passed on, so hiding the dropdown never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun setClickEvent() {
        binding.swpContainer.setOnRefreshListener { refreshMileageList() }

        binding.imgMore.setOnSingleClickListener {
            if (binding.cardUserDropdown.visibility == View.VISIBLE) hideDropDown() else showDropDown()
        }

        binding.txtReport.setOnSingleClickListener {
            this.showToast("신고를 완료하였습니다.")
            hideDropDown()
        }

        binding.txtBlock.setOnSingleClickListener {
            blockUserPost()
        }

        binding.tabLayoutCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes UserMileageTradeTab.entries directly, so the tab order
                // in the layout must match the enum order (ALL, NOW_SALE, SUCCESS_SALE, as
                // setTabItemCount also assumes).
                viewModel.changeTab(UserMileageTradeTab.entries[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.targetUser.flowWithLifecycle(lifecycle).onEach { data ->
            data?.let {
                // isMyTrade picks the title and hides the more button on the viewer's own store.
                binding.layoutToolbar.setToolbarTitle(title = if (viewModel.isMyTrade) "내 상점" else "상점"
                )
                circleGlide(binding.imgUser, data.profileUrl)
                binding.txtUserName.text = data.name
                binding.imgMore.visibility = if (viewModel.isMyTrade) View.GONE else View.VISIBLE
            }
            // Runs even when the user is null, re-applying the current count value to the tab
            // labels whenever targetUser emits.
            setTabItemCount(viewModel.tradeItemCountLiveData.value)
        }.launchIn(lifecycleScope)

        viewModel.userMileageTradeUiEvent.flowWithLifecycle(lifecycle).onEach {
            // Every event first dismisses the dialog, so Loading re-shows it and the other events
            // only end it.
            dismissCancelableLoadingDialog()
            when (it) {
                UserMileageTradeUiEvent.Loading -> showCancelableLoadingDialog()
                UserMileageTradeUiEvent.SuccessDelete -> showToastMsg("판매글이 삭제되었습니다.")
                is UserMileageTradeUiEvent.FailDelete -> {
                    showToastMsg("error : ${it.code} - 판매글 삭제에 실패했습니다.")
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.tradeItemCountLiveData.flowWithLifecycle(lifecycle).onEach {
            setTabItemCount(it)
        }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            // collectLatest cancels the previous submitData when new PagingData arrives, for
            // example after a tab change.
            viewModel.userMileageTradeFlow.collectLatest { mileageItem ->
                mileageTradeHistoryAdapter.submitData(mileageItem)
            }
        }

        mileageTradeHistoryAdapter.addOnPagesUpdatedListener {
            // The empty view is re-evaluated after each page update, using the adapter's current
            // item count.
            setEmptyViewByTab(mileageTradeHistoryAdapter.itemCount == 0)
        }

        // The flag records that a refresh passed through Loading, so only the NotLoading that
        // follows it scrolls to the top, not a NotLoading with no preceding load.
        var refreshStarted = false
        mileageTradeHistoryAdapter.loadStateFlow.flowWithLifecycle(lifecycle)
            .distinctUntilChanged().onEach {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        // The view model's record of deleted posts is cleared each time a refresh
                        // starts.
                        viewModel.clearDeletedMileage()
                        refreshStarted = true
                        showCancelableLoadingDialog()
                    }

                    is LoadState.NotLoading -> {
                        dismissCancelableLoadingDialog()
                        binding.swpContainer.isRefreshing = false
                        if (refreshStarted) {
                            refreshStarted = false
                            binding.rcvTradeItem.scrollToPosition(0)
                        }
                    }

                    else -> dismissCancelableLoadingDialog()
                }
            }.launchIn(lifecycleScope)
    }

    override fun onClickMileageItem(mileageTrade: MileageTradeItem) {
        // The referral value is set globally before the detail screen opens.
        PassOrderApplication.MILEAGE_MARKET_REF = "seller_collecting_post_list"
        val intent = Intent(this, MileagePostInfoActivity::class.java).apply {
            putExtra("post_identifier", mileageTrade.postIdentifier)
            putExtra("store_identifier", mileageTrade.storeIdentifier)
        }
        // Launched through the result launcher so a deletion in the detail screen comes back to
        // the callback above.
        mileageDetailActivityLauncher.launch(intent)
        openActivitySlideAnimation()
    }

    override fun onClickDeleteMileageItem(mileageTrade: MileageTradeItem) {
        showDeletePostDialog(mileageTrade.postIdentifier)
    }

    // 빈화면을 보여줄 조건 : 거래완료 탭 -> 거래완료 글이 없는 경우, 이외 탭 (전체, 판매중) -> 전체, 판매중인 글이 없는 경우
    private fun setEmptyViewByTab(isEmpty: Boolean) {
        binding.imgEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.txtEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The message follows the tab selected when the pages update; ALL and NOW_SALE share the
        // same text.
        binding.txtEmpty.text = when (viewModel.currentTab.value) {
            UserMileageTradeTab.SUCCESS_SALE -> "거래완료된 판매글이 없어요"
            else -> "판매중인 적립이 없어요."
        }
    }

    // 각 탭 별로 표출할 데이터 개수를 설정한다.
    // 내 상점인 경우 판매중 개수에 판매 대기 글 개수를 더한다.
    private fun setTabItemCount(mileageItemCount: MileageTradeCount) {
        // Example with totalPostCount 10, reservationCount 2, saleWaitingPostCount 3,
        // nowSalePostCount 4 and soldOutPostCount 1: the own store shows ALL 8 (10 − 2) and
        // NOW_SALE 7 (4 + 3), while another user's store shows ALL 5 (10 − 2 − 3) and NOW_SALE 4.
        // SUCCESS_SALE shows 1 in both.
        val (totalCount, reservedCount) = if (viewModel.isMyTrade)
            mileageItemCount.totalPostCount to
                    mileageItemCount.reservationCount
        else (mileageItemCount.totalPostCount -
                mileageItemCount.reservationCount) to
                mileageItemCount.saleWaitingPostCount
        val allCount = totalCount - reservedCount
        val totalSaleCount =
            if (viewModel.isMyTrade) mileageItemCount.nowSalePostCount + mileageItemCount.saleWaitingPostCount
            else mileageItemCount.nowSalePostCount
        setTabTextByIndex(0, UserMileageTradeTab.ALL, allCount)
        setTabTextByIndex(1, UserMileageTradeTab.NOW_SALE, totalSaleCount)
        setTabTextByIndex(2, UserMileageTradeTab.SUCCESS_SALE, mileageItemCount.soldOutPostCount)
    }

    private fun setTabTextByIndex(index: Int, tab: UserMileageTradeTab, count: Int) {
        // Counts above 999 are capped in the label: 1000 becomes "999+", while 999 stays "999".
        val resultCount = if (count > 999) "999+" else count.toString()
        val targetTab = binding.tabLayoutCategory.getTabAt(index)
        // The label is the tab's text, a space and the count; a missing tab is skipped.
        targetTab?.text = "${tab.text} $resultCount"
    }

    private fun setAnimationSet() {
        hideDropdownAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                // The card is set GONE only once the animation finishes, so it stays visible while
                // it scales out.
                binding.cardUserDropdown.visibility = View.GONE
            }
        })
    }

    private fun showDeletePostDialog(postIdentifier: String) {
        // No dialog is shown while the activity is finishing, so it is not attached to a closing
        // window.
        if (isFinishing.not()) {
            PassOrderTwoButtonDialog(
                this,
                "판매글 삭제",
                "판매글을 삭제하시겠습니까?\n삭제된 판매글은 복구되지 않습니다",
                "확인",
                "취소"
            ).apply {
                setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        // The deletion outcome comes back through userMileageTradeUiEvent as
                        // Loading, SuccessDelete or FailDelete.
                        viewModel.deleteMileageTrade(postIdentifier)
                        dialog.dismiss()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }.show()
        }
    }

    private fun showDropDown() {
        binding.cardUserDropdown.apply {
            startAnimation(showDropdownAnim)
            visibility = View.VISIBLE
        }
    }

    private fun hideDropDown() {
        // This only starts the animation; the GONE state is set by the listener in
        // setAnimationSet.
        binding.cardUserDropdown.startAnimation(hideDropdownAnim)
    }

    private fun blockUserPost() {
        this.showToast("${viewModel.userNickname}패써님의 글을 차단했습니다.")
        hideDropDown()

        // With a non-blank recentMoveStoreIdentifier, the store screen is reopened with
        // FLAG_ACTIVITY_CLEAR_TOP; in either case this activity then finishes.
        if (viewModel.recentMoveStoreIdentifier.isNotBlank()) {
            startActivity(Intent(this, StoreActivityKt::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("company_id", viewModel.recentMoveStoreIdentifier)
                putExtra("is_from_mileage_market", true)
            })
            openActivitySlideAnimation()
        }

        finish()
    }
}
