/*
 * Checks that PriceComplaintViewModel goes to the option-selection screen only when the menu item
 * in its SavedStateHandle has option categories. One latte is fetched from the backend. It is used
 * twice: once as it is, and once copied with an empty foodOptionCategory. Each view model is
 * steered with changeTargetType while the test watches currentScreen and the one-shot uiEvent.
 */
package com.ralrarix.complaint

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.complaint.model.PriceComplaintTargetType
import com.ralrarix.data.AppBackend
import com.ralrarix.data.storeDataSource
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceComplaintViewModelTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own backend server,
     * which stop() shuts down afterwards.
     */
    private val backend = AppBackend()

    /**
     * The main dispatcher is changed with the imported setMain helper and restored by resetMain in
     * stop(), so each test starts from the same state.
     */
    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun optionsCanOnlyBeChosenForAMenuThatHasThem(): Unit = runBlocking {
        // signIn stores the user's tokens, so the backend calls made after it go out as that
        // signed-in user.
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        val latte = backend.storeDataSource(context)
            .getStoreMenuItem("store-gangnam-coffee", "gc-latte")

        // The handle carries the two keys the view model reads: the store id under store_id and
        // the whole menu item under food.
        val withOptions = PriceComplaintViewModel(SavedStateHandle(mapOf("store_id" to "store-gangnam-coffee", "food" to latte)))
        withOptions.changeTargetType(PriceComplaintTargetType.OPTION)
        // first suspends until option_select is emitted. withTimeout turns a screen that never
        // comes into a failure after 10 seconds instead of a hang.
        withTimeout(10_000) { withOptions.currentScreen.first { it == "option_select" } }

        val withoutOptions = PriceComplaintViewModel(SavedStateHandle(mapOf("store_id" to "store-gangnam-coffee", "food" to latte.copy(foodOptionCategory = listOf()))))
        // UNDISPATCHED starts collecting at once, so the collector is already subscribed when
        // changeTargetType emits the one-shot event.
        val event = async(start = CoroutineStart.UNDISPATCHED) { withoutOptions.uiEvent.first() }
        withoutOptions.changeTargetType(PriceComplaintTargetType.OPTION)
        assertEquals(PriceComplaintUiEvent.NoneOptionInMenu, withTimeout(10_000) { event.await() })
        // The pause gives the view model time to change screen if it were going to; the screen
        // must still be menu_or_option_select afterwards.
        delay(100)
        assertEquals("menu_or_option_select", withoutOptions.currentScreen.value)
        // Choosing MENU still leads to its screen after the rejected OPTION choice.
        withoutOptions.changeTargetType(PriceComplaintTargetType.MENU)
        withTimeout(10_000) { withoutOptions.currentScreen.first { it == "menu_price_complaint" } }
    }
}
