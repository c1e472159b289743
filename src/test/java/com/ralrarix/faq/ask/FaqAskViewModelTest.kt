/*
 * Drives FaqAskViewModel through PostFaqAskUseCase, FaqRepositoryImpl and FaqDataSource onto the
 * in-process backend. It checks three outcomes of sendFaqAsk in order. Blank content is stopped in
 * the view model, written content without a session is refused with 401, and the same content
 * succeeds after sign-in.
 */
package com.ralrarix.faq.ask

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.faq.FaqDataSource
import com.ralrarix.data.repository.faq.FaqRepositoryImpl
import com.ralrarix.domain.usecase.faq.PostFaqAskUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqAskViewModelTest {
    private val backend = AppBackend()
    /**
     * Built in a field initializer, so each test gets a view model over its own backend.
     */
    private val viewModel = FaqAskViewModel(
        PostFaqAskUseCase(FaqRepositoryImpl(FaqDataSource(backend.service(), RuntimeEnvironment.getApplication())))
    )

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun sendAndWait(): FaqAskUiEvent = runBlocking {
        val before = viewModel.faqAskUiEvent.value
        viewModel.sendFaqAsk()
        // The wait skips the value from before the send and Loading, so it returns the send's
        // result. Consecutive calls must therefore end in different events, as the three steps
        // below do; a repeated result would time out after 20 seconds.
        withTimeout(20_000) { viewModel.faqAskUiEvent.first { it != before && it != FaqAskUiEvent.Loading } }
    }

    @Test
    fun aQuestionIsSentOnceWrittenAndSignedIn() {
        // Content of only spaces counts as empty.
        viewModel.setFaqContent("   ")
        assertEquals(FaqAskUiEvent.NeedEditContent, sendAndWait())

        viewModel.setFaqContent("패스머니 환불은 언제 되나요?")
        val refused = sendAndWait()
        // Nobody is signed in yet, so the backend answers 401 and Fail carries that code.
        assertEquals(401, (refused as FaqAskUiEvent.Fail).code)

        backend.signIn("kim@example.com", "pass1234!")
        assertEquals(FaqAskUiEvent.Success, sendAndWait())
    }
}
