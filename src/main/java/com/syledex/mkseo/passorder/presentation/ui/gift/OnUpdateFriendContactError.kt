/*
 * Handles a failed friend-contact update only by printing its stack trace.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

internal fun onUpdateFriendContactError(e:Throwable) {
    e.printStackTrace()
}
