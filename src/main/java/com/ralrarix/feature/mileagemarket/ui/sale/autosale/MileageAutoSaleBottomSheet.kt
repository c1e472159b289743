package com.ralrarix.feature.mileagemarket.ui.sale.autosale

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetAutoSaleBinding
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Draggable sheet for setting or changing the auto-sale discount rate, with its view model shared
 * at activity scope.
 */
internal class MileageAutoSaleBottomSheet :
    BaseBottomSheet<BottomSheetAutoSaleBinding>(
        setBinding = { layoutInflater, group ->
            BottomSheetAutoSaleBinding.inflate(layoutInflater, group, false)
        },
        isDraggable = true,
    ) {
    interface ClickListener {
        fun onClickApply(discountOption: MileageAutoSaleRateType, isWithOtherMileage: Boolean)

        fun onClickCancel()
    }

    private val mileageAutoSaleViewModel: MileageAutoSaleViewModel by activityViewModels()
    private var onClickListener: ClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mileageAutoSaleViewModel.sendEventGAParamFromBase("view_cmarket_auto_sell_setting", GlobalReferralValue.VIEW_CMARKET_AUTO_SELL_SETTING)
    }

    private fun observe() {
        // Collecting with the view lifecycle stops updates while the view is below STARTED.
        mileageAutoSaleViewModel.isAutoSale.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.txtTitle.text = if (it) "할인율 변경" else "할인율 설정"
                binding.btnApply.setBtnText(if (it) "변경" else "시작하기")
                binding.btnCancel.visibility = if (it) View.VISIBLE else View.GONE
                binding.checkBoxSellAll.visibility =
                    if (it) View.GONE else View.VISIBLE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        observe()
        binding.containerProgressBar.setContent {
            PassOrderTheme {
                val progress =
                    remember { mutableStateOf(mileageAutoSaleViewModel.selectedMileageAutoSaleRate.value) }
                LaunchedEffect(progress.value) {
                    binding.txtSalesStandardDescription.text = progress.value.sellableMinMileageText
                }
                // Each new composition starts with the checkbox unchecked; while it is hidden
                // (auto sale on), Apply therefore sends false.
                LaunchedEffect(key1 = Unit) {
                    binding.checkBoxSellAll.isChecked = false
                }
                // Listeners are set once, but they read progress.value at click time, so the
                // latest slider position is logged and applied.
                LaunchedEffect(key1 = Unit) {
                    binding.btnCancel.setOnSingleClickListener {
                        mileageAutoSaleViewModel.sendEventGAParamFromBase(
                            eventCategoryValue = "touch_cmarket_auto_sell_setting_btn",
                            eventLabelValue = progress.value.discountRate.toString(),
                            eventItemValue = "현재 보유한 적립 체크 X",
                            eventActionValue = "off"
                        )
                        // The caller is told before the sheet closes; with no listener set, a
                        // click only logs and dismisses.
                        onClickListener?.onClickCancel()
                        dismiss()
                    }
                    binding.btnApply.setOnSingleClickListener {
                        val checked = binding.checkBoxSellAll.isChecked
                        val withOtherMileageLabel =
                            if (checked) "현재 보유한 적립 체크 O" else "현재 보유한 적립 체크 X"
                        mileageAutoSaleViewModel.sendEventGAParamFromBase(
                            eventCategoryValue = "touch_cmarket_auto_sell_setting_btn",
                            eventLabelValue = progress.value.discountRate.toString(),
                            eventItemValue = withOtherMileageLabel,
                            eventActionValue = "on"
                        )
                        onClickListener?.onClickApply(
                            progress.value,
                            checked
                        )
                        dismiss()
                    }
                }
                MileageAutoSaleProgress(
                    values = progress.value.ordinal,
                    onValueChange = { progress.value = MileageAutoSaleRateType.entries[it] })
            }
        }
    }

    fun setAutoSaleClickListener(onClick: ClickListener) {
        onClickListener = onClick
    }
}
