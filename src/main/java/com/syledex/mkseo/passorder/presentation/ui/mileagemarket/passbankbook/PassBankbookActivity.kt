/*
 * Shows a pass-bank passbook screen with a balance and a paged history list that four choice chips
 * filter. onCreate builds the chips and the list, then asks the view model for the balance and the
 * first history page. Choosing a chip sets viewModel.historyFilter and reloads the history. The
 * view model exposes one LiveData per history kind, and each observer renders only while the
 * filter matches its kind. displayPassBankHistoryItem replaces or appends rows depending on the
 * view model's resetState, then clears that flag so later pages append.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.chip.client.ChipClient
import com.ralrarix.core_ui.chip.factory.ChoiceChipFactory
import com.ralrarix.core_ui.rcv.setLinearLimitPagination
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPassBankbookBinding
import com.syledex.mkseo.passorder.presentation.adapter.passbank.PassBankHistoryListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PassBankbookActivity : Hilt_PassBankbookActivity<ActivityPassBankbookBinding>(R.layout.activity_pass_bankbook){

    val viewModel : PassBankbookViewModel by viewModels()

    private val historyItemListAdapter : PassBankHistoryListAdapter by lazy { PassBankHistoryListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views, and the
        // activity and view model are handed to the layout's binding variables.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel

        initBaseToolbar(
            view = binding.layoutToolbar,
            drawableRes = R.drawable.ic_chevron_left_outlined_large,
            clickHome = { finish() }
        )

        // The chips are added inside a launched coroutine, and the filter listener maps them by
        // child index, so their add order decides which kind each chip selects.
        setHistoryFilterChip()
        initHistoryListRcv()
        viewModel.getPassBankBalance()
        viewModel.getPassBankHistory()

        // The view_pbank analytics event is sent only when a referral value is present, that is,
        // when it is not blank.
        if(!GlobalReferralValue.VIEW_PBANK.isBlank()) {
            viewModel.sendEventGAParamFromBase("view_pbank", GlobalReferralValue.VIEW_PBANK)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.chipGroupHistoryFilter.setOnCheckedStateChangeListener { group, checkedIds ->
            val chip = group.findViewById<Chip>(checkedIds.firstOrNull() ?: return@setOnCheckedStateChangeListener)
            val chipIndex = group.indexOfChild(chip)

            // The child index follows the add order in setHistoryFilterChip. For example, the
            // third chip has index 2 and maps to REMITTANCE. Any unexpected index falls back to
            // ALL.
            viewModel.historyFilter = when (chipIndex) {
                0 -> EnumPassBankHistoryKind.ALL
                1 -> EnumPassBankHistoryKind.DEPOSIT
                2 -> EnumPassBankHistoryKind.REMITTANCE
                3 -> EnumPassBankHistoryKind.CHANGE
                else -> EnumPassBankHistoryKind.ALL
            }
            // Scrolling to the top first means the reloaded list is shown from its first row
            // rather than from the old scroll offset.
            binding.rcvHistory.scrollToPosition(0)
            viewModel.getPassBankHistory(true)
        }
    }

    override fun setObserve() {
        super.setObserve()
        viewModel.errorMsg.observe(this) {
            // Both loading dialogs are dismissed before the message is shown. A null message only
            // hides the dialogs.
            dismissCancelableLoadingDialog()
            dismissLoadingDialog()
            it?.let { showToastMsg(it) }
        }

        viewModel.passBankHistoryListLiveData.observe(this) { data ->
            if (viewModel.historyFilter != EnumPassBankHistoryKind.ALL) return@observe
            displayPassBankHistoryItem(data)
        }

        viewModel.passBankRemittanceHistoryListLiveData.observe(this) { data ->
            if (viewModel.historyFilter != EnumPassBankHistoryKind.REMITTANCE) return@observe
            displayPassBankHistoryItem(data)
        }

        viewModel.passBankDepositHistoryListLiveData.observe(this) { data ->
            if (viewModel.historyFilter != EnumPassBankHistoryKind.DEPOSIT) return@observe
            displayPassBankHistoryItem(data)
        }

        viewModel.passBankChangeHistoryListLiveData.observe(this) { data ->
            if (viewModel.historyFilter != EnumPassBankHistoryKind.CHANGE) return@observe
            displayPassBankHistoryItem(data)
        }

        viewModel.isShowExchangePassMoneyButton
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.txtPassBankbookChange.visibility = if (it) View.VISIBLE else View.GONE
            }
            .launchIn(lifecycleScope)
    }

    override fun finish() {
        super.finish()
        // The close slide animation runs after every finish, including the toolbar back button.
        closeActivitySlideAnimation()
    }

    private fun initHistoryListRcv() = with(binding.rcvHistory) {
        adapter = historyItemListAdapter
        // Item animations are turned off, so replacing or appending pages does not animate the
        // rows.
        itemAnimator = null
        // Pagination uses the view model's pageLimit. Each load-more request calls
        // getPassBankHistory with no argument, unlike a filter change, which passes true.
        setLinearLimitPagination(
            pageLimit = viewModel.pageLimit,
            onLoadMore = { viewModel.getPassBankHistory() },
        )
    }

    private fun setHistoryFilterChip() {
        lifecycleScope.launch {
            // 기본 칩
            binding.chipGroupHistoryFilter.apply {
                addView(ChipClient.create(layoutInflater = layoutInflater, title = "전체", factory = ChoiceChipFactory(), checked = true))
                addView(ChipClient.create(layoutInflater = layoutInflater, title = "입금", factory = ChoiceChipFactory(), checked = false))
                addView(ChipClient.create(layoutInflater = layoutInflater, title = "송금", factory = ChoiceChipFactory(), checked = false))
                addView(ChipClient.create(layoutInflater = layoutInflater, title = "전환", factory = ChoiceChipFactory(), checked = false))
            }
        }
    }

    private fun displayPassBankHistoryItem(item: List<PassBankHistoryItem>) {
        binding.imgEmpty.setVisibleOrGone { item.isEmpty() }
        binding.txtEmpty.setVisibleOrGone { item.isEmpty() }

        // When resetState is true, the adapter is replaced even with an empty list, which clears
        // old rows. When it is false, only a non-empty page is appended.
        when(viewModel.resetState) {
            true -> historyItemListAdapter.resetItemList(item.toMutableList())
            false -> if(item.isNotEmpty()) historyItemListAdapter.addItemList(item.toMutableList())
        }

        // Clearing the flag here makes later emissions append as further pages until a new reset
        // is requested.
        viewModel.disableResetState()
    }

    fun openRemittanceActivity() {
        startActivity(Intent(this, PassBankSelectAccountActivity::class.java))
    }

    fun openPassMoneyChangeActivity() {
        startActivity(Intent(this, RemittanceMoneyInputActivity::class.java))
        this.openActivitySlideAnimation()
    }
}
