package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedpreference.SharedPrefModule
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun totalsSplitPointsFromStampsAndTheHistoryKeepsToTheDates() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val points = backend.service<PointService>()
        val token = SharedPrefModule.authUserToken

        // Seed: 2,400 points at the coffee shop, 4 stamps at the bakery (a stamp store), 3 usable coupons.
        val totals = points.getUserMileageTotalPoints(token, "user-kim")
        assertEquals(listOf(2400, 4, 3), listOf(totals.totalStorePoints, totals.totalUsableStampCount, totals.totalUsableCoupons))
        // The coffee shop's ledger: 1,500 forty days ago, 900 ten days ago; the last 30 days hold only the second.
        val today = LocalDate.now()
        fun history(from: LocalDate) = runBlocking {
            points.getStorePointHistory(token, "user-kim", "store-gangnam-coffee", 1, 10, from.toString(), today.toString()).map { it.point }
        }
        assertEquals(listOf(900, 1500), history(today.minusDays(60)))
        assertEquals(listOf(900), history(today.minusDays(30)))
    }
}
