/*
 * Builds WebLandingViewModel under Robolectric from repositories and use cases that all draw on
 * one AppBackend and one shared-preference repository. It checks that a known notice identifier
 * leads to a ShowLanding state carrying that notice. It checks that an unknown identifier leads to
 * an Error state whose message starts with 404 and leaves noticeInfo null. It also checks that
 * location comes from currentLocation, else defaultLocation, else a fixed point. Results are read
 * through state(), which blocks until the view model's flow leaves Empty.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.notice.NoticeDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.mileageMarketDataSource
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.notice.GetNoticeInfoUseCase
import com.ralrarix.domain.usecase.passmoney.CheckIsFirstVisitPassMoneyHomeUseCase
import com.ralrarix.domain.usecase.user.kakao.ShareKakao100EventUseCase
import com.syledex.mkseo.passorder.data.repository.NoticeRepositoryImpl
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
class WebLandingViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Held for the whole test so the location test can write preferences directly and have the
     * next viewModel() call read them.
     */
    private val sharedPref = backend.sharedPrefRepository()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Each call wires a fresh view model: the same market and gift card data sources feed the
     * store, user and gift card repositories, and the saved state carries referral "push".
     */
    private fun viewModel(): WebLandingViewModel {
        val market = backend.mileageMarketDataSource()
        val giftCards = GiftCardDataSource(backend.service())
        val stores = backend.storeRepository(context, sharedPref, market, giftCards)
        val users = backend.userRepository(context, sharedPref, market)
        val userUseCase = backend.userUseCase(context, sharedPref, stores, users, giftCards = backend.giftCardRepository(context, sharedPref, giftCards))
        return WebLandingViewModel(userUseCase, GetNoticeInfoUseCase(NoticeRepositoryImpl(NoticeDataSource(backend.service()), sharedPref)),
            CheckIsFirstVisitPassMoneyHomeUseCase(users), ShareKakao100EventUseCase(users), sharedPref, SavedStateHandle(mapOf("referral" to "push")))
    }

    /**
     * Blocks the test thread until webLandingUiState emits a state other than Empty, so the
     * initial Empty is skipped. After 10_000 ms (10 s), withTimeout throws
     * TimeoutCancellationException and the test fails.
     */
    private fun WebLandingViewModel.state() = runBlocking { withTimeout(10_000) { webLandingUiState.first { it != WebLandingUiState.Empty } } }

    @Test
    fun aLandingPageShowsTheNoticeItIsOpenedFor() {
        // Signing in comes before viewModel(), and userIdentifier is asserted before any request
        // is made, so the identifier must be present from construction.
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        assertEquals("user-kim", viewModel.userIdentifier)
        viewModel.getWebLandingInfo("event-100won")
        val shown = viewModel.state() as WebLandingUiState.ShowLanding
        assertEquals(listOf("event-100won", "100원딜 이벤트"), listOf(shown.notice.identifier, shown.notice.title))
        assertEquals("event-100won", viewModel.noticeInfo?.identifier)
    }

    @Test
    fun anUnknownNoticeShowsTheErrorWithItsCodeAndNoNotice() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        viewModel.getWebLandingInfo("no-such-notice")
        assertEquals(WebLandingUiState.Error("404 - 랜딩페이지 조회에 실패했습니다."), viewModel.state())
        assertNull(viewModel.noticeInfo)
    }

    @Test
    fun theLocationIsTheCurrentOneElseTheDefaultElseTheFixedFallbackPoint() {
        backend.signIn("kim@example.com", "pass1234!")
        sharedPref.currentLocation = null
        // No location is stored yet, so the fixed point is expected, compared as y then x.
        assertEquals(listOf(37.506989, 127.060828), viewModel().location.let { listOf(it.y, it.x) })
        val home = SaveLocalData(localNickName = "집", localName = "home", localAddress = "Seoul", x = 127.1, y = 37.4)
        sharedPref.defaultLocation = home
        assertEquals("집", viewModel().location.localNickName)
        // The copy differs from the default only in its nickname, so "회사" shows that
        // currentLocation won over defaultLocation.
        sharedPref.currentLocation = home.copy(localNickName = "회사")
        assertEquals("회사", viewModel().location.localNickName)
    }
}
