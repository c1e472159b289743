/*
 * Shows the nearby mileage-market stores as a padded two-column list fed by an activity-scoped
 * view model, and opens a store screen when an entry is tapped. Once the view exists,
 * initStoreList wires the click listener and the adapter, and asks the view model for more items
 * as the list scrolls. setObserve collects the view model's list flow while the view lifecycle is
 * active and hands each emission to the adapter's diffing. A tap passes the store identifier
 * through an intent built by the injected navigator.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.rcv.RcvGridItemPaddingDeco
import com.ralrarix.core_ui.rcv.setLinearLimitPagination
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.FragmentMileageMarketStoreListBinding
import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class MileageMarketStoreListFragment :
    Hilt_MileageMarketStoreListFragment<FragmentMileageMarketStoreListBinding>(R.layout.fragment_mileage_market_store_list) {
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * This instance is shared with the hosting activity, so the list and paging state outlive this
     * fragment's view.
     */
    private val nearMileageMarketStoreViewModel: NearMileageMarketStoreViewModel by activityViewModels()
    private val mileageMarketHomeViewModel: MileageMarketHomeViewModel by activityViewModels()
    private val storeListAdapter by lazy { MileageMarketSummaryItemListAdapter() }

    override fun onCreateViewFromBase() {
        // The view lifecycle is used so bound data stops updating once the view is destroyed, even
        // while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initStoreList()
    }

    override fun setObserve() {
        super.setObserve()
        with(nearMileageMarketStoreViewModel) {
            // flowWithLifecycle pauses collection while the view is below STARTED, and the job is
            // scoped to the view, so submitList never reaches a destroyed RecyclerView.
            mileageMarketListLiveData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    storeListAdapter.submitList(it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initStoreList() {
        // This must run before the adapter is attached, because the adapter gives the listener to
        // each view holder only when that holder is created.
        storeListAdapter.setItemListener(object : MileageMarketSummaryItemListener {
            override fun onItemClick(item: MileageMarketSummaryItem?) {
                // Null items are ignored.
                item ?: return
                openStoreActivity(item.storeIdentifier)
            }
        })

        binding.rcvStore.apply {
            adapter = storeListAdapter
            // Turning off the item animator lets diffed updates appear without change animations.
            itemAnimator = null
            val context = binding.root.context
            // Spacing of 12dp and 16dp is used for a span count of 2, matching the two-column
            // layout.
            addItemDecoration(
                RcvGridItemPaddingDeco(
                    12.dp(context),
                    16.dp(context),
                    2,
                )
            )
            // The view model's limit is passed as the page size, and the callback asks the view
            // model for the next batch when the helper triggers it.
            setLinearLimitPagination(nearMileageMarketStoreViewModel.getStoreLimit()) {
                nearMileageMarketStoreViewModel.getMileageMarketList()
            }
        }
    }

    private fun openStoreActivity(identifier: String) {
        activityNavigator.navigateToStoreActivity().apply {
            // If the store activity is already in the task, the activities above it are closed
            // instead of a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("company_id", identifier)
            putExtra("mileage_market_refferal", "collecting_market")
            putExtra("is_from_mileage_market", true)
            startActivity(this)
            openActivitySlideAnimation()
        }
    }

    fun scrollUp() {
        // post defers the scroll until pending layout work finishes, so it still lands at the top
        // right after a new list is submitted.
        binding.rcvStore.post {
            binding.rcvStore.scrollToPosition(0)
        }
    }
}
