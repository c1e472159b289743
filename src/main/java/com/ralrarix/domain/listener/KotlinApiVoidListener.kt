/*
 * Callback signalling only success or failure; neither method carries data.
 */
package com.ralrarix.domain.listener

interface KotlinApiVoidListener {
    fun onSuccess()
    fun onFail()
}
