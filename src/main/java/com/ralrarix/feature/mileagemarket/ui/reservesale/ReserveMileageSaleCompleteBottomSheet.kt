/*
 * Shows a confirmation bottom sheet for a reserved mileage sale, taking everything it displays
 * from a ReservePostInfoViewModel shared at activity scope. setBottomSheetView subscribes to four
 * state flows that fill the post's amount, price and date, the store name, a
 * day/hour/minute/second countdown, and the auto-sale button's visibility. onViewCreated makes
 * both buttons dismiss the sheet, and the auto-sale button then calls the listener set through
 * setOnClickApplyAutoSale.
 */
package com.ralrarix.feature.mileagemarket.ui.reservesale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.TransitionToSaleDate
import com.ralrarix.feature.mileagemarket.databinding.BottomSheetReserveSaleCompleteBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReserveMileageSaleCompleteBottomSheet :
    BaseBottomSheet<BottomSheetReserveSaleCompleteBinding>(
        inflate = { layoutInflater, group ->
            BottomSheetReserveSaleCompleteBinding.inflate(layoutInflater, group, false)
        },
        isExpanded = false
    ) {

    // activityViewModels returns the host activity's instance, so this sheet reads the same state
    // as other fragments of that activity.
    private val reservePostInfoViewModel: ReservePostInfoViewModel by activityViewModels()
    // Defaults to a no-op, so the auto-sale button still just dismisses the sheet when no listener
    // was registered.
    private var autoSaleClickListener = ApplyAutoSaleClickListener { }

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        // flowWithLifecycle pauses collection while the view lifecycle is below STARTED, and the
        // view's lifecycleScope cancels it when the view is destroyed.
        reservePostInfoViewModel.reservePostItemState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { displayUI(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        reservePostInfoViewModel.storeNameState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.txtStoreName.text = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        reservePostInfoViewModel.reserveRemainTimeState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { displayRemainDateUI(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        reservePostInfoViewModel.autoSaleState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The button is shown only while auto sale is off, so a false state means VISIBLE.
                binding.btnOpenAutoSale.visibility = if(!it) View.VISIBLE else View.GONE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnSingleClickListener {
            dismiss()
        }
        binding.btnOpenAutoSale.setOnSingleClickListener {
            // The sheet is dismissed first, then the listener runs.
            dismiss()
            autoSaleClickListener.onClick()
        }
    }

    private fun displayUI(postItem: MileagePostItem) = with(binding) {
        txtSaleMileageAmount.text = postItem.getSaleAmountString()
        txtSalePrice.text = postItem.getSalePriceString()
        txtUploadDate.text = postItem.getFormattedTransitionToSaleDate()
    }

    private fun displayRemainDateUI(transitionDate: TransitionToSaleDate) = with(binding) {
        // Each unit is zero-padded to two digits, e.g. day 7 shows "07" while hour 12 shows "12".
        cardDay.txtCount.text = makeDateCardString(transitionDate.day)
        cardDay.txtCountUnit.text = "일"

        cardHour.txtCount.text = makeDateCardString(transitionDate.hour)
        cardHour.txtCountUnit.text = "시간"

        cardMinute.txtCount.text = makeDateCardString(transitionDate.minute)
        cardMinute.txtCountUnit.text = "분"

        cardSecond.txtCount.text = makeDateCardString(transitionDate.second)
        cardSecond.txtCountUnit.text = "초"
    }

    // Pads single-digit values with a leading zero
    private fun makeDateCardString(date: Long): String = if((date / 10).toInt() == 0) "0${date.toInt()}"
    else "${date.toInt()}"

    // Holds a single listener, so each call replaces the previous one.
    fun setOnClickApplyAutoSale(l: ApplyAutoSaleClickListener) {
        autoSaleClickListener = l
    }

    // As a fun interface, callers can pass a plain lambda.
    fun interface ApplyAutoSaleClickListener {
        fun onClick()
    }
}
