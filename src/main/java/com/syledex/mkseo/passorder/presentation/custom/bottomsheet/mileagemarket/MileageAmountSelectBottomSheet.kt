/*
 * A bottom sheet where the user enters how many units of a mileage-market item to sell. It reads
 * the starting amount, the minimum sale count and the item from its arguments. setBottomSheetView
 * fills the labels and only then attaches the text watcher. The watcher reduces input to digits,
 * reformats it and checks it against the available count. The confirm button checks the minimum
 * before passing selectAmount to the listener. visibleNormal and visibleError switch the caution
 * text, the text colour and whether confirm is enabled.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetSaleMileageAmountBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class MileageAmountSelectBottomSheet :
    BaseBottomSheet<BottomSheetSaleMileageAmountBinding>(
        { layoutInflater, group ->
            BottomSheetSaleMileageAmountBinding.inflate(layoutInflater, group, false)
        },
        true
    ) {

    // Receives the amount the user confirmed, just before the sheet dismisses itself.
    interface MileageAmountListener {
        fun onClickSetAmount(selectAmount: Int)
    }

    // Stays null until setMileageAmountListener is called; without it, confirming only dismisses
    // the sheet.
    private var listener: MileageAmountListener? = null
    fun setMileageAmountListener(amountListener: MileageAmountListener) {
        this.listener = amountListener
    }

    //선택된 상품
    private var selectItem: SaleableMileageItem? = null

    //선택수량
    private var selectAmount: Int = 0

    //최소판매수량
    private var minAmount: Int = 0

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        arguments?.let { bundle ->
            //선택수량
            selectAmount = bundle.getInt("amount")

            //최소판매수량
            minAmount = bundle.getInt("min_amount")

            //선택상품
            @Suppress("DEPRECATION")
            bundle.getParcelable<SaleableMileageItem>("item")?.let {
                selectItem = it
                setItem(it)
                // The watcher is attached after setItem, so writing the initial amount into the
                // field does not run the watcher's checks.
                setEdtObserve()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAllAmount.setOnSingleClickListener {
            // Falls back to 0 when no item was passed. The new text goes through the watcher, so
            // the usual limit checks run.
            setAmountText(selectItem?.availableCount ?: 0)
        }

        binding.btnClearAmount.setOnSingleClickListener {
            // Empty text hits the watcher's blank branch, which disables confirm and sets
            // selectAmount to -1.
            binding.edtAmount.setText("")
        }

        binding.btnSetAmount.setOnSingleClickListener {
            // checkAmountMinimumLimit returns true when the amount is too small, so the listener
            // runs only when it returns false.
            if (!checkAmountMinimumLimit(selectAmount)) {
                listener?.onClickSetAmount(selectAmount)
                dismiss()
            }
        }


        binding.edtAmount.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).apply {
                if (this) {
                    checkAmountMinimumLimit(selectAmount)
                }
            }
        }

        binding.imgNotice.setOnSingleClickListener {
            toggleNotice()
        }

        binding.cardNotice.setOnSingleClickListener {
            toggleNotice()
        }
    }

    private fun setItem(selectItem: SaleableMileageItem) {
        val saleMinCountText = formatMoney(selectItem.forFreeCount)
        val saleableCountText = formatMoney(selectItem.availableCount)
        binding.txtTitle.text = selectItem.itemKind.title
        setAmountText(selectAmount)
        // Starting state before any input: the all-amount button is hidden and no caution is
        // shown.
        binding.btnAllAmount.visibility = View.GONE
        binding.btnClearAmount.visibility = View.VISIBLE
        binding.txtCaution.visibility = View.GONE

        when (selectItem.itemKind) {
            EnumMileageMarketItemKind.POINT -> {
                // The 100 in this hint matches the POINT threshold in checkAmountMinimumLimit.
                binding.edtAmount.hint = "최소 100P 이상 입력해 주세요"
                binding.txtFreeAmount.text =
                    if (selectItem.availableCount > 0) "판매가능 포인트 ${saleableCountText}P"
                    else "무료나눔 가능 포인트 ${saleMinCountText}P"
                binding.txtUnit.text = "P"
            }

            EnumMileageMarketItemKind.STAMP -> {
                binding.edtAmount.hint = "최소 ${minAmount}개 이상 입력해 주세요"
                binding.txtFreeAmount.text =
                    if (selectItem.availableCount > 0) "판매가능 스탬프 ${saleableCountText}개"
                    else "무료나눔 가능 스탬프 ${saleMinCountText}개"
                binding.txtUnit.text = "개"
            }

            else -> {
                binding.txtFreeAmount.text = "무료나눔 가능 쿠폰 ${saleMinCountText}개"
                binding.txtUnit.text = "개"
            }
        }
    }

    private fun setEdtObserve() {
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.isBlank()) {
                    visibleNormal()
                    binding.btnClearAmount.visibility = View.GONE
                    binding.btnSetAmount.isEnabled = false
                    // -1 makes the next non-blank entry differ from selectAmount, so it is
                    // processed even if it repeats the earlier number. Confirming while blank
                    // fails the amount <= 0 check.
                    selectAmount = -1
                    return
                }

                val amount = runCatching {
                    // Strips everything but digits, so "1,200" becomes 1200. A string too long for
                    // Int saturates at Int.MAX_VALUE through Double.toInt.
                    text.toString().replace("\\D+".toRegex(), "").toDouble().toInt()
                }
                if (amount.isSuccess) {
                    val value = amount.getOrNull() ?: 0
                    // setAmountText re-enters this watcher with the formatted text. Its digits
                    // equal selectAmount, so the second pass changes nothing and the loop stops.
                    if (selectAmount != value) {
                        selectAmount = value
                        if (value == 0) {
                            // A value of 0 clears the field, which then goes through the blank
                            // branch.
                            binding.edtAmount.setText("")
                        } else {
                            checkObserveMaximumLimit(value)
                            setAmountText(value)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }


    /**
     * 판매가능 수량보다 많이 입력했는지 확인
     */
    private fun checkObserveMaximumLimit(amount: Int) {
        // Without an item, 0 counts as available, so any positive amount shows the error.
        if ((selectItem?.availableCount ?: 0) < amount) {
            binding.txtCaution.text = "판매가능한 것보다 많은 적립은 입력이 불가능합니다."
            visibleError()
        } else {
            visibleNormal()
        }
    }


    /**
     * 1개 이상 입력만 가능
     * 포인트는 최소 100P부터, 스탬프는 최소판매수량부터 판매 가능
     * 최소 수량에 못 미치면 true 반환
     */
    private fun checkAmountMinimumLimit(amount: Int): Boolean {
        // For example, POINT 50 gives true and STAMP 10 with minAmount 10 gives false. Other kinds
        // reject only amounts of 0 or less.
        val isObserveMinimumLimit = amount <= 0 || when (selectItem?.itemKind) {
            EnumMileageMarketItemKind.POINT -> amount < 100
            EnumMileageMarketItemKind.STAMP -> amount < minAmount
            else -> false
        }

        if (isObserveMinimumLimit) {
            // Kinds other than POINT, including coupons rejected for a non-positive amount, get
            // the minAmount message.
            binding.txtCaution.text =
                if (selectItem?.itemKind == EnumMileageMarketItemKind.POINT) "100P 이상부터 판매가 가능합니다."
                else "${minAmount}개 이상부터 판매가 가능합니다."
            visibleError()
        } else {
            visibleNormal()
        }
        return isObserveMinimumLimit
    }

    private fun visibleNormal() {
        binding.txtFreeAmount.visibility = View.VISIBLE
        binding.txtCaution.visibility = View.INVISIBLE
        binding.btnAllAmount.visibility = View.GONE
        binding.btnClearAmount.visibility = View.VISIBLE
        binding.edtAmount.setTextColor(binding.root.context.getColorContextCompat(R.color.grey800))
        binding.btnSetAmount.isEnabled =  true
    }

    private fun visibleError() {
        binding.txtFreeAmount.visibility = View.INVISIBLE
        binding.txtCaution.visibility = View.VISIBLE
        // In the error state the all-amount button is offered, which fills in the available count.
        binding.btnAllAmount.visibility = View.VISIBLE
        binding.btnClearAmount.visibility = View.GONE
        binding.edtAmount.setTextColor(binding.root.context.getColorContextCompat(R.color.red500))
        binding.btnSetAmount.isEnabled = false
    }

    private fun setAmountText(amount: Int) {
        binding.edtAmount.apply {
            setText(formatMoney(amount))
            // Puts the cursor after the formatted text so typing continues at the end.
            setSelection(formatMoney(amount).length)
        }
    }

    private fun toggleNotice() {
        binding.cardNotice.setVisibleOrGone {
            // The condition is read from the card's current visibility, so each tap asks for the
            // opposite state.
            binding.cardNotice.visibility != View.VISIBLE
        }
    }


    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // showNow commits at once, so isAdded is already true on a repeated call and the second
        // show is skipped.
        if (!isAdded) {
            super.showNow(fragmentManager, tag)
        }
    }
}
