/*
 * Shows a fragment-based dialog with an icon, a title, optional contents and up to two buttons.
 * newInstance puts every setting into the fragment arguments, onCreate reads them back into
 * fields, and onViewCreated then binds the views and wires the clicks, so the arguments must be
 * set before the fragment is created. The caller registers a DialogClickListener separately. Each
 * button reports to that listener, if one is present, and then dismisses the dialog.
 */
package com.ralrarix.core_ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrarix.core_ui.base.BaseDialogFragment
import com.ralrarix.core_ui.databinding.LayoutIconDialogBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener

class PassOrderIconDialog :
    BaseDialogFragment<LayoutIconDialogBinding>(LayoutIconDialogBinding::inflate) {
    override var dialogCancelable = true
    private var icon = 0
    private var title: String = ""
    private var contents: String? = null
    private var rightBtnText: String? = null
    private var leftBtnText: String? = null
    private var dialogClickListener: DialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The values come from the arguments rather than from constructor parameters, so they are
        // restored when the system recreates the fragment. If there are no arguments, the field
        // defaults stay.
        arguments?.apply {
            this@PassOrderIconDialog.dialogCancelable = getBoolean(CANCELABLE)
            this@PassOrderIconDialog.icon = getInt(ICON)
            this@PassOrderIconDialog.title = getString(TITLE).orEmpty()
            this@PassOrderIconDialog.contents = getString(CONTENTS)
            this@PassOrderIconDialog.rightBtnText = getString(RIGHT_BTN_TEXT)
            this@PassOrderIconDialog.leftBtnText = getString(LEFT_BTN_TEXT)
        }
        // Passes the flag to the framework property that controls whether the back button or a
        // touch outside dismisses the dialog.
        isCancelable = dialogCancelable

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClickEvent()
    }

    private fun initView() {
        binding.txtTitle.text = title
        binding.imgIcon.setImageResource(icon)
        binding.txtContents.run {
            // The contents and each button are hidden when their text is null or blank, so a
            // dialog built with only rightBtnText shows a single button.
            visibility =
                if (contents.isNullOrBlank().not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.txtContents.text = contents

        binding.btnRight.run {
            visibility =
                if (rightBtnText.isNullOrBlank().not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.btnRight.setBtnText(rightBtnText)

        binding.btnLeft.run {
            visibility =
                if (leftBtnText.isNullOrBlank().not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.btnLeft.setBtnText(leftBtnText)
    }

    fun setClickEvent() {
        binding.apply {
            btnRight.setOnSingleClickListener {
                dialogClickListener?.onRightBtnClick()
                // The dialog is dismissed after the callback even when no listener is registered,
                // so every button tap closes it.
                dismiss()
            }

            btnLeft.setOnSingleClickListener {
                dialogClickListener?.onLeftBtnClick()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The sizing is applied here because the dialog window exists by this point. The window
        // spans the screen width minus 16dp on each side and wraps its height.
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            decorView.setPadding(16.dp(context), 0, 16.dp(context), 0)
        }
    }

    fun setDialogClickListener(listener: DialogClickListener) {
        this.dialogClickListener = listener
    }

    interface DialogClickListener {
        fun onRightBtnClick()
        /**
         * Does nothing by default, so implementers only need to handle the right button.
         */
        fun onLeftBtnClick() = Unit
    }

    companion object {
        private const val CANCELABLE = "cancelable"
        private const val ICON = "icon"
        private const val TITLE = "title"
        private const val CONTENTS = "contents"
        private const val RIGHT_BTN_TEXT = "rightBtnText"
        private const val LEFT_BTN_TEXT = "leftBtnText"

        /**
         * The right button has a default label, so it is shown unless the caller passes null or
         * blank text for it.
         */
        fun newInstance(
            cancelable: Boolean = true,
            icon: Int,
            title: String,
            contents: String? = null,
            rightBtnText: String? = "확인",
            leftBtnText: String? = null,
        ) =
            PassOrderIconDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(CANCELABLE, cancelable)
                    putInt(ICON, icon)
                    putString(TITLE, title)
                    putString(CONTENTS, contents)
                    putString(RIGHT_BTN_TEXT, rightBtnText)
                    putString(LEFT_BTN_TEXT, leftBtnText)
                }
            }
    }
}
