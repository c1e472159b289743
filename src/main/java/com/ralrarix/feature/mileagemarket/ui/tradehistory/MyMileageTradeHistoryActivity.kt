/*
 * Shows the user's mileage trades in one shared RecyclerView, switched among a sale tab (0), a
 * purchase tab (1) and a reserve tab (2). onCreate binds the view model, sets up the list and
 * tabs, then requests the first page of all three lists. Each observer submits its list to the
 * shared adapter only while its own tab is selected. A tab switch resubmits the list the view
 * model already holds. Pull-to-refresh and an OK result from the post screen both call
 * refreshPaging, and the empty-state views are recomputed on every submission.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator
import com.ralrarix.core_ui.rcv.RcvLinearItemPaddingDeco
import com.ralrarix.core_ui.rcv.setLinearLimitPagination
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.ActivityMyMileageTradeHistoryBinding
import com.ralrarix.feature.mileagemarket.ui.sale.complete.MileageBulkSaleCompleteActivity
import com.ralrarix.feature.mileagemarket.ui.tradehistory.adapter.MileageTradeHistoryListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyMileageTradeHistoryActivity : Hilt_MyMileageTradeHistoryActivity<ActivityMyMileageTradeHistoryBinding>(R.layout.activity_my_mileage_trade_history) {

    @Inject
    lateinit var mileageMarketActivityNavigator: MileageMarketActivityNavigator
    private val tradeHistoryViewModel: MyMileageTradeHistoryViewModel by viewModels()
    private val tradeItemListAdapter by lazy { MileageTradeHistoryListAdapter(false) }
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. Only RESULT_OK triggers a reload; a cancelled return leaves the
     * lists as they are.
     */
    private val deleteMileageActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if(it.resultCode == Activity.RESULT_OK)
            tradeHistoryViewModel.refreshPaging()
    }

    companion object {
        const val KEY_OPEN_BULK_COMPLETE = "open_bulk_complete"
        const val KEY_DEFAULT_SELECTED_TAB = "default_selected_tab"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@MyMileageTradeHistoryActivity
            activity = this@MyMileageTradeHistoryActivity
            viewModel = tradeHistoryViewModel
        }
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_chevron_left_outlined_large, clickHome = {
            finish()
        })
        initTradeHistoryRcv()
        setCategoryTabConfigure()

        tradeHistoryViewModel.getSaleMileageList()
        tradeHistoryViewModel.getPurchaseMileageList()
        tradeHistoryViewModel.getReserveMileageList()
        tradeHistoryViewModel.sendEventGAParamFromBase(
            "view_collecting_trade_history",
            GlobalReferralValue.VIEW_COLLECTING_TRADE_HISTORY_REF
        )
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // When the caller sets this flag, the bulk-sale completion screen opens over this one and
        // receives "count", which is 0 if the extra is missing.
        if(intent.getBooleanExtra(KEY_OPEN_BULK_COMPLETE, false)) {
            startActivity(Intent(this, MileageBulkSaleCompleteActivity::class.java)
                .putExtra("count", intent.getIntExtra("count", 0)))
        }
    }

    override fun setObserve() {
        super.setObserve()
        // The reserve list is a state flow whose value is never null, so unlike the two LiveData
        // observers below it needs no null check.
        tradeHistoryViewModel.getMyReserveMileageListState().flowWithLifecycle(lifecycle).onEach {
            // The refresh spinner stops on every emission, even when another tab is showing,
            // because a refresh reloads whichever list it targets.
            binding.swpContainer.isRefreshing = false

            val tabAt = binding.tablayoutCategory.getTabAt(2)
            if(tabAt != null && tabAt.isSelected) {
               tradeItemListAdapter.submitList(it)

                displayEmptyView(tabAt.position, it.size)
            }
        }.launchIn(lifecycleScope)

        // A null message still dismisses both loading dialogs; it just shows no toast.
        tradeHistoryViewModel.errorMsg.observe(this) {
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()

            if(it != null) {
                showToastMsg(it)
            }
        }
        tradeHistoryViewModel.getMySaleMileageListLiveData().observe(this) {
            binding.swpContainer.isRefreshing = false

            if(it != null) {
                val tabAt = binding.tablayoutCategory.getTabAt(0)
                if(tabAt != null && tabAt.isSelected) {
                    tradeItemListAdapter.submitList(it)

                    displayEmptyView(tabAt.position, it.size)
                }
            }
        }
        tradeHistoryViewModel.getMyPurchaseMileageListLiveData().observe(this) {
            binding.swpContainer.isRefreshing = false

            if(it != null) {
                val tabAt = binding.tablayoutCategory.getTabAt(1)
                if(tabAt != null && tabAt.isSelected) {
                    tradeItemListAdapter.submitList(it)

                    displayEmptyView(tabAt.position, it.size)
                }
            }
        }
        // A change in the auto-sale state only re-evaluates the empty button while the reserve tab
        // is selected. The button shows only when auto-sale is off and the reserve list is empty,
        // so auto-sale on with an empty list hides it.
        tradeHistoryViewModel.getAutoSaleState().flowWithLifecycle(lifecycle).onEach {
            if(binding.tablayoutCategory.selectedTabPosition == 2) {
                val isEmpty = tradeHistoryViewModel.getMyReserveMileageListState().value.isEmpty()

                binding.btnEmpty.isVisible = (!it && isEmpty)
            }
        }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.swpContainer.setOnRefreshListener {
            tradeHistoryViewModel.refreshPaging()
        }
    }

    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    private fun setCategoryTabConfigure() {
        binding.tablayoutCategory.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeListItem(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The listener is attached before selecting so the chosen tab fills the list through
        // changeListItem. An out-of-range index makes getTabAt return null and nothing is
        // selected. If the requested tab is already selected, TabLayout reports a reselection,
        // which does nothing here, so the observers fill the list instead.
        binding.tablayoutCategory.getTabAt(intent.getIntExtra(KEY_DEFAULT_SELECTED_TAB, 0))?.select()
    }

    private fun initTradeHistoryRcv() {
        tradeItemListAdapter.setItemListener(object : MileageTradeHistoryListAdapter.ItemListener {
            override fun onClickItem(item: MileageTradeItem) {
                openMileagePostActivity(item)
            }

            override fun onClickDelete(item: MileageTradeItem, position: Int) {

            }
        })

        binding.rcvTradeItem.apply {
            adapter = tradeItemListAdapter
            // With no item animator, replacing the whole list on a tab switch does not animate
            // rows between unrelated lists.
            itemAnimator = null
            addItemDecoration(
                RcvLinearItemPaddingDeco(20.dp(this@MyMileageTradeHistoryActivity), 20.dp(this@MyMileageTradeHistoryActivity), 0, 0, 20.dp(this@MyMileageTradeHistoryActivity))
            )

            // The pagination callback loads the next page for whichever tab is selected at the
            // moment it fires. Any position other than 0 or 1 falls through to the reserve list.
            setLinearLimitPagination(tradeHistoryViewModel.pageLimit) {
                when {
                    (binding.tablayoutCategory.selectedTabPosition == 0) -> {
                        tradeHistoryViewModel.getSaleMileageList()
                    }

                    (binding.tablayoutCategory.selectedTabPosition == 1) -> {
                        tradeHistoryViewModel.getPurchaseMileageList()
                    }

                    else -> {
                        tradeHistoryViewModel.getReserveMileageList()
                    }
                }
            }
        }
    }

    private fun changeListItem(tabPosition: Int) {
        // Reads the values already cached in the view model rather than fetching again. A LiveData
        // that has not emitted yet becomes an empty list, so the empty view shows until its
        // observer delivers data.
        val list = when (tabPosition) {
            0 -> {
                tradeHistoryViewModel.getMySaleMileageListLiveData().value ?: listOf()
            }

            1 -> {
                tradeHistoryViewModel.getMyPurchaseMileageListLiveData().value ?: listOf()
            }

            else -> {
                tradeHistoryViewModel.getMyReserveMileageListState().value
            }
        }

        tradeItemListAdapter.submitList(list)

        displayEmptyView(tabPosition, list.size)
    }

    private fun openMileagePostActivity(postItem: MileageTradeItem) {
        // Goes through the result launcher rather than startActivity so that an OK result from the
        // post screen can trigger refreshPaging.
        deleteMileageActivityLauncher.launch(mileageMarketActivityNavigator.navigateToMileagePostInfoActivity().apply {
            this.putExtra("post_identifier", postItem.postIdentifier)
            this.putExtra("store_identifier", postItem.storeIdentifier)
        })
        openActivitySlideAnimation()
    }

    /**
     * The recycler and the empty views are always opposite in visibility. The title, body and
     * button text are set only for positions 0 to 2, so any other position keeps whatever text was
     * shown before.
     */
    private fun displayEmptyView(tabPosition: Int, listSize: Int) {
        val isEmptyList = listSize == 0

        binding.apply {
            txtEmptyTitle.isVisible = isEmptyList
            txtEmptyBody.isVisible = isEmptyList
            imgEmpty.isVisible = isEmptyList
            rcvTradeItem.isVisible = isEmptyList.not()

            when(tabPosition) {
                0 -> {
                    txtEmptyTitle.text = "아직 판매 내역이 없어요"
                    txtEmptyBody.text = "평균 4,470원을 벌 수 있는 적립마켓,\n지금 바로 판매글을 올려보세요!"

                    btnEmpty.text = "판매하기"
                    btnEmpty.isVisible = isEmptyList
                }

                1 -> {
                    txtEmptyTitle.text = "아직 구매 내역이 없어요"
                    txtEmptyBody.text = "방금 올라온 무료나눔 글,\n적립마켓에서 바로 확인해보세요"

                    btnEmpty.text = "구매하기"
                    btnEmpty.isVisible = isEmptyList
                }

                2 -> {
                    txtEmptyTitle.text = "현재 예약 중인 판매글이 없어요"
                    txtEmptyBody.text = "판매할 수 있는 적립을\n미리 올리고 판매해 보세요"

                    btnEmpty.text = "자동판매 설정하기"
                    // onClickEmptyButton 참고
                    btnEmpty.isVisible = (isEmptyList && tradeHistoryViewModel.getAutoSaleState().value.not())
                }
            }
        }
    }

    /**
     * Branches on the selected tab, so any position other than 0 or 1 takes the auto-sale setting
     * path. Each branch that sets a GlobalReferralValue field does so before starting the target
     * screen.
     */
    fun onClickEmptyButton() {
        when(binding.tablayoutCategory.selectedTabPosition) {
            0 -> {
                // 판매하기
                GlobalReferralValue.SALE_MILEAGE_REF = "collecting_trade_history_empty"
                startActivity(this.activityNavigator.navigateToSalesMileageActivity())
            }

            1 -> {
                // 구매하기
                startActivity(mileageMarketActivityNavigator.navigateToMileageMarketHome().apply {
                    // Assigning flags replaces any flags the navigator put on the intent with
                    // FLAG_ACTIVITY_CLEAR_TOP alone.
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                openActivitySlideAnimation()

            }

            else -> {
                // 자동판매 설정하기
                GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "collecting_trade_history_empty"
                // Same home screen as the purchase branch, but the true argument is passed, and a
                // different referral field is set first.
                startActivity(mileageMarketActivityNavigator.navigateToMileageMarketHome(true).apply {
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                openActivitySlideAnimation()
            }
        }
    }
}
