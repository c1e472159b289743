/*
 * Checks that a store-list load in ReceiptEventStoresViewModel ends its Loading with an Error
 * carrying no code when the backend is unreachable. Events are gathered from an IO coroutine into
 * a thread-safe list, while the test thread polls until two arrive and then compares the exact
 * sequence.
 */
package com.ralrarix.receiptevent.store

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.repository.review.ReceiptReviewEventRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.receiptreview.ChangeEventStoreFilterUseCase
import com.ralrarix.domain.usecase.event.receiptreview.IsShowReceiptReviewPromotionUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.AddReceiptEventStoreMarkerInListUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.ChangeFocusedStoreInReceiptEventStoreMarkerUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.CheckIsSameReceiptEventStoreMarkerUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoreListUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoresMapGroupUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The receipt event's store list (ReceiptEventStoresViewModel): each load ends its loading with a success or an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptEventStoresViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun aFailedListLoadEndsItsLoadingWithAnError() {
        // Signing in and setting a location first means the failure comes only from the stopped
        // backend.
        backend.signIn("kim@example.com", "pass1234!")
        val reviews = ReceiptReviewEventRepositoryImpl(ReceiptReviewDataSource(backend.service()), backend.sharedPrefRepository(), RuntimeEnvironment.getApplication())
        val viewModel = ReceiptEventStoresViewModel(ChangeEventStoreFilterUseCase(), GetReceiptEventStoresMapGroupUseCase(reviews), AddReceiptEventStoreMarkerInListUseCase(),
            ChangeFocusedStoreInReceiptEventStoreMarkerUseCase(), CheckIsSameReceiptEventStoreMarkerUseCase(), GetReceiptEventStoreListUseCase(reviews),
            IsShowReceiptReviewPromotionUseCase(reviews), backend.sharedPrefRepository())
        // Written on an IO thread and read on the test thread.
        val events = CopyOnWriteArrayList<GetStoreListUiEvent>()
        // UNDISPATCHED subscribes before any event is emitted; a separate scope leaves the test
        // thread free to poll.
        val collecting = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { viewModel.getStoreListEvent.collect { events.add(it) } }
        viewModel.changeLocation(SaveLocalData(0, "홍대", "홍대입구", "서울 마포구", 126.923, 37.56))
        // Stopped after setup, so only the list request fails.
        backend.stop()
        viewModel.getStoresInList(reset = true)
        // Waits at most 200 × 50 ms = 10 seconds, and stops sleeping once two events are in.
        repeat(200) { if (events.size < 2) Thread.sleep(50) }
        // The collector's scope is not tied to the test, so it has to be cancelled here.
        collecting.cancel()
        // Exact equality, so any extra or out-of-order event fails the test.
        assertEquals(listOf(GetStoreListUiEvent.Loading, GetStoreListUiEvent.Error(null)), events.toList())
    }
}
