/*
 * Checks the O2O coupon flow on the in-process backend. A location lookup finds the one store that
 * hands out coupons. One download by the signed-in user then lowers the store's stock and closes
 * the user's participation.
 */
package com.ralrarix.data.service.event

import android.app.Application
import com.ralrarix.data.AppBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class O2OCouponEventServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aCouponTakenTodayLeavesOneLessAndNoSecondToday() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val events = backend.service<O2OCouponEventService>()

        // Seed: the tea house hands out 50 coupons.
        assertEquals(listOf("store-seolleung-tea"), events.getO2OCouponEventStores(37.5045, 127.049).data.map { it.store.identifier })
        val issued = events.postO2OCouponDownload("user-kim", "store-seolleung-tea").event
        // The 50 seeded coupons less this download leave 49, and isAbleToParticipate turns false
        // because a second coupon the same day is not allowed.
        assertEquals(listOf(49, false), listOf(issued.issuableCount, issued.isAbleToParticipate))
    }
}
