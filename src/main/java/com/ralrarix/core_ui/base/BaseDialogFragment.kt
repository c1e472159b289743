/*
 * Base for dialog fragments built from a ViewBinding factory: onCreate applies the cancelable
 * flag, then onCreateView inflates the binding, makes the window background transparent, drops the
 * title bar and returns the binding root.
 */
package com.ralrarix.core_ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T: ViewBinding>(
    val bindingFactory: (LayoutInflater) -> T,
    open var dialogCancelable: Boolean = false
) : DialogFragment() {
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the dialog is created, and because dialogCancelable is open, a subclass
        // override is the value read here.
        setCancelable(dialogCancelable)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bindingFactory(inflater)
        // dialog is null when the fragment is hosted as a plain fragment, and then both window
        // calls are skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }
}
