/*
 * Key function that returns null for every item.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
