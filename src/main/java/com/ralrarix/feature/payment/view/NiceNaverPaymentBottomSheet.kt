/*
 * Shows a bottom sheet where the user picks a payment option and a cash receipt type and number
 * for the price passed in its arguments. Clicks and typed text go to the ViewModel's update
 * methods. The ViewModel's flows then drive the checkboxes, the visibility of the receipt section
 * and the input field, and the Next button. A global layout listener resizes the sheet while the
 * keyboard is open, and touch listeners hide the keyboard after a short tap. On Next, the choices
 * go to the registered listener and are saved through the ViewModel, then the sheet dismisses.
 */
package com.ralrarix.feature.payment.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.util.ext.disableUncheck
import com.ralrarix.core_ui.util.ext.setMatchParentWithTopMargin
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.payment.databinding.BottomSheetNiceNaverPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@AndroidEntryPoint
class NiceNaverPaymentBottomSheet : Hilt_NiceNaverPaymentBottomSheet() {
    private lateinit var binding: BottomSheetNiceNaverPaymentBinding

    private val viewModel: NiceNaverPaymentViewModel by viewModels()

    private var clickListener: BottomSheetClickListener? = null

    /**
     * Y position in pixels where the last touch on the scroll view went down; hideKeyboardSetting
     * compares the lift-off position against it to tell a tap from a scroll.
     */
    private var scrollViewNaverPaymentScrollY = 0f

    /**
     * This is recomputed on each read from the binding's context, so it is only usable after
     * onCreateView has assigned binding.
     */
    private val bottomSheetTopMargin: Int
        get() = 26.dp(binding.root.context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both the binding and the margin getter depend on this assignment, so it must happen
        // before onViewCreated and onStart run.
        binding = BottomSheetNiceNaverPaymentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the price falls back to 0.
        viewModel.updateFinalPayPrice(arguments?.getInt(FINAL_PAY_PRICE) ?: 0)

        sendGAEvent("view_naverpay_pament_info", arguments?.getString(REFERRAL) ?: "")

        observeData()
        setClickEvent()
        // This walks the view tree as it exists now, so only children already inflated get the
        // forwarding touch listener.
        hideKeyboardSetting()
    }

    private fun hideKeyboardSetting() {
        // A tap is a touch whose down and up points differ by less than 10 px. For example, down
        // at y=200 and up at y=205 gives 5, so the keyboard hides. Up at y=260 gives 60 and counts
        // as a scroll. Returning false leaves the event to the scroll view, so scrolling still
        // works.
        binding.scrollViewNaverPayment.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 터치 시작 시의 Y 좌표
                    scrollViewNaverPaymentScrollY = motionEvent.y
                }

