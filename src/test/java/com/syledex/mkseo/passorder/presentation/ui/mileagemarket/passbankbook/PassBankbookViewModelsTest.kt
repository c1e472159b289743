package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.KakaoDataSource
import com.ralrarix.data.datasource.MileageMarketDataSource
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.datasource.StoreDataSource
import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.firebase.FirebaseUserPropertyManager
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.repository.GiftServiceRepositoryImpl
import com.ralrarix.data.repository.MileageMarketRepositoryImpl
import com.ralrarix.data.room.database.FriendContactDataBase
import com.ralrarix.data.room.database.FriendshipDatabase
import com.ralrarix.data.room.database.GiftContactDataBase
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.data.room.database.PassBankDataBase
import com.ralrarix.datastore.MyNotifyDataStore
import com.ralrarix.datastore.StoreInfoDataStore
import com.ralrarix.datastore.StoreSearchDataStore
import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.usecase.PassBankUseCase
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.SharedPrefRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.StoreRepositoryImpl
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassBankbookViewModelsTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = SharedPrefRepositoryImpl(backend.service())
    private val marketSource = MileageMarketDataSource(backend.service(), backend.service(), backend.service())
    private val market = MileageMarketRepositoryImpl(marketSource,
        PassBankDataSource(backend.service(), Room.inMemoryDatabaseBuilder(context, PassBankDataBase::class.java).build()),
        StoreDataSource(backend.service(), backend.service(), backend.service(), StoreSearchDataStore(context), StoreInfoDataStore(context)),
        sharedPref, FirebaseUserPropertyManager())
    private val kookmin = BankType("004", "국민은행", "banks/004.png")

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        // LiveData set from the view model's threads, as on the app's main thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun stop() {
        backend.stop()
        ArchTaskExecutor.getInstance().setDelegate(null)
        Dispatchers.resetMain()
    }

    private fun viewModel(): RemittanceMoneyInputViewModel {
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
        return RemittanceMoneyInputViewModel(market, PassBankUseCase(), userUseCase)
    }

    private fun bankbook(): PassBankbookViewModel {
        // FirebaseInitProvider does this in the app; the screen asks remote config for its exchange button.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        return PassBankbookViewModel(market, PassBankUseCase())
    }

    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    /** The screen's keypad: one digit after the other. */
    private fun RemittanceMoneyInputViewModel.type(vararg digits: Int) = digits.forEach { appendSuffixPrice(it) }

    @Test
    fun moneyTypedIntoTheRemittanceIsSentToTheAccountFromThePassWallet() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        // Seed: user-kim's pass wallet holds 4,000 won (one sale's proceeds).
        assertEquals(4000L, waitFor { viewModel.passBankBalanceLiveData.value })
        viewModel.setBankInfo(kookmin, BankOwner("김민준"), "12345678901234")
        assertEquals(true, viewModel.remittanceModeLiveData.value)
        viewModel.type(3, 0, 0, 0)
        assertEquals(3000, viewModel.moneyAmountToInt)
        viewModel.reservationRemittanceMoney()
        assertEquals(true, waitFor { viewModel.remittanceOrChangeApiResultLiveData.value })

        // The bankbook shows the lower balance and the remittance under its filter.
        val bankbook = bankbook()
        bankbook.getPassBankBalance()
        waitFor { bankbook.passBankBalanceLiveData.value?.takeIf { it == 1000 } }
        val remittances = bankbook.passBankRemittanceHistoryListLiveData.apply { observeForever { } }
        bankbook.historyFilter = EnumPassBankHistoryKind.REMITTANCE
        bankbook.getPassBankHistory(refresh = true)
        val listed = waitFor { remittances.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(EnumPassBankHistoryKind.REMITTANCE to 3000), listed.map { it.kind to it.price })
    }

    @Test
    fun aRemittanceAboveTheBalanceIsRefusedAsTooLowABalance() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        // Seed: 4,000 won in the wallet; the server refuses 5,000 with 471.
        waitFor { viewModel.passBankBalanceLiveData.value }
        viewModel.setBankInfo(kookmin, BankOwner("김민준"), "12345678901234")
        viewModel.type(5, 0, 0, 0)
        viewModel.reservationRemittanceMoney()
        assertEquals("패스지갑 잔고가 부족합니다.", waitFor { viewModel.errorMsg.value })
        assertEquals(null, viewModel.remittanceOrChangeApiResultLiveData.value)
    }

    @Test
    fun theBankbookListsTheWalletsHistoryAndEndsAtAShortPage() {
        backend.signIn("kim@example.com", "pass1234!")
        val bankbook = bankbook()
        val all = bankbook.passBankHistoryListLiveData.apply { observeForever { } }
        bankbook.getPassBankHistory(refresh = true)
        // Seed: one deposit of 4,000 won, fewer than the page of ten.
        assertEquals(listOf(EnumPassBankHistoryKind.DEPOSIT to 4000), waitFor { all.value?.takeIf { it.isNotEmpty() } }.map { it.kind to it.price })
        backend.stop()
        bankbook.getPassBankHistory()
        Thread.sleep(300)
        assertEquals(null, bankbook.errorMsg.value)
        bankbook.getPassBankHistory(refresh = true)
        assertEquals("이용 내역을 불러오는데 실패했습니다. 잠시 후 다시 시도해 주세요.", waitFor { bankbook.errorMsg.value })
    }

    @Test
    fun withoutABankNothingIsSentAndTheWholeBalanceCanBeChosenToMove() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        waitFor { viewModel.passBankBalanceLiveData.value }
        viewModel.setBankInfo(null, null, "")
        assertEquals(false, viewModel.remittanceModeLiveData.value)
        viewModel.inputAllPassBankBalance()
        assertEquals(4000, viewModel.moneyAmountToInt)
        viewModel.reservationRemittanceMoney()
        assertEquals("은행정보를 불러오는데 실패했습니다.", waitFor { viewModel.errorMsg.value })
    }
}
