package com.ralrarix.complaint.option

import android.app.Application
import android.net.Uri
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.complaint.PriceComplaintDataSource
import com.ralrarix.data.repository.complaint.PriceComplaintRepositoryImpl
import com.ralrarix.data.storeDataSource
import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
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
    private val context = RuntimeEnvironment.getApplication()
    private val store = "store-gangnam-coffee"
    /** The screen's collectors: the view model's states are shared only while someone watches. */
    private val screen = CoroutineScope(Dispatchers.IO)

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        screen.cancel()
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun viewModel(): OptionComplaintViewModel {
        val repository = PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service()))
        return OptionComplaintViewModel(GetPriceComplaintHistoryUseCase(repository), PostPriceComplaintUseCase(repository), ModifyPriceComplaintUseCase(repository)).also { viewModel ->
            listOf(viewModel.totalSize, viewModel.reportedOption, viewModel.isAbleToNext, viewModel.isErrorPrice, viewModel.isModifyMode).forEach { state -> screen.launch { state.collect { } } }
        }
    }

    private fun <T> Flow<T>.awaitFirst(holds: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { first(holds) } }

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
        assertEquals(1, viewModel.totalSize.awaitFirst { it == 1 })
        viewModel.fetchToComplaintOption(americano.foodOptionCategory)
        // Seed: ICE adds 500; no one has complained about it yet.
        val ice = viewModel.reportedOption.awaitFirst { it != null }!!
        assertEquals(listOf<Any?>(null, 500, -1), listOf(ice.complaintId, ice.originalPrice, ice.requestedPrice))
        assertEquals(false, viewModel.isAbleToNext.value)
        viewModel.changeRequestedPrice("GC-AMERICANO-ICE", 500)
        viewModel.isErrorPrice.awaitFirst { it }
        viewModel.changeRequestedPrice("GC-AMERICANO-ICE", 300)
        viewModel.isAbleToNext.awaitFirst { it }
        assertEquals(false, viewModel.moveToNext())

        // One option takes one picture: of two, the first stays.
        val pictures = listOf(Uri.parse("content://media/1"), Uri.parse("content://media/2"))
        assertEquals(OptionPriceComplaintUiEvent.OverImageCount, viewModel.uiEvent.nextAfter(OptionPriceComplaintUiEvent.Loading) { viewModel.addImages(pictures) })
        assertEquals(listOf(pictures[0]), viewModel.imageUrls.awaitFirst { it.isNotEmpty() }.map { it.local })
        viewModel.removeImage(0)
        assertEquals(OptionPriceComplaintUiEvent.Success, viewModel.uiEvent.nextAfter(OptionPriceComplaintUiEvent.Loading) { viewModel.requestReportOrModifyPriceComplaint() })

        // It waits for review, the price asked and the option's price recorded.
        val history = runBlocking { PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service())).getPriceComplaintHistory(store, listOf("GC-AMERICANO-ICE")) }
        assertEquals(listOf(Triple(300, 500, "REQUESTED")), history.map { Triple(it.requestedPrice, it.originalPrice, it.status) })
    }
}
