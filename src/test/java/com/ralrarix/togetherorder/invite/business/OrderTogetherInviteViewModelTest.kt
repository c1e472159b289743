/*
 * Checks, against a running backend, that the invite screen's view model falls back to the
 * contacts tab when there are no past group-order members, and that it sends an invite only to the
 * contacts still selected. The two invitees' unread notification counts are read before and after
 * the send, and the change shows who got a message. The backend holds one sign-in at a time, so
 * the order is fixed: the count reads, then the host's sign-in, the group creation, the send, and
 * the count reads again.
 */
package com.ralrarix.togetherorder.invite.business

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.together.order.OrderTogetherRepositoryImpl
import com.ralrarix.data.userDataSource
import com.ralrarix.domain.usecase.together.order.AddFavoriteOrderHistoryMemberUseCase
import com.ralrarix.domain.usecase.together.order.GetFavoriteOrderTogetherMembersUseCase
import com.ralrarix.domain.usecase.together.order.RemoveFavoriteOrderHistoryMemberUseCase
import com.ralrarix.domain.usecase.together.order.SendOrderTogetherMessageToMemberUseCase
import com.ralrarix.domain.usecase.user.GetContactListUseCase
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteTab
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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
class OrderTogetherInviteViewModelTest {
    /**
     * One backend per test instance, shut down through stop() after each test.
     */
    private val backend = AppBackend()

    /**
     * Installs Dispatchers.IO through setMain for the view model's work. resetMain in stop()
     * undoes it, so later tests start clean.
     */
    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun withNoPastMembersTheContactsTabOpensAndOnlyTheStillSelectedContactIsInvited() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = OrderTogetherRepositoryImpl(OrderTogetherDataSource(backend.service()))
        val users = backend.userDataSource(context)
        // Signs in as the given user, refreshes the count and returns the first value the flow
        // emits, reading null as 0. It switches the shared sign-in, so it is only called before
        // the host signs in or after the send has completed.
        fun unread(loginId: String, password: String) = runBlocking {
            backend.signIn(loginId, password)
            users.refreshUnReadNotifyCount()
            users.unReadNotifyCountFlow.first() ?: 0
        }
        val leeBefore = unread("lee@example.com", "leepass99")
        val parkBefore = unread("park@example.com", "parkpass7")

        backend.signIn("kim@example.com", "pass1234!")
        // The group is created while the host is signed in. Its id and the host name are what the
        // view model reads from its saved state.
        val groupId = repository.createOrderTogether("store-gangnam-coffee", "TAKE_OUT").id
        val viewModel = OrderTogetherInviteViewModel(
            SavedStateHandle(mapOf("order_together_identifier" to groupId, "order_together_host_name" to "김패스")),
            GetContactListUseCase(context), GetFavoriteOrderTogetherMembersUseCase(repository), AddFavoriteOrderHistoryMemberUseCase(repository),
            RemoveFavoriteOrderHistoryMemberUseCase(repository), SendOrderTogetherMessageToMemberUseCase(repository)
        )
        // recentMembers is null while loading. Its first non-null value must be an empty list,
        // meaning no past members, and the backend gets up to 20 s.
        assertEquals(emptyList<OrderTogetherInviteMemberUiModel>(), withTimeout(20_000) { viewModel.recentMembers.first { it != null } })
        // With no past members, the tab is expected to switch to contacts by itself within 10 s.
        assertEquals(OrderTogetherInviteTab.IN_CONTACT, withTimeout(10_000) { viewModel.currentTab.first { it == OrderTogetherInviteTab.IN_CONTACT } })

        val lee = OrderTogetherInviteMemberUiModel(id = null, name = "이오더", phoneNumber = "010-9876-5432", lastGroupOrderedDate = null)
        val park = OrderTogetherInviteMemberUiModel(id = null, name = "박단골", phoneNumber = "010-5555-7777", lastGroupOrderedDate = null)
        // Select two contacts, then unselect the second: the selection must hold only the first.
        viewModel.selectOrUnSelectMember(lee, true)
        viewModel.selectOrUnSelectMember(park, true)
        viewModel.selectOrUnSelectMember(park, false)
        assertEquals(listOf(lee), viewModel.selectedMembers.value)
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // subscribed to uiEvent before the request fires and cannot miss a Success or Fail event.
        val sent = async(start = CoroutineStart.UNDISPATCHED) { viewModel.uiEvent.first { it is OrderTogetherInviteUiEvent.Success || it is OrderTogetherInviteUiEvent.Fail } }
        viewModel.requestSendInviteMessage()
        assertEquals(OrderTogetherInviteUiEvent.Success, withTimeout(20_000) { sent.await() })

        // The first contact's count rises by exactly one and the second's is unchanged, so the
        // message went only to the contact still selected.
        assertEquals(leeBefore + 1, unread("lee@example.com", "leepass99"))
        assertEquals(parkBefore, unread("park@example.com", "parkpass7"))
    }
}
