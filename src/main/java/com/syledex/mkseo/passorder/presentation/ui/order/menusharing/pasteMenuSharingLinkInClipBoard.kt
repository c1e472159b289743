/*
 * Replaces the clipboard contents with the menu sharing link text, clearing the old clip before
 * pasting the new body.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import android.content.Context

import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.domain.util.pasteStringToClipBoard

internal fun pasteMenuSharingLinkInClipBoard(context: Context, body: String) {
  Utils.removeClipboard(context)
  pasteStringToClipBoard(context, body)
}
