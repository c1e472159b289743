/*
 * Drives the event screens' view models against a running AppBackend under Robolectric. Each test
 * signs in, builds the data sources and repositories by hand from backend.service() and the app
 * context, and calls view-model methods. It then waits on LiveData, StateFlow or one-shot UI event
 * flows for the expected values. Main is pointed at a Handler on the main looper, so coroutines a
 * view model launches run only when the test idles that looper, as settle() does. Several tests
 * end with backend.stop() so that later requests fail and the failure events can be checked.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.datasource.SearchDataSource
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.event.EventDataSource
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.EventRepositoryImpl
import com.ralrarix.data.repository.MapRepositoryImpl
import com.ralrarix.data.repository.SearchRepositoryImpl
import com.ralrarix.data.repository.event.StoreHostedEventRepositoryImpl
import com.ralrarix.data.repository.review.ReceiptReviewEventRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeDataSource
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userDataSource
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.datastore.O2OEventDataStore
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.hosted.GetAllStoreHostedEventStoresUseCase
import com.ralrarix.domain.usecase.event.receiptreview.GetNearReceiptEventRewardStoreGroupUseCase
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoreListUseCase
import com.ralrarix.domain.usecase.location.GetRegionNameByReverseGeocodingUseCase
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.LocationModeState
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventUiEvent
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventViewModel
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventUiEvent
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.PaperReviewEventViewModel
import com.syledex.mkseo.passorder.presentation.ui.event.callorder.ReceiptEventStoreGroupUiState
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.AllStoreHostedEventViewModel
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.time.YearMonth
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The event screens' rules: the 100-won share event (Share100EventViewModel), the stores hosting events (AllStoreHostedEventViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Share100EventViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, which
     * stop() shuts down afterwards.
     */
    private val backend = AppBackend()
    /**
     * The Robolectric application serves as the context for Firebase, the Room databases and the
     * DataStores built below.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() {
        // Initializing the default Firebase app a second time throws, so it is created only when
        // no app exists yet.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // From here on, work dispatched to Main is posted to the main looper and waits there until
        // the looper is idled.
        Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * The same shared-preference repository goes to the user repository, the event repository and
     * the view model.
     */
    private fun open(): Share100EventViewModel {
        val shared = backend.sharedPrefRepository()
        val users = backend.userRepository(context, shared)
        val events = EventRepositoryImpl(
            Share100DataSource(backend.service()),
            backend.storeDataSource(context),
            EventDataSource(backend.service(), backend.service(), O2OEventDataStore(context)), shared
        )
        return Share100EventViewModel(shared, users, events)
    }

    /**
     * Runs 25 rounds of idling the main looper and then sleeping 40 ms, about one second in all.
     * The sleep gives background work time to post its result, and the next idle runs it. It waits
     * a fixed time, not for a condition.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    @Test
    fun theBenefitCountsOneCouponForEachInvitedFriendWhoSignedUp() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        viewModel.get100EventBenefit()
        // Seed: kim invited lee and park; the stand-in gives 1,000 per coupon.
        viewModel.benefitLiveData.await { it == 2000 }
        // Both the friend count and the coupon count equal the two invited friends who signed up.
        assertEquals(listOf(2, 2), listOf(viewModel.registerFriendsLiveData.value, viewModel.receivedCouponCountLiveData.value))
    }

    @Test
    fun theCouponHistoryLoadsPageAfterPageUntilAShortPage() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        // The empty observer is never removed, so the history LiveData stays active and keeps
        // taking new values without a lifecycle owner.
        val history = viewModel.eventCouponHistoryList.also { it.observeForever { } }
        viewModel.getCouponHistory(1)
        // Each page holds one entry here, so the list grows by one for each call.
        assertEquals(listOf("share100-user-park"), history.await { it?.size == 1 }!!.map { it.identifier })
        viewModel.getCouponHistory(1)
        assertEquals(listOf("share100-user-park", "share100-user-lee"), history.await { it?.size == 2 }!!.map { it.identifier })
        assertEquals("박단골 패써님", history.value!![0].name)

        // A third page is empty, so it ends the history; later calls ask for nothing more.
        viewModel.getCouponHistory(1)
        // After the empty third page, the backend is stopped. Any request the fourth call made
        // would now fail, so the only check is that the list still holds its two entries.
        settle()
        backend.stop()
        viewModel.getCouponHistory(1)
        settle()
        assertEquals(2, history.value!!.size)
    }

    @Test
    fun theStoresHostingAnEventNearTheUserAreListed() {
        backend.signIn("kim@example.com", "pass1234!")
        val shared = backend.sharedPrefRepository()
        // One in-memory database is shared by the user source, the hosted-event DAOs and the view
        // model, so they all see the same tables.
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val users = backend.userRepository(context, shared, userSource = backend.userDataSource(context, database))
        val stores = backend.storeRepository(context, shared)
        val hosted = StoreHostedEventRepositoryImpl(
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()),
            OrderTogetherDataSource(backend.service())
        )
        val viewModel = AllStoreHostedEventViewModel(
            backend.userUseCase(context, shared, stores, users),
            GetAllStoreHostedEventStoresUseCase(shared, hosted, SearchRepositoryImpl(SearchDataSource(backend.service()))),
            database, shared
        )
        // Seed: of the stores within 5 km of the default location only the Yeoksam bakery hosts an event.
        val deadline = System.currentTimeMillis() + 20_000
        // Polls in rounds of settle() until the list fills or 20 seconds pass. If time runs out,
        // the assertion below fails on an empty list instead of hanging.
        while (viewModel.stores.value.isEmpty() && System.currentTimeMillis() < deadline) settle()
        assertEquals(listOf("store-yeoksam-bakery"), viewModel.stores.value.map { it.identifier })
    }

    /**
     * Each call builds a new repository, so the use case and the view model below hold separate
     * instances over the same service and preferences.
     */
    private fun reviews() = ReceiptReviewEventRepositoryImpl(ReceiptReviewDataSource(backend.service()), backend.sharedPrefRepository(), context)

    private fun naverReview(): NaverReviewEventViewModel {
        // This database has its own in-memory instance and is used only by the reverse-geocoding
        // use case.
        val map = MapRepositoryImpl(backend.service(), Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service())
        return NaverReviewEventViewModel(GetRegionNameByReverseGeocodingUseCase(map), GetNearReceiptEventRewardStoreGroupUseCase(reviews()), reviews(), backend.sharedPrefRepository())
    }

    /** The events the view model sends while the main looper turns for a while (its flows keep none). */
    private fun <T> Flow<T>.collectedWhile(open: () -> Unit): List<T> {
        // The collector adds on an IO thread while the test thread later reads the list, so the
        // list must allow concurrent access.
        val events = CopyOnWriteArrayList<T>()
        // UNDISPATCHED runs the coroutine on this thread until collect suspends, so the
        // subscription exists before open() runs and no event sent by a flow that keeps none is
        // missed.
        val job = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) { collect { events.add(it) } }
        open()
        settle()
        // Cancelling stops collection after the looper has been settled; events sent later are not
        // recorded.
        job.cancel()
        return events
    }

    /**
     * Only the x and y coordinates differ in the copy used below.
     */
    private val hongdae = SaveLocalData(0, "홍대", "홍대입구", "서울 마포구", 126.923, 37.56)

    @Test
    fun theNaverReviewEventCountsTheHostingStoresNearTheChosenPlacePerRewardTier() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = naverReview()
        // kim has no completed review yet: the analysis loads with nothing counted.
        assertEquals(listOf(NaverReviewEventUiEvent.Success), viewModel.uiEvent.collectedWhile { })
        assertEquals(listOf(0, 0), listOf(viewModel.reviewEventParticipationCnt.value, viewModel.cumulativeRewards.value))
        // No place saved: the screen follows the GPS, and without a place nothing is asked.
        assertEquals(LocationModeState.GPSMode, viewModel.locationModeState.value)
        viewModel.getReceiptEventStoreGroup()
        settle()
        assertEquals(ReceiptEventStoreGroupUiState.Nothing, viewModel.receiptEventStoreGroupUiState.value)

        // The first GPS place becomes the default; a later one does not replace it.
        viewModel.setSelectedAndDefaultGPSLocation(hongdae)
        viewModel.setSelectedAndDefaultGPSLocation(hongdae.copy(x = 127.0276, y = 37.4979))
        // A fresh preference repository reads back the default that the first call saved.
        assertEquals(hongdae, backend.sharedPrefRepository().defaultLocation)
        // Selecting Hongdae again makes it the selected place, so the group query below asks
        // around it.
        viewModel.setSelectedAndDefaultGPSLocation(hongdae)
        viewModel.getReceiptEventStoreGroup()
        settle()
        // Seed: the Hongdae pre-store hosts the event at the gold tier; no store hosts it at the others.
        val groups = (viewModel.receiptEventStoreGroupUiState.value as ReceiptEventStoreGroupUiState.Success).storeGroup
        // The tiers come in the order GOLD, SILVER, BRONZE, each paired with its store count: 1, 0
        // and 0.
        assertEquals(listOf(EnumStoreReceiptReviewRewardState.GOLD to 1, EnumStoreReceiptReviewRewardState.SILVER to 0, EnumStoreReceiptReviewRewardState.BRONZE to 0),
            groups.map { it.grade to it.storeCount })

        backend.stop()
        // initData is run on the test thread inside the collection window, and with the backend
        // down it emits only the participation-analysis failure.
        assertEquals(listOf(NaverReviewEventUiEvent.Failure.GetParticipationAnalysis()),
            viewModel.uiEvent.collectedWhile { runBlocking { viewModel.initData() } })
    }

    @Test
    fun thePaperReviewHistoryPagesByMonthAndEachFailedLoadIsReported() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = PaperReviewEventViewModel(reviews())
        // No failure event is sent while the first month loads.
        assertEquals(listOf<PaperReviewEventUiEvent>(), viewModel.uiEvent.collectedWhile { })
        val month = YearMonth.now()
        // The label is the year, a dot and the two-digit month, so a month value of 3 prints as
        // 03.
        fun label(shown: YearMonth) = "%d.%02d".format(shown.year, shown.monthValue)
        assertEquals(label(month), viewModel.selectedYearMonthForShow.value)
        viewModel.selectPreviousMonth()
        assertEquals(label(month.minusMonths(1)), viewModel.selectedYearMonthForShow.value)
        // One step back and two forward lands one month after the current one, so the forward step
        // is not capped at the current month.
        viewModel.selectNextMonth()
        viewModel.selectNextMonth()
        assertEquals(label(month.plusMonths(1)), viewModel.selectedYearMonthForShow.value)

        // A failed list still lets the month's summary load; each failure is its own event.
        backend.stop()
        // refresh reports the list failure first and still goes on to load the summary, which
        // fails in turn.
        assertEquals(listOf(PaperReviewEventUiEvent.Failure.GetPaperReviewList(), PaperReviewEventUiEvent.Failure.GetParticipationAnalysis()),
            viewModel.uiEvent.collectedWhile { runBlocking { viewModel.refresh() } })
    }

    @Test
    fun theStoresOfTheReceiptEventAreSearchedNearThePlaceAndAnEmptyOrFailedSearchIsTold() {
        backend.signIn("kim@example.com", "pass1234!")
        // The place reaches the view model through the SavedStateHandle key "location".
        val viewModel = SearchEventAvailableStoreViewModel(SavedStateHandle(mapOf("location" to hongdae)), backend.sharedPrefRepository(), GetReceiptEventStoreListUseCase(reviews()))
        // Seed: the Hongdae pre-store is the one host; its one page is the last, so asking for more asks nothing.
        assertEquals(listOf(SearchEventAvailableStoreUiEvent.Success), viewModel.uiEvent.collectedWhile { viewModel.getReceiptEventStores(reset = true) })
        assertEquals(listOf("store-hongdae-advance"), viewModel.searchedStoreListState.value.map { it.storeIdentifier })
        // Asking for the next page after the last one sends no request and so emits no event.
        assertEquals(listOf<SearchEventAvailableStoreUiEvent>(), viewModel.uiEvent.collectedWhile { viewModel.getReceiptEventStores() })
        // A query that matches nothing emits Empty, and the next check shows that the earlier
        // results are cleared.
        assertEquals(listOf(SearchEventAvailableStoreUiEvent.Empty), viewModel.uiEvent.collectedWhile { viewModel.getReceiptEventStores("없는가게", reset = true) })
        assertEquals(listOf<String>(), viewModel.searchedStoreListState.value.map { it.storeIdentifier })

        backend.stop()
        // With the backend down, a search with a query fails as GetSearchResult and one without a
        // query fails as GetNearStore, so the query's presence chooses which request is made.
        assertEquals(listOf(SearchEventAvailableStoreUiEvent.Failure.GetSearchResult()), viewModel.uiEvent.collectedWhile { viewModel.getReceiptEventStores("연남", reset = true) })
        assertEquals(listOf(SearchEventAvailableStoreUiEvent.Failure.GetNearStore()), viewModel.uiEvent.collectedWhile { viewModel.getReceiptEventStores(reset = true) })
    }
}

