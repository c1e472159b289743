/*
 * A dialog that asks a visitor for marketing consent and cannot be cancelled. It logs an event
 * through sendGAEvent when shown and when the deny or agree button is tapped. It forwards all
 * three tap areas to a listener registered through setDialogListener, and the caller can show a
 * loading overlay while handling a tap.
 */
package com.ralrarix.visitor.dialog

import android.content.Context
import android.view.View
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.visitor.databinding.DialogVisitorMarketingBinding

class VisitorMarketingDialog(context: Context) : BaseDialog<DialogVisitorMarketingBinding>(
    DialogVisitorMarketingBinding::inflate, context
) {

    /**
     * Stays null until setDialogListener is called, so taps before then only log their events and
     * do nothing else.
     */
    private var dialogListener: VisitorMarketingDialogListener? = null

    override fun initView() {
        sendGAEvent("view_visitor_mkt_popup")
        // Back presses and taps outside cannot dismiss the dialog, so it stays until it is
        // dismissed in code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun setClickEvent() {
        with(binding) {
            layoutMarketingTermDetail.setOnSingleClickListener {
                dialogListener?.onMarketingTermDetailClick()
            }

            btnLater.setOnSingleClickListener {
                sendGAEvent("touch_visitor_mkt_popup_deny_btn")
                dialogListener?.onLaterClick()
            }

            btnAgreeMarketing.setOnSingleClickListener {
                sendGAEvent("touch_visitor_mkt_popup_agree_btn")
                dialogListener?.onAgreeClick()
            }
        }
    }

    /**
     * Only shows the loading layout included inside this dialog; no separate dialog is opened.
     */
    fun showLoadingDialog() {
        binding.loading.root.visibility = View.VISIBLE
    }

    fun dismissLoadingDialog() {
        binding.loading.root.visibility = View.GONE
    }

    fun setDialogListener(listener: VisitorMarketingDialogListener) {
        dialogListener = listener
    }

    interface VisitorMarketingDialogListener {
        fun onMarketingTermDetailClick()
        fun onLaterClick()
        fun onAgreeClick()
    }
}
