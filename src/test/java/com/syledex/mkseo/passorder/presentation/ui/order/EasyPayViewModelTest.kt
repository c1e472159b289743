package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Application
import com.ralrarix.data.AppBackend
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EasyPayViewModelTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theEasyPayPageGetsTheSignedInBuyerAndTellsWhyAPaymentWasRefused() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = EasyPayViewModel(SharedPrefRepositoryImpl(backend.service()))
        // Seed: kim is 김패스, kim@example.com, 01012345678.
        assertEquals(listOf("김패스", "kim@example.com", "01012345678"), listOf(viewModel.userName, viewModel.userEmail, viewModel.userPhone))

        // The page's answer is read as the server's msg, else as the payment gateway's message; a page that is no JSON tells nothing.
        assertEquals("한도가 초과되었습니다", viewModel.crawlingErrorMessage("""{"msg":"한도가 초과되었습니다","status":400}"""))
        assertEquals("카드사 승인 거절", viewModel.crawlingErrorMessage("""{"code":"F113","message":"카드사 승인 거절"}"""))
        assertNull(viewModel.crawlingErrorMessage("<html><body>결제 실패</body></html>"))
    }
}
