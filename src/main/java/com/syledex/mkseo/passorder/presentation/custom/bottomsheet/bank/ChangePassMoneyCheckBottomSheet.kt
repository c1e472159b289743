/*
 * Asks the user to confirm moving an amount of pass money, given as text in the arguments.
 * setBottomSheetView reads the amount, the agreement term and whether the user has already agreed,
 * then sets the title and the send button. When the user has already agreed, the checkbox is
 * hidden and send is enabled at once; otherwise send stays disabled until the checkbox is checked.
 * Send hands this sheet to the inherited clickListener, and the agreement text opens TermActivity
 * with the term.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.serialized.user.Agreement
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.BottomSheetChangePassmoneyCheckBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ChangePassMoneyCheckBottomSheet : BaseBottomSheet<BottomSheetChangePassmoneyCheckBinding>({ layoutInflater, group ->
    BottomSheetChangePassmoneyCheckBinding.inflate(layoutInflater, group, false)
}, true) {
    // Bundle keys that callers fill and that setBottomSheetView reads.
    companion object {
        const val MONEY_KOREAN_TEXT_KEY = "money_korea_text"
        const val PASS_MONEY_AGREE_STATE_KEY = "pass_money_agree_state"
        const val PASS_MONEY_AGREEMENT_KEY = "pass_money_agreement"
    }

    // These defaults stay when arguments is null or a key is missing: not agreed, empty amount
    // text and no term.
    private var isAgreePassMoney = false
    private var moneyKoreanText = ""
    private var passMoneyTerm : Agreement? = null

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        arguments?.let {
            moneyKoreanText = it.getString(MONEY_KOREAN_TEXT_KEY, "")
            // API 33 and later use the typed getSerializable, while older versions use a safe
            // cast, so a value of another type becomes null. Any exception while reading also
            // yields null, so the sheet still opens without a term.
            passMoneyTerm = try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(PASS_MONEY_AGREEMENT_KEY, Agreement::class.java)
                else it.getSerializable(PASS_MONEY_AGREEMENT_KEY) as? Agreement
            } catch (e : Throwable) {
                null
            }
            isAgreePassMoney = it.getBoolean(PASS_MONEY_AGREE_STATE_KEY, false)
        }

        with(binding) {
            txtChangeMoneyTitle.text = "${moneyKoreanText}을 옮길까요?"
            // The top margin is 36 when the checkbox is hidden and 12 when it is shown; the bottom
            // margin is 12 either way.
            if (isAgreePassMoney) {
                btnSend.margin(top = 36f, bottom = 12f)
            } else {
                btnSend.margin(top = 12f, bottom = 12f)
            }

            btnSend.isEnabled = isAgreePassMoney
            checkboxPassmoneyAgreement.setVisibleOrGone { !isAgreePassMoney }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // This only has an effect while the checkbox is visible, that is, when not yet agreed;
            // unchecking disables send again.
            checkboxPassmoneyAgreement.setOnCheckedChangeListener { _, isChecked ->
                btnSend.isEnabled = isChecked
            }

            btnSend.setOnSingleClickListener {
	            // The sheet does not dismiss itself here, so the listener's owner decides what
	            // happens next.
	            clickListener?.setClickOk(this@ChangePassMoneyCheckBottomSheet)
            }

            txtViewPassmoneyAgreements.setOnSingleClickListener {
                val intent = Intent(context, TermActivity::class.java).apply {
                    // passMoneyTerm is still put in the intent when it is null because it was
                    // missing or unreadable.
                    putExtra("agreement", passMoneyTerm)
                    putExtra("type",TermActivity.Type.SINGLE)
                }
                startActivity(intent)
            }
        }
    }


}
