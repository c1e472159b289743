package com.syledex.mkseo.passorder.presentation.ui.personalinfo

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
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
        // LiveData set from the view model's threads, as on the app's main thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun stop() {
        backend.stop()
        ArchTaskExecutor.getInstance().setDelegate(null)
        Dispatchers.resetMain()
    }

    private fun viewModel(): AffiliatedStoreViewModel {
        val sharedPref = SharedPrefRepositoryImpl(backend.service())
        val stores = StoreRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), sharedPref,
            MileageMarketDataSource(backend.service(), backend.service(), backend.service()), GiftCardDataSource(backend.service()),
            StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
            ReceiptReviewDataSource(backend.service()), context)
        return AffiliatedStoreViewModel(StoreUseCase(stores, sharedPref, context))
    }

    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    @Test
    fun theAffiliatedStoresAreListedWithTheGuestToken() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        viewModel.getStores()
        val first = waitFor { viewModel.stores.value?.takeIf { it.isNotEmpty() } }
        // Seed: five stores, fewer than the page of ten, all on the first page.
        assertEquals(5, first.size)
        assertEquals(true, first.any { it.identifier == "store-gangnam-coffee" })
    }
}
