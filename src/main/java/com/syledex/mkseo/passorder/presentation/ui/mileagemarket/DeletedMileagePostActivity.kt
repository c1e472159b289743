/*
 * Shows a store's mileage sales posts in a paged list and opens a post screen when one is tapped.
 * getIntentDataFromBase copies the store identifier into the view model and starts the first load.
 * setObserve pushes each list emitted by salesItemListLiveData into the adapter. The pagination
 * callback on the RecyclerView calls the same load again. The storeIdentifier held in the view
 * model is also forwarded with every tapped post, and screens open and close with slide
 * animations.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.ralrarix.domain.listener.StoreSalesMileageListener
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityDeletedMileagePostBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.SalesMileageItemListAdapter
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home.MileageMarketHomeActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeletedMileagePostActivity : Hilt_DeletedMileagePostActivity<ActivityDeletedMileagePostBinding>(R.layout.activity_deleted_mileage_post) {
    val viewModel by viewModels<DeletedMileagePostViewModel>()

    private val storeSalesMileageListAdapter by lazy {
        SalesMileageItemListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Giving the binding a lifecycle owner lets LiveData in layout expressions update; the
        // activity and view model are exposed for those expressions.
        binding.apply {
            lifecycleOwner = this@DeletedMileagePostActivity
            activity = this@DeletedMileagePostActivity
            viewModel = this@DeletedMileagePostActivity.viewModel
        }

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_chevron_left_outlined_large) {
            this@DeletedMileagePostActivity.finish()
        }

        initSalesMileageRcv()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // A missing extra becomes an empty string, not null.
        viewModel.storeIdentifier = intent.getStringExtra("store_identifier") ?: ""

        viewModel.getSalesMileageItemList()
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.salesItemListLiveData.observe(this) {
            storeSalesMileageListAdapter.submitList(it)
        }
    }

    /**
     * Overriding finish here means every close path, including the toolbar back action, plays the
     * closing slide animation.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }

    private fun initSalesMileageRcv() {
        storeSalesMileageListAdapter.apply {
            setUserIdentifier(viewModel.userIdentifier)
            setStoreMileageSalesListener(object : StoreSalesMileageListener {
                override fun onTouchMileageSalesItem(item: SalesMileageItem?) {
                    // A null item is ignored.
                    item ?: return
                    // isPostDelete() picks the target: true reopens this screen for that post, and
                    // false opens MileagePostInfoActivity.
                    val intent = if (item.isPostDelete()) Intent(
                        this@DeletedMileagePostActivity, DeletedMileagePostActivity::class.java
                    ) else Intent(this@DeletedMileagePostActivity, MileagePostInfoActivity::class.java)

                    intent.apply {
                        // The post's identifier and this screen's store identifier both go along
                        // with the intent.
                        putExtra("post_identifier", item.identifier)
                        putExtra("store_identifier", viewModel.storeIdentifier)
                        this@DeletedMileagePostActivity.startActivity(this)
                        this@DeletedMileagePostActivity.openActivitySlideAnimation()
                    }
                }
            })
        }

        binding.rcvStoreMileagePost.apply {
            adapter = storeSalesMileageListAdapter

            // The loader takes no page argument, so any paging state must live in the view model.
            setLinearPagination {
                this@DeletedMileagePostActivity.viewModel.getSalesMileageItemList()
            }
        }
    }

    /**
     * Opens the mileage market home with a referral extra naming this source, leaving this screen
     * on the back stack.
     */
    fun openMileageMarketHome() {
        val intent = Intent(this, MileageMarketHomeActivity::class.java)
        intent.putExtra("referral", "collecting_post_detail")
        startActivity(intent)
        openActivitySlideAnimation()
    }
}
