/*
 * Shows a full-screen dialog with a transparent window background that closes when its container
 * is tapped, when back is pressed or when the user touches outside it.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.syledex.mkseo.passorder.databinding.DialogBadgeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class BadgeToolTipDialog(context: Context) : Dialog(context) {

    /**
     * Inflated lazily with the dialog's own layoutInflater, so the first access in onCreate builds
     * the view tree.
     */
    private val binding by lazy {
        DialogBadgeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The existing attributes are copied first so only the size changes. Matching the parent
        // in both directions lets the container cover the screen, so a tap almost anywhere reaches
        // its cancel listener.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = lp

        binding.container.setOnSingleClickListener {
            cancel()
        }
    }
}
