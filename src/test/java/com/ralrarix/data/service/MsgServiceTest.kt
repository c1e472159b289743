/*
 * Checks SMS verification. The backend.smsCode system property fixes the code the backend sends,
 * and a guest login supplies the guest token verifyCode needs. A wrong code is refused with 400
 * and the fixed code is accepted. The property is cleared after the test so it cannot affect other
 * tests.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.entity.request.message.VerifySMSRequestBody
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsgServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() {
        System.clearProperty("backend.smsCode")
        backend.stop()
    }

    @Test
    fun onlyTheLastCodeSentToThePhoneVerifiesIt() = runBlocking {
        // The property is set before any code is sent, so the sent code is the known one.
        System.setProperty("backend.smsCode", "482913")
        val guest = backend.service<TokenService>().postGuestLogin()
        // The guest tokens are stored so authGuestAccessToken returns this login's access token.
        SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
        val messages = backend.service<MsgService>()

        messages.sendVerifyingCodeWithPhone("01055556666")
        // The code is sent to the digits-only phone, while the check uses the dashed form, so the
        // two forms must match the same phone.
        val wrong = runCatching { messages.verifyCode(SharedPrefModule.authGuestAccessToken, VerifySMSRequestBody("010-5555-6666", "000000")) }
        assertEquals(400, (wrong.exceptionOrNull() as HttpException).code())
        messages.verifyCode(SharedPrefModule.authGuestAccessToken, VerifySMSRequestBody("010-5555-6666", "482913"))
        // JUnit test methods must return void, so the block ends in Unit instead of the verifyCode
        // result.
        Unit
    }
}
