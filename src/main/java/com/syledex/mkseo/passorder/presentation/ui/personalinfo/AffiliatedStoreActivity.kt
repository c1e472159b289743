/*
 * Shows a paged list of affiliated stores. The RecyclerView uses the adapter with linear
 * pagination, and the pagination callback asks the view model for more stores, while every list
 * emitted by viewModel.stores is submitted to the adapter. The toolbar back icon calls the
 * overridden finish, so it also closes with the slide animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo

import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityAffiliatedStoreBinding
import com.syledex.mkseo.passorder.domain.util.setLinearPagination
import com.syledex.mkseo.passorder.presentation.adapter.affiliatedstore.AffiliatedStoreAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AffiliatedStoreActivity :
    Hilt_AffiliatedStoreActivity<ActivityAffiliatedStoreBinding>(R.layout.activity_affiliated_store) {
    private val affiliatedStoreAdapter: AffiliatedStoreAdapter by lazy {
        AffiliatedStoreAdapter()
    }

    private val viewModel : AffiliatedStoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_back_line_black_24) {
            finish()
        }

        initStoreList()
    }


    override fun setObserve() {
        super.setObserve()

        viewModel.stores.observe(this) {
            // Each emission replaces the adapter's whole list with the latest one from the view
            // model.
            affiliatedStoreAdapter.stores.submitList(it)
        }
    }

    private fun initStoreList() {
        binding.rcvAffiliatedStore.apply {
            adapter = affiliatedStoreAdapter
            // With no item animator, newly loaded pages and changed rows appear without
            // RecyclerView's default item animations.
            itemAnimator = null
        }.setLinearPagination {
            viewModel.getStores()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every finish call, including the toolbar back icon.
        closeActivitySlideAnimation()
    }
}
