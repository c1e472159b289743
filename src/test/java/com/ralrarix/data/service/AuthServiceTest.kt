/*
 * Runs the login and token flow against AppBackend. signIn stores the user in SharedPrefModule. An
 * email login with a wrongly encrypted password fails with HTTP 472. A token refresh issues a new
 * access token, after which the old token gets 401 and the new one is accepted. The backend is
 * stopped after each test.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.util.EncryptHelperKt
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceTest {
    /**
     * JUnit creates a new instance per test method, so each test gets its own backend.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun loginStoresTheUserRefusesAWrongPasswordWith472AndRefreshReplacesTheAccessToken() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        assertEquals("user-kim", SharedPrefModule.userInfo.identifier)

        val users = backend.service<UserService>()
        // The wrong password is encrypted with the same helper a real login uses, and the call is
        // sent with the guest token.
        val wrong = runCatching { users.postEmailLogin(SharedPrefModule.authGuestAccessToken, "kim@example.com", EncryptHelperKt.get().encrypt("pass1234?")!!) }
        assertEquals(472, (wrong.exceptionOrNull() as HttpException).code())

        val old = SharedPrefModule.authUserToken
        val refreshed = backend.service<TokenService>().putTokenRefresh("Bearer " + SharedPrefModule.token.refresh_token)
        // The new token is put into the same Bearer header form as the stored one before
        // comparing.
        assertNotEquals(old, "Bearer " + refreshed.accessToken)
        // Once refreshed, the earlier user token is refused with 401.
        assertEquals(401, (runCatching { users.getUserInfo(old, "user-kim") }.exceptionOrNull() as HttpException).code())
        assertEquals("user-kim", users.getUserInfo("Bearer " + refreshed.accessToken, "user-kim").identifier)
    }
}
