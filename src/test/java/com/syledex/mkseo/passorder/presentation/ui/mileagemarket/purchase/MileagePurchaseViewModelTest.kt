/*
 * Checks the mileage-market purchase view model against an in-process AppBackend. Each test signs
 * a seed user in and builds a fresh view model over repositories that share one backend and one
 * shared-preference repository. It loads a post fetched through the market repository, then calls
 * purchaseMileage. The purchase result is not read right after the call returns; waitFor polls
 * postOrderResult until it appears. Setup replaces the main dispatcher and switches LiveData to
 * the calling thread before any view model exists, and teardown stops the backend and undoes both
 * in the reverse order.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

import android.app.Application
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.mileageMarketDataSource
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.repository.MileageTradeRepositoryImpl
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.OrderRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MileagePurchaseViewModelTest {
    /**
     * JUnit builds a new test-class instance for every test method, so each test gets its own
     * AppBackend object and its own repositories below.
     */
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = backend.sharedPrefRepository()
    private val marketSource = backend.mileageMarketDataSource()
    /**
     * The test reads posts through this repository and checks availability after a purchase; the
     * view model is given separate repositories that share the same marketSource.
     */
    private val market = backend.mileageMarketRepository(context, sharedPref, marketSource)

    @Before
    fun main() {
        // This must run before viewModel() builds anything, so that work the view model launches
        // meets the replaced main dispatcher.
        Dispatchers.setMain(Dispatchers.Default)
        setLiveDataOnCallingThread()
        // FirebaseInitProvider does this in the app; the view model reads remote config.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    @After
    fun stop() {
        // Teardown runs in the reverse order of setup: the backend is stopped first, then LiveData
        // threading is restored, then the main dispatcher.
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    /**
     * Builds the whole dependency graph on each call, with every service taken from the same
     * backend. Tests call it only after backend.signIn, so the graph is built once the session
     * exists.
     */
    private fun viewModel(): MileagePurchaseViewModel {
        val giftCardSource = GiftCardDataSource(backend.service())
        val giftCards = backend.giftCardRepository(context, sharedPref, giftCardSource)
        val stores = backend.storeRepository(context, sharedPref, marketSource, giftCardSource)
        val users = backend.userRepository(context, sharedPref, marketSource)
        val menuSharing = MenuSharingRepositoryImpl(backend.service())
        val userUseCase = backend.userUseCase(context, sharedPref, stores, users, menuSharing, giftCards = giftCards)
        val orderUseCase = OrderUseCase(OrderRepositoryImpl(backend.service(), sharedPref, OrderDataSource(backend.service(), backend.service())), sharedPref, menuSharing, users)
        return MileagePurchaseViewModel(userUseCase, orderUseCase, MileageTradeRepositoryImpl(sharedPref, marketSource, FirebaseUserPropertyManager()),
            sharedPref, SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase(sharedPref), GetRememberTossPayCardCodeUseCase(sharedPref))
    }

    /**
     * The cast fails the test with a ClassCastException if the seed post is missing or the request
     * fails, instead of passing a null post to the view model.
     */
    private fun post(id: String): MileagePostItem = runBlocking { (market.getMileagePostDetail(id) as ApiResult.Success).value }

    /**
     * Polls up to 200 times, 50 ms apart, which is about 10 seconds. Because repeat is inline, the
     * return inside its lambda leaves waitFor itself. The AssertionError fails the test when no
     * value arrives in time.
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    @Test
    fun aFreePostIsTakenAtOnceAndCanThenNoLongerBeBought() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        // A free post turns both flags on at once, before any pay mode is chosen.
        viewModel.setMileagePost(post("post-park-free"))
        assertTrue(viewModel.freeSaleState.value!!)
        assertTrue(viewModel.payButtonActivated.value!!)
        viewModel.purchaseMileage()
        // The success value is the new sales order identifier, which the view model then reports
        // through getSalesOrderIdentifier.
        val ordered = waitFor { viewModel.postOrderResult.value } as ApiResult.Success
        assertEquals(ordered.value, viewModel.getSalesOrderIdentifier())
        // After the order, checkAvailablePurchase returns Success(false) for the same post, so it
        // can no longer be bought.
        assertEquals(ApiResult.Success(false), runBlocking { market.checkAvailablePurchase("post-park-free") })
    }

    @Test
    fun aPaidPostNeedsAPayMethodAndIsRefusedAtAPriceThatNoLongerHolds() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        val post = post("post-park-500")
        viewModel.setMileagePost(post)
        // A paid post starts with the pay button off. Choosing card mode alone leaves it off, and
        // choosing an easy-pay method turns it on.
        assertFalse(viewModel.freeSaleState.value!!)
        assertFalse(viewModel.payButtonActivated.value!!)
        viewModel.setCardPayMode()
        assertFalse(viewModel.payButtonActivated.value!!)
        viewModel.setEasyPayMode(EnumTossEasyPayMethod.KAKAO)
        assertTrue(viewModel.payButtonActivated.value!!)

        // Seed: sold for 400; an order at another price is refused (400 PRICE_CHANGED) and no order is kept.
        viewModel.setMileagePost(post.copy(salesPrice = 300))
        viewModel.purchaseMileage()
        // The refusal arrives as an HttpError, not as a thrown exception, and its code is read
        // directly.
        assertEquals(400, (waitFor { viewModel.postOrderResult.value } as ApiResult.HttpError).code)
        // After a refused order the identifier is left empty.
        assertEquals("", viewModel.getSalesOrderIdentifier())
    }
}
