/*
 * A BaseDialog with one button that fills a title, body, sub-body and button label from
 * constructor values. It forwards the button tap to the base class's clickListener. Every text
 * defaults to empty, and cancelable defaults to false and is handed to the base.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog

import android.content.Context
import com.ralrarix.core_ui.base.BaseDialog
import com.syledex.mkseo.passorder.databinding.ComponentDialogSubBodyOneButtonBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PassOrderSubBodyOneButtonDialog(
    context: Context,
    private val title: String = "",
    private val body: String = "",
    private val subBody: String = "",
    private val btnText: String = "",
    cancelable: Boolean = false
) : BaseDialog<ComponentDialogSubBodyOneButtonBinding>(
    bindingFactory = ComponentDialogSubBodyOneButtonBinding::inflate,
    context = context,
    cancelable = cancelable
) {
    /**
     * Empty defaults leave the matching views blank rather than hidden.
     */
    override fun initView() {
        binding.txtTitle.text = title
        binding.txtBody.text = body
        binding.txtSubBody.text = subBody
        binding.btnOk.text = btnText
    }

    override fun setClickEvent() {
        with(binding){
            btnOk.setOnSingleClickListener {
                // The dialog does not dismiss itself here. It passes itself to the listener so the
                // listener can act on this instance.
                clickListener?.setClickOk(this@PassOrderSubBodyOneButtonDialog)
            }
        }
    }
}
