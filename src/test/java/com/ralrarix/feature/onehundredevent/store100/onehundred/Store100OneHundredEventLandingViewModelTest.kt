/*
 * Robolectric tests for the marketing-consent step of two event landing view models, run against
 * the backend object with Main on IO. The view models read the saved agreement through
 * CheckAgreeMarketingUseCase and send consent through a user repository built on the same shared
 * preferences. Because of that, a sign-in or a token carved into preferences changes what later
 * requests carry. Results arrive as LiveData posted to the main looper, which awaitValue drains,
 * and serverAgreements asks the backend directly what it stored.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.userRepository
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.feature.onehundredevent.store100.pricediscount.Store100PriceDiscountEventLandingViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Store100OneHundredEventLandingViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Lazy and shared, so the agreement check, the nickname and the consent use case all read the
     * same preferences instance.
     */
    private val sharedPref by lazy { backend.sharedPrefRepository() }

    private val agree by lazy {
        val context = RuntimeEnvironment.getApplication()
        AgreeMarketingAndEventNotificationAgreementUseCase(backend.userRepository(context, sharedPref))
    }

    private fun viewModel() = Store100OneHundredEventLandingViewModel(CheckAgreeMarketingUseCase(sharedPref), agree)

    /** Waits for a value posted to the main looper. */
    private fun <T> LiveData<T>.awaitValue(expected: T): T? {
        val until = System.currentTimeMillis() + 20_000
        while (value != expected && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value
    }

    private fun serverAgreements() = runBlocking {
        // A fresh data source on the backend's services maps each terms identifier to its
        // agreement flag; with associate, a repeated identifier keeps its last entry.
        AuthsDataSource(backend.service(), backend.service()).getUserInfo().agreements.associate { it.terms_identifier to it.agreement }
    }

    @Test
    fun aUserWhoHasNotAgreedAgreesToMarketingAndEventPushesBeforeTheStoreListOpens() {
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = viewModel()
        // Right after sign-in, no marketing agreement is stored for this user.
        assertEquals(false, viewModel.marketingAgree)

        viewModel.agreeMarketing()
        assertEquals(true, viewModel.marketingApiSuccess.awaitValue(true))
        // The expected toast embeds today's date in yyyy-MM-dd form, built with the same formatter
        // the assertion compares against.
        val today = GregorianCalendar().time.formatDateString("yyyy-MM-dd")
        assertEquals("[예시앱] $today 마케팅정보 수신 동의 처리되었습니다.", viewModel.toastMsg.value)
        val agreed = serverAgreements()
        // One consent call is expected to set both the marketing agreement and the event-benefit
        // push agreement on the server.
        assertEquals(listOf(true, true), listOf(agreed[IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER], agreed[IdentifierValue.EVENT_BENEFIT_PUSH_NOTIFICATION_AGREEMENT_IDENTIFIER]))

        // Signed in again, the agreement is known: success at once, with no request (a broken token would refuse one).
        backend.signIn("lee@example.com", "leepass99")
        // Carved after the new sign-in, so preferences now hold an access token the backend
        // rejects.
        SharedPrefModule.carveToken(Token().apply { access_token = "expired-token" })
        val agreedBefore = viewModel()
        assertEquals(true, agreedBefore.marketingAgree)
        agreedBefore.agreeMarketing()
        // Read without awaitValue: when the agreement is already known, success is expected to be
        // set synchronously.
        assertEquals(true, agreedBefore.marketingApiSuccess.value)
        assertEquals(null, agreedBefore.errorMsg.value)
    }

    @Test
    fun aRefusedAgreementShowsTheCodeAndKeepsTheStoreListClosed() {
        backend.signIn("lee@example.com", "leepass99")
        val viewModel = viewModel()
        // The token is broken after the view model exists, so the agreement read at construction
        // is unaffected and only the consent request fails.
        SharedPrefModule.carveToken(Token().apply { access_token = "expired-token" })
        viewModel.agreeMarketing()
        // The message ends with the HTTP status the server returned, which is 401 for the rejected
        // token.
        assertEquals("마케팅 수신동의 요청에 실패했어요. err:401", viewModel.errorMsg.awaitValue("마케팅 수신동의 요청에 실패했어요. err:401"))
        // After the refusal, the success flag reads false.
        assertEquals(false, viewModel.marketingApiSuccess.value)
    }

    @Test
    fun thePriceDiscountLandingGreetsTheUserAndItsConsentReachesTheServer() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        // This view model reads the agreement and the nickname at construction, from the signed-in
        // user's preferences.
        val viewModel = Store100PriceDiscountEventLandingViewModel(CheckAgreeMarketingUseCase(sharedPref), GetUserNicknameUseCase(sharedPref), agree)
        assertEquals(listOf<Any>(false, "김패스"), listOf(viewModel.isMarketingAgree.value, viewModel.nickname.value))

        // The call returns a Result, and success means the server accepted the consent; the server
        // is then queried to confirm it.
        assertTrue(viewModel.consentMarketingAgreement().isSuccess)
        assertEquals(true, serverAgreements()[IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER])
        // Read once at creation: the consent does not change what this screen shows.
        assertEquals(false, viewModel.isMarketingAgree.value)
    }
}
