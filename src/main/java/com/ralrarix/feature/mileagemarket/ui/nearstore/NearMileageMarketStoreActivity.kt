/*
 * Shows the nearby mileage market store list: onCreate binds the layout, sets a back toolbar, asks
 * NearMileageMarketStoreViewModel for the first store page and logs an analytics event, while
 * finish adds a slide-close animation.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore

import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.ActivityNearMileageMarketStoreBinding
import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * description    : 주변 마일리지 마켓 리스트 화면
 */
@AndroidEntryPoint
class NearMileageMarketStoreActivity : Hilt_NearMileageMarketStoreActivity<ActivityNearMileageMarketStoreBinding>(
    R.layout.activity_near_mileage_market_store
) {
    companion object {
        /**
         * Key the view model reads from SavedStateHandle to get the SaveLocalData location whose y
         * and x go into the store query.
         */
        const val CURRENT_LOCATION_ARGS = "current_location"
    }

    private val nearMileageMarketStoreViewModel: NearMileageMarketStoreViewModel by viewModels()
    private val mileageMarketHomeViewModel: MileageMarketHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data binding expressions in the layout observe lifecycle-aware data.
        binding.lifecycleOwner = this
        //상단 Toolbar init
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_chevron_left_outlined_large) { finish() }

        //마일리지 마켓 매장 데이터 획득
        nearMileageMarketStoreViewModel.getMileageMarketList()
        nearMileageMarketStoreViewModel.sendEventGAParamFromBase("view_cmarket_near_store_more")
    }

    override fun finish() {
        super.finish()
        // Because finish is overridden, the toolbar's back action also gets this animation.
        closeActivitySlideAnimation()
    }
}
