/*
 * Tests which private banner the view model shows a signed-in user, that on the user's birthday it
 * needs no server report, and that load and refresh failures leave the shown banner unchanged. The
 * view model's use case reads group-order data through AppBackend together with shared
 * preferences. Main is set to Dispatchers.IO, so the banner flow can be read from runBlocking
 * without idling a looper.
 */
package com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.together.order.OrderTogetherRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.banner.PrivateBannerModel
import com.ralrarix.domain.usecase.banner.GetPrivateBannerTypeUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateBannerViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun open() = PrivateBannerViewModel(
        GetPrivateBannerTypeUseCase(OrderTogetherRepositoryImpl(OrderTogetherDataSource(backend.service())), backend.sharedPrefRepository())
    )

    /**
     * Waits up to 20 seconds for the first non-null banner, skipping the null held before any
     * banner is loaded.
     */
    private fun PrivateBannerViewModel.banner() = runBlocking { withTimeout(20_000) { privateBanner.first { it != null } } }

    @Test
    fun aUserWhoNeverOrderedTogetherIsShownTheBirthdayFriendsBanner() {
        // Seed: kim (born 03-15) has no group orders, so the report gives no order-together banner.
        backend.signIn("kim@example.com", "pass1234!")
        assertEquals(PrivateBannerModel.BirthdayFriends, open().banner())
    }

    @Test
    fun onTheUsersBirthdayTheBirthdayBannerIsShownWithoutAskingForTheReport() {
        backend.signIn("kim@example.com", "pass1234!")
        // The pattern fixes the year and fills month and day from today, so the stored birth date
        // is always today's. The backend is stopped afterwards, so the expected banner can only
        // come from that local user info.
        SharedPrefModule.carveUserInfo(SharedPrefModule.userInfo.apply { birth = SimpleDateFormat("1992-MM-dd", Locale.US).format(Date()) })
        backend.stop()
        assertEquals(PrivateBannerModel.OrderTogether.Birthday("김패스"), open().banner())
    }

    @Test
    fun aFailedLoadShowsNoBannerAndAFailedRefreshKeepsTheShownOne() = runBlocking {
        // Opened before sign-in, so the load is refused; after 1.5 seconds the banner must still
        // be null.
        val refused = open()
        delay(1_500)
        assertNull(refused.privateBanner.value)

        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        assertEquals(PrivateBannerModel.BirthdayFriends, viewModel.banner())
        backend.stop()
        // The refresh runs against the stopped backend; after a second the banner shown before
        // must still be there.
        viewModel.refreshBanner()
        delay(1_000)
        assertEquals(PrivateBannerModel.BirthdayFriends, viewModel.privateBanner.value)
    }
}
