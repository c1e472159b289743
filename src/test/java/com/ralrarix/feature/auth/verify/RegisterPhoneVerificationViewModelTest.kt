/*
 * Tests the sign-up phone verification view model, wired with AuthsRepositoryImpl and
 * AuthsDataSource over the in-process backend. Before each test a guest login is made, its tokens
 * are stored in SharedPrefModule, and the expected SMS code is set as a system property. @After
 * clears the property and stops the backend. Dispatchers.Main is a Handler on Robolectric's main
 * looper, so work dispatched to Main runs only when that looper is idled. sentAfter does this
 * idling between its pauses.
 */
package com.ralrarix.feature.auth.verify

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.repository.AuthsRepositoryImpl
import com.ralrarix.data.service.TokenService
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-up phone check (RegisterPhoneVerificationViewModel): a code to the phone, its check, and the accounts already on that phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterPhoneVerificationViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() {
        Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())
        // The app holds a guest token from its start; the sign-up calls carry it.
        runBlocking {
            val guest = backend.service<TokenService>().postGuestLogin()
            SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = guest.accessToken; refresh_token = guest.refreshToken })
        }
        // Set before any view model exists, so in the first test verifyCode accepts 864209 and
        // rejects 000000.
        System.setProperty("backend.smsCode", "864209")
    }

    @After
    fun stop() {
        System.clearProperty("backend.smsCode")
        backend.stop()
        Dispatchers.resetMain()
    }

    /** What the flow sends while the main looper turns for a while after the action. */
    private fun <T> Flow<T>.sentAfter(action: () -> Unit): List<T> {
        // This list is thread-safe because the collector adds on an IO thread while the test
        // thread reads it.
        val sent = CopyOnWriteArrayList<T>()
        // Started UNDISPATCHED, so collection is in place before action runs. The collector then
        // continues on IO.
        val job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { collect { sent.add(it) } }
        action()
        // About one second in all, made of 25 idles of the main looper 40 ms apart. This gives
        // Main-dispatched work and backend replies time to land.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        // Cancelling ends the window, so only emissions within that second are counted.
        job.cancel()
        return sent
    }

    @Test
    fun aCodeGoesToAValidPhoneAndOnlyTheRightCodePassesWithinTheTries() {
        val user = User()
        // The User in SavedStateHandle is the object the view model writes the phone into, as the
        // check on user.phone shows.
        val viewModel = RegisterPhoneVerificationViewModel(SavedStateHandle(mapOf("user" to user)), AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), backend.sharedPrefRepository(), context), GetValidateUserInfoUseCase(AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), backend.sharedPrefRepository(), context)))
        // An active observer keeps these LiveData values updated as the inputs change, so value
        // can be read directly.
        val send = viewModel.isSendBtnActivated.also { it.observeForever { } }
        val confirm = viewModel.isConfirmBtnActivated.also { it.observeForever { } }
        // Sending needs 11 digits; the number must be a mobile one (015 is not).
        viewModel.etPhone.value = "0101234567"
        assertEquals(listOf(false, true), listOf(send.value, viewModel.isVerifyPhoneNumber()))
        viewModel.etPhone.value = "01512345678"
        assertEquals(listOf(true, false), listOf(send.value, viewModel.isVerifyPhoneNumber()))
        viewModel.etPhone.value = "01055550000"
        assertEquals(listOf(true, true), listOf(send.value, viewModel.isVerifyPhoneNumber()))
        // Using up retryMaxCount tries turns sending off even for a valid number.
        repeat(viewModel.retryMaxCount) { viewModel.addCount() }
        assertEquals(false, send.value)

        // sendVerifyingCodeWithPhone is called directly, so the disabled button does not stop it.
        // One event comes back, and the phone is copied into the user.
        assertEquals(1, viewModel.phoneVerifyEvent.sentAfter { viewModel.sendVerifyingCodeWithPhone() }.size)
        assertEquals("01055550000", user.phone)
        viewModel.etVerifyNumber.value = "000000"
        assertEquals(true, confirm.value)
        // Counting the timer down to zero turns confirm off. initVerifyTime then resets the timer
        // before the code checks below.
        repeat(viewModel.getVerifyTime()) { viewModel.minusVerifyTime() }
        assertEquals(false, confirm.value)
        viewModel.initVerifyTime()
        // 000000 is still entered, so this check ends in the wrong-code message.
        viewModel.verifyCode()
        assertEquals("인증번호가 틀렸습니다. 올바른 인증번호를 입력해 주세요.", viewModel.errorMsg.await { it != null })
        viewModel.etVerifyNumber.value = "864209"
        // With the code from the system property, one verification event is sent.
        assertEquals(1, viewModel.codeVerifyEvent.sentAfter { viewModel.verifyCode() }.size)
    }

    @Test
    fun theAccountsAlreadyOnTheVerifiedPhoneAreListed() {
        // Seed: park's phone; park's account holds it.
        val user = User().apply { phone = "01055557777"; ci = "ci-new"; verification_hmac = "hmac-new" }
        val auths = AuthsRepositoryImpl(AuthsDataSource(backend.service(), backend.service()), backend.sharedPrefRepository(), context)
        val viewModel = RegisterPhoneVerificationViewModel(SavedStateHandle(mapOf("user" to user)), auths, GetValidateUserInfoUseCase(auths))
        // getValidateUserInfo starts the lookup, and the account list is awaited until it is
        // non-null.
        viewModel.getValidateUserInfo()
        val found = viewModel.getAccountList().await { it != null }!!
        assertEquals(listOf(true, listOf("user-park")), listOf(found.hasDuplicate, found.phoneDuplicateUserAccounts.map { it.userIdentifier }))
        // Stopping the backend partway through makes the second lookup fail, and the view model
        // reports that through errorMsg.
        backend.stop()
        viewModel.getValidateUserInfo()
        assertEquals("서버 문제로 계정을 불러오는데 실패했습니다.", viewModel.errorMsg.await { it != null })
    }
}
