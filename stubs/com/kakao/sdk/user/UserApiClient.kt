// Stand-in for com.kakao.sdk.user.UserApiClient of the Kakao SDK (not served by any registry).
// Kakao sign-in is not available in this build: KakaoTalk login is reported unavailable, every
// login and user query calls back with an error, and logout and unlink succeed, there being no
// Kakao session to end.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.ScopeInfo
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(
        context: Context,
        serviceTerms: List<String>? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        callback(null, notAvailable())
    }

    fun loginWithKakaoAccount(
        context: Context,
        serviceTerms: List<String>? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        callback(null, notAvailable())
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    fun unlink(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    fun scopes(scopes: List<String>, callback: (scopeInfo: ScopeInfo?, error: Throwable?) -> Unit) {
        callback(null, notAvailable())
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, notAvailable())
    }

    private fun notAvailable() = UnsupportedOperationException("Kakao sign-in is not available")

    companion object {
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
