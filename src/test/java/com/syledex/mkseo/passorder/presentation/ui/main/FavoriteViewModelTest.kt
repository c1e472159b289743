/*
 * Checks how FavoriteViewModel chooses its card recommendation from the signed-in user's billing
 * cards: Transition for a user holding only a normal card, none once that card is upgraded,
 * Register for a user with no cards, and none when the request fails. One view model instance
 * serves a whole test, so each call to getBillingCardListAndSetCardRecommendState recomputes both
 * the state and the card list from the latest server answer. Main runs on the IO dispatcher, and
 * each test runs inside runBlocking, so the state can be read right after the call returns.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.userRepository
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = backend.sharedPrefRepository()
    private val users = backend.userRepository(context, sharedPref)
    /**
     * Built once per test instance; both tests reuse it across their steps.
     */
    private val viewModel = FavoriteViewModel(GetBillingCardListUseCase(users), SetLocalLastMethodOfPaymentUseCase(sharedPref), SetLocalLastCardIdUseCase(sharedPref))

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun aUserWithANormalCardIsAskedToUpgradeItAndOnceUpgradedIsAskedNothing() = runBlocking {
        // Seed: kim holds one normal billing card (card-kim-1).
        backend.signIn("kim@example.com", "pass1234!")
        viewModel.getBillingCardListAndSetCardRecommendState()
        assertEquals(FavoriteViewModel.PassmoneyCardRecommend.Transition, viewModel.passmoneyCardRecommendState.value)
        // The normal card is not listed among the pass money cards.
        assertEquals(emptyList<String>(), viewModel.passmoneyBillingCards.value.map { it.identifier })

        // The upgrade goes through the repository to the server; the next call must reread to see
        // it.
        users.changeNormalToPassMoneyBillingCard()
        viewModel.getBillingCardListAndSetCardRecommendState()
        assertNull(viewModel.passmoneyCardRecommendState.value)
        assertEquals(listOf("card-kim-1"), viewModel.passmoneyBillingCards.value.map { it.identifier })
    }

    @Test
    fun aUserWithoutCardsIsAskedToRegisterOneUntilTheCardsCannotBeRead() = runBlocking {
        backend.signIn("lee@example.com", "leepass99")
        viewModel.getBillingCardListAndSetCardRecommendState()
        assertEquals(FavoriteViewModel.PassmoneyCardRecommend.Register, viewModel.passmoneyCardRecommendState.value)
        assertEquals(emptyList<String>(), viewModel.passmoneyBillingCards.value)

        // A failed request shows no recommendation.
        backend.stop()
        // With the backend stopped, the earlier Register state is replaced by null rather than
        // kept.
        viewModel.getBillingCardListAndSetCardRecommendState()
        assertNull(viewModel.passmoneyCardRecommendState.value)
    }
}
