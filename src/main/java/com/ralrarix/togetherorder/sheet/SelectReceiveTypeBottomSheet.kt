/*
 * Shows a bottom sheet where the user picks eating in or taking out, limited by the receive mode
 * the store supports. show() builds the sheet, keeps the caller's callback in a field and passes
 * the mode as an int argument. onViewCreated maps that int to a ReceiveType and sets the
 * visibility and text of each view from it. The two buttons are wired in initSetClickEvent and
 * send a take-out flag to the callback before closing the sheet. Without a callback set, a click
 * only dismisses.
 */
package com.ralrarix.togetherorder.sheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.togetherorder.databinding.SheetSelectReceiveTypeBinding

class SelectReceiveTypeBottomSheet :
    BaseBottomSheet<SheetSelectReceiveTypeBinding>(
        { inflater, group -> SheetSelectReceiveTypeBinding.inflate(inflater, group, false) },
        true
    ) {
    companion object {
        /**
         * Tag for the fragment transaction that shows the sheet.
         */
        private const val SELECT_RECEIVE_TYPE_BOTTOM_SHEET = "select_receive_type_bottom_sheet"
        /**
         * Bundle key for the int receive mode that onViewCreated reads.
         */
        private const val STORE_RECEIVE_FEATURE = "store_receive_feature"

        /**
         * Sets the callback, then the argument bundle, then commits the show. For example, a
         * receiveFeature of 2 opens a take-out-only sheet.
         */
        fun show(
            fragmentManager: FragmentManager,
            receiveFeature: Int,
            onSelectReceiveType: OnSelectReceiveType
        ) {
            SelectReceiveTypeBottomSheet()
                .setOnSelectReceiveType(onSelectReceiveType)
                .apply {
                    arguments = bundleOf(
                        STORE_RECEIVE_FEATURE to receiveFeature
                    )
                }
                .show(fragmentManager, SELECT_RECEIVE_TYPE_BOTTOM_SHEET)
        }
    }

    // The callback gets true for take-out and false for eating in.
    fun interface OnSelectReceiveType {
        fun onSelect(isTakeOut: Boolean)
    }

    private var onSelectReceiveType: OnSelectReceiveType? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the sheet is dismissed but still set up as the "all" type
        val receiveType = when (arguments?.getInt(STORE_RECEIVE_FEATURE) ?: run {
            dismiss()
        }) {
            // If the bundle lacks the key, getInt returns 0, so the sheet ends up as NONE. Every
            // button is then hidden and the title is blank.
            0 -> ReceiveType.NONE
            1 -> ReceiveType.IN_STORE
            2 -> ReceiveType.TAKE_OUT
            else -> ReceiveType.All
        }

        binding.apply {
            // With All, the two-choice container is shown. With a single mode, its icon and only
            // its matching button are shown instead.
            containerAllReceiveType.visibility = if (receiveType == ReceiveType.All) {
                View.VISIBLE
            } else {
                View.GONE
            }
            imgReceiveTypeInStore.visibility = if (receiveType == ReceiveType.IN_STORE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            imgReceiveTypeInTakeOut.visibility = if (receiveType == ReceiveType.TAKE_OUT) {
                View.VISIBLE
            } else {
                View.GONE
            }
            btnReceiveTypeInStore.visibility =
                if (receiveType == ReceiveType.IN_STORE || receiveType == ReceiveType.All) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            btnReceiveTypeTakeOut.visibility =
                if (receiveType == ReceiveType.TAKE_OUT || receiveType == ReceiveType.All) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            txtTitle.setText(
                when (receiveType) {
                    ReceiveType.IN_STORE -> "주문한 메뉴를 먹고 가실 건가요?"
                    ReceiveType.TAKE_OUT -> "주문한 메뉴를 가져가실 건가요?"
                    ReceiveType.All -> "메뉴 수령 방법을 선택해 주세요"
                    ReceiveType.NONE -> ""
                }
            )
            // The description only explains single-mode stores. With All or NONE it is hidden and
            // set blank.
            txtDesc.visibility = if (
                receiveType == ReceiveType.IN_STORE || receiveType == ReceiveType.TAKE_OUT
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            txtDesc.setText(
                when (receiveType) {
                    ReceiveType.IN_STORE ->
                        "해당 매장은 ‘먹고 갈게요’ 주문만 가능합니다 (매장 자리는 별도로 예약되지 않습니다)"
                    ReceiveType.TAKE_OUT ->
                        "해당 매장은 ‘가져 갈게요’ 주문만 가능합니다"
                    else -> ""
                }
            )

            // In single-mode stores only one button is offered, so it uses the confirming "yes"
            // wording.
            btnReceiveTypeInStore.setBtnText(
                if (receiveType == ReceiveType.All) {
                    "먹고 갈게요"
                } else {
                    "네, 먹고 갈게요"
                }
            )
            btnReceiveTypeTakeOut.setBtnText(
                if (receiveType == ReceiveType.All) {
                    "가져 갈게요"
                } else {
                    "네, 가져 갈게요"
                }
            )
        }
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()

        // In-store maps to false and take-out maps to true, matching OnSelectReceiveType.
        binding.btnReceiveTypeInStore.setOnSingleClickListener {
            onSelect(false)
        }
        binding.btnReceiveTypeTakeOut.setOnSingleClickListener {
            onSelect(true)
        }
    }

    // Calls the callback first and dismisses afterwards, so the caller gets the choice before the
    // sheet closes.
    private fun onSelect(isTakeout: Boolean) {
        onSelectReceiveType?.onSelect(isTakeout)
        dismiss()
    }

    // Returns this so show() can chain it before setting the arguments.
    fun setOnSelectReceiveType(onSelect: OnSelectReceiveType): SelectReceiveTypeBottomSheet {
        this.onSelectReceiveType = onSelect

        return this
    }
}
