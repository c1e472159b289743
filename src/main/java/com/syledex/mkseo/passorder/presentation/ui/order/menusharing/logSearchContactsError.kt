/*
 * Prints a contact search failure's stack trace without telling the user.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

internal fun logSearchContactsError(e: Throwable) {
  e.printStackTrace()
}
