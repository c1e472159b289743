/*
 * Checks that converting pass bank balance into pass money lowers the balance by the amount and
 * adds a history entry listed ahead of the seeded deposit.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.entity.request.bank.ChangePassMoneyRequest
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
class PassBankServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun changingIntoPassMoneyLowersTheBalanceAndIsListedFirst() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val bank = backend.service<PassBankService>()
        val token = SharedPrefModule.authUserToken

        // Seed: one deposit of 4,000.
        assertEquals(4000, bank.getPassBankBalance(token, "user-kim").totalBalance)
        // Converting 1,500 leaves 4,000 − 1,500 = 2,500.
        bank.postChangePassMoney(token, ChangePassMoneyRequest("user-kim", 1500))
        assertEquals(2500, bank.getPassBankBalance(token, "user-kim").totalBalance)
        // Each history entry is a (kind, price) pair. The conversion shows as kind 2 with a
        // negative price, first, and the seeded deposit follows as kind 3.
        assertEquals(listOf(2 to -1500, 3 to 4000), bank.getPassBankHistories(token, "user-kim", null, 1, 10).map { it.kind to it.price })
    }
}
