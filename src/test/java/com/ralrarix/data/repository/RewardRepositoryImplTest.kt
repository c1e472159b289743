/*
 * Registers a coupon code twice, lists available coupons and uses one, checking the issued-coupon
 * counts after each step. RewardRepositoryImpl needs both a RewardDataSource and a
 * StoreHostedEventDataSource. The latter is built on an in-memory Room database and a backend
 * service.
 */
package com.ralrarix.data.repository

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.reward.RewardDataSource
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.datastore.MileageDataStore
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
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
class RewardRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRegisteredCodeIsListedFirstOnlyOnceAndAUsedCouponMovesToUnavailable() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val repository = RewardRepositoryImpl(RewardDataSource(backend.service(), MileageDataStore(context)),
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()))

        assertEquals(200, repository.postRegisterCoupon("WELCOME1000"))
        // The lowercased code is refused with 473, so registration treats codes without regard to
        // case and sees this as the same code.
        assertEquals(473, repository.postRegisterCoupon("welcome1000"))
        // The newly registered coupon is expected first in the AVAILABLE list.
        assertEquals("신규 가입 1,000원 할인", repository.getCouponList(null, null, 20, "AVAILABLE").data.first().name)
        // Seed: three usable coupons and one expired, plus the new one.
        assertEquals(IssuedCouponCountInfoModel(4, 1), repository.getIssuedCouponCountInfo())

        // postUseCoupon returns a pair of a success flag and the HTTP status.
        assertEquals(true to 200, repository.postUseCoupon("coupon-kim-mileage"))
        // Using one coupon moves it across: 4 - 1 = 3 available and 1 + 1 = 2 unavailable.
        assertEquals(IssuedCouponCountInfoModel(3, 2), repository.getIssuedCouponCountInfo())
    }
}
