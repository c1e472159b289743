/*
 * Robolectric tests for switching a user's normal billing cards to passmoney cards, and for the
 * bottom sheet that invites the switch. PassmoneyCardTransitionViewModel is built on a user
 * repository and shared preferences from the backend object, and it loads normal cards into
 * normalBillingCards. changeNormalToPassmoneyBillingCard emits Loading and then a result on
 * uiEvent; on success it also records the payment method and card id in preferences. The
 * bottom-sheet view model turns the order count into a time string and saves a dismiss date. Main
 * runs on IO, so every flow is awaited with a timeout.
 */
package com.ralrarix.feature.passmoney.ui

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.AnalysisDataSource
import com.ralrarix.data.repository.AnalysisRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.userRepository
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.passmoney.SavePassmoneyCardTransitionBottomSheetDismissDateUseCase
import com.ralrarix.domain.usecase.user.ChangeNormalToPassmoneyBillingCardUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.GetUserTotalOrderCountUseCase
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent
import com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardTransitionInducingBottomSheetViewModel
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassmoneyCardTransitionViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private val sharedPref by lazy { backend.sharedPrefRepository() }

    /**
     * Builds a new repository on each call; the first test keeps its instance so it can ask the
     * server for the card lists after the change.
     */
    private fun users(): UserRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        return backend.userRepository(context, sharedPref)
    }

    private fun viewModel(users: UserRepositoryImpl) =
        PassmoneyCardTransitionViewModel(GetBillingCardListUseCase(users), ChangeNormalToPassmoneyBillingCardUseCase(users, sharedPref), GetUserNicknameUseCase(sharedPref))

    /**
     * The collector starts UNDISPATCHED, so it is subscribed to uiEvent before the change is
     * triggered and cannot miss Loading. Other event types are filtered out, and take(2) ends
     * collection after the second change event.
     */
    private fun changeEvents(viewModel: PassmoneyCardTransitionViewModel) = runBlocking {
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiEvent.filterIsInstance<ChangeNormalToPassmoneyBillingCardEvent>().take(2).toList() }
        viewModel.changeNormalToPassmoneyBillingCard()
        withTimeout(20_000) { events.await() }
    }

    @Test
    fun theNormalBillingCardsBecomePassmoneyCardsAndThePaymentMethodFollows() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val users = users()
        val viewModel = viewModel(users)
        assertEquals("김패스", viewModel.getUserNickname())
        // The card list loads by itself after construction; waiting for a non-empty value also
        // makes sure the change starts only after the load.
        val cards = withTimeout(20_000) { viewModel.normalBillingCards.first { it.isNotEmpty() } }
        assertEquals(listOf("card-kim-1"), cards.map { it.identifier })

        // Loading comes first, then Success, with nothing else of this event type in between.
        assertEquals(listOf(ChangeNormalToPassmoneyBillingCardEvent.Loading, ChangeNormalToPassmoneyBillingCardEvent.Success), changeEvents(viewModel))
        // On success, the last payment method becomes the passmoney billing card and the last card
        // id becomes the converted card.
        assertEquals(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value, sharedPref.lastMethodOfPayment)
        assertEquals("card-kim-1", sharedPref.localLastCardId)
        // Queried from the server afterwards, the card is no longer listed as a normal card but as
        // a passmoney card with the same identifier.
        assertEquals(listOf<String>(), users.getCardList(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD)).map { it.identifier })
        assertEquals(listOf("card-kim-1"), users.getCardList(listOf(EnumBillingCardKind.PASSMONEY_BILLING_CARD)).map { it.identifier })
    }

    @Test
    fun aRefusedChangeShowsItsCodeAndLeavesThePaymentMethodAlone() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel(users())
        // The load must finish before the token is broken; otherwise the card list request itself
        // would be refused.
        withTimeout(20_000) { viewModel.normalBillingCards.first { it.isNotEmpty() } }

        SharedPrefModule.carveToken(Token().apply { access_token = "expired-token" })
        // Failure carries the HTTP status, which is 401 for the rejected token.
        assertEquals(listOf(ChangeNormalToPassmoneyBillingCardEvent.Loading, ChangeNormalToPassmoneyBillingCardEvent.Failure(401)), changeEvents(viewModel))
        // A refused change writes nothing, so both preferences stay null as they were after
        // sign-in.
        assertEquals(null, sharedPref.lastMethodOfPayment)
        assertEquals(null, sharedPref.localLastCardId)
    }

    @Test
    fun theInducingSheetTurnsTheOrderCountIntoTimeAndPutsTheNextShowAMonthOff() = runBlocking {
        backend.signIn("lee@example.com", "leepass99")
        // The order count comes from an analysis repository on the backend's service and the same
        // preferences; the dismiss date goes to those preferences too.
        val viewModel = PassmoneyCardTransitionInducingBottomSheetViewModel(
            GetUserNicknameUseCase(sharedPref),
            GetUserTotalOrderCountUseCase(AnalysisRepositoryImpl(AnalysisDataSource(backend.service()), sharedPref)),
            SavePassmoneyCardTransitionBottomSheetDismissDateUseCase(sharedPref)
        )
        // The nickname is available at once, read from preferences at construction.
        assertEquals("이오더", viewModel.nickname.value)
        // No paid orders: 0 minutes is shown as the least, one minute.
        assertEquals("1분", withTimeout(20_000) { viewModel.savedTimeStr.first { it != viewModel.defaultSavedTimeStr } })
        // The postfix is set just after the time, on the view model's own thread.
        assertEquals("을 손해보고 있어요", withTimeout(20_000) { viewModel.savedTimePostfix.first { it != " 절약했어요" } })

        // Lower bound of the expected window: one month from just before saveDismissDate. The
        // upper bound is computed just after it, so the stored time must fall between the two.
        val before = GregorianCalendar().apply { add(Calendar.MONTH, 1) }.timeInMillis
        viewModel.saveDismissDate()
        val saved = sharedPref.passmoneyCardTransitionBottomSheetDismissDate
        // The assertion message shows the stored value if the range check fails.
        assertTrue("$saved", saved in before..GregorianCalendar().apply { add(Calendar.MONTH, 1) }.timeInMillis)
    }
}
