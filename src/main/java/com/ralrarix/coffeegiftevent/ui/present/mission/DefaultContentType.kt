/*
 * Content-type function that returns null for every item.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

object DefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
