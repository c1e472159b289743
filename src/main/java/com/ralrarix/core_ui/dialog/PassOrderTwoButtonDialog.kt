/*
 * Shows a two-button confirmation dialog with a title, optional contents and an optional checkbox,
 * as a plain Dialog built from constructor values. The shorter constructors each fill one more
 * trailing argument and delegate to the primary constructor. onCreate inflates the layout, applies
 * the texts and margins, and then wires the buttons. Clicks go to a ClickListener registered with
 * setOnDialogClickListener. The dialog never dismisses itself, so the listener gets the dialog
 * instance and must close it.
 */
package com.ralrarix.core_ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralrarix.core_ui.databinding.ComponentDialogTwoButtonBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener

class PassOrderTwoButtonDialog(
    context: Context,
    private val title: String,
    private val contents: String,
    private val btnOkText: String,
    private val btnCancelText: String,
    cancelable: Boolean = true,
    private val showCheckBox: Boolean = false,
    private val checkBoxText: String = "일주일 동안 보지 않기",
    private val isCheckBoxCenter: Boolean = false,
    private val marginTopCheckBox: Int = 24,
    private val marginTopButton: Int = 28,
) : Dialog(context) {

    // showCheckBox is passed explicitly so that these calls resolve to the primary constructor
    constructor(
        context: Context,
        title: String,
        contents: String,
        btnOkText: String,
        btnCancelText: String,
        cancelable: Boolean,
    ) : this(context, title, contents, btnOkText, btnCancelText, cancelable, false)

    /**
     * Non-cancelable callers use the six-argument form; this form always makes the dialog
     * cancelable.
     */
    constructor(
        context: Context,
        title: String,
        contents: String,
        btnOkText: String,
        btnCancelText: String,
    ) : this(context, title, contents, btnOkText, btnCancelText, true, false)

    /**
     * Supplies the default cancel label, so the dialog still has two buttons.
     */
    constructor(
        context: Context,
        title: String,
        contents: String,
        btnOkText: String,
    ) : this(context, title, contents, btnOkText, "취소", true)

    constructor(
        context: Context,
        title: String,
        contents: String,
    ) : this(context, title, contents, "확인")

    /**
     * An empty contents string hides the contents view in onCreate, which leaves a title-only
     * dialog.
     */
    constructor(
        context: Context,
        title: String,
    ) : this(context, title, "")

    /**
     * One flag controls both the back key and a touch outside the dialog.
     */
    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    interface ClickListener {
        fun setOnClickOk(dialog: Dialog)
        fun setOnClickCancel(dialog: Dialog)
        /**
         * Has an empty default body, so only listeners that need the checkbox state override it.
         */
        fun onCheckedChange(isCheck: Boolean) {}
    }

    /**
     * Inflated on first access, which is setContentView in onCreate, so nothing is inflated before
     * the dialog is shown.
     */
    private val binding: ComponentDialogTwoButtonBinding by lazy {
        ComponentDialogTwoButtonBinding.inflate(layoutInflater)
    }

    /**
     * Lambdas read this field at click time, so a listener set after show still receives clicks;
     * while it is null, clicks do nothing.
     */
    private var clickListener: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clears the window's default background so only the layout's own background shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Copies the existing attributes first so only the size changes: full screen width, and
        // height fitted to the content.
        window?.attributes = WindowManager.LayoutParams().apply {
            copyFrom(window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        binding.txtTitle.text = title
        // Empty contents collapse the view with GONE rather than leaving a blank gap.
        if (contents.isNotEmpty()) {
            binding.txtContents.visibility = View.VISIBLE
            binding.txtContents.text = contents
        } else {
            binding.txtContents.visibility = View.GONE
        }
        binding.btnOk.text = btnOkText
        binding.btnCancel.text = btnCancelText
        binding.checkboxCheck.text = checkBoxText
        // The checkbox text is set even when the box is hidden.
        binding.checkboxCheck.isVisible = showCheckBox
        (binding.checkboxCheck.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(0, marginTopCheckBox.dp(context),0,0)
        (binding.btnCancel.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(0, marginTopButton.dp(context),0,0)
        // Setting the bias to 0.5 centers the checkbox between its horizontal constraints.
        // Reassigning layoutParams makes the view lay itself out again with the new bias.
        if (isCheckBoxCenter) {
            (binding.checkboxCheck.layoutParams as? ConstraintLayout.LayoutParams)?.let { param ->
                param.horizontalBias = 0.5f
                binding.checkboxCheck.layoutParams = param
            }
        }
        // Runs last, after every view has its text and visibility.
        clickEvent()
    }

    /**
     * setOnSingleClickListener wraps the button clicks; the checkbox uses a plain change listener,
     * so every toggle is reported.
     */
    private fun clickEvent() = with(binding) {
        btnOk.setOnSingleClickListener { clickListener?.setOnClickOk(this@PassOrderTwoButtonDialog) }
        btnCancel.setOnSingleClickListener { clickListener?.setOnClickCancel(this@PassOrderTwoButtonDialog) }
        checkboxCheck.setOnCheckedChangeListener { _, b -> clickListener?.onCheckedChange(b) }
    }

    fun setOnDialogClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
