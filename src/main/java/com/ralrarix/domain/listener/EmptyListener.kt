/*
 * Callback with one no-argument method for a touch on an empty-state button.
 */
package com.ralrarix.domain.listener

interface EmptyListener {
    fun onTouchEmptyButton()
}
