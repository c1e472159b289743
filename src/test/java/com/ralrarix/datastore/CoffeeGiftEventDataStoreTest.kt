/*
 * Writes each value CoffeeGiftEventDataStore keeps and reads it back through the matching flow's
 * first value. It then checks that clear returns every flow to its default.
 */
package com.ralrarix.datastore

import android.app.Application
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoffeeGiftEventDataStoreTest {
    // One test: the store's DataStore delegate is one instance per process.
    @Test
    fun valuesRoundTripAndClearFallsBackToDefaults() = runBlocking {
        val store = CoffeeGiftEventDataStore(RuntimeEnvironment.getApplication())

        store.addSentContact(listOf("010-1111-2222", "010-3333-4444"))
        store.addSentContact(listOf("010-1111-2222"))
        // The comparison goes through toSet, so it ignores order and any repeated entry. It only
        // asserts that exactly these two numbers are present.
        assertEquals(setOf("010-1111-2222", "010-3333-4444"), store.sentContactListFlow.first().toSet())

        store.increaseCoffeeGiftEventPopupShowCount()
        store.increaseCoffeeGiftEventPopupShowCount()
        // Two increases give 2 only because the count starts from its default of 0 in this
        // process.
        assertEquals(2, store.coffeeGiftEventPopupShowCountFlow.first())

        store.setAllCoffeeGiftEventPopupShowDisableDate(LocalDate.of(2026, 12, 24))
        assertEquals(LocalDate.of(2026, 12, 24), store.allCoffeeGiftEventPopupShowDisableDateFlow.first())

        store.clear()
        // After clear, each flow falls back to its default: an empty contact list, a show count of
        // 0, and a fixed fallback disable date.
        assertEquals(emptyList<String>(), store.sentContactListFlow.first())
        assertEquals(0, store.coffeeGiftEventPopupShowCountFlow.first())
        assertEquals(LocalDate.of(2000, 1, 1), store.allCoffeeGiftEventPopupShowDisableDateFlow.first())
    }
}
