/*
 * Shows a gift card's details in a dialog through a data-binding variable, with a scrollable
 * comment text and an OK button that closes it. newInstance stores the card before returning the
 * dialog. initView copies the stored card into the binding once, so a card set after initView has
 * run changes the field but not what is shown.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog.giftcard

import android.content.Context
import android.text.method.ScrollingMovementMethod
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.domain.model.giftcard.UserGiftCard
import com.syledex.mkseo.passorder.databinding.DialogThanksGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ThanksGiftCardDialog (context: Context) : BaseDialog<DialogThanksGiftCardBinding>(DialogThanksGiftCardBinding::inflate, context) {

    companion object {
        fun newInstance(context: Context, giftCard: UserGiftCard): ThanksGiftCardDialog {
            val dialog = ThanksGiftCardDialog(context)
            dialog.setGiftCardData(giftCard)
            return dialog
        }
    }

    /**
     * Holds three empty strings until setGiftCardData replaces them.
     */
    private var giftCardData: UserGiftCard = UserGiftCard("", "", "")

    override fun initView() {
        binding.giftCard = giftCardData
        binding.txtCardComment.let {
            // Lets a long comment scroll inside its own text view.
            it.movementMethod = ScrollingMovementMethod()
        }
    }

    override fun setClickEvent() {
        binding.btnOk.setOnSingleClickListener {
            dismiss()
        }
    }

    fun setGiftCardData(data: UserGiftCard) {
        this.giftCardData = data
    }
}
