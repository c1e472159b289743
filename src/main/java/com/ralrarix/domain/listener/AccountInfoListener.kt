/*
 * Callback reporting only success or failure, with no result data.
 */
package com.ralrarix.domain.listener

interface AccountInfoListener {
    fun onSuccess()
    fun onFailure()
}
