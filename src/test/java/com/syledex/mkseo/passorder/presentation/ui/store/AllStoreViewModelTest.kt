/*
 * Checks AllStoreViewModel's store list: nearest-first listing around a location, narrowing by
 * keyword, the end of paging, the store-hosted event flag, pre-store mode chosen by a
 * SavedStateHandle argument, and the error path when the backend is down. The fields wire one
 * backend and an in-memory Room database into the search and hosted-event repositories, which
 * every view model a test builds shares. Loads run on Dispatchers.IO, so results are awaited by
 * polling, and the absence of change is checked after a fixed pause.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.SearchDataSource
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.SearchRepositoryImpl
import com.ralrarix.data.repository.event.StoreHostedEventRepositoryImpl
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.usecase.event.store.CheckIsClickedStoreHostedEventFilterInAllStoresUseCase
import com.ralrarix.domain.usecase.event.store.SetIsClickedStoreHostedEventFilterInAllStoresUseCase
import com.ralrarix.domain.usecase.store.CheckIsStoreHostedEventInSearchResultUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.location.LocationInfoBuilder
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class AllStoreViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database lives in memory, so nothing the view model writes outlasts this test instance.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
    private val sharedPref = backend.sharedPrefRepository()
    private val search = SearchRepositoryImpl(SearchDataSource(backend.service()))
    private val hostedEvents = StoreHostedEventRepositoryImpl(
        StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()),
        OrderTogetherDataSource(backend.service())
    )
    private val gangnamStation = LocationInfoBuilder().setLatitude(37.4979).setLongitude(127.0276).build()

    /**
     * The argument map becomes the view model's SavedStateHandle; the tests pass locationInfo and,
     * for pre-stores, pre_store_filter. The permanent observer on stores keeps that LiveData
     * active so its value updates.
     */
    private fun viewModel(arguments: Map<String, Any>) = AllStoreViewModel(
        SavedStateHandle(arguments), database, GetFilterStoreListUseCase(sharedPref, search),
        CheckIsClickedStoreHostedEventFilterInAllStoresUseCase(hostedEvents), SetIsClickedStoreHostedEventFilterInAllStoresUseCase(hostedEvents),
        CheckIsStoreHostedEventInSearchResultUseCase(sharedPref, search, hostedEvents)
    ).also { it.stores.observeForever { } }

    /**
     * Polls check every 20 ms for up to 20 seconds and returns the first non-null result; fail
     * always throws, so the final throw only satisfies the return type.
     */
    private fun <T> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            check()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out")
        throw IllegalStateException()
    }

    /**
     * Gives null for a missing or empty list, so an await on it keeps waiting past an empty value.
     */
    private fun AllStoreViewModel.storeIds() = stores.value?.map { it.identifier }?.takeIf { it.isNotEmpty() }

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.IO)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    @Test
    fun theStoresAroundTheUserAreListedNearestFirstAndAKeywordNarrowsThem() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel(mapOf("locationInfo" to gangnamStation))
        viewModel.resetStoreList(emptyList())
        // Within 5 km of Gangnam station: the four shops; the pre-store in Yeonnam is neither near nor asked for.
        assertEquals(listOf("store-gangnam-coffee", "store-yeoksam-bakery", "store-seolleung-tea", "store-samsung-salad"), await { viewModel.storeIds() })
        // The Yeoksam bakery runs a store-hosted coupon event.
        await { viewModel.isInProgressStoreHostedEventStore.value.takeIf { it } }

        // A page shorter than the limit ends paging: asking for more adds nothing.
        viewModel.getStoreList(emptyList())
        // A fixed pause is used rather than await because the expectation is that nothing changes.
        Thread.sleep(300)
        assertEquals(4, viewModel.stores.value!!.size)
        // page stays at 1, so the extra call did not advance it.
        assertEquals(1, viewModel.page)

        // The query is used by the resetStoreList call that follows.
        viewModel.searchQuery = "티하우스"
        viewModel.resetStoreList(emptyList())
        // size == 1 makes the wait outlast the four-store list still held from the first search.
        assertEquals(listOf("store-seolleung-tea"), await { viewModel.storeIds()?.takeIf { it.size == 1 } })
        // During a keyword search the toolbar shows the query and the map view is hidden.
        assertEquals(listOf("티하우스", false), listOf(viewModel.getToolbarTitle(), viewModel.isMapViewVisible()))
        // The flag drops to false once the result holds only the tea shop, which runs no
        // store-hosted event.
        await { viewModel.isInProgressStoreHostedEventStore.value.takeIf { !it } }
    }

    @Test
    fun preStoresAreListedOnlyWhenTheScreenIsOpenedForThem() {
        val yeonnam = LocationInfoBuilder().setLatitude(37.5601).setLongitude(126.9231).build()
        // This view model is opened at Yeonnam with pre_store_filter set, so the advance store
        // there is its only listing.
        val preStores = viewModel(mapOf("locationInfo" to yeonnam, "pre_store_filter" to true))
        // The legacy "new" sort is read as "near".
        preStores.updateFilterSelectionByLegacySortStatus(Config.Sort._new.ordinal, emptyList())
        assertEquals(Config.Sort.near.ordinal, preStores.storeStatus)
        assertEquals(listOf("store-hongdae-advance"), await { preStores.storeIds() })

        val shops = viewModel(mapOf("locationInfo" to yeonnam))
        shops.resetStoreList(emptyList())
        // The plain shop list at the same place is only awaited to load at page 1; its contents
        // are not checked.
        await { shops.stores.value.takeIf { shops.page == 1 && it != null } }
    }

    @Test
    fun aFailedLoadTellsTheUserAndStopsPaging() {
        val viewModel = viewModel(mapOf("locationInfo" to gangnamStation))
        backend.stop()
        viewModel.resetStoreList(emptyList())
        assertEquals("매장 정보를 불러오는데 실패했습니다.", await { viewModel.baseErrorMsg.value })
        // On failure stores holds an empty list rather than null, and the event flag is false.
        assertEquals(emptyList<Any>(), viewModel.stores.value)
        assertFalse(viewModel.isInProgressStoreHostedEventStore.value)

        // Paging stays stopped: asking for more makes no further request.
        viewModel.baseErrorMsg.value = null
        // The message was cleared first, so any further failed request would show as a non-null
        // message again.
        viewModel.getStoreList(emptyList())
        Thread.sleep(300)
        assertEquals(null, viewModel.baseErrorMsg.value)
    }
}
