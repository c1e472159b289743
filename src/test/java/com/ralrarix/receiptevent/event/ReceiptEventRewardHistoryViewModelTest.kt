/*
 * Checks ReceiptEventRewardHistoryViewModel against the backend: the month's total and first
 * history page load, then, with the backend stopped, history errors keep the list already shown
 * and month errors carry no code. resetPagination puts the history back to Loading at once.
 * awaitFirst blocks the test thread until a state matches, with a timeout, while the view model
 * works on the IO-backed main dispatcher.
 */
package com.ralrarix.receiptevent.event

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.repository.review.ReceiptReviewEventRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.usecase.event.receiptreview.GetReceiptEventRewardHistoryUseCase
import com.ralrarix.domain.usecase.event.receiptreview.GetReceiptEventTotalRewardSpecificDateUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.util.GregorianCalendar
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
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

/** The receipt event's reward history (ReceiptEventRewardHistoryViewModel): a month's total and its pages of rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptEventRewardHistoryViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * On a StateFlow, first returns at once if the current value already matches.
     */
    private fun <T> Flow<T>.awaitFirst(holds: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { first(holds) } }

    @Test
    fun theMonthsRewardAndHistoryLoadAndAFailureKeepsWhatWasShownUntilAReset() {
        backend.signIn("kim@example.com", "pass1234!")
        val reviews = ReceiptReviewEventRepositoryImpl(ReceiptReviewDataSource(backend.service()), backend.sharedPrefRepository(), RuntimeEnvironment.getApplication())
        val viewModel = ReceiptEventRewardHistoryViewModel(GetReceiptEventRewardHistoryUseCase(reviews), GetReceiptEventTotalRewardSpecificDateUseCase(reviews))
        val month = GregorianCalendar()
        viewModel.getMonthReward(month)
        // Both loads start without waiting on each other; each result is awaited separately below.
        viewModel.getHistoryItems(month)
        // Seed: kim has no paid receipt reward.
        assertEquals(0, (viewModel.monthRewardState.awaitFirst { it is TotalRewardUiState.Success } as TotalRewardUiState.Success).data.reward)
        assertEquals(RewardHistoryUiState.Success(emptyList()), viewModel.historyItemListState.awaitFirst { it is RewardHistoryUiState.Success })
        // The load sets its last-page flag after the Success state: it ends before the reset, as on the phone's one main thread
        runBlocking { viewModel.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }

        // Reset while the backend is still up, so the next load asks for the first page again.
        viewModel.resetPagination()
        // Stopping the backend makes every later request fail.
        backend.stop()
        viewModel.getHistoryItems(month)
        // The error has no code, and it keeps the list shown so far, which is empty here.
        assertEquals(RewardHistoryUiState.Error(null, emptyList()), viewModel.historyItemListState.awaitFirst { it is RewardHistoryUiState.Error })
        viewModel.getMonthReward(month)
        assertEquals(TotalRewardUiState.Error(null), viewModel.monthRewardState.awaitFirst { it is TotalRewardUiState.Error })
        viewModel.resetPagination()
        // The reset sets Loading synchronously, so value shows it without waiting.
        assertEquals(RewardHistoryUiState.Loading, viewModel.historyItemListState.value)
        viewModel.getHistoryItems(month)
        // A load after the reset fails the same way while the backend is down; only the arrival of
        // an Error is checked.
        viewModel.historyItemListState.awaitFirst { it is RewardHistoryUiState.Error }
    }
}
