/*
 * Checks gift-card registration against the backend that AppBackend runs in the test. The test
 * signs in, registers a serial, then reads the usable count and the card list through the same
 * GiftCardDataSource. The count is compared with a value read before registering, so the check
 * holds whatever cards the seed already contains.
 */
package com.ralrarix.data.datasource

import android.app.Application
import com.ralrarix.data.AppBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftCardDataSourceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aRegisteredSerialBecomesAUsableGiftCardOnlyOnce() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val giftCards = GiftCardDataSource(backend.service())
        // Read before registering, so the check below is relative to this count and not to a fixed
        // seed total.
        val before = giftCards.getUsableGiftProductCount().count

        giftCards.putGiftCardRegister("9876-5432-1012")
        assertEquals(before + 1, giftCards.getUsableGiftProductCount().count)
        // Soonest to expire first: the 5,000 coffee card (80 days) before the 10,000 voucher (335 days).
        assertEquals("커피 한 잔 5천원권" to 5000, giftCards.getUsableGiftCardListResponse().first().let { it.giftCertificateName to it.balance })
        // The test expects the same serial written without hyphens to be refused with 461, so both
        // spellings count as one card. runCatching captures the HttpException so its status can be
        // read.
        assertEquals(461, (runCatching { giftCards.putGiftCardRegister("987654321012") }.exceptionOrNull() as HttpException).code())
    }
}
