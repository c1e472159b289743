/*
 * Runs the invite view models under Robolectric against an in-process AppBackend. Their StateFlows
 * are read with the next helper, which blocks until a value other than a given one appears. The
 * invite repository and the pass link use case are built once per test instance over the same
 * backend and shared preferences. Main is moved to Dispatchers.IO before each test, and one test
 * uses a single-thread context instead; Main is reset after. Several tests stop the backend
 * partway through and then expect failure states from later calls.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.InviteDataSource
import com.ralrarix.data.datasource.PassLinkDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.repository.InviteRepositoryImpl
import com.ralrarix.data.repository.PassLinkRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.usecase.invite.GetFriendInviteInfoUseCase
import com.ralrarix.domain.usecase.invite.GetInviteeUseCase
import com.ralrarix.domain.usecase.invite.InviteSendMessageUseCase
import com.ralrarix.domain.usecase.invite.PostCheckPasserUseCase
import com.ralrarix.domain.usecase.passlink.PostCreateFriendInvitationPassLinkUrlUseCase
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding
import com.syledex.mkseo.passorder.domain.util.createFriendInviteMessage
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The invite screens: FriendInviteViewModel, InviteesViewModel and ContactsViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendInviteViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val invites = InviteRepositoryImpl(InviteDataSource(backend.service()))
    private val shared = backend.sharedPrefRepository()
    /**
     * The pass link use case is shared by the invite and contacts view models.
     */
    private val passLink = PostCreateFriendInvitationPassLinkUrlUseCase(PassLinkRepositoryImpl(PassLinkDataSource(backend.service())), shared)
    /**
     * Inflated on first use; it is passed to sendMessage and must come back as the same object in
     * the UI models.
     */
    private val binding by lazy { HolderInviteeBinding.inflate(LayoutInflater.from(context)) }

    @Before
    fun main() {
        // FirebaseInitProvider does this in the app; the screen reads its texts from Remote Config.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Main runs on IO threads, so view model coroutines progress while the test thread is
        // blocked in next.
        Dispatchers.setMain(Dispatchers.IO)
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Returns the first value that differs from init, including the current value, and throws
     * TimeoutCancellationException after 20 seconds.
     */
    private fun <T> StateFlow<T>.next(init: T): T = runBlocking { withTimeout(20_000) { first { it != init } } }

    private fun friendInvite() = FriendInviteViewModel(GetFriendInviteInfoUseCase(invites), GetInviteeUseCase(invites), InviteSendMessageUseCase(invites), passLink)

    /**
     * Builds the contacts view model over the same backend, with fresh user, store and gift card
     * repositories.
     */
    private fun contacts(): ContactsViewModel {
        val users = backend.userRepository(context, shared)
        val stores = backend.storeRepository(context, shared)
        val giftCards = backend.giftCardRepository(context, shared)
        return ContactsViewModel(
            PostCheckPasserUseCase(users), InviteSendMessageUseCase(invites), passLink,
            backend.userUseCase(context, shared, stores, users, giftCards = giftCards),
            PostFriendContactUseCase(giftCards, shared), SavedStateHandle()
        )
    }

    @Test
    fun theInviteScreenListsTheFirstThreeInviteesAndThisMonthsInvites() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = friendInvite()
        // Seed: kim invited lee (2022) and park (60 days ago): neither joined this month.
        val invitees = viewModel.inviteeState.next(FriendInviteUiModel.Init) as FriendInviteUiModel.SuccessInvitee
        // Invitees are listed most recent first.
        assertEquals(listOf("user-park", "user-lee"), invitees.data.map { it.identifier })
        val month = viewModel.friendInviteState.next(FriendInviteUiModel.Init) as FriendInviteUiModel.SuccessFriendInvite
        // No one joined this month, so the count is 0 and the list is present but empty.
        assertEquals(listOf(0, 0), listOf(month.data.numberOfInvitee, month.data.invitees!!.size))
    }

    @Test
    fun withoutSignInBothListsFailWithTheHttpCode() {
        val viewModel = friendInvite()
        // Without sign-in, both lists fail with HTTP 401.
        assertEquals(FriendInviteUiModel.FailureCode(401), viewModel.inviteeState.next(FriendInviteUiModel.Init))
        assertEquals(FriendInviteUiModel.FailureCode(401), viewModel.friendInviteState.next(FriendInviteUiModel.Init))
    }

    @Test
    fun aReminderReportsItsCodeWithTheRowItCameFrom() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = friendInvite()
        viewModel.sendMessage("user-park", 1, binding)
        // Waits for the first reminder result.
        val refusing = viewModel.sendMessageState.next(InviteSendMessageUiModel.Init) as InviteSendMessageUiModel.SuccessSendMessage
        assertEquals(201, refusing.code)
        // The result returns the exact binding it was given, so the screen can update that row.
        assertSame(binding, refusing.binding)

        viewModel.sendMessage("user-kim", 1, binding)
        // The earlier result is passed as init, so next waits for the new one; a reminder to
        // oneself fails with 403 and keeps the binding.
        assertEquals(InviteSendMessageUiModel.FailureCode(403, binding), viewModel.sendMessageState.next(refusing))

        backend.stop()
        viewModel.sendMessage("user-lee", 1, binding)
        // With the backend stopped, the failure carries no code.
        assertEquals(InviteSendMessageUiModel.Failure, viewModel.sendMessageState.next(InviteSendMessageUiModel.FailureCode(403, binding)))
    }

    @Test
    fun theInviteLinkIsTheMadePassLinkOrTheDefaultLinkWhenNoneCanBeMade() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = friendInvite()
        viewModel.postCreateFriendInvitationLinkUrl()
        val made = viewModel.passLinkUrl.next("")
        // The made link must end in a path segment and must not be the default template; the link
        // is the failure message.
        assertTrue(made, made.matches(Regex(".+/[^/]+")) && !made.startsWith("https://links.example/template/invite_friends"))

        backend.stop()
        val fallback = friendInvite()
        fallback.postCreateFriendInvitationLinkUrl()
        // After the backend stops, the default link carries the user identifier and the
        // URL-encoded nickname as query parameters.
        assertEquals("https://links.example/template/invite_friends?web_params=user-kim&web_params=%EA%B9%80%ED%8C%A8%EC%8A%A4", fallback.passLinkUrl.next(""))
    }

    @Test
    fun theInviteesPageSetsTheListAndAShortPageEndsTheLoading() = runBlocking {
        // One main thread, as in the app: the page's end is marked on it right after the list is set.
        val main = newSingleThreadContext("main")
        // Replaces the IO Main from @Before for this test; @After resets it.
        Dispatchers.setMain(main)
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = InviteesViewModel(GetInviteeUseCase(invites), InviteSendMessageUseCase(invites))
        viewModel.getInvitee()
        val first = viewModel.inviteeState.next(InviteesUiModel.Init) as InviteesUiModel.SuccessSetInvitee
        assertEquals(listOf("user-park", "user-lee"), first.data.map { it.identifier })
        // Running an empty block on the single main thread waits for tasks queued before it,
        // including the end-of-page mark.
        withContext(main) {}

        backend.stop()
        viewModel.getInvitee()
        delay(1_000)
        // The short first page ended paging, so the second call, made with the backend stopped,
        // leaves the state as the same object.
        assertSame(first, viewModel.inviteeState.value)
        // Closes the thread behind the single-thread context.
        main.close()
    }

    @Test
    fun contactsWhoAreMembersAreFoundByPhoneAndCanBeReminded() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = contacts()
        val lee = Contact("이서연", "01098765432", 1)
        // The map is keyed by phone; only one entry belongs to a member.
        val phones = hashMapOf("01098765432" to lee, "01000000000" to Contact("모르는 사람", "01000000000", 0))
        viewModel.checkPasser(phones)
        val found = viewModel.checkPasserState.next(CheckPasserUiState.Init) as CheckPasserUiState.Success
        assertEquals(listOf("user-lee"), found.data.map { it.identifier })
        // The success state returns the same map it was given.
        assertSame(phones, found.phonesMap)

        // The identifier is set on the contact before the reminder, because the reminder uses the
        // member identifier.
        lee.identifier = "user-lee"
        viewModel.sendMessage(lee)
        assertEquals(SendMessageUiState.SuccessSendMessage(lee, 200), viewModel.sendMessageState.next(SendMessageUiState.Init))

        val stranger = Contact("김패스", "01012345678", 1).apply { identifier = "user-kim" }
        viewModel.sendMessage(stranger)
        // A reminder to one's own account fails with 403 and carries the contact it was for.
        assertEquals(SendMessageUiState.FailureCode(stranger, 403), viewModel.sendMessageState.next(SendMessageUiState.SuccessSendMessage(lee, 200)))
    }

    @Test
    fun theSharedInviteMessageIsTheRemoteTemplateWithTheNicknameAndTheLink() {
        val viewModel = friendInvite()
        // The template comes from the app's remote config defaults, delivered on the main thread.
        repeat(200) { if (viewModel.getFriendInviteTextInfo().sendMessageTemplate.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val message = createFriendInviteMessage("https://link.example/abc", "김패스", viewModel.getFriendInviteTextInfo().sendMessageTemplate)
        // The message is the failure text if the nickname or link is missing.
        assertTrue(message, message.contains("김패스") && message.contains("https://link.example/abc"))
    }
}
