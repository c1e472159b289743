/*
 * Builds a dialog, configured through its constructor, that shows an optional title, optional text
 * and an optional remote image above a single button. A blank title, text or image URL hides its
 * view. The button's click goes to the inherited clickListener, which receives the dialog itself
 * so that it can decide whether to dismiss it.
 */
package com.ralrarix.core_ui.dialog

import android.content.Context
import android.view.View
import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.bindingadapter.setImageFullPathWithBaseUrl
import com.ralrarix.core_ui.databinding.LayoutImageOneButtonDialogBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener

class PassOrderImageOneButtonDialog(
    context: Context,
    private val title: String?,
    private val contents: String?,
    private val imageUrl: String?,
    private val buttonVisible: Boolean,
    private val buttonName: String,
    cancelable: Boolean = false,
) : BaseDialog<LayoutImageOneButtonDialogBinding>(
    LayoutImageOneButtonDialogBinding::inflate, context, cancelable
) {

    override fun initView() {
        binding.txtTitle.run {
            if (title.isNullOrBlank().not()) {
                text = title
            } else {
                visibility = View.GONE
            }
        }

        binding.txtContents.run {
            if (contents.isNullOrBlank().not()) {
                text = contents
            } else {
                visibility = View.GONE
            }
        }

        binding.imgContents.run {
            if (imageUrl.isNullOrBlank().not()) {
                setImageFullPathWithBaseUrl(imageUrl, null)
            } else {
                visibility = View.GONE
            }
        }

        // When the dialog has only an image, the image width is fixed at 226dp.
        if (title.isNullOrBlank() && contents.isNullOrBlank()) {
            binding.imgContents.layoutParams.width = 226.dp(context)
        }

        binding.btnOk.run {
            text = buttonName
            visibility = when (buttonVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun setClickEvent() {
        // The button does not dismiss the dialog by itself; closing it is left to the listener.
        binding.btnOk.setOnSingleClickListener {
            clickListener?.setClickOk(this)
        }
    }
}
