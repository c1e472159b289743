/*
 * Pads a dialog's root view by the system bar insets so content clears the status and navigation
 * bars when drawn edge to edge.
 */
package com.ralrarix.core_ui.util.ext

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import android.view.View

fun DialogFragment.configureDialogEdgeToEdge(rootView: View) {
    // Returns without installing a listener when the dialog or its window does not exist yet.
    if (dialog == null || dialog!!.window == null) return

    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        // Returning CONSUMED keeps these insets from reaching child views.
        WindowInsetsCompat.CONSUMED
    }
}
