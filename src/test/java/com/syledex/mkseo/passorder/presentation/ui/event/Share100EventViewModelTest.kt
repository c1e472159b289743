package com.syledex.mkseo.passorder.presentation.ui.event

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.Share100DataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.event.EventDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.repository.EventRepositoryImpl
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.datastore.O2OEventDataStore
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.AllStoreHostedEventViewModel
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.SearchDataSource
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.repository.SearchRepositoryImpl
import com.ralrarix.data.repository.event.StoreHostedEventRepositoryImpl
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.usecase.event.hosted.GetAllStoreHostedEventStoresUseCase
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun open(): Share100EventViewModel {
        val shared = SharedPrefRepositoryImpl(backend.service())
        val users = UserRepositoryImpl(
            backend.service(), backend.service(), backend.service(), backend.service(), backend.service(), shared, KakaoDataSource(context),
            MileageMarketDataSource(backend.service(), backend.service(), backend.service()),
            UserDataSource(Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service(), MyNotifyDataStore(context)), context
        )
        val events = EventRepositoryImpl(
            Share100DataSource(backend.service()),
            StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
            EventDataSource(backend.service(), backend.service(), O2OEventDataStore(context)), shared
        )
        return Share100EventViewModel(shared, users, events)
    }

    private fun <T> LiveData<T>.await(holds: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 20_000
        while (!holds(value)) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    @Test
    fun theBenefitCountsOneCouponForEachInvitedFriendWhoSignedUp() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        viewModel.get100EventBenefit()
        // Seed: kim invited lee and park; the stand-in gives 1,000 per coupon.
        viewModel.benefitLiveData.await { it == 2000 }
        assertEquals(listOf(2, 2), listOf(viewModel.registerFriendsLiveData.value, viewModel.receivedCouponCountLiveData.value))
    }

    @Test
    fun theCouponHistoryLoadsPageAfterPageUntilAShortPage() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        val history = viewModel.eventCouponHistoryList.also { it.observeForever { } }
        viewModel.getCouponHistory(1)
        assertEquals(listOf("share100-user-park"), history.await { it?.size == 1 }!!.map { it.identifier })
        viewModel.getCouponHistory(1)
        assertEquals(listOf("share100-user-park", "share100-user-lee"), history.await { it?.size == 2 }!!.map { it.identifier })
        assertEquals("박단골 패써님", history.value!![0].name)

        // A third page is empty, so it ends the history; later calls ask for nothing more.
        viewModel.getCouponHistory(1)
        settle()
        backend.stop()
        viewModel.getCouponHistory(1)
        settle()
        assertEquals(2, history.value!!.size)
    }

    @Test
    fun theStoresHostingAnEventNearTheUserAreListed() {
        backend.signIn("kim@example.com", "pass1234!")
        val shared = SharedPrefRepositoryImpl(backend.service())
        val database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build()
        val storeSource = StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context))
        val users = UserRepositoryImpl(
            backend.service(), backend.service(), backend.service(), backend.service(), backend.service(), shared, KakaoDataSource(context),
            MileageMarketDataSource(backend.service(), backend.service(), backend.service()),
            UserDataSource(database, backend.service(), MyNotifyDataStore(context)), context
        )
        val stores = StoreRepositoryImpl(
            backend.service(), backend.service(), backend.service(), backend.service(), shared,
            MileageMarketDataSource(backend.service(), backend.service(), backend.service()), GiftCardDataSource(backend.service()),
            storeSource, ReceiptReviewDataSource(backend.service()), context
        )
        val gifts = GiftServiceRepositoryImpl(
            backend.service(), shared, Room.inMemoryDatabaseBuilder(context, FriendshipDatabase::class.java).build(),
            Room.inMemoryDatabaseBuilder(context, GiftContactDataBase::class.java).build()
        )
        val giftCards = GiftCardRepositoryImpl(GiftCardDataSource(backend.service()), shared, Room.inMemoryDatabaseBuilder(context, FriendContactDataBase::class.java).build())
        val hosted = StoreHostedEventRepositoryImpl(
            StoreHostedEventDataSource(database.storeVisitedDateDao(), StoreHostedEventDataStore(context), database.exposedStoreDao(), backend.service()),
            OrderTogetherDataSource(backend.service())
        )
        val viewModel = AllStoreHostedEventViewModel(
            UserUseCase(stores, users, shared, MenuSharingRepositoryImpl(backend.service()), gifts, giftCards, context),
            GetAllStoreHostedEventStoresUseCase(shared, hosted, SearchRepositoryImpl(SearchDataSource(backend.service()))),
            database, shared
        )
        // Seed: of the stores within 5 km of the default location only the Yeoksam bakery hosts an event.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.stores.value.isEmpty() && System.currentTimeMillis() < deadline) settle()
        assertEquals(listOf("store-yeoksam-bakery"), viewModel.stores.value.map { it.identifier })
    }
}