                MotionEvent.ACTION_UP -> {
                    // 터치 끝 지점과의 거리 계산
                    val scrollDistance = abs(motionEvent.y - scrollViewNaverPaymentScrollY)

                    // 거리가 임계값 미만이면 키보드 숨김
                    if (scrollDistance < 10) {
                        hideKeyboard()
                    }
                }
            }

            false
        }

        setChildTouchListener(binding.scrollViewNaverPayment)
    }

    /**
     * Recurses depth-first and puts the listener only on leaf views, not on nested ViewGroups. On
     * lift-off, each leaf calls performClick on the scroll view and returns false, so the leaf
     * still handles its own touch.
     */
    private fun setChildTouchListener(viewGroup: ViewGroup) {
        val childCount = viewGroup.childCount

        for (index in 0 until childCount) {
            val child = viewGroup.getChildAt(index)

            if (child is ViewGroup) {
                setChildTouchListener(child)
            } else {
                child.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        binding.scrollViewNaverPayment.performClick()
                    }

                    false
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Closes the keyboard through the focused view's window token when the activity has focus.
        // Otherwise it uses the sheet root's token.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 포커스된 View 가 있을 경우
        val focusedView = requireActivity().currentFocus

        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        } else {
            // 포커스된 View 가 없을 경우 바텀시트의 루트 뷰를 사용
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    override fun onStart() {
        super.onStart()

        // This is applied on every start; the layout listener reapplies the same setting whenever
        // the keyboard closes.
        this.setMatchParentWithTopMargin(bottomSheetTopMargin)
    }

    private fun observeData() {
        // Each flow is collected in its own coroutine on the view lifecycle scope.
        // flowWithLifecycle collects only while that lifecycle is at least STARTED.
        viewModel.finalPayPrice
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { price ->
                binding.txtPrice.text = formatMoney(price)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A null value means no payment option is chosen yet, so both boxes are cleared and the
        // receipt section is hidden.
        viewModel.isNiceNaverCardSelected
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { isNiceNaverCardSelected ->
                checkNiceNaverPayMethodUI(isNiceNaverCardSelected)
                changeCashReceiptVisibility(isNiceNaverCardSelected)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isCashReceiptPersonalType
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { isPersonalType ->
                updateNiceCheckReceiptTypeUI(isPersonalType)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.cashReceiptNumber
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { cashReceiptNumber ->
                updateCashReceiptNumberUI(cashReceiptNumber)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isNextBtnEnabled
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .onEach { isNextBtnEnabled ->
                binding.btnNext.isEnabled = isNextBtnEnabled
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // updateCashReceiptNumberUI calls setText, which fires this watcher again. The equality
        // check stops the same value from being sent back to the ViewModel.
        binding.inputFieldCashReceipt.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // 내용 변경 전
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // 입력 내용 변경 중
                if (viewModel.cashReceiptNumber.value != text.toString()) {
                    viewModel.updateCashReceiptNumber(text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 내용 변경 후
            }
        })

        // 키보드 표시 여부에 따라 바텀시트 높이와 버튼 영역을 조정
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // r gets the visible part of the window, which shrinks from the bottom when the
            // keyboard opens.
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r) // 현재 화면 크기 구하기
            val screenHeight = binding.root.rootView.height // 전체 화면 높이

            // Example: a 2400 px screen whose visible frame ends at 1500 gives 900. That exceeds
            // 360 (15%), so the keyboard counts as open. A 120 px gap from a navigation bar stays
            // under 360 and takes the closed branch.
            val heightDiff = screenHeight - r.bottom // 높이 차이 계산

            // 키보드가 올라왔을 때
            if (heightDiff > screenHeight * 0.15) { // 대략적으로 15% 이상 차이가 나면 키보드가 올라온 것으로 간주
                val bottomSheet = this.dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let { sheet ->
                    val params = sheet.layoutParams

                    // The listener runs on every layout pass. Without this check, each
                    // requestLayout would set the same height again and trigger yet another pass.
                    if (params.height != r.height()) {
                        params.height = r.height() // 필요한 높이로 설정
                        sheet.requestLayout()

                        // This is posted so the scroll runs after the sheet has been laid out at
                        // its new height.
                        sheet.post {
                            binding.scrollViewNaverPayment.scrollTo(0, binding.scrollViewNaverPayment.bottom) // 스크롤 하단으로 이동
                        }
                    }
                }

                // The buttons are hidden while the keyboard is up, and focus is requested again on
                // each layout pass with the keyboard open.
                binding.layoutCtaBtns.isVisible = false
                binding.inputFieldCashReceipt.editText?.requestFocus() // 포커스 설정
            } else {
                // This runs on every layout pass without the keyboard, so it also resets the sheet
                // size and clears the input's focus each time.
                this.setMatchParentWithTopMargin(bottomSheetTopMargin) // BottomSheet의 기본 설정으로 복원
                binding.layoutCtaBtns.isVisible = true
                binding.inputFieldCashReceipt.editText?.clearFocus() // 포커스 해제
            }
        }
    }

    private fun changeCashReceiptVisibility(isNiceNaverCardSelected: Boolean?) {
        // Only false, the point option, shows the receipt section; true and null both hide it.
        binding.layoutCashReceipt.isVisible = isNiceNaverCardSelected == false
    }

    private fun setClickEvent() {
        binding.checkBoxNaverPayPoint.setOnClickListener {
            binding.checkBoxNaverPayPoint.disableUncheck()

            // The checkbox's checked state is set again by checkNiceNaverPayMethodUI when the
            // ViewModel emits the new value.
            viewModel.updateIsNiceNaverCardSelected(false)
        }

        binding.checkBoxNaverPayCard.setOnClickListener {
            binding.checkBoxNaverPayCard.disableUncheck()

            viewModel.updateIsNiceNaverCardSelected(true)
        }

        binding.checkBoxCashReceiptPersonal.setOnClickListener {
            binding.checkBoxCashReceiptPersonal.disableUncheck()

            // The number is cleared only when the type actually changes, so a number typed for one
            // type is not kept under the other type's length limit. The cleared text reaches the
            // ViewModel through the watcher.
            if (viewModel.isCashReceiptPersonalType.value != true) {
                binding.inputFieldCashReceipt.editText?.setText("")
            }

            viewModel.updateIsCashReceiptPersonalType(isCashReceiptPersonalType = true)
        }

        binding.checkBoxCashReceiptCompany.setOnClickListener {
            binding.checkBoxCashReceiptCompany.disableUncheck()

            if (viewModel.isCashReceiptPersonalType.value != false) {
                binding.inputFieldCashReceipt.editText?.setText("")
            }

            viewModel.updateIsCashReceiptPersonalType(isCashReceiptPersonalType = false)
        }

        binding.checkBoxCashReceiptNone.setOnClickListener {
            binding.checkBoxCashReceiptNone.disableUncheck()

            if (viewModel.isCashReceiptPersonalType.value != null) {
                binding.inputFieldCashReceipt.editText?.setText("")
            }

            // The input field is hidden for this choice by updateNiceCheckReceiptTypeUI, so the
            // keyboard is closed first.
            hideKeyboard()
            viewModel.updateIsCashReceiptPersonalType(isCashReceiptPersonalType = null)
        }

        binding.btnClose.setOnSingleClickListener {
            this.dismiss()
        }

        binding.btnNext.setOnSingleClickListener {
            // If no listener was set, the callback is skipped, but the local save and dismiss
            // below still run. A null payment choice is reported as false here.
            clickListener?.onNextClick(
                isNaverCardSelected = viewModel.isNiceNaverCardSelected.value ?: false,
                isCashReceiptPersonalType = viewModel.isCashReceiptPersonalType.value,
                cashReceiptNumber = viewModel.cashReceiptNumber.value,
            )

            // The payment choice is saved locally only when one was made, while the receipt info
            // is saved even when null.
            viewModel.isNiceNaverCardSelected.value?.let { isNiceNaverCardSelected ->
                viewModel.updateLocalIsNiceNaverCardSelected(isSelected = isNiceNaverCardSelected)
            }

            viewModel.updateLocalNicePayCashReceiptInfo(
                isPersonalType = viewModel.isCashReceiptPersonalType.value,
                cashReceiptNumber = viewModel.cashReceiptNumber.value,
            )
            this.dismiss()
        }
    }

    /**
     * Each payment state checks at most one box: true checks card, false checks point, and null
     * checks neither.
     */
    private fun checkNiceNaverPayMethodUI(isNiceNaverCardSelected: Boolean?) {
        when (isNiceNaverCardSelected) {
            null -> {
                binding.checkBoxNaverPayPoint.isChecked = false
                binding.checkBoxNaverPayCard.isChecked = false
            }

            true -> {
                binding.checkBoxNaverPayPoint.isChecked = false
                binding.checkBoxNaverPayCard.isChecked = true
            }

            false -> {
                binding.checkBoxNaverPayPoint.isChecked = true
                binding.checkBoxNaverPayCard.isChecked = false
            }
        }
    }

    /**
     * Exactly one receipt box is checked per state. The input is shown only for personal or
     * company, and each has its own length limit and placeholder: a mobile phone number for
     * personal, a business registration number for company.
     */
    private fun updateNiceCheckReceiptTypeUI(isPersonalType: Boolean?) {
        when (isPersonalType) {
            null -> {
                binding.checkBoxCashReceiptPersonal.isChecked = false
                binding.checkBoxCashReceiptCompany.isChecked = false
                binding.checkBoxCashReceiptNone.isChecked = true

                binding.inputFieldCashReceipt.isVisible = false
            }

            true -> {
                binding.checkBoxCashReceiptPersonal.isChecked = true
                binding.checkBoxCashReceiptCompany.isChecked = false
                binding.checkBoxCashReceiptNone.isChecked = false

                binding.inputFieldCashReceipt.isVisible = true
                // The personal limit is the upper end of the ViewModel's allowed range.
                binding.inputFieldCashReceipt.setMaxLength(viewModel.personalCashReceiptRange.last)
                binding.inputFieldCashReceipt.setPlaceholder(placeholder = "휴대폰번호 입력")
            }

            false -> {
                binding.checkBoxCashReceiptPersonal.isChecked = false
                binding.checkBoxCashReceiptCompany.isChecked = true
                binding.checkBoxCashReceiptNone.isChecked = false

                binding.inputFieldCashReceipt.isVisible = true
                binding.inputFieldCashReceipt.setMaxLength(viewModel.companyCashReceiptLength)
                binding.inputFieldCashReceipt.setPlaceholder(placeholder = "사업자등록번호 입력")
            }
        }
    }

    /**
     * Writes the ViewModel value into the field only when it differs, and keeps the cursor where
     * it was when possible. Example: the field holds "0101234" with the cursor at 7 and the
     * ViewModel emits "010123", so the cursor is clamped to 6.
     */
    private fun updateCashReceiptNumberUI(cashReceiptNumber: String) {
        val cashReceiptEditText = binding.inputFieldCashReceipt.editText

        if (cashReceiptEditText?.text.toString() != cashReceiptNumber) {
            var cursorPosition = cashReceiptEditText?.selectionStart ?: 0
            cashReceiptEditText?.setText(cashReceiptNumber)

            if (cursorPosition > cashReceiptNumber.length) {
                cursorPosition = cashReceiptNumber.length
            }

            cashReceiptEditText?.setSelection(cursorPosition)
        }
    }

    /**
     * The listener is kept in a plain field, not in the arguments, so a newly created instance
     * needs it set again.
     */
    fun setBottomSheetClickListener(clickListener: BottomSheetClickListener) {
        this.clickListener = clickListener
    }

    /**
     * onNextClick receives the payment choice, the receipt type (null when none is chosen) and the
     * receipt number as they stand when Next is pressed.
     */
    interface BottomSheetClickListener {
        fun onNextClick(
            isNaverCardSelected: Boolean,
            isCashReceiptPersonalType: Boolean?,
            cashReceiptNumber: String?,
        )
    }

    companion object {
        const val FINAL_PAY_PRICE = "finalPayPrice"
        const val REFERRAL = "referral"

        /**
         * Puts the price and referral into the arguments bundle, which onViewCreated reads back
         * with defaults of 0 and an empty string.
         */
        fun newInstance(finalPayPrice: Int, referral: String): NiceNaverPaymentBottomSheet {
            return NiceNaverPaymentBottomSheet().apply {
                val bundle = Bundle().apply {
                    putInt(FINAL_PAY_PRICE, finalPayPrice)
                    putString(REFERRAL, referral)
                }
                arguments = bundle
            }
        }
    }
}
