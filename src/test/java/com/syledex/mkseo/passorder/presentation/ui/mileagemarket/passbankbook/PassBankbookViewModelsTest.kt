/*
 * Tests the pass wallet screens against a local backend: typing an amount and sending it to a bank
 * account, a refusal above the balance, the wallet history with its paging end and error, a send
 * without a bank, and the exchange button flag. viewModel builds the input view model over the
 * shared market repository; the balance loads without an explicit call and tests wait for it
 * before acting. bankbook builds the history view model over the same repository, so it sees what
 * a send changed on the server. Results arrive on background coroutines and are polled with
 * waitFor.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.giftCardRepository
import com.ralrarix.data.mileageMarketDataSource
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.ralrarix.domain.usecase.PassBankUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassBankbookViewModelsTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val sharedPref = backend.sharedPrefRepository()
    private val marketSource = backend.mileageMarketDataSource()
    /**
     * market and marketSource are shared by both view models, so a send and the bankbook read the
     * same server state.
     */
    private val market = backend.mileageMarketRepository(context, sharedPref, marketSource)
    /**
     * A bank record passed to setBankInfo.
     */
    private val kookmin = BankType("004", "국민은행", "banks/004.png")

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    private fun viewModel(): RemittanceMoneyInputViewModel {
        val giftCardSource = GiftCardDataSource(backend.service())
        val giftCards = backend.giftCardRepository(context, sharedPref, giftCardSource)
        val stores = backend.storeRepository(context, sharedPref, marketSource, giftCardSource)
        val users = backend.userRepository(context, sharedPref, marketSource)
        val userUseCase = backend.userUseCase(context, sharedPref, stores, users, giftCards = giftCards)
        // The view model starts loading the balance on its own, which every test waits for before
        // acting.
        return RemittanceMoneyInputViewModel(market, PassBankUseCase(), userUseCase)
    }

    private fun bankbook(): PassBankbookViewModel {
        // FirebaseInitProvider does this in the app; the screen asks remote config for its exchange button.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        return PassBankbookViewModel(market, PassBankUseCase())
    }

    private fun <T> waitFor(read: () -> T?): T {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, and returns the first
        // non-null value.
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
        // A bank, an owner and an account number together switch the view model into remittance
        // mode.
        viewModel.setBankInfo(kookmin, BankOwner("김민준"), "12345678901234")
        assertEquals(true, viewModel.remittanceModeLiveData.value)
        viewModel.type(3, 0, 0, 0)
        // Digits 3, 0, 0, 0 typed in order build the amount 3000.
        assertEquals(3000, viewModel.moneyAmountToInt)
        viewModel.reservationRemittanceMoney()
        assertEquals(true, waitFor { viewModel.remittanceOrChangeApiResultLiveData.value })

        // The bankbook shows the lower balance and the remittance under its filter.
        val bankbook = bankbook()
        bankbook.getPassBankBalance()
        // 4,000 minus the 3,000 sent leaves 1,000.
        waitFor { bankbook.passBankBalanceLiveData.value?.takeIf { it == 1000 } }
        // An observer must be attached for this LiveData to hold a value to read.
        val remittances = bankbook.passBankRemittanceHistoryListLiveData.apply { observeForever { } }
        // The filter is set before the refreshed load, which lists only remittances.
        bankbook.historyFilter = EnumPassBankHistoryKind.REMITTANCE
        bankbook.getPassBankHistory(refresh = true)
        val listed = waitFor { remittances.value?.takeIf { it.isNotEmpty() } }
        // A remittance is listed as a negative price.
        assertEquals(listOf(EnumPassBankHistoryKind.REMITTANCE to -3000), listed.map { it.kind to it.price })
    }

    @Test
    fun aRemittanceAboveTheBalanceIsRefusedAsTooLowABalance() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        // Seed: 4,000 won in the wallet; the server refuses 5,000 with 471.
        waitFor { viewModel.passBankBalanceLiveData.value }
        viewModel.setBankInfo(kookmin, BankOwner("김민준"), "12345678901234")
        // 5,000 is above the 4,000 balance.
        viewModel.type(5, 0, 0, 0)
        viewModel.reservationRemittanceMoney()
        assertEquals("패스지갑 잔고가 부족합니다.", waitFor { viewModel.errorMsg.value })
        // A refused send leaves the result LiveData null.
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
        // The first page held one entry, fewer than ten, so a further non-refresh load makes no
        // request and sets no error even with the backend stopped.
        backend.stop()
        bankbook.getPassBankHistory()
        Thread.sleep(300)
        assertEquals(null, bankbook.errorMsg.value)
        // A refresh always asks the server, so this time the error appears.
        bankbook.getPassBankHistory(refresh = true)
        assertEquals("이용 내역을 불러오는데 실패했습니다. 잠시 후 다시 시도해 주세요.", waitFor { bankbook.errorMsg.value })
    }

    @Test
    fun withoutABankNothingIsSentAndTheWholeBalanceCanBeChosenToMove() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        waitFor { viewModel.passBankBalanceLiveData.value }
        // Without a bank, remittance mode turns off.
        viewModel.setBankInfo(null, null, "")
        assertEquals(false, viewModel.remittanceModeLiveData.value)
        // Fills in the whole balance, 4,000.
        viewModel.inputAllPassBankBalance()
        assertEquals(4000, viewModel.moneyAmountToInt)
        // The send is refused for the missing bank, not for the amount.
        viewModel.reservationRemittanceMoney()
        assertEquals("은행정보를 불러오는데 실패했습니다.", waitFor { viewModel.errorMsg.value })
    }

    @Test
    fun theBankbookOffersTheChangeToPassMoney() {
        val bankbook = bankbook()
        // The flag comes from the app's remote config defaults, delivered on the main thread.
        repeat(200) { if (!bankbook.isShowExchangePassMoneyButton.value) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(true, bankbook.isShowExchangePassMoneyButton.value)
    }
}
