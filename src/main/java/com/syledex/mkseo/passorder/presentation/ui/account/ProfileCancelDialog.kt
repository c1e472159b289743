/*
 * Shows a confirm/cancel dialog where OK notifies an optional listener and then closes, while
 * Cancel only closes. onCreateView inflates the binding, and onViewCreated then wires the buttons
 * and sizes the window, so both steps need the binding to exist. The caller hands in the listener
 * through setProfileCancelListener; if none is set, OK just dismisses. The listener lives in a
 * plain field, so a dialog re-created by the framework starts without one.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.DialogProfileCancelBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ProfileCancelDialog : DialogFragment() {
    interface ProfileCancelListener {
        fun onClick()
    }

    private var _binding: DialogProfileCancelBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when this is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding) { "binding object is not initialized" }
    private var profileCancelListener: ProfileCancelListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogProfileCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEvent()
        setDialogBackground()
    }

    private fun initEvent() {
        binding.btnOk.setOnSingleClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            profileCancelListener?.onClick()
            dismiss()
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun setDialogBackground() {
        // Uses the whole screen width from system resources, not the window's. For example, 1080
        // px at density 2.625 gives a margin of 32 × 2.625 = 84 px and a dialog 996 px wide.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val dialogMargin = 16f * 2 // dp
        val dpMargin = dialogMargin * Resources.getSystem().displayMetrics.density

        // If the dialog or its window is null, size and background are skipped.
        dialog?.window?.run {
            setLayout(
                (width - dpMargin).toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(R.drawable.shape_white_10dp)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; binding must not be read
        // after this.
        _binding = null
    }

    fun setProfileCancelListener(profileCancelListener: ProfileCancelListener) {
        this.profileCancelListener = profileCancelListener
    }
}
