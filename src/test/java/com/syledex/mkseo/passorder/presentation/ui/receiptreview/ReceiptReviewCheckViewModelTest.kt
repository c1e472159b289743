/*
 * Checks which ReceiptReviewUiState ReceiptReviewCheckViewModel emits when the review page is
 * requested. It expects the paper review when the Naver review event is off, and a failure with no
 * ticket when the event is on but the backend is stopped. The event switch is static state on
 * PassOrderApplication, so teardown puts it back to review on and promotion off for later tests.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.repository.review.ReceiptReviewEventRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.usecase.event.receiptreview.GetNaverReviewTicketUseCase
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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
class ReceiptReviewCheckViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun stop() {
        backend.stop()
        PassOrderApplication.setNaverReviewEventEnable(isActiveNaverReview = true, isActivePromotion = false)
        Dispatchers.resetMain()
    }

    private fun viewModel(): ReceiptReviewCheckViewModel {
        val repository = ReceiptReviewEventRepositoryImpl(ReceiptReviewDataSource(backend.service()), backend.sharedPrefRepository(), RuntimeEnvironment.getApplication())
        return ReceiptReviewCheckViewModel(repository, GetNaverReviewTicketUseCase(repository))
    }

    /**
     * The collector starts UNDISPATCHED, so it is already subscribed to reviewPageOpenEvent when
     * checkReviewPageOpen emits; a flow without replay would drop an earlier emission. withTimeout
     * turns a missing event into a failure after 10 seconds instead of a hang.
     */
    private fun ReceiptReviewCheckViewModel.opened(): ReceiptReviewUiState = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { reviewPageOpenEvent.first() }
        checkReviewPageOpen()
        withTimeout(10_000) { event.await() }
    }

    @Test
    fun withoutTheNaverReviewEventTheAppsOwnPaperReviewOpens() {
        backend.signIn("kim@example.com", "pass1234!")
        PassOrderApplication.setNaverReviewEventEnable(isActiveNaverReview = false, isActivePromotion = false)
        assertEquals(ReceiptReviewUiState.OpenPaperReview, viewModel().opened())
    }

    @Test
    fun aTicketThatCannotBeAskedForEndsInTheFailureWithoutACode() {
        backend.signIn("kim@example.com", "pass1234!")
        PassOrderApplication.setNaverReviewEventEnable(isActiveNaverReview = true, isActivePromotion = false)
        // The backend is stopped before the view model exists, so its ticket lookup fails.
        backend.stop()
        val viewModel = viewModel().apply { setHostIdentifier("store-gangnam-coffee") }
        assertEquals(ReceiptReviewUiState.Fail("영수증 이벤트 참여 조회에 실패했습니다."), viewModel.opened())
        // After the failure the ticket reads as an empty string, not null.
        assertEquals("", viewModel.getNaverReviewTicket())
    }
}
