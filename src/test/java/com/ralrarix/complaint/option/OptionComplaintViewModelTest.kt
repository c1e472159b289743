/*
 * Drives OptionComplaintViewModel against the backend from choosing options to submitting them. It
 * covers the requested price against each option's price, the limit of one picture per option, and
 * how many Success events one submission gives. Each view model gets a repository and has a set of
 * its states collected in the screen scope. The helpers awaitFirst and nextAfter block the test
 * thread until a flow gives the wanted value, failing after 20 seconds. Results are read back from
 * the backend through a new repository.
 */
package com.ralrarix.complaint.option

import android.app.Application
import android.net.Uri
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.complaint.PriceComplaintDataSource
import com.ralrarix.data.repository.complaint.PriceComplaintRepositoryImpl
import com.ralrarix.data.storeDataSource
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.time.LocalDate
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/** Complaints about a menu option's price (OptionComplaintViewModel): choosing options, their prices, the pictures and the report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionComplaintViewModelTest {
    private val backend = AppBackend()
    /**
     * The Robolectric application, taken once per test instance and used for every data source
     * built here.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val store = "store-gangnam-coffee"
    /** The screen's collectors: the view model's states are shared only while someone watches. */
    private val screen = CoroutineScope(Dispatchers.IO)

    /**
     * Main is redirected for the test with the imported helper and reset in stop().
     */
    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        // Cancelling screen ends every collector started by viewModel(), so none of them outlives
        // the test.
        screen.cancel()
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * The repository defaults to a new one over the backend; a test passes its own to change what
     * the history calls return. Each listed state is collected with an empty body only to keep it
     * active, and it stays active as long as screen is not cancelled.
     */
    private fun viewModel(repository: PriceComplaintRepository = PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service()))): OptionComplaintViewModel {
        return OptionComplaintViewModel(GetPriceComplaintHistoryUseCase(repository), PostPriceComplaintUseCase(repository), ModifyPriceComplaintUseCase(repository)).also { viewModel ->
            listOf(viewModel.totalSize, viewModel.reportedOption, viewModel.isAbleToNext, viewModel.isErrorPrice, viewModel.isModifyMode).forEach { state -> screen.launch { state.collect { } } }
        }
    }

    /**
     * Blocks until the flow emits a value that matches holds and returns that value; it fails
     * after 20 seconds.
     */
    private fun <T> Flow<T>.awaitFirst(holds: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { first(holds) } }

    /**
     * Returns the first value other than skip that the flow emits once action runs. The collector
     * starts UNDISPATCHED on IO before action, so an event that action emits at once is still
     * caught. Passing Loading as skip gives the caller the outcome.
     */
    private fun <T> Flow<T>.nextAfter(skip: T, action: () -> Unit): T = runBlocking {
        val event = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { first { it != skip } } }
        action()
        event.await()
    }

    @Test
    fun aChosenOptionIsReportedBelowItsPriceWithOnePicturePerOption() {
        backend.signIn("kim@example.com", "pass1234!")
        val americano = runBlocking {
            backend.storeDataSource(context).getStoreMenuItem(store, "gc-americano")
        }
        val viewModel = viewModel()
        viewModel.fetchReportedOptionPriceComplaint(store, americano)
        viewModel.selectOption("GC-AMERICANO-ICE")
        // totalSize reaching 1 confirms that the option chosen after the fetch was counted.
        assertEquals(1, viewModel.totalSize.awaitFirst { it == 1 })
        viewModel.fetchToComplaintOption(americano.foodOptionCategory)
        // Seed: ICE adds 500; no one has complained about it yet.
        val ice = viewModel.reportedOption.awaitFirst { it != null }!!
        // A null complaint id and a requested price of -1 mean the option has no complaint; 500 is
        // the option's own price.
        assertEquals(listOf<Any?>(null, 500, -1), listOf(ice.complaintId, ice.originalPrice, ice.requestedPrice))
        // No price has been entered yet, so the next step stays closed.
        assertEquals(false, viewModel.isAbleToNext.value)
        viewModel.changeRequestedPrice("GC-AMERICANO-ICE", 500)
        // Asking 500, which equals the option's price, is flagged as an error; asking 300, below
        // it, opens the next step.
        viewModel.isErrorPrice.awaitFirst { it }
        viewModel.changeRequestedPrice("GC-AMERICANO-ICE", 300)
        viewModel.isAbleToNext.awaitFirst { it }
        assertEquals(false, viewModel.moveToNext())

        // One option takes one picture: of two, the first stays.
        val pictures = listOf(Uri.parse("content://media/1"), Uri.parse("content://media/2"))
        // Two pictures for the one chosen option raise OverImageCount, and only the first picture
        // is kept.
        assertEquals(OptionPriceComplaintUiEvent.OverImageCount, viewModel.uiEvent.nextAfter(OptionPriceComplaintUiEvent.Loading) { viewModel.addImages(pictures) })
        assertEquals(listOf(pictures[0]), viewModel.imageUrls.awaitFirst { it.isNotEmpty() }.map { it.local })
        // The kept picture is removed, and the report below still succeeds without one.
        viewModel.removeImage(0)
        assertEquals(OptionPriceComplaintUiEvent.Success, viewModel.uiEvent.nextAfter(OptionPriceComplaintUiEvent.Loading) { viewModel.requestReportOrModifyPriceComplaint() })

        // It waits for review, the price asked and the option's price recorded.
        val history = runBlocking { PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service())).getPriceComplaintHistory(store, listOf("GC-AMERICANO-ICE")) }
        // The stored entry pairs the asked 300 with the option's 500 and has status REQUESTED.
        assertEquals(listOf(Triple(300, 500, "REQUESTED")), history.map { Triple(it.requestedPrice, it.originalPrice, it.status) })
    }

    @Test
    fun aChangedAndANewOptionAreSentBeforeTheOneSuccessThatClosesTheScreen() {
        backend.signIn("kim@example.com", "pass1234!")
        val americano = runBlocking { backend.storeDataSource(context).getStoreMenuItem(store, "gc-americano") }
        val repository = PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service()))
        // Seeds an ICE complaint of 300 against its price of 500 through the repository before the
        // view model exists.
        runBlocking { repository.requestPriceComplaint(store, null, listOf(PostPriceComplaintModel("GC-AMERICANO-ICE", 300, 500, "ICE", LocalDate.now()))) }
        // The screen shows only reviewed complaints: the ICE one is read back as reviewed.
        val viewModel = viewModel(object : PriceComplaintRepository by repository {
            // Every other call goes to repository unchanged. Only the history is rewritten to
            // status SUBMITTED.
            override suspend fun getPriceComplaintHistory(storeId: String, codes: List<String>) = repository.getPriceComplaintHistory(storeId, codes).map { it.copy(status = "SUBMITTED") }
        })
        viewModel.fetchReportedOptionPriceComplaint(store, americano)
        // complaintedOptionPrice filling up shows that the seeded ICE complaint was loaded.
        viewModel.complaintedOptionPrice.awaitFirst { it.isNotEmpty() }
        viewModel.selectOption("GC-AMERICANO-SHOT1")
        // ICE is already counted from the loaded complaint, so adding SHOT1 brings totalSize to 2.
        viewModel.totalSize.awaitFirst { it == 2 }
        viewModel.fetchToComplaintOption(americano.foodOptionCategory)
        // ICE changes its earlier 300 to 200, while SHOT1 is a new complaint at 400.
        viewModel.changeRequestedPrice("GC-AMERICANO-ICE", 200)
        viewModel.changeRequestedPrice("GC-AMERICANO-SHOT1", 400)
        // The screen closes on the first Success, so it comes once, after both are sent.
        val events = Collections.synchronizedList(mutableListOf<OptionPriceComplaintUiEvent>())
        // The collector completes this on the first Success, so the test waits for that event and
        // not for a fixed time.
        val success = CompletableDeferred<Unit>()
        runBlocking {
            // The list is synchronized because the collector adds to it on IO while the test
            // thread reads it.
            val watch = launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { viewModel.uiEvent.collect { events += it; if (it == OptionPriceComplaintUiEvent.Success) success.complete(Unit) } }
            viewModel.requestReportOrModifyPriceComplaint()
            withTimeout(20_000) { success.await() }
            val history = repository.getPriceComplaintHistory(store, listOf("GC-AMERICANO-ICE", "GC-AMERICANO-SHOT1"))
            // Both prices are stored: ICE's changed 200 and SHOT1's new 400.
            assertEquals(setOf("GC-AMERICANO-ICE" to 200, "GC-AMERICANO-SHOT1" to 400), history.map { it.code to it.requestedPrice }.toSet())
            // The two-second wait gives a second Success time to arrive before the collector is
            // cancelled and the events are counted.
            delay(2_000)
            watch.cancel()
        }
        // One submission covering two options gives exactly one Success.
        assertEquals(1, events.count { it == OptionPriceComplaintUiEvent.Success })
    }
}
