/*
 * Shows a two-button dialog as a DialogFragment, whose texts come from an arguments bundle filled
 * by newInstance. onCreateView inflates the layout. onViewCreated then copies the bundle strings
 * into the views, wires both buttons to the optional ClickListener, and sizes the window. The
 * listener is held only in a field and not in the arguments. A fragment recreated by the system
 * therefore has no listener until setOnDialogClickListener is called again.
 */
package com.ralrarix.core_ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ComponentDialogVerticalBinding
import com.ralrarix.designsystem.util.setOnSingleClickListener

class PassOrderVerticalDialog : DialogFragment() {

    private var _binding: ComponentDialogVerticalBinding? = null
    /**
     * Throws if accessed before onCreateView has assigned the binding.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("binding object is not initialized")

    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun setOnClickOk()
        fun setOnClickCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ComponentDialogVerticalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initClick()
        setDialogBackground()
    }

    private fun initView() {
        // A missing key yields an empty label; without any arguments, the layout's own texts stay.
        arguments?.let { bundle ->
            binding.tvTitle.text = bundle.getString(ARGUMENT_TITLE, "")
            binding.tvContent.text = bundle.getString(ARGUMENT_CONTENT, "")
            binding.btnOk.text = bundle.getString(ARGUMENT_BTN_OK, "")
            binding.btnCancel.text = bundle.getString(ARGUMENT_BTN_CANCEL, "")
        }
    }

    private fun initClick() {
        binding.btnOk.setOnSingleClickListener {
            clickListener?.setOnClickOk()
        }
        binding.btnCancel.setOnSingleClickListener {
            clickListener?.setOnClickCancel()
        }
    }

    private fun setDialogBackground() {
        // Uses the system display metrics rather than the fragment's context resources.
        val widthLp = Resources.getSystem().displayMetrics.widthPixels
        // 20dp of margin on each side, in pixels. For example, at density 3 this gives 20 × 3 × 2
        // = 120, so a 1080px-wide screen gets a 960px dialog.
        val padding = 20 * Resources.getSystem().displayMetrics.density * 2

        // Runs from onViewCreated, where the dialog and its window already exist; a null window
        // skips sizing.
        dialog?.window?.also {
            it.setLayout((widthLp - padding).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // Replaces the default window background with the rounded white shape.
            it.setBackgroundDrawableResource(R.drawable.shape_white_10dp)
        }
    }

    fun setOnDialogClickListener(listener: ClickListener) {
        clickListener = listener
    }

    companion object {
        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_CONTENT = "content"
        private const val ARGUMENT_BTN_OK = "btnOkText"
        private const val ARGUMENT_BTN_CANCEL = "btnCancelText"

        /**
         * Use this instead of the constructor, so the texts survive recreation in the arguments
         * bundle.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            btnOkText: String,
            btnCancelText: String,
            isCancelable: Boolean = true,
        ): PassOrderVerticalDialog {
            return PassOrderVerticalDialog().also {
                // Sets the DialogFragment flag, which controls back-key cancelling and, through
                // it, outside-touch dismissal.
                it.isCancelable = isCancelable
                it.arguments = bundleOf(
                    ARGUMENT_TITLE to title,
                    ARGUMENT_CONTENT to content,
                    ARGUMENT_BTN_OK to btnOkText,
                    ARGUMENT_BTN_CANCEL to btnCancelText,
                )
            }
        }
    }
}
