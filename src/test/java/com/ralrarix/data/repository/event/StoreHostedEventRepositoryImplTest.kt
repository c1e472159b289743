/*
 * Issues a store-hosted event coupon and checks it two ways. Its status in the store's event
 * listing moves from ISSUABLE to ISSUED. It then appears among the store's available coupons of
 * type STORE_HOSTED_EVENT. One StoreHostedEventDataSource instance backs both repositories, so
 * both read through the same in-memory database and DataStore.
 */
package com.ralrarix.data.repository.event

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.reward.RewardDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.RewardRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.datastore.MileageDataStore
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.serialized.coupon.CouponType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreHostedEventRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theStoresEventCouponOnceIssuedIsNoLongerIssuableAndLandsInTheCouponBox() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val events = StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service())
        val repository = StoreHostedEventRepositoryImpl(events, OrderTogetherDataSource(backend.service()))
        // The !! unwraps mean a store with no coupon event or no coupons fails with a
        // NullPointerException rather than an assertion message.
        fun coupons() = runBlocking { repository.getStoreHostedEvents("store-yeoksam-bakery", null).storeHostedCouponEvent!!.coupons!!.map { it.couponId to it.status } }

        assertEquals(listOf("she-yeoksam-coupon-1000" to "ISSUABLE"), coupons())
        // The first argument is the event identifier and the list holds the coupon identifiers to
        // issue within it.
        repository.issuedStoreHostedEventCoupons("she-yeoksam-coupon", listOf("she-yeoksam-coupon-1000"))
        assertEquals(listOf("she-yeoksam-coupon-1000" to "ISSUED"), coupons())

        val box = RewardRepositoryImpl(RewardDataSource(backend.service(), MileageDataStore(context)), events)
            .getCouponList("store-yeoksam-bakery", null, 20, "AVAILABLE").data
        // The filter keeps only store-hosted coupons, because the box also holds the user's other
        // available coupons.
        assertEquals(listOf("밀도 역삼점 1,000원 할인"), box.filter { it.type == CouponType.STORE_HOSTED_EVENT }.map { it.name })
    }
}
