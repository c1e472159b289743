/*
 * Checks that AffiliatedStoreViewModel lists the affiliated stores from the in-process AppBackend
 * after sign-in, and that two overlapping getStores calls still list each store once. Each test
 * gets a fresh view model from viewModel(), where one shared-preference repository serves both the
 * store repository and the StoreUseCase. Setup installs Dispatchers.Default as Main and sets
 * LiveData on the calling thread, and teardown stops the backend and undoes both.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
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
class AffiliatedStoreViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    private fun viewModel(): AffiliatedStoreViewModel {
        val sharedPref = backend.sharedPrefRepository()
        val stores = backend.storeRepository(context, sharedPref)
        return AffiliatedStoreViewModel(StoreUseCase(stores, sharedPref, context))
    }

    /**
     * Polls read up to 200 times, 50 ms apart, so about 10 seconds, and returns the first non-null
     * value; if none comes it throws AssertionError.
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    @Test
    fun theAffiliatedStoresAreListedWithTheGuestToken() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        viewModel.getStores()
        // takeIf treats an empty list as not loaded yet, so the wait outlasts any empty value set
        // before the response arrives.
        val first = waitFor { viewModel.stores.value?.takeIf { it.isNotEmpty() } }
        // Seed: five stores, fewer than the page of ten, all on the first page.
        assertEquals(5, first.size)
        assertEquals(true, first.any { it.identifier == "store-gangnam-coffee" })
    }

    @Test
    fun aSecondScrollCallWhileThePageLoadsDoesNotListTheStoresTwice() {
        backend.signIn("kim@example.com", "pass1234!")
        // Main is the main looper, as in the app: the responses are handled one at a time.
        Dispatchers.resetMain()
        val viewModel = viewModel()
        // The list's pagination calls getStores on every scroll at its end.
        viewModel.getStores()
        viewModel.getStores()
        // The condition holds once viewModelScope's Job has no child coroutines, so both getStores
        // launches have finished and a list appended twice would already show; !! fails the test
        // on a null value.
        val listed = viewModel.stores.await { viewModel.viewModelScope.coroutineContext.job.children.none() }!!
        assertEquals(5, listed.size)
    }
}
