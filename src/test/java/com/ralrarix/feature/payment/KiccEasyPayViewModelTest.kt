/*
 * Robolectric tests for the easy-pay view model. It reads an order id and a gateway request model
 * from SavedStateHandle, posts the order through the use case, and answers with a side effect.
 * Without a request model it reports an error at once. With one, a refused post becomes an error
 * message and clears isLoading, while an accepted post yields an auth page URL. The second test
 * builds the gateway service through the app's Retrofit module, pointed at the backend's server by
 * a system property.
 */
package com.ralrarix.feature.payment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.kicc.KiccDataSource
import com.ralrarix.data.repository.kicc.KiccRepositoryImpl
import com.ralrarix.data.service.kicc.KiccService
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.usecase.kicc.PostKiccOrderUseCase
import com.ralrarix.feature.payment.mvi.KiccEasyPaySideEffect
import com.ralrarix.feature.payment.webclient.PayWebClientUtil
import com.syledex.mkseo.passorder.converter.JsonConverterFactory
import com.syledex.mkseo.passorder.gateway.RetrofitBuilderModule
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory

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

        // Only the order id is saved; with no request model the view model sends nothing and emits
        // the error side effect.
        val withoutInfo = KiccEasyPayViewModel(SavedStateHandle(mapOf("orderSummaryUUID" to "order-1")), useCase)
        assertEquals(
            KiccEasyPaySideEffect.ShowErrorMessage("결제 정보가 올바르지 않습니다"),
            withTimeout(10_000) { withoutInfo.container.sideEffectFlow.first() }
        )

        // Every other field is filled, so the empty mallId is the only thing wrong with this
        // request.
        val request = PostKiccOrderRequestModel(
            mallId = "", shopOrderNo = "order-1", amount = 4500, payMethodTypeCode = "11", currency = "00",
            returnUrl = "passorder://kicc", deviceTypeCode = "mobile", clientTypeCode = "00",
            orderInfo = PostKiccOrderRequestModel.OrderInfo(goodsName = "아메리카노")
        )
        // The request model reaches the view model through SavedStateHandle, under the key it
        // reads.
        val refused = KiccEasyPayViewModel(SavedStateHandle(mapOf("orderSummaryUUID" to "order-1", "kiccOrderRequestModel" to request)), useCase)
        val effect = withTimeout(20_000) { refused.container.sideEffectFlow.first() }
        // Only the prefix is checked, because the message starts with the HTTP status line; the
        // effect's toString is shown if the check fails.
        assertTrue(effect.toString(), effect is KiccEasyPaySideEffect.ShowErrorMessage && effect.message.startsWith("HTTP 400"))
        // After the failure the state must leave loading, and first with this predicate waits for
        // that.
        withTimeout(10_000) { refused.container.stateFlow.first { !it.isLoading } }
    }

    @Test
    fun aCardPaymentThroughTheAppsKiccRetrofitReachesTheGatewayStandInWhosePageEndsUnpaidWithoutAMessage(): Unit = runBlocking {
        // The base URL is read from this property when the Retrofit is built, so it is set just
        // before the build and cleared right after, leaving later tests on the default.
        System.setProperty(RetrofitBuilderModule.KICC_BASE_URL_PROPERTY, backend.server.baseUrl())
        // A Gson factory and the module's kotlinx-serialization factory, joined in one
        // JsonConverterFactory.
        val converters = JsonConverterFactory(GsonConverterFactory.create(), RetrofitBuilderModule.provideKotlinSerializationConverterFactory())
        val kicc = RetrofitBuilderModule.provideKiccRetrofit(OkHttpClient(), converters).create(KiccService::class.java)
        System.clearProperty(RetrofitBuilderModule.KICC_BASE_URL_PROPERTY)
        // This time a mall id is given, so the gateway accepts the request.
        val request = PostKiccOrderRequestModel(
            mallId = "T0001", shopOrderNo = "order-1", amount = 3000, payMethodTypeCode = "11", currency = "00",
            // KiccConstData.RETURN_URL's form, on the app server (the backend stand-in)
            returnUrl = backend.server.baseUrl() + "/v2/orders/verification?pg_company=KICC", deviceTypeCode = "mobile", clientTypeCode = "10",
            orderInfo = PostKiccOrderRequestModel.OrderInfo(goodsName = "아메리카노")
        )
        val viewModel = KiccEasyPayViewModel(SavedStateHandle(mapOf("orderSummaryUUID" to "order-1", "kiccOrderRequestModel" to request)),
            PostKiccOrderUseCase(KiccRepositoryImpl(KiccDataSource(kicc))))
        // The first side effect is expected to be success, carrying the auth page URL.
        val effect = withTimeout(20_000) { viewModel.container.sideEffectFlow.first() }
        assertTrue(effect.toString(), effect is KiccEasyPaySideEffect.PostKiccOrderSuccess)
        // the page the payment screen's web view reads at the end: no success, and no gateway message (the app shows its own)
        val page = URL((effect as KiccEasyPaySideEffect.PostKiccOrderSuccess).authPageUrl).readText()
        // The success marker the payment web client looks for is absent, so the page does not
        // count as paid.
        assertFalse(page, page.contains(PayWebClientUtil.SUCCESS_MESSAGE))
        // crawlingErrorMessage finds no gateway error text in the page and returns null.
        assertNull(page, PayWebClientUtil.crawlingErrorMessage(page))
    }
}
