/*
 * Holds one process-wide foreground flag, false until isOnForeground runs; the two setters write
 * it and observers collect the read-only isForeground.
 */
package com.ralrarix.core.common.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object AppStateUtil {
    private val _isForeground = MutableStateFlow(false)
    val isForeground: StateFlow<Boolean> = _isForeground.asStateFlow()

    fun isOnForeground() {
        _isForeground.value = true
    }

    fun isOnBackground() {
        _isForeground.value = false
    }
}
