/*
 * Bottom sheet that lists the duplicate accounts from the activity-scoped
 * AccountDuplicateViewModel and asks the user to pick one. The chosen account is passed to
 * loginClick, and then the sheet closes. The selection lives only in each item's isSelected flag
 * inside the adapter's list. The login button stays disabled until a row is tapped.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetAccountAddBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.adapter.account.AccountDuplicateAdapter

class AccountAddBottomSheet(
    private val loginClick: (ValidateUserInfo.DuplicateUserAccount) -> Unit,
) : BaseBottomSheet<BottomSheetAccountAddBinding>(
    { inflater, parent -> BottomSheetAccountAddBinding.inflate(inflater, parent, false) },
    true
) {
    // Nullable so onDestroyView can release it. The click lambda reads this field instead of
    // capturing a local.
    private var adapter: AccountDuplicateAdapter? = null
    private val viewModel: AccountDuplicateViewModel by activityViewModels()

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        sendGAEvent("view_add_account_guide")
        initView()
    }

    private fun initView() {
        // Tapping position 2 in a three-item list rebuilds it with isSelected true only at index
        // 2. At most one account is ever selected.
        adapter = AccountDuplicateAdapter { _, position ->
            adapter?.setItems(adapter?.currentList?.mapIndexed { idx, item ->
                item.copy(isSelected = position == idx)
            } ?: listOf(), false, true)
            binding.btnLogin.isEnabled = true
        }
        binding.rvAccount.adapter = adapter
        binding.rvAccount.itemAnimator = null

        adapter?.setItems(viewModel.accounts.ciDuplicateUserAccounts, false, true)
        // Disabled because no item is selected yet.
        binding.btnLogin.isEnabled = false

        binding.tvContent.setMultipleStyledText(
            "추가되는 계정과 기존 계정을 연결해 드리려고 해요. 대표 계정을 선택해 주세요!",
            arrayOf("대표 계정을 선택해 주세요!"),
            textAppearance = R.style.Nanum_bold_14dp,
        )
    }

    override fun initSetClickEvent() {
        super.initSetClickEvent()
        binding.btnLogin.setOnSingleClickListener {
            sendGAEvent("touch_add_account_guide_complete_btn")
            // With no selected item, a tap only sends the analytics event and the sheet stays
            // open.
            adapter?.currentList?.find { it.isSelected }?.let { account ->
                loginClick(account)
                dismiss()
            }
        }
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the view so it is not held past the view's lifetime.
        adapter = null
    }
}
