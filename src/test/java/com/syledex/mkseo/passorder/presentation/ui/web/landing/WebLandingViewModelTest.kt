package com.syledex.mkseo.passorder.presentation.ui.web.landing

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.notice.NoticeDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.notice.GetNoticeInfoUseCase
import com.ralrarix.domain.usecase.passmoney.CheckIsFirstVisitPassMoneyHomeUseCase
import com.ralrarix.domain.usecase.user.kakao.ShareKakao100EventUseCase
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.NoticeRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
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
    private val sharedPref = SharedPrefRepositoryImpl(backend.service())

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun viewModel(): WebLandingViewModel {
        val market = MileageMarketDataSource(backend.service(), backend.service(), backend.service())
        val giftCards = GiftCardDataSource(backend.service())
        val stores = StoreRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), sharedPref, market, giftCards,
            StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
            ReceiptReviewDataSource(backend.service()), context)
        val users = UserRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), backend.service(), sharedPref,
            KakaoDataSource(context), market,
            UserDataSource(Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service(), MyNotifyDataStore(context)), context)
        val userUseCase = UserUseCase(stores, users, sharedPref, MenuSharingRepositoryImpl(backend.service()),
            GiftServiceRepositoryImpl(backend.service(), sharedPref, Room.inMemoryDatabaseBuilder(context, FriendshipDatabase::class.java).build(),
                Room.inMemoryDatabaseBuilder(context, GiftContactDataBase::class.java).build()),
            GiftCardRepositoryImpl(giftCards, sharedPref, Room.inMemoryDatabaseBuilder(context, FriendContactDataBase::class.java).build()), context)
        return WebLandingViewModel(userUseCase, GetNoticeInfoUseCase(NoticeRepositoryImpl(NoticeDataSource(backend.service()), sharedPref)),
            CheckIsFirstVisitPassMoneyHomeUseCase(users), ShareKakao100EventUseCase(users), sharedPref, SavedStateHandle(mapOf("referral" to "push")))
    }

    private fun WebLandingViewModel.state() = runBlocking { withTimeout(10_000) { webLandingUiState.first { it != WebLandingUiState.Empty } } }

    @Test
    fun aLandingPageShowsTheNoticeItIsOpenedFor() {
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
        assertEquals(listOf(37.506989, 127.060828), viewModel().location.let { listOf(it.y, it.x) })
        val home = SaveLocalData(localNickName = "집", localName = "home", localAddress = "Seoul", x = 127.1, y = 37.4)
        sharedPref.defaultLocation = home
        assertEquals("집", viewModel().location.localNickName)
        sharedPref.currentLocation = home.copy(localNickName = "회사")
        assertEquals("회사", viewModel().location.localNickName)
    }
}
