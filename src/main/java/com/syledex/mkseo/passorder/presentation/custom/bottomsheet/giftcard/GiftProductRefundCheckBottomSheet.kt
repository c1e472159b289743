/*
 * Shows a refund confirmation sheet. newInstance packs the owner, a bank-and-account line and a
 * formatted price into arguments, and setBottomSheetView reads them back into the text views. The
 * refund button's enabled state follows the personal-info checkbox on each change. Clicks are
 * reported to clickListener.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.giftcard

import android.os.Bundle
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.BottomSheetRefundInfoCheckBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

private const val OWNER = "owner"

private const val BANK_INFO = "bank_info"

private const val REFUND_PRICE = "refund_price"

class GiftProductRefundCheckBottomSheet : BaseBottomSheet<BottomSheetRefundInfoCheckBinding>({
        layoutInflater, parent ->
    BottomSheetRefundInfoCheckBinding.inflate(layoutInflater, parent, false)}, true) {
    companion object {
        fun newInstance(accountNumber: String, owner: String, bankName: String, refundPrice: Int) =
            GiftProductRefundCheckBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(OWNER, owner)
                    // Bank name and account number are joined by one space, so bank "A" and
                    // account "123" display as "A 123".
                    putString(BANK_INFO, bankName + " " + accountNumber)
                    // The price is stored already formatted, with the won suffix appended, so the
                    // view only copies text.
                    putString(REFUND_PRICE, refundPrice.formatMoney() + "원")
                }
            }
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        // If arguments are null, the three text views keep whatever the layout gives them.
        arguments?.let {
            binding.txtOwner.text = it.getString(OWNER, "")
            binding.txtBank.text = it.getString(BANK_INFO, "")
            binding.txtRefundPrice.text = it.getString(REFUND_PRICE, "")
        }

        binding.checkBoxCollectPersonalInfo.setOnCheckedChangeListener { _, isChecked ->
            binding.btnRequestRefund.isEnabled = isChecked
        }

        binding.btnRequestRefund.setOnSingleClickListener {
            clickListener?.setClickOk(this)
        }

        binding.btnOpenPersonalInfoTerms.setOnSingleClickListener {
            // Passing true through setClickOkWithCheckBox lets the same listener tell a terms
            // click apart from the refund click.
            clickListener?.setClickOkWithCheckBox(this, true)
        }
    }
}
