/*
 * Renews credentials when OkHttp reports a rejected request, then returns that request with a new
 * Authorization header. The failed header is matched against the stored user and guest headers in
 * SharedPrefModule. A user header leads to a token refresh, and a guest header leads to a fresh
 * guest login. Failures clear stored user data and post ClearUserEvent via clearUserInfo.
 */
package com.syledex.mkseo.passorder.gateway.authenticator

import com.ralrarix.core.common.eventbus.ClearUserEvent
import com.ralrarix.data.service.RefreshAuthenticatorService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.user.Token

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.greenrobot.eventbus.EventBus

class RefreshTokenAuthenticator @Inject constructor(
    private val refreshAuthenticatorService: RefreshAuthenticatorService
) : Authenticator{
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (response.request.header("Authorization") == SharedPrefModule.authUserToken) {

            val request = runCatching {
                // execute() runs the refresh call synchronously on the calling thread, sending the
                // stored refresh token as a Bearer header; any thrown exception lands in
                // getOrElse.
                val refreshTokenResponse = refreshAuthenticatorService.putTokenRefresh("Bearer " + SharedPrefModule.token.refresh_token).execute()
                if (refreshTokenResponse.isSuccessful) {
                    // Only the access token is replaced; the refresh token and both identifiers
                    // are copied from the stored token.
                    val newToken = Token().also {
                        it.access_token = refreshTokenResponse.body()?.accessToken
                        it.refresh_token = SharedPrefModule.token.refresh_token
                        it.identifier = SharedPrefModule.token.identifier
                        it.user_account_identifier = SharedPrefModule.token.user_account_identifier
                    }

                    // The token is saved before the retry is built, so the header below is read
                    // from SharedPrefModule after the update.
                    SharedPrefModule.carveToken(newToken)
                    response.request.newBuilder()
                        .header("Authorization", SharedPrefModule.authUserToken)
                        .build()
                } else {
                    clearUserInfo()
                    // runCatching is inline, so this return exits authenticate directly instead of
                    // becoming the block's result.
                    return null
                }
            }.getOrElse {
                clearUserInfo()
                return null
            }

            request

        } else if (response.request.header("Authorization") == SharedPrefModule.authGuestAccessToken) {
            val request = runCatching {
                val refreshTokenResponse = refreshAuthenticatorService.postGuestLogin().execute()

                if (refreshTokenResponse.isSuccessful) {
                    val newToken = GuestToken().also {
                        it.refresh_token = refreshTokenResponse.body()?.refreshToken
                        it.access_token = refreshTokenResponse.body()?.accessToken
                    }
                    SharedPrefModule.carveGuestToken(newToken)
                    response.request.newBuilder()
                        .header("Authorization", SharedPrefModule.authGuestAccessToken)
                        .build()
                } else {
                    clearUserInfo()
                    return null
                }
            }.getOrElse {
                clearUserInfo()
                return null
            }

            request
        } else {
            // Any other header value, or no header, returns null without clearing user data, so
            // OkHttp hands the failed response back to the caller.
            return null
        }
    }

    /**
     * 유저 정보 초기화 및 Clear User Event 호출
     */
    private fun clearUserInfo() {
        SharedPrefModule.clearUserInfo()
        EventBus.getDefault().post(ClearUserEvent(clear = true))
    }
}
