/*
 * Makes RefreshTokenAuthenticator the single OkHttp Authenticator that Dagger injects wherever one
 * is requested.
 */
package com.syledex.mkseo.passorder.gateway.authenticator

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import okhttp3.Authenticator

@Module
abstract class AuthenticatorModule {
    @Binds
    @Singleton
    abstract fun bindRefreshTokenAuthenticator(authenticator: RefreshTokenAuthenticator): Authenticator
}
