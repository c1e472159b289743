/*
 * Signs in a seeded user on an in-process AppBackend and reads three 100-won deal answers from
 * EventService: the store's deal list, the user's own participation flag, and the invite benefit
 * summary. The share call takes the token from SharedPrefModule after signIn. The backend is
 * stopped after each test.
 */
package com.ralrarix.data.service.event

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedpreference.SharedPrefModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventServiceTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own backend.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCoffeeShopsDealIsOpenToKimAndHerTwoInviteesEachGaveACoupon() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val events = backend.service<EventService>()

        // Seed: the coffee shop runs a 100-won americano deal; Kim has ordered no deal yet.
        val deal = events.getStore100EventList("user-kim", "store-gangnam-coffee").single()
        // The three fields go into one list, so a failing check shows all of them at once.
        assertEquals(listOf("deal-gangnam-americano", "true", "3000"), listOf(deal.eventIdentifier, deal.isAbleToParticipate.toString(), deal.eventMenuOriginalPrice.toString()))
        assertEquals(true, events.getIsAbleParticipate100wonDeal("user-kim").isAbleToParticipate)
        // Seed: Lee and Park signed up with Kim's invitation.
        val share100 = events.getShare100BenefitInfo(SharedPrefModule.authUserToken, "user-kim")
        // Two invitees who signed up give a friend count of 2 and one coupon each, so the coupon
        // count is also 2.
        assertEquals(listOf(2, 2), listOf(share100.friendCount, share100.couponCount))
    }
}
