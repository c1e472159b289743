/*
 * Shows a confirmation before sending money to a bank account. setBottomSheetView reads the
 * account holder, bank, account number and amount text from the arguments and writes them into
 * three text lines. The send button only passes this sheet to the inherited clickListener; no
 * transfer happens in this class.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank

import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.databinding.BottomSheetPassbankRemittanceCheckBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class RemittanceCheckBottomSheet : BaseBottomSheet<BottomSheetPassbankRemittanceCheckBinding>({ layoutInflater, group ->
    BottomSheetPassbankRemittanceCheckBinding.inflate(layoutInflater, group, false)
}, true) {
    // Bundle keys that callers fill and that setBottomSheetView reads.
    companion object {
        const val MONEY_KOREAN_TEXT_KEY = "money_korea_text"
        const val BANK_OWNER_KEY = "bank_owner"
        const val BANK_TYPE_KEY = "bank_type"
        const val ACCOUNT_KEY = "account"
    }

    private var bankOwner : BankOwner? = null
    private var bankType : BankType? = null
    private var account = ""
    private var sendMoneyKoreanText = ""

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        arguments?.let {
            // BankType and BankOwner are read as Parcelables; a missing key leaves them null.
            bankType = it.getParcelable(BANK_TYPE_KEY)
            bankOwner = it.getParcelable(BANK_OWNER_KEY)
            account = it.getString(ACCOUNT_KEY, "")
            sendMoneyKoreanText = it.getString(MONEY_KOREAN_TEXT_KEY, "")
        }
        with(binding) {
            // If bankOwner is null, the template prints the text null in place of the name, and
            // the same holds for the bank name below.
            txtTitle.text = "${bankOwner?.bankOwner}님에게"
            txtRemittanceMoneyTitle.text = "${sendMoneyKoreanText}을 보낼까요?"
            // The bank name and account number are joined by one space, and an empty account
            // leaves only the bank name and a trailing space.
            txtAccount.text = "${bankType?.bankName} $account"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnSend.setOnSingleClickListener {
	            // The sheet stays open after this call, so dismissing it is up to the listener.
	            clickListener?.setClickOk(this@RemittanceCheckBottomSheet)
            }
        }
    }
}
