/*
 * Shows the outcome of a bulk sale: the number of sale posts created, plus a button to set up
 * automatic selling. setObserve binds the view model's count and auto sale mode flows into the
 * layout while the activity is at least started. The auto sale button opens the market home, while
 * the cancel toolbar and the share button only close the screen.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.complete

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.R
import com.ralrarix.feature.mileagemarket.databinding.ActivityMileageBulkSaleCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MileageBulkSaleCompleteActivity :
    Hilt_MileageBulkSaleCompleteActivity<ActivityMileageBulkSaleCompleteBinding>(R.layout.activity_mileage_bulk_sale_complete) {

    @Inject
    lateinit var mileageMarketNavigator: MileageMarketActivityNavigator
    /**
     * Scoped to this activity, so its saved state handle sees the intent extras, including the one
     * under KEY_COUNT.
     */
    private val bulkSaleCompleteViewModel: MileageBulkSaleCompleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.layoutToolbar.initAsBaseToolbar(ToolbarMode.Cancel) {
            finish()
        }
    }

    override fun setObserve() {
        super.setObserve()

        // flowWithLifecycle re-collects on each return to started and re-emits the current count;
        // distinctUntilChanged downstream drops that repeat, so the analytics event fires once per
        // distinct count rather than on every resume.
        bulkSaleCompleteViewModel.bulkMileageCountState.flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                binding.txtBulkSaleDescription.text = "총 ${it}개의 판매글이 올라갔어요"
                bulkSaleCompleteViewModel.sendEventGAParamFromBase("view_bulk_sell_complete", "$it")
            }.launchIn(lifecycleScope)

        bulkSaleCompleteViewModel.autoSaleModeState.flowWithLifecycle(lifecycle)
            .onEach {
                binding.btnOpenAutoSale.isVisible = !it
            }.launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnOpenAutoSale.setOnSingleClickListener {
            // Set before starting the next screen so the referral value is already in place when
            // that screen launches.
            GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING = "complete_bulk_sell_collecting"
            startActivity(mileageMarketNavigator.navigateToMileageMarketHome(true))
            openActivitySlideAnimation()
        }
        binding.btnShareMyStore.setOnSingleClickListener {
            finish()
        }
    }

    companion object {
        const val KEY_COUNT = "count"
    }
}
