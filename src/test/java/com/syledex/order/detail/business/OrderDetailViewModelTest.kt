/*
 * Checks that OrderDetailViewModel, given a together-order identifier in its SavedStateHandle,
 * loads that group as its host sees it. The test signs in as kim to create a take-out group at
 * store-gangnam-coffee, then as lee to join it, then as kim again before building the view model.
 * It then compares the host, store, take-out flag, the viewer's own entry and the other members.
 */
package com.syledex.order.detail.business

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.together.order.OrderTogetherRepositoryImpl
import com.ralrarix.domain.usecase.together.order.GetOrderTogetherInfoByIdUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun anOrderPlacedTogetherShowsItsGroupWithTheHostAndTheOtherMembers() = runBlocking {
        val repository = OrderTogetherRepositoryImpl(OrderTogetherDataSource(backend.service()))
        backend.signIn("kim@example.com", "pass1234!")
        val groupId = repository.createOrderTogether("store-gangnam-coffee", "TAKE_OUT").id
        backend.signIn("lee@example.com", "leepass99")
        repository.participateOrderTogether(groupId)
        backend.signIn("kim@example.com", "pass1234!")

        // The group identifier reaches the view model only through the order_together_identifier
        // key of the saved state.
        val viewModel = OrderDetailViewModel(SavedStateHandle(mapOf("order_together_identifier" to groupId)), GetOrderTogetherInfoByIdUseCase(repository))
        assertTrue(viewModel.isOrderTogether)
        // Waits up to 20 s for orderTogether to leave null, throwing TimeoutCancellationException
        // otherwise. The !! only narrows the nullable type, since first has already skipped null.
        val group = withTimeout(20_000) { viewModel.orderTogether.first { it != null } }!!
        assertEquals(listOf(groupId, "user-kim", true, true, "store-gangnam-coffee"), listOf(group.id, group.hostId, group.isHost, group.isTakeOut, group.store.id))
        assertEquals("user-kim", group.me?.userId)
        // kim, the host and viewer, appears through me and isHost, so members is expected to hold
        // only lee.
        assertEquals(listOf("user-lee"), group.members.map { it.userId })
    }
}
