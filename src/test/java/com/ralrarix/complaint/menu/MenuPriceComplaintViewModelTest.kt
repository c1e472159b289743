/*
 * Drives MenuPriceComplaintViewModel against the backend for two menu items. The latte has no
 * complaint yet, so it is reported as a new one. The cheesecake has an accepted complaint, so it
 * loads into modify mode and is changed. Each view model is wired with one repository shared by
 * its history, post and modify use cases. Outcomes are checked by reading the complaint history
 * back through a separate repository over the same backend.
 */
package com.ralrarix.complaint.menu

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.complaint.PriceComplaintDataSource
import com.ralrarix.data.repository.complaint.PriceComplaintRepositoryImpl
import com.ralrarix.data.storeDataSource
import com.ralrarix.domain.usecase.complaint.GetPriceComplaintHistoryUseCase
import com.ralrarix.domain.usecase.complaint.ModifyPriceComplaintUseCase
import com.ralrarix.domain.usecase.complaint.PostPriceComplaintUseCase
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
class MenuPriceComplaintViewModelTest {
    private val backend = AppBackend()
    /**
     * Every lookup and complaint in this test uses this one store id.
     */
    private val store = "store-gangnam-coffee"

    /**
     * Main is redirected for the test with the imported helper and reset in stop().
     */
    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Each call builds a new view model over a new repository, and its three use cases share that
     * one repository instance.
     */
    private fun viewModel(): MenuPriceComplaintViewModel {
        val repository = PriceComplaintRepositoryImpl(PriceComplaintDataSource(RuntimeEnvironment.getApplication(), backend.service()))
        return MenuPriceComplaintViewModel(
            GetPriceComplaintHistoryUseCase(repository), PostPriceComplaintUseCase(repository), ModifyPriceComplaintUseCase(repository)
        )
    }

    /**
     * Returns the first event that is not Loading, so a Loading emitted before the outcome is
     * skipped. Collection starts UNDISPATCHED before the request, so an event sent during the call
     * is not missed. runBlocking makes this a plain blocking call inside the test's own
     * runBlocking.
     */
    private fun MenuPriceComplaintViewModel.submit(): MenuPriceComplaintUiEvent = runBlocking {
        val result = async(start = CoroutineStart.UNDISPATCHED) { uiEvent.first { it != MenuPriceComplaintUiEvent.Loading } }
        requestReportOrModifyPriceComplaint()
        withTimeout(20_000) { result.await() }
    }

    @Test
    fun aNewComplaintIsReportedAndAnAcceptedOneOpensToBeModified() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        val menus = backend.storeDataSource(context)
        val history = PriceComplaintRepositoryImpl(PriceComplaintDataSource(context, backend.service()))

        val latte = menus.getStoreMenuItem(store, "gc-latte")
        val report = viewModel()
        report.fetchReportedMenuPriceComplaint(store, latte)
        // reportedDate becoming non-null marks that the fetch has finished. The checks below rely
        // on the loaded state.
        withTimeout(20_000) { report.reportedDate.first { it != null } }
        assertEquals(false, withTimeout(10_000) { report.isModifiedMode.first { !it } })
        // With no earlier complaint, requestedPrice stays at -1.
        assertEquals(-1, report.requestedPrice.value)
        // A price not below the menu's (3,800) is an error; a lower one is not.
        report.changePrice(3800)
        assertEquals(true, withTimeout(10_000) { report.isErrorPrice.first { it } })
        report.changePrice(3500)
        assertEquals(false, withTimeout(10_000) { report.isErrorPrice.first { !it } })
        // Reading the history back shows the new complaint stored with 3500 and status REQUESTED.
        assertEquals(MenuPriceComplaintUiEvent.Success, report.submit())
        assertEquals(listOf(3500 to "REQUESTED"), history.getPriceComplaintHistory(store, listOf(latte.code)).map { it.requestedPrice to it.status })

        // Seed: the user's accepted (SUBMITTED) complaint of 5,000 for the cheesecake opens in modify mode.
        val cheesecake = menus.getStoreMenuItem(store, "gc-cheesecake")
        val modify = viewModel()
        modify.fetchReportedMenuPriceComplaint(store, cheesecake)
        // The seeded 5000 replacing -1 shows that the view model loaded the existing complaint
        // rather than starting a new one.
        assertEquals(5000, withTimeout(20_000) { modify.requestedPrice.first { it != -1 } })
        modify.changePrice(4800)
        assertEquals(MenuPriceComplaintUiEvent.Success, modify.submit())
        // The complaint id is still sub-kim-cheesecake with the new price of 4800. This shows the
        // submit modified the existing complaint instead of adding one.
        assertEquals(listOf("sub-kim-cheesecake" to 4800), history.getPriceComplaintHistory(store, listOf(cheesecake.code)).map { it.complaintId to it.requestedPrice })
    }
}
