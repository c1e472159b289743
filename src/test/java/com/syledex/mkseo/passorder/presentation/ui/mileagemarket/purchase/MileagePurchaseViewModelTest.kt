package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.OrderDataSource
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.repository.MileageMarketRepositoryImpl
import com.ralrarix.data.repository.MileageTradeRepositoryImpl
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.usecase.order.GetRememberTossPayCardCodeUseCase
import com.ralrarix.domain.usecase.order.SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.payment.enumset.EnumTossEasyPayMethod
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.OrderRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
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
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = SharedPrefRepositoryImpl(backend.service())
    private val marketSource = MileageMarketDataSource(backend.service(), backend.service(), backend.service())
    private val market = MileageMarketRepositoryImpl(marketSource,
        PassBankDataSource(backend.service(), Room.inMemoryDatabaseBuilder(context, PassBankDataBase::class.java).build()),
        StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
        sharedPref, FirebaseUserPropertyManager())

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        // LiveData set from the view model's threads, as on the app's main thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // FirebaseInitProvider does this in the app; the view model reads remote config.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    @After
    fun stop() {
        backend.stop()
        ArchTaskExecutor.getInstance().setDelegate(null)
        Dispatchers.resetMain()
    }

    private fun viewModel(): MileagePurchaseViewModel {
        val giftCardSource = GiftCardDataSource(backend.service())
        val giftCards = GiftCardRepositoryImpl(giftCardSource, sharedPref, Room.inMemoryDatabaseBuilder(context, FriendContactDataBase::class.java).build())
        val stores = StoreRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), sharedPref, marketSource, giftCardSource,
            StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
            ReceiptReviewDataSource(backend.service()), context)
        val users = UserRepositoryImpl(backend.service(), backend.service(), backend.service(), backend.service(), backend.service(), sharedPref,
            KakaoDataSource(context), marketSource,
            UserDataSource(Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service(), MyNotifyDataStore(context)), context)
        val menuSharing = MenuSharingRepositoryImpl(backend.service())
        val userUseCase = UserUseCase(stores, users, sharedPref, menuSharing,
            GiftServiceRepositoryImpl(backend.service(), sharedPref, Room.inMemoryDatabaseBuilder(context, FriendshipDatabase::class.java).build(),
                Room.inMemoryDatabaseBuilder(context, GiftContactDataBase::class.java).build()), giftCards, context)
        val orderUseCase = OrderUseCase(OrderRepositoryImpl(backend.service(), sharedPref, OrderDataSource(backend.service(), backend.service())), sharedPref, menuSharing, users)
        return MileagePurchaseViewModel(userUseCase, orderUseCase, MileageTradeRepositoryImpl(sharedPref, marketSource, FirebaseUserPropertyManager()),
            sharedPref, SetRememberNormalPayCardEnumNameAndClearRememberPayCodeUseCase(sharedPref), GetRememberTossPayCardCodeUseCase(sharedPref))
    }

    private fun post(id: String): MileagePostItem = runBlocking { (market.getMileagePostDetail(id) as ApiResult.Success).value }

    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    @Test
    fun aFreePostIsTakenAtOnceAndCanThenNoLongerBeBought() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        viewModel.setMileagePost(post("post-park-free"))
        assertTrue(viewModel.freeSaleState.value!!)
        assertTrue(viewModel.payButtonActivated.value!!)
        viewModel.purchaseMileage()
        val ordered = waitFor { viewModel.postOrderResult.value } as ApiResult.Success
        assertEquals(ordered.value, viewModel.getSalesOrderIdentifier())
        assertEquals(ApiResult.Success(false), runBlocking { market.checkAvailablePurchase("post-park-free") })
    }

    @Test
    fun aPaidPostNeedsAPayMethodAndIsRefusedAtAPriceThatNoLongerHolds() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        val post = post("post-park-500")
        viewModel.setMileagePost(post)
        assertFalse(viewModel.freeSaleState.value!!)
        assertFalse(viewModel.payButtonActivated.value!!)
        viewModel.setCardPayMode()
        assertFalse(viewModel.payButtonActivated.value!!)
        viewModel.setEasyPayMode(EnumTossEasyPayMethod.KAKAO)
        assertTrue(viewModel.payButtonActivated.value!!)

        // Seed: sold for 400; an order at another price is refused (400 PRICE_CHANGED) and no order is kept.
        viewModel.setMileagePost(post.copy(salesPrice = 300))
        viewModel.purchaseMileage()
        assertEquals(400, (waitFor { viewModel.postOrderResult.value } as ApiResult.HttpError).code)
        assertEquals("", viewModel.getSalesOrderIdentifier())
    }
}
