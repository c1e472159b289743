/*
 * Shows a dialog with three actions, and each action passes the click to an optional listener and
 * then closes the dialog. An analytics event is sent when the dialog is created. Only the
 * time-based dismiss action sends a further event, before its callback runs. The listener has to
 * be set before any clicks to receive them; with none set, clicks only close the dialog.
 */
package com.ralrarix.feature.passmoney.ui.dialog

import android.content.Context
import android.os.Bundle
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.DialogEmptyPassmoneyCardBinding

class EmptyPassmoneyCardDialog(context: Context) :
    BaseDialog<DialogEmptyPassmoneyCardBinding>({ inflater ->
        DialogEmptyPassmoneyCardBinding.inflate(inflater)
    }, context, false) {

    interface ClickListener {
        fun onOkClick()
        fun onCancelClick()
        fun onDismissForTimeClick()
    }

    private var dialogClickListener: ClickListener? = null

    fun setDialogClickListener(l: ClickListener) {
        dialogClickListener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("view_passmoney_addcard_popup")
    }

    override fun initView() {

    }

    // Each callback runs before dismiss, so the listener is invoked while the dialog is still
    // showing.
    override fun setClickEvent() {
        binding.btnRegister.setOnSingleClickListener {
            dialogClickListener?.onOkClick()
            dismiss()
        }

        binding.btnDismiss.setOnSingleClickListener {
            dialogClickListener?.onCancelClick()
            dismiss()
        }

        binding.txtDismissForTime.setOnSingleClickListener {
            sendGAEvent("touch_passmoney_addcard_ignoreweekly_btn")

            dialogClickListener?.onDismissForTimeClick()
            dismiss()
        }
    }
}
