/*
 * Exercises the friend-hiding tabs (shown, hidden and birthday) against the backend's seeded
 * friend list of a signed-in user, checking selection, counts, server updates, refusal and search.
 * Each tab's paging flow is fed into a PagingDataPresenter, as an adapter would be, and awaitNames
 * polls its snapshot until the names match in order. The list and counts come from use cases over
 * the gift-card repository, while hiding and showing go through FriendRepositoryImpl. All
 * presenter and state collections run in the screens scope, which is cancelled after each test
 * before the backend stops.
 */
package com.ralrarix.friend.hide.common.viewmodel

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.event.FriendDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.repository.FriendRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.FriendDataStore
import com.ralrarix.domain.serialized.user.Token
import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.HideBirthdayToFriendsUseCase
import com.ralrarix.domain.usecase.friend.HideFriendsFromMeUseCase
import com.ralrarix.domain.usecase.friend.IsNeedShowCheckHideBirthdayFromFriendUseCase
import com.ralrarix.domain.usecase.friend.IsNeedShowCheckHideFriendFromMeUseCase
import com.ralrarix.domain.usecase.friend.ShowFriendsFromMeUseCase
import com.ralrarix.friend.hide.birthday.nonHidden.NoneBirthdayHiddenFriendViewModel
import com.ralrarix.friend.hide.common.manage.FriendCountViewModel
import com.ralrarix.friend.hide.common.manage.FriendManageTab
import com.ralrarix.friend.hide.common.model.FriendUiModel
import com.ralrarix.friend.hide.friends.hidden.HiddenFriendViewModel
import com.ralrarix.friend.hide.friends.nonHidden.NoneHiddenFriendViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
class FriendManageViewModelTest {
    private val backend = AppBackend()
    /**
     * SupervisorJob keeps one failing collection from cancelling the others, and IO lets them run
     * while the test thread blocks.
     */
    private val screens = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.IO)
        // Signing in here means every test starts with the seeded user's friends.
        backend.signIn("kim@example.com", "pass1234!")
    }

    @After
    fun stop() {
        // Ends the presenter collections launched by shown, which are not tied to any test
        // coroutine and would keep running.
        screens.cancel()
        backend.stop()
        Dispatchers.resetMain()
    }

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * lazy gives each test one gift-card repository, shared by every page and count use case,
     * because page and count build new use cases on each access.
     */
    private val gifts by lazy { backend.giftCardRepository(context, backend.sharedPrefRepository()) }
    private val friends by lazy { FriendRepositoryImpl(FriendDataSource(backend.service(), FriendDataStore(context))) }
    private val page get() = GetFriendPageWithKeywordUseCase(gifts)
    private val count get() = GetFriendTotalCountWithKeywordUseCase(gifts)

    /**
     * The shown tab hides friends from me; the hidden tab only shows them again.
     */
    private fun shownTab() = NoneHiddenFriendViewModel(page, count, HideFriendsFromMeUseCase(friends), IsNeedShowCheckHideFriendFromMeUseCase(friends))
    private fun hiddenTab() = HiddenFriendViewModel(page, count, ShowFriendsFromMeUseCase(friends))

    /** The list as the screen shows it: the paging flow presented, as the adapter does. */
    private fun shown(flow: Flow<PagingData<FriendUiModel>>): PagingDataPresenter<FriendUiModel> {
        // presentPagingDataEvent does nothing because the tests read snapshot() only and there is
        // no adapter to notify.
        val presenter = object : PagingDataPresenter<FriendUiModel>(Dispatchers.IO) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FriendUiModel>) {}
        }
        // collectLatest drops the previous PagingData when a refresh or keyword change emits a new
        // one, since collectFrom suspends for the whole life of each generation.
        screens.launch { flow.collectLatest { presenter.collectFrom(it) } }
        return presenter
    }

    private fun PagingDataPresenter<FriendUiModel>.awaitNames(vararg names: String): List<FriendUiModel> = runBlocking {
        withTimeout(20_000) {
            // The whole name list must match in order; it is checked every 20 ms for at most 20
            // seconds.
            while (snapshot().items.map { it.contactName } != names.toList()) kotlinx.coroutines.delay(20)
        }
        snapshot().items
    }

    private fun <T> StateFlow<T>.settled(expected: T): T = runBlocking {
        // The collector lives in screens, not in runBlocking, so runBlocking does not wait for it,
        // and the finally cancel ends the subscription that keeps the WhileSubscribed state
        // active.
        val collecting = screens.launch { collect {} }
        try { withTimeout(10_000) { first { it == expected } } } finally { collecting.cancel() }
    }

    @Test
    fun selectedFriendsAreHiddenFromMeAndMoveToTheHiddenTab() = runBlocking {
        val shownTab = shownTab()
        val list = shown(shownTab.friendsPagingFlow)
        // The third friend in order is the one to hide.
        val lee = list.awaitNames("박지호 (회사)", "엄마", "이서연").last()
        assertEquals(3, shownTab.totalFriendsCount.value)
        // The seeded user has not yet dismissed the confirmation dialog for hiding friends.
        assertEquals(true, shownTab.isNeedShowCheckDialog.value)

        // Selection is by phone number: twice is once, and unselecting takes a friend out.
        shownTab.selectFriend(lee)
        shownTab.selectFriend(lee)
        shownTab.selectFriend(list.snapshot().items[1])
        shownTab.unSelectFriend(list.snapshot().items[1])
        assertEquals(1, shownTab.selectedFriendsCount.settled(1))
        // Waits until the presented list itself marks the friend as selected, not just the count.
        withTimeout(10_000) { while (!list.snapshot().items.last().isSelected) kotlinx.coroutines.delay(20) }

        shownTab.updateFriendsState()
        // The success event carries how many friends changed: 1.
        assertEquals(FriendManageUiEvent.SuccessUpdateFriendsState(1), withTimeout(20_000) { shownTab.friendManageUiEvent.first { it is FriendManageUiEvent.SuccessUpdateFriendsState } })
        // After the update the list reloads without the hidden friend, the total drops from 3 to
        // 2, and the selection is cleared.
        list.awaitNames("박지호 (회사)", "엄마")
        assertEquals(2, shownTab.totalFriendsCount.value)
        assertEquals(0, shownTab.selectedFriendsCount.settled(0))

        val hiddenTab = hiddenTab()
        // A fresh hidden tab lists only the friend just hidden.
        shown(hiddenTab.friendsPagingFlow).awaitNames("이서연")
        assertEquals(1, hiddenTab.totalFriendsCount.value)

        // The hidden tab shows them all again; the tab counts come from the server.
        hiddenTab.updateAllFriendsState()
        withTimeout(20_000) { hiddenTab.friendManageUiEvent.first { it == FriendManageUiEvent.SuccessUpdateAllFriendsState } }
        val tabs = FriendCountViewModel(count)
        tabs.initTabCount(FriendStateType.NOT_HIDDEN, FriendStateType.HIDDEN)
        // After showing everyone again, the server's counts are 3 not hidden and 0 hidden.
        assertEquals(listOf(3, 0), listOf(tabs.leftTabCount.value, tabs.rightTabCount.value))

        // Moving friends off the left tab keeps the total and asks the right tab to reload.
        val refresh = async(start = CoroutineStart.UNDISPATCHED) { tabs.needRefreshList.first() }
        tabs.minusLeftTabCount(2)
        assertEquals(FriendManageTab.RIGHT, withTimeout(10_000) { refresh.await() })
        // Moving 2 friends: left 3 − 2 = 1, right 0 + 2 = 2, so the total stays 3.
        assertEquals(listOf(1, 2), listOf(tabs.leftTabCount.value, tabs.rightTabCount.value))
    }

    @Test
    fun theSearchKeywordNarrowsTheListAndItsCount() {
        val shownTab = shownTab()
        val list = shown(shownTab.friendsPagingFlow)
        list.awaitNames("박지호 (회사)", "엄마", "이서연")
        shownTab.changeSearchKeyword("010555")   // by phone too
        list.awaitNames("박지호 (회사)")
        // The total count follows the keyword too, from 3 to 1.
        assertEquals(1, shownTab.totalFriendsCount.settled(1))
    }

    @Test
    fun aRefusedChangeShowsItsCodeAndKeepsTheFriendListed() = runBlocking {
        val shownTab = shownTab()
        val list = shown(shownTab.friendsPagingFlow)
        shownTab.selectFriend(list.awaitNames("박지호 (회사)", "엄마", "이서연").first())

        // Replaces the stored token with one the backend rejects, so the next change is refused
        // with 401.
        SharedPrefModule.carveToken(Token().apply { access_token = "expired-token" })
        shownTab.updateFriendsState()
        assertEquals(FriendManageUiEvent.Fail.UpdateFriendsState("상태 변경에 실패했습니다 (401)"), withTimeout(20_000) { shownTab.friendManageUiEvent.first { it is FriendManageUiEvent.Fail } })
        // A refused change alters nothing: total 3, the selection of 1 kept, three friends still
        // listed.
        assertEquals(3, shownTab.totalFriendsCount.value)
        assertEquals(1, shownTab.selectedFriendsCount.settled(1))
        assertEquals(3, list.snapshot().items.size)
    }

    @Test
    fun myBirthdayIsHiddenFromTheSelectedFriends() = runBlocking {
        val birthdayTab = NoneBirthdayHiddenFriendViewModel(page, count, HideBirthdayToFriendsUseCase(friends), IsNeedShowCheckHideBirthdayFromFriendUseCase(friends))
        val list = shown(birthdayTab.friendsPagingFlow)
        // 박지호 already does not see it.
        val mom = list.awaitNames("엄마", "이서연").first()
        birthdayTab.selectFriend(mom)
        birthdayTab.updateFriendsState()
        withTimeout(20_000) { birthdayTab.friendManageUiEvent.first { it is FriendManageUiEvent.SuccessUpdateFriendsState } }
        list.awaitNames("이서연")
        // Called directly with the BIRTHDAY_HIDDEN code: the one already hidden plus the one just
        // hidden make 2.
        assertEquals(2, count(friendStateType = FriendStateType.BIRTHDAY_HIDDEN.code).getOrThrow())
    }
}
