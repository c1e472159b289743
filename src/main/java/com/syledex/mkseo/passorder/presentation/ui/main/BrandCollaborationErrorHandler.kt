/*
 * Prints the stack trace of any throwable passed to it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

class BrandCollaborationErrorHandler {
    fun handle(e: Throwable) { e.printStackTrace() }
}
