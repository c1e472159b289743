/*
 * Password change callback; onEtc has an empty default, so overriding it is optional.
 */
package com.ralrarix.domain.listener

interface PwdChangeListener {
    fun onSuccess()

    fun onHttpError(message: String)

    fun onEtc(message: String) {}
}
