/*
 * Callbacks for taps on a BlackIconSnackBar's content and action button, each receiving the
 * snackbar.
 */
package com.ralrarix.core_ui.snackbar

import com.google.android.material.snackbar.Snackbar

interface BlackSnackBarClickListener {
    fun onClickContents(snackBar: Snackbar)
    fun onClickActionBtn(snackBar: Snackbar)
}
