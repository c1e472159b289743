/*
 * Checks that the coffee gift onboarding counts as shown until a CoffeeGiftOnBoardingViewModel is
 * created, and that creating one is enough to mark it visited. Main points at IO for each test;
 * afterwards the backend stops and Main is reset.
 */
package com.ralrarix.coffeegiftevent.ui.onboarding

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.coffeeGiftEventRepository
import com.ralrarix.datastore.CoffeeGiftEventDataStore
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsShowCoffeeEventOnBoardingUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SetIsVisitedOnBoardingUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoffeeGiftOnBoardingViewModelTest {
    /**
     * Each test method gets its own instance, so each test has a new backend.
     */
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun theOnboardingIsShownUntilItHasBeenOpenedOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = CoffeeGiftEventDataStore(context)
        // The store's DataStore is one per process: start from its defaults.
        store.clear()
        val repository = backend.coffeeGiftEventRepository(context, store)
        val isShown = GetIsShowCoffeeEventOnBoardingUseCase(repository)
        assertTrue(isShown())

        CoffeeGiftOnBoardingViewModel(SetIsVisitedOnBoardingUseCase(repository))
        // Polls every 50 ms; if it is still shown after 10 s, withTimeout throws and the test
        // fails.
        withTimeout(10_000) { while (isShown()) delay(50) }
    }
}
