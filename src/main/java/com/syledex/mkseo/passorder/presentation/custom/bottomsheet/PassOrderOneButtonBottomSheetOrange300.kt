/*
 * Shows a one-button bottom sheet in a separate layout whose title, body, OK text and
 * cancel-button flag are stored in the fragment arguments. The getters read those arguments when
 * onCreateView fills the views, and onViewCreated wires the buttons to listeners that are kept
 * only in fields.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.databinding.ComponentBottomSheetOrange300OneButtonBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

/**
 * The no-argument primary constructor is what the fragment framework calls when it re-creates the
 * sheet, and it restores the saved arguments onto that new instance.
 */
class PassOrderOneButtonBottomSheetOrange300() : BottomSheetDialogFragment() {
    // The texts are kept in arguments, so the system can re-create the sheet with them.
    @JvmOverloads constructor(title: String, contents: String = "", btnOkText: String = "확인", cancelBtnVisible: Boolean = false) : this() {
        arguments = bundleOf("title" to title, "contents" to contents, "btnOkText" to btnOkText, "cancelBtnVisible" to cancelBtnVisible)
    }
    /**
     * Missing arguments give an empty title or body, the default OK text and a hidden cancel
     * button, so a sheet built with the empty constructor shows blank texts.
     */
    private val title get() = arguments?.getString("title").orEmpty()
    private val contents get() = arguments?.getString("contents").orEmpty()
    private val btnOkText get() = arguments?.getString("btnOkText") ?: "확인"
    private val cancelBtnVisible get() = arguments?.getBoolean("cancelBtnVisible") ?: false

    private lateinit var binding: ComponentBottomSheetOrange300OneButtonBinding
    /**
     * Listeners are plain fields rather than arguments, so a re-created sheet has none until they
     * are set again, and its buttons then notify nobody.
     */
    private var cancelListener: ClickCancelListener? = null
    private var okListener: ClickOkListener? = null

    interface ClickCancelListener {
        fun clickCancel()
    }

    interface ClickOkListener {
        fun clickOk(bottomSheet: BottomSheetDialogFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ComponentBottomSheetOrange300OneButtonBinding.inflate(inflater, container, false)
        binding.txtTitle.text = title
        binding.txtContents.text = contents
        binding.btnOk.text = btnOkText
        // Shown only when cancelBtnVisible is true, so by default only OK is visible, the reverse
        // of the default in PassOrderOneButtonBottomSheet.
        binding.btnCancel.visibility = if(!cancelBtnVisible) View.GONE else View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnSingleClickListener {
            cancelListener?.clickCancel()
            dismiss()
        }

        binding.btnOk.setOnSingleClickListener {
            // OK leaves dismissing to the listener, which receives this sheet, while cancel closes
            // the sheet itself after its listener runs.
            okListener?.clickOk(this)
        }
    }

    fun setCancelBtnListener(l: ClickCancelListener) {
        this.cancelListener = l
    }

    fun setOkBtnListener(l: ClickOkListener) {
        this.okListener = l
    }

}
