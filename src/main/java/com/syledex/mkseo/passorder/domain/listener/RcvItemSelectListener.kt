/*
 * Declares generic callbacks that report an item and its index on selection or cancellation.
 */
package com.syledex.mkseo.passorder.domain.listener

interface RcvItemSelectListener<T> {
    fun onSelectedItem(data: T, index: Int)
    fun onCancelItem(data: T, index: Int)
}
