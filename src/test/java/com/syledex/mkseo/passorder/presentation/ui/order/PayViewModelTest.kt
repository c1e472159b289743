/*
 * Drives the pay screen's view model against the in-process AppBackend, with the seed buyer signed
 * in before every test. The fields build one repository graph per test instance, and viewModel()
 * wires a new PayViewModel into it. cartItem reads a menu from the seed store with a quantity of
 * one. Each test calls setOrderInfo to price the cart, then applies points, discounts or quantity
 * changes, chooses a pay method and may call postOrder. Values set from background work are polled
 * with await, and each test that posts an order waits for isRunningPostOrder to clear before it
 * ends.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Application
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.event.EventDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.mileageMarketDataSource
import com.ralrarix.data.repository.EventRepositoryImpl
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeDataSource
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.datastore.O2OEventDataStore
import com.ralrarix.datastore.PassMoneyDataStore
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.user.ResponseDisturbData
import com.ralrarix.domain.usecase.event.passtto.CheckAndUpdatePassttoRequestDefaultValUseCase
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.pay.GetNormalCardListUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase
import com.ralrarix.domain.usecase.time.CheckNowIsDisturbTimeUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.OrderRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayViewModelTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own backend object and
     * graph.
     */
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = backend.sharedPrefRepository()
    private val mileageMarket = backend.mileageMarketDataSource()
    private val users = backend.userRepository(context, sharedPref, mileageMarket)
    private val storeData = backend.storeDataSource(context)
    /**
     * storeData is shared by the store repository and the event repository, so both read the store
     * through one data source.
     */
    private val stores = backend.storeRepository(context, sharedPref, mileageMarket, storeSource = storeData)
    private val menuSharing = MenuSharingRepositoryImpl(backend.service())
    private val events = EventRepositoryImpl(Share100DataSource(backend.service()), storeData, EventDataSource(backend.service(), backend.service(), O2OEventDataStore(context)), sharedPref)
    private val passMoney = PassMoneyRepositoryImpl(backend.service(), backend.service(),
        PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(context)))
    private val userUseCase = backend.userUseCase(context, sharedPref, stores, users, menuSharing)
    private val orderUseCase = OrderUseCase(OrderRepositoryImpl(backend.service(), sharedPref, OrderDataSource(backend.service(), backend.service())), sharedPref, menuSharing, users)

    /**
     * Every dependency comes from this test's graph or its backend, so all requests go to the same
     * in-process server.
     */
    private fun viewModel() = PayViewModel(
        sharedPref, orderUseCase, userUseCase, backend.retrofit, events, CheckNowIsDisturbTimeUseCase(sharedPref),
        CheckAndUpdatePassttoRequestDefaultValUseCase(sharedPref, events), GetPassMoneyAmountUseCase(passMoney), GetPassMoneyAmountInLocalUseCase(passMoney),
        IsPassMoneyAutoChargeUseCase(passMoney), IsPassMoneyAutoChargeInLocalUseCase(passMoney), GetBillingCardListUseCase(users),
        AgreeMarketingAndEventNotificationAgreementUseCase(users), GetNormalCardListUseCase(), backend.giftCardRepository(context, sharedPref)
    )

    /** A menu as the store screen puts it in the cart: read from the store, one of it. */
    private fun cartItem(menuId: String): Food = runBlocking {
        (stores.getStoreMenuItem("store-gangnam-coffee", menuId) as ApiResult.Success).value.also { it.count = 1 }
    }

    /**
     * Polls every 20 ms for up to 20 seconds. fail throws an AssertionError, so the throw after it
     * never runs; it is there only because fail returns Unit while this function must return T.
     */
    private fun <T> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            check()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out")
        throw IllegalStateException()
    }

    @Before
    fun main() {
        // IO stands in for the main dispatcher here, so results of launched work are polled with
        // await.
        Dispatchers.setMain(Dispatchers.IO)
        setLiveDataOnCallingThread()
        // FirebaseInitProvider does this in the app; the pay screen reads its remote config.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Signing in during setup means every view model built inside a test uses the seed buyer's
        // session.
        backend.signIn("kim@example.com", "pass1234!")
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    @Test
    fun aCartIsPricedWithThePointsUsedAndPaidFromThePassMoneyBalance() = runBlocking<Unit> {
        val viewModel = viewModel()
        val store = StoreUseCase(stores, sharedPref, context).getStoreInfo("store-gangnam-coffee")
        // Seed: the cheesecake is 5,500원 without options; the store gives no menu discount.
        viewModel.setOrderInfo(listOf(cartItem("gc-cheesecake")), store, -1, null, null)
        // 5,500원 is the cheesecake's price, because the seed store gives no discount. The pay
        // button stays off because no pay method has been chosen yet.
        assertEquals(5500, viewModel.finalPayPrice)
        assertFalse(viewModel.isClickAblePayBtn.value!!)
        assertEquals(1000, viewModel.usePassOrderPoint(1000))
        // Using 1,000 points gives 5,500 - 1,000 = 4,500.
        assertEquals(4500, viewModel.finalPayPrice)

        // Seed: kim's balance is 30,000 with auto charge on.
        viewModel.refreshPassMoneyAmount()
        viewModel.setPayMethod(OrderMethodOfPayment.Passorder.PassmoneyBalance.value)
        await { viewModel.isClickAblePayBtn.value?.takeIf { it } }

        // The server takes the order only at the price it works out itself (else 476).
        viewModel.postOrder()
        // postOrderCode holds the HTTP status; 200 means the server accepted the price the view
        // model sent.
        assertEquals(200, await { viewModel.postOrderCode.value })
        val summary = viewModel.orderSummary!!
        assertEquals(listOf(true, "주문이 완료되었습니다."), listOf(summary.identifier.isNotBlank(), summary.msg))
        // Waiting until isRunningPostOrder is false keeps the test, and stop(), from ending while
        // the order call is still running.
        await { Unit.takeIf { !viewModel.isRunningPostOrder.get() } }
    }

    @Test
    fun theStorePointsAreUsedFromTheStoresMinimumAndTheServerTakesThemOffTheOrder() = runBlocking<Unit> {
        val viewModel = viewModel()
        // Seed: kim holds 2,400 points at this store, usable from 1,000.
        viewModel.setOrderInfo(listOf(cartItem("gc-cheesecake")), StoreUseCase(stores, sharedPref, context).getStoreInfo("store-gangnam-coffee"), -1, null, null)
        // 500 points is below the store's minimum of 1,000, so the request returns -3.
        assertEquals(-3, viewModel.useMileagePoint(500))
        assertEquals(2400, viewModel.useMileagePoint(2400))
        // Using all 2,400 points gives 5,500 - 2,400 = 3,100.
        assertEquals(3100, viewModel.finalPayPrice)

        viewModel.refreshPassMoneyAmount()
        viewModel.setPayMethod(OrderMethodOfPayment.Passorder.PassmoneyBalance.value)
        await { viewModel.isClickAblePayBtn.value?.takeIf { it } }
        viewModel.postOrder()
        assertEquals(200, await { viewModel.postOrderCode.value })
        await { Unit.takeIf { !viewModel.isRunningPostOrder.get() } }
    }

    @Test
    fun pointsComeOffInHundredsWithinTheBalanceAndAnEmptiedCartCannotBePaid() = runBlocking<Unit> {
        val viewModel = viewModel()
        val cheesecake = cartItem("gc-cheesecake")
        viewModel.setOrderInfo(listOf(cheesecake), StoreUseCase(stores, sharedPref, context).getStoreInfo("store-gangnam-coffee"), -1, null, null)
        viewModel.setPayMethod(OrderMethodOfPayment.Passorder.NormalBillingCard.value)
        await { viewModel.isClickAblePayBtn.value?.takeIf { it } }

        // Seed: kim holds 1,500 points. 1,250 asked for gives 1,200; under 100 is refused (-1) and changes nothing.
        assertEquals(1200, viewModel.usePassOrderPoint(1250))
        assertEquals(4300, viewModel.finalPayPrice)
        assertEquals(-1, viewModel.usePassOrderPoint(50))
        assertEquals(4300, viewModel.finalPayPrice)
        // Asking for the whole price uses the whole balance.
        assertEquals(1500, viewModel.usePassOrderPoint(5500))
        assertEquals(4000, viewModel.finalPayPrice)
        viewModel.clearUsedPassOrderPoint()
        // Clearing the points restores the full 5,500.
        assertEquals(5500, viewModel.finalPayPrice)

        // Changing the quantity by -1 from a count of one empties the cart, which brings the price
        // to 0 and turns the pay button off.
        viewModel.calculateCartOptionQuantity(cheesecake, -1)
        assertEquals(listOf(0, false), listOf(viewModel.finalPayPrice, viewModel.isClickAblePayBtn.value))
    }

    @Test
    fun aMenusDiscountFollowsItsQuantityInTheCart() = runBlocking<Unit> {
        val viewModel = viewModel()
        // The 300 discount is per unit. At quantity 1 the total discount is 300; after +1 it is 2
        // × 300 = 600.
        val cheesecake = cartItem("gc-cheesecake").copy(discountPrice = MenuDiscountInfo(passOrderDiscountPrice = 300)).also { it.count = 1 }
        viewModel.setOrderInfo(listOf(cheesecake), StoreUseCase(stores, sharedPref, context).getStoreInfo("store-gangnam-coffee"), -1, null, null)
        // The discount is derived after setOrderInfo returns, so the starting 300 is awaited
        // before the quantity changes.
        await { viewModel.passorderDiscountPrice.value.takeIf { it == 300 } }
        viewModel.calculateCartOptionQuantity(cheesecake, 1)
        assertEquals(600, await { viewModel.passorderDiscountPrice.value.takeIf { it == 600 } })
    }

    @Test
    fun onlyTheMenusThatEarnMileageCountTowardsTheSavedPoints() = runBlocking<Unit> {
        val store = StoreUseCase(stores, sharedPref, context).getStoreInfo("store-gangnam-coffee")
        val alone = viewModel()
        alone.setOrderInfo(listOf(cartItem("gc-cheesecake")), store, -1, null, null)
        // A separate view model prices the cheesecake alone, so the two carts' states never mix.
        val saved = await { alone.saveMileagePoint.value?.takeIf { it > 0 } }
        // A latte that earns no mileage adds nothing to the cheesecake's points.
        val withLatte = viewModel()
        // A collectingStatus of 0 marks the latte as earning no mileage, so the saved points must
        // equal the cheesecake's alone.
        withLatte.setOrderInfo(listOf(cartItem("gc-cheesecake"), cartItem("gc-latte").copy(collectingStatus = 0).also { it.count = 1 }), store, -1, null, null)
        assertEquals(saved, await { withLatte.saveMileagePoint.value?.takeIf { it > 0 } })
    }

    @Test
    fun aSoldOutMenuIsRefusedWithItsCodeAndAnotherOrderMayFollow() = runBlocking<Unit> {
        val viewModel = viewModel()
        // Seed: the croissant has none left.
        viewModel.setOrderInfo(listOf(cartItem("gc-croissant")), StoreUseCase(stores, sharedPref, context).getStoreInfo("store-gangnam-coffee"), -1, null, null)
        // The card is kim's only normal billing card.
        viewModel.getNormalBillingCardList()
        // After getNormalBillingCardList, the only normal billing card is chosen as payCard
        // without any further step.
        assertEquals("card-kim-1", viewModel.payCard.value?.identifier)
        viewModel.setPayMethod(OrderMethodOfPayment.Passorder.NormalBillingCard.value)
        viewModel.postOrder()
        // A sold-out menu is refused with 472, and no order summary is kept.
        assertEquals(472, await { viewModel.postOrderCode.value })
        assertEquals(null, viewModel.orderSummary)
        await { Unit.takeIf { !viewModel.isRunningPostOrder.get() } }
    }

    @Test
    fun aQuietTimeThatRunsPastMidnightShowsItsNoticeWithinIt() {
        val viewModel = viewModel()
        // From a minute ago round to two minutes ago: the window passes midnight and holds now.
        val now = LocalTime.now().withSecond(0).withNano(0)
        viewModel._disturbMode.value = ResponseDisturbData("disturb-kim", true, "${now.minusMinutes(1)}", "${now.minusMinutes(2)}")
        // The notice's visibility is set after the mode changes, so it is polled until true.
        await { viewModel.isLayoutDisturbVisible.value.takeIf { it } }
    }
}
