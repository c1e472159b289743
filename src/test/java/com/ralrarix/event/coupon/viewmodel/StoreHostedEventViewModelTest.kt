/*
 * Covers two parts of store-hosted events. The first is the time range check of
 * StoreHostedEventTime. The second is StoreHostedEventViewModel, wired by hand over the in-process
 * backend, an in-memory Room database and the event DataStore. A view model opened with
 * is_need_download_all_coupon downloads every coupon by itself, and the test waits until
 * storeHostedEventCoupon shows them all as DOWNLOADED. A second view model for the same store then
 * requests that coupon again. It must send Fail.Download and put the coupon back to DOWNLOADABLE.
 * Dispatchers.Main points at IO for the view models' coroutines.
 */
package com.ralrarix.event.coupon.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.ralrarix.core.common.model.store.schedule.TimeUnit
import com.ralrarix.core_ui.model.event.StoreHostedCouponStatusType
import com.ralrarix.core_ui.model.event.StoreHostedEventTime
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.event.StoreHostedEventRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedEventsUseCase
import com.ralrarix.domain.usecase.event.hosted.IssueStoreHostedEventCouponsUseCase
import com.ralrarix.domain.usecase.event.store.AddStoreVisitedDateUseCase
import com.ralrarix.domain.usecase.event.store.GetLatestOrderUsingStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.event.store.GetVisitedDateByStoreIdUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreHostedEventViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun anEventWithinOneHourIsOnOnlyUntilItsEndMinute() {
        val lunch = StoreHostedEventTime(TimeUnit(12, 0), TimeUnit(12, 30))
        // 12:10 lies between 12:00 and 12:30. 12:45 is past the end minute, though still in the
        // same hour.
        assertTrue(TimeUnit(12, 10) in lunch)
        assertFalse(TimeUnit(12, 45) in lunch)
    }

    @Test
    fun aStoreOpenedToDownloadAllGetsItsCouponsAndASecondDownloadIsRefused() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        // In memory, so visited dates and exposed stores start empty for this test.
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val repository = StoreHostedEventRepositoryImpl(
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()),
            OrderTogetherDataSource(backend.service())
        )
        // A local factory, so both view models share one repository, and through it one database
        // and one DataStore. They differ only in their saved-state arguments.
        fun viewModel(arguments: Map<String, Any>) = StoreHostedEventViewModel(
            SavedStateHandle(arguments), GetVisitedDateByStoreIdUseCase(repository), AddStoreVisitedDateUseCase(repository),
            GetLatestOrderUsingStoreHostedDiscountEventUseCase(repository), IssueStoreHostedEventCouponsUseCase(repository), GetStoreHostedEventsUseCase(repository)
        )

        // company_id names the store, and is_need_download_all_coupon makes the view model
        // download the coupons without a tap.
        val downloadAll = viewModel(mapOf("company_id" to "store-yeoksam-bakery", "is_need_download_all_coupon" to true))
        // If no matching value comes within 20 seconds, the timeout fails the test instead of
        // letting it hang.
        val downloaded = withTimeout(20_000) {
            // Earlier values are skipped, whether null, empty or still downloadable, until every
            // coupon in a non-empty list is DOWNLOADED.
            downloadAll.storeHostedEventCoupon.first { event -> event?.coupons.orEmpty().let { it.isNotEmpty() && it.all { coupon -> coupon.status == StoreHostedCouponStatusType.DOWNLOADED } } }
        }!!
        assertEquals(listOf("she-yeoksam-coupon-1000"), downloaded.coupons.map { it.couponId })
        assertTrue(downloadAll.isDownloaded)
        assertEquals(listOf("she-yeoksam-coupon-1000"), downloadAll.downloadedCoupons.map { it.couponId })

        // Issued once, the coupon is refused by the server: the download fails and the coupon goes back to downloadable.
        val again = viewModel(mapOf("company_id" to "store-yeoksam-bakery"))
        // The first non-null value carries the store's coupons, and single() asserts there is
        // exactly one.
        val coupon = withTimeout(20_000) { again.storeHostedEventCoupon.first { it != null } }!!.coupons.single()
        // Started UNDISPATCHED, so the collector is subscribed before requestDownloadCoupon runs.
        val failure = async(start = CoroutineStart.UNDISPATCHED) { again.uiEvent.filterIsInstance<StoreHostedEventUiEvent.Fail>().first() }
        again.requestDownloadCoupon(coupon)
        assertEquals(StoreHostedEventUiEvent.Fail.Download, withTimeout(20_000) { failure.await() })
        // Read straight from value once Fail.Download has arrived, so the roll-back must already
        // be in place by then.
        assertEquals(StoreHostedCouponStatusType.DOWNLOADABLE, again.storeHostedEventCoupon.value!!.coupons.single().status)
        assertFalse(again.isDownloaded)
    }
}
