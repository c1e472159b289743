package com.ralrarix.feature.payment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.kicc.KiccDataSource
import com.ralrarix.data.repository.kicc.KiccRepositoryImpl
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.usecase.kicc.PostKiccOrderUseCase
import com.ralrarix.feature.payment.mvi.KiccEasyPaySideEffect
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
class KiccEasyPayViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun withoutPaymentInfoNothingIsRequestedAndARefusedRequestShowsItsErrorAndStopsLoading(): Unit = runBlocking {
        // The payment gateway's stand-in (beside the backend stand-in) refuses a request without a mall id (400).
        val useCase = PostKiccOrderUseCase(KiccRepositoryImpl(KiccDataSource(backend.service())))

        val withoutInfo = KiccEasyPayViewModel(SavedStateHandle(mapOf("orderSummaryUUID" to "order-1")), useCase)
        assertEquals(
            KiccEasyPaySideEffect.ShowErrorMessage("결제 정보가 올바르지 않습니다"),
            withTimeout(10_000) { withoutInfo.container.sideEffectFlow.first() }
        )

        val request = PostKiccOrderRequestModel(
            mallId = "", shopOrderNo = "order-1", amount = 4500, payMethodTypeCode = "11", currency = "00",
            returnUrl = "passorder://kicc", deviceTypeCode = "mobile", clientTypeCode = "00",
            orderInfo = PostKiccOrderRequestModel.OrderInfo(goodsName = "아메리카노")
        )
        val refused = KiccEasyPayViewModel(SavedStateHandle(mapOf("orderSummaryUUID" to "order-1", "kiccOrderRequestModel" to request)), useCase)
        val effect = withTimeout(20_000) { refused.container.sideEffectFlow.first() }
        assertTrue(effect.toString(), effect is KiccEasyPaySideEffect.ShowErrorMessage && effect.message.startsWith("HTTP 400"))
        withTimeout(10_000) { refused.container.stateFlow.first { !it.isLoading } }
    }
}
