package com.ralrarix.core_ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ralrarix.core_ui.databinding.ComponentDialogOneButtonBinding
import com.ralrarix.designsystem.util.setOnSingleClickListener

/**
 * One-button dialog with a title and optional contents text. cancelable governs both the back key
 * and touches outside the dialog.
 */
class PassOrderOneButtonDialog(
    context: Context,
    private val title: String,
    private val contents: String,
    private val btnOkText: String = "확인",
    cancelable: Boolean = true,
) : Dialog(context) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    fun interface ClickListener {
        fun setOnClickOk(dialog: Dialog)
    }

    private val binding: ComponentDialogOneButtonBinding by lazy {
        ComponentDialogOneButtonBinding.inflate(layoutInflater)
    }

    /**
     * With a listener set, the button only calls it and the listener decides whether to dismiss.
     * Without one, the button just closes the dialog.
     */
    private var clickListener: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Transparent, so only the layout's own background is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.attributes = WindowManager.LayoutParams().apply {
            copyFrom(window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        binding.txtTitle.text = title
        // An empty contents string is GONE, so it takes no space.
        if (contents.isNotEmpty()) {
            binding.txtContents.visibility = View.VISIBLE
            binding.txtContents.text = contents
        } else {
            binding.txtContents.visibility = View.GONE
        }
        binding.btnOk.text = btnOkText
        binding.btnOk.setOnSingleClickListener {
            clickListener?.setOnClickOk(this@PassOrderOneButtonDialog) ?: dismiss()
        }
    }

    fun setOnDialogClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
