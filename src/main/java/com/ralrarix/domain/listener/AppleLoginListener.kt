/*
 * Sign-in callback; onSuccessLogin delivers a User, and onSuccessReject is optional with an empty
 * default.
 */
package com.ralrarix.domain.listener

import com.ralrarix.domain.serialized.user.User

interface AppleLoginListener {
    fun onSuccessLogin(user: User)
    fun onFailLogin()
    fun onSuccessLogout()
    fun onSuccessReject() {/* do nothing. */}
}
