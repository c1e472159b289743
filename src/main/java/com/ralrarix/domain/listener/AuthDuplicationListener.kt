/*
 * Delivers accounts on success or an HTTP error message; onEtc defaults to a no-op.
 */
package com.ralrarix.domain.listener

import com.ralrarix.domain.model.user.Account

interface AuthDuplicationListener {
    fun onSuccess(accounts: List<Account>)

    fun onHttpError(message: String)

    fun onEtc(message: String) {}
}
