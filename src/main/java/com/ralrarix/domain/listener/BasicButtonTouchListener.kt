/*
 * Callback with one no-argument method, called when a button is clicked.
 */
package com.ralrarix.domain.listener

interface BasicButtonTouchListener {
    fun onClick()
}
