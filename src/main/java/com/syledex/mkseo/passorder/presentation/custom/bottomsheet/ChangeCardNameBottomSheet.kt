/*
 * Bottom sheet for editing a card name. The caller passes the current name through showDialog, and
 * that name is stored before the dialog is shown. onCreateView then attaches a text watcher and
 * puts the name into the field, so the OK button state and the character count are correct from
 * the start. Focus and the soft keyboard are requested in a posted runnable. Pressing OK hands the
 * entered text to the registered ClickListener and then dismisses the sheet.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetChangeCardNameBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ChangeCardNameBottomSheet : BottomSheetDialogFragment() {
    private var clickListener: ClickListener? = null
    /**
     * Set only through showDialog. It lives in this instance and is not put into the fragment
     * arguments.
     */
    private var name: String = ""

    private lateinit var binding: BottomSheetChangeCardNameBinding

    /**
     * Stores the name before show(), because onCreateView reads it when it seeds the text field.
     */
    fun showDialog(name: String, fragmentManager: FragmentManager, tag: String?) {
        this.name = name
        show(fragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate because it has to be set before the dialog is created.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChangeCardNameBinding.inflate(
            inflater,
            container,
            false
        )

        // The watcher is attached before setText at the end of observeEdtName, so the initial name
        // already runs onTextChanged.
        observeEdtName()

        // Posting defers the focus and keyboard requests until the view has been attached to the
        // dialog window.
        binding.edtName.post {
            binding.edtName.requestFocus()

            // findFocus returns the focused view inside the input, or null. A null result sends
            // showSoftKeyboard to its forced toggle.
            val focusView = binding.edtName.editText?.findFocus()

            showSoftKeyboard(focusView)
        }

        return binding.root
    }

    private fun showSoftKeyboard(view: View?) {

        // This is null while the fragment has no activity, which turns both keyboard calls into
        // no-ops.
        val inputMethodManager = activity?.getSystemService(InputMethodManager::class.java)

        // Without a focused view, fall back to forcing the keyboard open
        view?.let { inputMethodManager?.showSoftInput(it, 0) }
            ?: inputMethodManager?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnSingleClickListener {
            // The listener gets the text before dismiss. If no listener was set, the sheet just
            // closes.
            clickListener?.setOnClickChange(binding.edtName.editText?.text.toString())
            dismiss()
        }
    }

    private fun observeEdtName() {
        binding.edtName.editText?.let {
            it.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // do nothing
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    p0?.let {
                        // For example, typing "ab" enables OK and shows "2". Clearing the field
                        // disables OK and shows "0".
                        binding.btnOk.isEnabled = it.isNotEmpty()
                        binding.txtCnt.text = it.length.toString()
                    } ?: run {
                        binding.btnOk.isEnabled = false
                    }
                    
                }

                override fun afterTextChanged(p0: Editable?) {
                    // do nothing
                }
            })

            it.setText(name)
        }
    }

    /**
     * Only the last listener set is kept. Taps on OK before this is called reach no listener.
     */
    fun setOnClickListener(l: ClickListener) {
        clickListener = l
    }

    interface ClickListener {
        fun setOnClickChange(changedName: String)
    }
}
