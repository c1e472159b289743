package com.ralrarix.feature.mileagemarket.ui.coachmark

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.DialogSaleMileageCoachmarkBinding

/**
 * 적립 판매 화면 코치마크: a full-screen overlay over the sale screen. A tap anywhere, or on the
 * upload button, closes it; every way of closing it reports through setOnDialogDismiss.
 */
class SaleMileageCoachMarkDialog : DialogFragment() {

    private lateinit var binding: DialogSaleMileageCoachmarkBinding

    private var onDialogDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSaleMileageCoachmarkBinding.inflate(inflater)
        dialog?.apply {
            window?.apply {
                // The overlay draws its own dimmed layout, so the window frame is transparent and
                // untitled.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The coach mark covers the whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnSingleClickListener { dismiss() }
        binding.btnCoachmarkUpload.setOnSingleClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss?.invoke()
    }

    fun setOnDialogDismiss(l: () -> Unit) {
        onDialogDismiss = l
    }
}
