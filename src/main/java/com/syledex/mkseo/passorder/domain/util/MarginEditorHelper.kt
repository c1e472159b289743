/*
 * Exposes the Number.dp conversion to Java callers as a static method.
 */
package com.syledex.mkseo.passorder.domain.util

import kotlin.jvm.JvmStatic

object MarginEditorHelper {

    @JvmStatic
    fun getDpForJava(px: Int): Int = px.dp

}
