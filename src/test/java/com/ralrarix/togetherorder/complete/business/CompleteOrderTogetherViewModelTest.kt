/*
 * Checks CompleteOrderTogetherViewModel: the ordered menu loads from the navigation arguments, and
 * leaving triggers a coupon check whose outcome chooses the next UI event. open builds the view
 * model from a SavedStateHandle and a coupon-check use case backed by the backend, and nextAfter
 * subscribes to the event flow before running an action and returns the first event.
 */
package com.ralrarix.togetherorder.complete.business

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.together.order.OrderTogetherRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.domain.usecase.together.order.CheckIssuableCouponUseCase
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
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

/** The group order's completion screen (CompleteOrderTogetherViewModel): the ordered menu and leaving with or without the coupon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompleteOrderTogetherViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun open(arguments: Map<String, Any?>): CompleteOrderTogetherViewModel {
        val stores = backend.storeRepository(context, backend.sharedPrefRepository())
        // Both the store repository and the order-together data source talk to the same backend,
        // so stopping it fails them together.
        return CompleteOrderTogetherViewModel(SavedStateHandle(arguments), stores, CheckIssuableCouponUseCase(OrderTogetherRepositoryImpl(OrderTogetherDataSource(backend.service()))))
    }

    private fun <T> Flow<T>.nextAfter(action: () -> Unit): T = runBlocking {
        // UNDISPATCHED subscribes on this thread before action() runs, so the first event cannot
        // be missed.
        val event = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { first() } }
        action()
        event.await()
    }

    @Test
    fun theOrderedMenuIsShownAndLeavingAsksForTheCouponCheck() {
        backend.signIn("kim@example.com", "pass1234!")
        // Any passer type works; it comes back unchanged in the exit-dialog event.
        val passer = OrderTogetherPassorType.entries.first()
        val viewModel = open(mapOf("passor_type" to passer, "store_identifier" to "store-gangnam-coffee", "ordered_menu_identifier" to "gc-latte", "store_name" to "패스커피 강남점"))
        // menu starts as null and turns non-null once the ordered menu has loaded.
        assertEquals("gc-latte", runBlocking { withTimeout(20_000) { viewModel.menu.first { it != null } } }!!.identifier)
        // A successful check asks for the exit dialog for the same passer type.
        assertEquals(CompleteOrderTogetherUiEvent.NeedShowOrderTogetherExitDialog(passer), viewModel.uiEvent.nextAfter { viewModel.checkIssuableCoupon() })

        // Without the menu's identifiers no menu is asked; a failed check tells the coupon cannot be given.
        val bare = open(mapOf("store_identifier" to "store-gangnam-coffee"))
        // Stopped after the view model is built, so only the coupon check fails.
        backend.stop()
        assertEquals(CompleteOrderTogetherUiEvent.NeedShowDisableIssuedCoupon, bare.uiEvent.nextAfter { bare.checkIssuableCoupon() })
        // Without the ordered menu identifier, menu stays null.
        assertEquals(null, bare.menu.value)
    }
}
