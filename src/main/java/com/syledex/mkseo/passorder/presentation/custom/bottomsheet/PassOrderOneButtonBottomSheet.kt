/*
 * Shows a bottom sheet with a title, body text, an OK button and an optional close button, all
 * taken from constructor values. onCreateView fills the views and then calls the
 * displayBottomSheet hook so subclasses can change the layout. onViewCreated wires both buttons to
 * listeners that are read only when a button is tapped, so the setters may be called before or
 * after the sheet is shown.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.databinding.ComponentBottomSheetOneButtonBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

open class PassOrderOneButtonBottomSheet @JvmOverloads constructor(
    private val title: String = "",
    private val contents: String = "",
    private val btnOkText: String = "확인",
    private val cancelable: Boolean = false,
    private val visibleCloseButton: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and open to subclasses from displayBottomSheet onward; reading it before
     * the view is created throws.
     */
    protected lateinit var binding: ComponentBottomSheetOneButtonBinding
    private var cancelListener: ClickCancelListener? = null
    private var okListener: ClickOkListener? = null

    interface ClickCancelListener {
        fun clickCancel()
    }

    interface ClickOkListener {
        fun clickOk(bottomSheet: BottomSheetDialogFragment)
    }

    init {
        // Runs at construction, so back presses and outside taps close the sheet only when
        // cancelable is true; the default false keeps it open.
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComponentBottomSheetOneButtonBinding.inflate(inflater, container, false)

        binding.txtTitle.text = title
        binding.txtContents.text = contents
        binding.btnOk.text = btnOkText
        binding.btnCancel.visibility = if(!visibleCloseButton) View.GONE else View.VISIBLE
        // Called after every text is set, so an override sees the filled binding and can adjust
        // it; the base version does nothing.
        displayBottomSheet()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnSingleClickListener {
            cancelListener?.clickCancel()
            dismiss()
        }

        binding.btnOk.setOnSingleClickListener {
            // Unlike cancel, OK does not dismiss: the listener gets this sheet and must close it
            // itself, and with no listener the tap does nothing.
            okListener?.clickOk(this)
        }
    }

    open fun displayBottomSheet() {

    }

    open fun setCancelBtnListener(l: ClickCancelListener) {
        this.cancelListener = l
    }

    open fun setOkBtnListener(l: ClickOkListener) {
        this.okListener = l
    }

}
