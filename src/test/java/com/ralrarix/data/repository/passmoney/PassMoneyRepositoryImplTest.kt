/*
 * Refunds one pass-money charge and checks that it disappears from the refund summary and leaves
 * the total balance lower. PassMoneyRepositoryImpl takes two services directly, plus a
 * PassmoneyDataSource built from three more services and a DataStore.
 */
package com.ralrarix.data.repository.passmoney

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.datastore.PassMoneyDataStore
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
class PassMoneyRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefundedChargeLeavesTheSummaryAndTheBalance() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val repository = PassMoneyRepositoryImpl(backend.service(), backend.service(),
            PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(RuntimeEnvironment.getApplication())))

        // Seed: 20,000 charged (+1,000 reward, 1,000 spent) and 10,000 charged, 30,000 in all.
        assertEquals(listOf("pm-kim-1" to 20000, "pm-kim-3" to 10000), repository.getRefundSummary().map { it.identifier to it.refundableAmount })
        // Refunds the whole 10,000 of charge pm-kim-3.
        repository.postRefund(10000, "110-123-456789", "김민준", "088", "pm-kim-3")
        assertEquals(listOf("pm-kim-1" to 20000), repository.getRefundSummary().map { it.identifier to it.refundableAmount })
        // The 30,000 total less the 10,000 refunded leaves 20,000.
        assertEquals(20000, repository.getPassMoneyTotalAmount())
    }
}
