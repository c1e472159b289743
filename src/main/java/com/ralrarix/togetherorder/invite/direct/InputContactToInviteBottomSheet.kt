/*
 * Bottom sheet that collects a phone number for a direct invite and reports it to one confirm
 * listener. Register that listener with the chainable setOnClickListener before the user confirms.
 * If it is null, confirming just closes the sheet. The field is formatted and checked as the user
 * types, and confirm stays disabled until the input has more than ten characters.
 */
package com.ralrarix.togetherorder.invite.direct

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setPhoneNumberFormatter
import com.ralrarix.designsystem.views.inputfield.PassorderTextField
import com.ralrarix.togetherorder.databinding.SheetInputContactToInviteBinding

class InputContactToInviteBottomSheet :
    BaseBottomSheet<SheetInputContactToInviteBinding>({ inflater, group ->
        SheetInputContactToInviteBinding.inflate(inflater, group, false)
    }, true) {

    private var onClickListener: OnClickConfirmListener? = null
    fun interface OnClickConfirmListener {
        fun onClick(phone: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            editContact.editText?.apply {
                requestFocus()

                // The formatter's callback sets the guide text and the error state together, and
                // clears the message when the input is valid.
                setPhoneNumberFormatter(restrictVirtualPhone = false) { isInvalid ->
                    val errorMessage = if(isInvalid) "숫자만 입력할 수 있습니다" else null
                    PassorderTextField.setTextFieldGuide(editContact, errorMessage)
                    PassorderTextField.setIsError(editContact, isInvalid)
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        val phone =  s?.toString()?.replace("-", "") ?: ""
                        // Dashes are removed before counting, so "010-1234-5678" becomes 11
                        // characters and enables the button, while 10 or fewer keep it disabled.
                        binding.btnConfirm.isEnabled = phone.length > 10
                    }
                })
            }

            // Starts disabled because afterTextChanged fires only once the text changes.
            btnConfirm.isEnabled = false
            btnConfirm.setOnClickListener {
                // The text is passed on exactly as entered, dashes included if present.
                val phone = editContact.editText?.text?.toString() ?: ""

                // The sheet dismisses only when the length check passes, and it stays open
                // otherwise.
                if(phone.length > 10) {
                    onClickListener?.onClick(phone)
                    dismiss()
                }
            }
        }
    }

    fun setOnClickListener(listener: OnClickConfirmListener): InputContactToInviteBottomSheet {
        this.onClickListener = listener

        return this
    }

    companion object{
        const val INPUT_CONTACT_BOTTOM_SHEET = "input_contact_to_invite"
    }
}
