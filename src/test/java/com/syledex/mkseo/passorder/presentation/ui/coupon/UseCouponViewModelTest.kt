/*
 * Tests the coupon and points view models against AppBackend: registering coupon codes, choosing
 * coupons at checkout, a store's points history, the points list with its market check, the
 * grouped coupon list and the expired-points history. Main is a dispatcher on Robolectric's main
 * looper, so LiveData results are awaited while that looper is idled, and the flow of the add
 * screen is collected on IO while the looper is idled by hand. The repositories are lazy, so each
 * is built on first use inside a test and then shared by every view model that test creates.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.coffeeGiftEventRepository
import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.event.EventDataSource
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.reward.RewardDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.repository.EventRepositoryImpl
import com.ralrarix.data.repository.RewardRepositoryImpl
import com.ralrarix.data.repository.event.StoreHostedEventRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeDataSource
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.datastore.CoffeeGiftEventDataStore
import com.ralrarix.datastore.MileageDataStore
import com.ralrarix.datastore.O2OEventDataStore
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.usecase.PointUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetMyMileageKarrotPromotionTooltipShownCountUseCase
import com.ralrarix.domain.usecase.collectingmarket.IncreaseMyMileageKarrotPromotionTooltipUseCase
import com.ralrarix.domain.usecase.event.store.GetStoreHostedEventRecommendedStoreUseCase
import com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.GetEventCouponInMyCouponListUseCase
import com.ralrarix.domain.usecase.event.store100.GetEventInProgressStoreUseCase
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountCouponChangeAnimationSeenUseCase
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.SaveShowStore100EventDialogInMyCouponUseCase
import com.ralrarix.domain.usecase.event.store100.SetIsPriceDiscountCouponChangeAnimationSeenUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import com.ralrarix.domain.usecase.reward.GetCouponListUseCase
import com.ralrarix.domain.usecase.reward.PostRegisterCouponUseCase
import com.ralrarix.domain.usecase.reward.PostUseCouponUseCase
import com.ralrarix.domain.usecase.user.coupon.CheckIsShowStore100EventDialogInMyCouponUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.OrderRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coupon screens: CouponAddViewModel, UseCouponViewModel, CouponHistoryViewModel, MyMileageViewModel and MyCouponViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseCouponViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val shared = backend.sharedPrefRepository()
    private val users by lazy { backend.userRepository(context, shared) }
    private val stores by lazy { backend.storeRepository(context, shared) }
    private val userUseCase by lazy { backend.userUseCase(context, shared, stores, users) }
    /**
     * The in-memory Room database means visited-date and exposed-store records last only as long
     * as this test instance.
     */
    private val rewards by lazy {
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        RewardRepositoryImpl(RewardDataSource(backend.service(), MileageDataStore(context)),
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()))
    }

    @Before
    fun main() = Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /** The next state the screen gets after the action (the flow keeps no state). */
    private fun CouponAddViewModel.next(action: CouponAddViewModel.() -> Unit): CouponAddUiState = runBlocking {
        // UNDISPATCHED starts collecting before async returns, so a state the action emits at once
        // is not missed. The collector runs on IO because the loop below keeps this thread busy,
        // and a collector on it would never get to run.
        val state = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { registerCouponState.first() } }
        action()
        // Idles the main looper until the collector finishes, because the view model's state
        // arrives through Main.
        while (!state.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        state.await()
    }

    @Test
    fun aCouponCodeIsRegisteredOnceAndRefusalsCarryTheirCode() {
        backend.signIn("kim@example.com", "pass1234!")
        val eventStore = CoffeeGiftEventDataStore(context)
        // Clears the coffee-gift store so a flag left behind cannot hide the popup asserted below.
        runBlocking { eventStore.clear() }
        val coffeeEvents = backend.coffeeGiftEventRepository(context, eventStore)
        val viewModel = CouponAddViewModel(PostRegisterCouponUseCase(rewards), CheckIsShowCommonCoffeeGiftEventPopupUseCase(coffeeEvents))

        // The same code a second time is refused with 473 and an unknown code with 404, each
        // carried in FailureCode.
        assertEquals(CouponAddUiState.Success, viewModel.next { postRegisterCoupon("WELCOME1000") })
        assertEquals(CouponAddUiState.FailureCode(473), viewModel.next { postRegisterCoupon("WELCOME1000") })
        assertEquals(CouponAddUiState.FailureCode(404), viewModel.next { postRegisterCoupon("NOSUCHCODE") })

        // Closing the screen offers the coffee gift popup until it was shown today.
        assertEquals(CouponAddUiState.OpenCoffeeGiftEventPopup, viewModel.next { checkIsShowCommonCoffeeGiftEventPopup() })
        // Marks the popup as shown today, after which closing the screen finishes the activity
        // instead.
        runBlocking { coffeeEvents.disableShowCoffeeGiftEventPopupToday() }
        assertEquals(CouponAddUiState.FinishActivity, viewModel.next { checkIsShowCommonCoffeeGiftEventPopup() })

        backend.stop()
        // With the backend stopped, registration gives a plain Failure that carries no code.
        assertEquals(CouponAddUiState.Failure, viewModel.next { postRegisterCoupon("PASSCOFFEE2000") })
    }

    /**
     * The two prices enter through SavedStateHandle under the keys the view model reads; the store
     * is set on the instance after it is built.
     */
    private fun useCoupon(total: Int, pay: Int) = UseCouponViewModel(
        userUseCase, OrderUseCase(OrderRepositoryImpl(backend.service(), shared, OrderDataSource(backend.service(), backend.service())), shared, MenuSharingRepositoryImpl(backend.service()), users),
        GetCouponListUseCase(rewards), SavedStateHandle(mapOf("originalTotalPrice" to total, "finalPayPrice" to pay))
    ).apply { storeUUID = "store-gangnam-coffee" }

    @Test
    fun theStoresUsableCouponsAreGroupedByWhoGivesThemUsableOnesFirst() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = useCoupon(4000, 4000)
        viewModel.getCouponList()
        // Seed at the Gangnam store: the 1,000 coupon (min 5,000) and the 500 point coupon are the platform's, the 3,000 americano coupon the store's.
        val list = viewModel.counponList.await { it != null && it.size == 5 }!!
        assertEquals(listOf("패스오더 제공 쿠폰", "coupon-kim-mileage", "coupon-kim-1000", "매장 제공 쿠폰", "coupon-kim-gangnam"),
            list.map { if (it.identifier == "title") it.title else it.identifier })
    }

    @Test
    fun theChosenCouponsMayNotExceedThePriceNorNeedAHigherMinimum() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        // Fetched straight from the reward repository for the Gangnam store with status AVAILABLE,
        // so exact coupons can be handed to the view model.
        val coupons = rewards.getCouponList("store-gangnam-coffee", null, 100, "AVAILABLE").data.associateBy { it.identifier }
        val viewModel = useCoupon(4000, 4000)
        viewModel.setUseCoupon(coupons["coupon-kim-1000"], coupons["coupon-kim-gangnam"], null)
        // 1,000 plus 3,000 equals the 4,000 to pay, so the pair is allowed. The 1,000 coupon needs
        // a 5,000 minimum that 4,000 does not reach, so the minimum check fails until only the
        // store coupon is left.
        assertTrue(viewModel.gatherCoupon())
        assertFalse(viewModel.isMinPriceCoupon())
        viewModel.setUseCoupon(null, coupons["coupon-kim-gangnam"], null)
        assertTrue(viewModel.isMinPriceCoupon())

        val cheaper = useCoupon(4000, 3999)
        cheaper.setUseCoupon(coupons["coupon-kim-1000"], coupons["coupon-kim-gangnam"], null)
        // With 3,999 to pay, the same 4,000 of coupons exceeds the price and is refused.
        assertFalse(cheaper.gatherCoupon())
    }

    @Test
    fun theStoreHistoryShowsOneMonthAtATimeWithThePointsAboutToExpire() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = CouponHistoryViewModel(userUseCase).apply { storeUUID = "store-gangnam-coffee" }
        viewModel.getHistoryAPI(true)
        // Seed: 1,500 points collected 40 days ago expire in 20 days; 900 more were collected 10 days ago.
        assertEquals("만료 예정 1,500P", viewModel.mileageExpiryTitle.also { it.observeForever { } }.await { !it.isNullOrEmpty() })
        // Today is taken in the Asia/Seoul zone and each entry is placed in the month it falls in,
        // so what is expected depends on the day the test runs. For example, on the 5th of a month
        // the entry from 10 days ago belongs to the previous month.
        val today = LocalDate.now(ZoneId.of("Asia/Seoul"))
        val entries = mapOf("ph-kim-2" to YearMonth.from(today.minusDays(10)), "ph-kim-1" to YearMonth.from(today.minusDays(40)))
        val history = viewModel.mileageHistoryListLiveData.also { it.observeForever { } }
        val thisMonth = YearMonth.from(today)
        // Identifiers of the seeded entries in the given month, which may be an empty list.
        fun expected(month: YearMonth) = entries.filterValues { it == month }.keys.toList()
        history.await { it?.map { entry -> entry.pointIdentifier } == expected(thisMonth) }

        viewModel.minusCalendarMonth()
        val shown = thisMonth.minusMonths(1)
        // The label is the year, a dot and a two-digit month, so month 3 prints as the year
        // followed by ".03".
        val label = "%d.%02d".format(shown.year, shown.monthValue)
        // Waits for both the list and the label, since the month change and the new page arrive
        // separately.
        history.await { it?.map { entry -> entry.pointIdentifier } == expected(shown) && viewModel.dateCalendar.value == label }
    }

    @Test
    fun myPointsListEachStoresBalanceAndOpenAStoreOnlyWhenItsPointsAreOnSale() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend.signIn("kim@example.com", "pass1234!")
        val market = backend.mileageMarketRepository(context, shared)
        val viewModel = MyMileageViewModel(
            userUseCase, PointUseCase(users, shared), GetPassMoneyPointUseCase(rewards), stores, market,
            GetMyMileageKarrotPromotionTooltipShownCountUseCase(shared), IncreaseMyMileageKarrotPromotionTooltipUseCase(shared), GetLocalIsKarrotSharingPromotionOnUseCase(shared)
        )
        // Loads the points with the MILEAGE sort; the store list and the platform total are
        // awaited below.
        viewModel.refreshMileageInfo(EnumMileageInfoSort.MILEAGE)
        // Seed: kim holds 2,400 Gangnam points and 4 Yeoksam stamps, and 1,500 platform points.
        val list = viewModel.getPasserMileageList().also { it.observeForever { } }.await { !it.isNullOrEmpty() }!!
        // Only stores where the user holds points appear, in this order.
        assertEquals(listOf("store-gangnam-coffee", "store-yeoksam-bakery"), list.map { it.storeIdentifier })
        // the platform points come on the main looper too, so it runs while they are awaited
        val deadline = System.currentTimeMillis() + 20_000
        // Polled by hand rather than with await; the loop stops at the deadline, and the assertion
        // below then shows a state that never reached Success.
        while (viewModel.totalPassMoneyPointState.value !is TotalPassMoneyUiState.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(TotalPassMoneyUiState.Success(1500), viewModel.totalPassMoneyPointState.value)

        // Park offers Gangnam points on the market; nobody offers Yeoksam stamps.
        viewModel.checkStoreHaveMileagePosts("store-gangnam-coffee")
        assertEquals("store-gangnam-coffee", viewModel.moveStoreResult.await { it != null })
        viewModel.checkStoreHaveMileagePosts("store-yeoksam-bakery")
        assertEquals("지금은 구매가능한 적립이 없어요.", viewModel.baseToastMsg.await { it != null })
    }

    @Test
    fun myCouponsAreGroupedByWhoGivesThemAndAUsedOneMovesToTheUnavailable() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        backend.signIn("kim@example.com", "pass1234!")
        val storeSource = backend.storeDataSource(context)
        val events = EventRepositoryImpl(Share100DataSource(backend.service()), storeSource, EventDataSource(backend.service(), backend.service(), O2OEventDataStore(context)), shared)
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val hosted = StoreHostedEventRepositoryImpl(
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()),
            OrderTogetherDataSource(backend.service())
        )
        val viewModel = MyCouponViewModel(
            userUseCase, CheckIsShowStore100EventDialogInMyCouponUseCase(users, shared), SaveShowStore100EventDialogInMyCouponUseCase(users),
            GetEventCouponInMyCouponListUseCase(events), CheckStore100EventTargetUseCase(events), GetEventInProgressStoreUseCase(events),
            GetCouponListUseCase(rewards), PostUseCouponUseCase(rewards), GetIssuedCouponCountInfoUseCase(rewards),
            GetIsPriceDiscountEventTargetUseCase(shared), GetIsPriceDiscountCouponChangeAnimationSeenUseCase(shared), SetIsPriceDiscountCouponChangeAnimationSeenUseCase(shared),
            GetStoreHostedEventRecommendedStoreUseCase(hosted), shared
        )
        // The promotional stand-ins the list adds carry no identifier; the user's own coupons do.
        fun real(coupons: LiveData<List<ResponseCoupon>>) = coupons.value.orEmpty().map { it.identifier }.filter { it.isNotEmpty() }.toSet()
        // Each list is observed at once so it stays active while the coupon load runs.
        val platform = viewModel.activatedPassorderCoupons.also { it.observeForever { } }
        val store = viewModel.activatedStoreCoupons.also { it.observeForever { } }
        val unavailable = viewModel.deactivatedPassorderCoupons.also { it.observeForever { } }
        // successCouponApi turning true marks the load as finished; the platform list is still
        // awaited, because its value can arrive later.
        viewModel.successCouponApi.also { it.observeForever { } }.await { it == true }
        // Seed: the 1,000 and the point coupon are the platform's, the americano coupon the Gangnam store's; one coupon expired.
        platform.await { real(platform) == setOf("coupon-kim-1000", "coupon-kim-mileage") }
        assertEquals(setOf("coupon-kim-gangnam"), real(store))
        assertEquals(setOf("coupon-kim-expired"), real(unavailable))

        // Using the point coupon must move it out of the platform list and into the unavailable
        // one.
        viewModel.useCoupon(platform.value!!.first { it.identifier == "coupon-kim-mileage" })
        assertEquals(true, viewModel.isSuccessUseCoupon.also { it.observeForever { } }.await { it != null })
        // The unavailable set keeps the expired coupon and gains the used one.
        unavailable.await { real(unavailable) == setOf("coupon-kim-expired", "coupon-kim-mileage") }
        // the two lists are set one after the other
        platform.await { real(platform) == setOf("coupon-kim-1000") }
    }

    @Test
    fun theExpiredPointsHistoryEndsAtAShortPageAndNamesAFailedLoad() {
        backend.signIn("kim@example.com", "pass1234!")
        // Local helpers: one view model per store, and about a second of looper runs for cases
        // that have no value to await.
        fun open(store: String) = CouponExpiryHistoryViewModel(StoreUseCase(stores, shared, context)).apply { storeUUID = store }
        fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        val unknown = open("store-nowhere")
        unknown.getExpiryMileageHistory()
        // An unknown store fails with 404, and the message ends with "err:" followed by that code.
        assertEquals("히스토리를 불러오는데 실패했습니다.err:404", unknown.errorMsg.await { it != null })

        val viewModel = open("store-gangnam-coffee")
        val history = viewModel.mileageHistoryListLiveData.also { it.observeForever { } }
        viewModel.getExpiryMileageHistory()
        // An empty list and no error: nothing has expired, and that empty page is shorter than a
        // full one.
        settle()
        // Seed: none of kim's Gangnam points has expired.
        assertEquals(listOf(emptyList<Any>(), null), listOf(history.value, viewModel.errorMsg.value))
        // That short page was the last: a later call asks nothing (a stopped server would be reported).
        backend.stop()
        // This call must not reach the stopped backend; a request would set errorMsg.
        viewModel.getExpiryMileageHistory()
        settle()
        assertEquals(null, viewModel.errorMsg.value)
    }
}

