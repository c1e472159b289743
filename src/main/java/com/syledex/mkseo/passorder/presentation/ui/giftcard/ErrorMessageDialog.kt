/*
 * Shows an error text in a dialog that spans the screen width. Its OK button dismisses the dialog,
 * and its link text opens a fixed support web page through an ACTION_VIEW intent. The text and
 * cancelability are set at construction, and onCreate inflates, sizes and fills the dialog before
 * it attaches both click handlers.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.databinding.DialogErrorMessageBinding

class ErrorMessageDialog(context: Context, private val contents: String, cancelable: Boolean = true) :
    Dialog(context) {
    private val binding by lazy { DialogErrorMessageBinding.inflate(layoutInflater) }

    init {
        // With cancelable false, neither the back key nor a touch outside closes the dialog, so
        // only the OK button does.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // ARGB value 0 makes the window background fully transparent.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        binding.txtContentsError.text = contents
        clickEvent()
    }


    private fun clickEvent() {
        binding.btnOk.setOnSingleClickListener {
            this.dismiss()
        }

        binding.txtLink.setOnSingleClickListener {
            context!!.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.example/ask")
                )
            )
        }

    }

}
