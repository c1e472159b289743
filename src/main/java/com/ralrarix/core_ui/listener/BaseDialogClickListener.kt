/*
 * Callbacks for a Dialog's OK and cancel actions, each receiving that dialog.
 */
package com.ralrarix.core_ui.listener

import android.app.Dialog

interface BaseDialogClickListener {
    fun setClickOk(dialog: Dialog)
    fun setClickCancel(dialog: Dialog)
}
