/*
 * Exercises the bank-account selection view model against AppBackend: loading the bank list,
 * picking a bank from a recent remittance, the account-holder check, parsing a pasted account
 * string, and a list that fails to load. Main is a dispatcher on Robolectric's main looper, so
 * LiveData updates arrive only when that looper is idled, and the await helper and settle both
 * idle it by hand. Each test signs in before open() builds the view model, except the failure
 * test, which stops the backend first.
 */
package com.syledex.mkseo.passorder.presentation.ui.bank

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.FirebaseApp
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.datastore.PassMoneyDataStore
import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem
import com.ralrarix.domain.usecase.PassBankUseCase
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankSelectAccountViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val shared = backend.sharedPrefRepository()
    /**
     * Lazy, so it is created on first use inside a test; the same instance backs the view model
     * and saves the remittance history in the first test.
     */
    private val market by lazy { backend.mileageMarketRepository(context, shared) }

    @Before
    fun main() {
        // Initialises Firebase only when no app exists yet, because a second initializeApp for the
        // default app throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * Builds a fresh view model whose services all come from this test's backend, so it sees
     * whatever state the backend is in, running or stopped.
     */
    private fun open() = BankSelectAccountViewModel(
        PassMoneyUseCase(
            PassMoneyRepositoryImpl(backend.service(), backend.service(),
                PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(context))),
            shared
        ),
        PassBankUseCase(), market
    )

    /**
     * Polls until holds accepts the current value, idling the main looper between checks so posted
     * updates are delivered. The empty observer keeps the LiveData active, which a LiveData that
     * starts work on activation needs before it produces a value. The assertion fails with "timed
     * out" once 20 seconds have passed.
     */
    private fun <T> LiveData<T>.await(holds: (T?) -> Boolean): T? {
        observeForever { }
        val deadline = System.currentTimeMillis() + 20_000
        while (!holds(value)) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    /**
     * Runs the looper 25 times with 40 ms pauses, about one second, for checks that something did
     * not happen and so have no value to await.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    @Test
    fun aRecentRemittancePicksItsBankAndAccount() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        // Seed: four banks; 088 is 신한은행.
        assertEquals(listOf("004", "088", "020", "090"), viewModel.bankListLiveData.await { !it.isNullOrEmpty() }!!.map { it.bankCode })
        // The second bank in the list, 088, is saved with an account number, so the recent list
        // awaited next has an entry to pick.
        runBlocking { market.saveRecentRemittanceBankHistory(viewModel.bankListLiveData.value!![1], "110123456789") }
        val recent = viewModel.recentRemittanceBankListLiveData.await { !it.isNullOrEmpty() }!!.first()

        viewModel.setRecentRemittanceBank(recent)
        // The bank name is awaited because it arrives through the looper; the account number is
        // read once the name is there.
        assertEquals(listOf("신한은행", "110123456789"), listOf(viewModel.selectedBankNameLiveData.await { it != null }, viewModel.accountNumberTextLiveData.value))
        // The holder check that follows sends the number encrypted; the seed names its holder.
        viewModel.checkBankAccount()
        assertEquals("김민준", viewModel.bankOwnerResponseLiveData.await { it != null }!!.bankOwner)

        // A bank the list does not hold changes nothing.
        viewModel.setRecentRemittanceBank(RecentRemittanceBankItem("999", "없는은행", "1234567890123"))
        // Read at once rather than awaited: nothing is expected to change, so 088 and the earlier
        // number must still be in place.
        assertEquals(listOf("088", "110123456789"), listOf(viewModel.selectedBankType?.bankCode, viewModel.accountNumberTextLiveData.value))
    }

    @Test
    fun anAccountTheBankDoesNotKnowFailsTheHolderCheck() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        val banks = viewModel.bankListLiveData.await { !it.isNullOrEmpty() }!!
        viewModel.setBankType(banks[0])
        // Setting the LiveData directly plays the part of typing; the backend does not know this
        // number, so the holder check must report failure.
        viewModel.accountNumberTextLiveData.value = "99999999999"
        viewModel.checkBankAccount()
        assertEquals(true, viewModel.failCheckBankOwner.await { it != null })
    }

    @Test
    fun aCopiedAccountFillsTheBankAndTheNumber() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        viewModel.bankListLiveData.await { !it.isNullOrEmpty() }
        // The parser drops the dashes and puts the bank name before the digits, giving "신한
        // 110123456789".
        viewModel.crawlBankAccountPatternString("110-123-456789 신한")
        assertEquals("신한 110123456789", viewModel.clipBoardCopyBankAccountLiveData.await { !it.isNullOrEmpty() })
        viewModel.setClipboardAccountUIData()
        // Applying the clipboard picks bank 088 from the name, fills in the number and clears the
        // clipboard text.
        assertEquals(listOf("088", "110123456789", ""), listOf(viewModel.selectedBankType?.bankCode, viewModel.accountNumberTextLiveData.value, viewModel.clipBoardCopyBankAccountLiveData.value))

        // A number alone keeps the chosen bank.
        viewModel.crawlBankAccountPatternString("3333-01-2345678")
        // With no bank name in the text, the parsed result is the digits alone.
        viewModel.clipBoardCopyBankAccountLiveData.await { it == "3333012345678" }
        viewModel.setClipboardAccountUIData()
        assertEquals(listOf("088", "3333012345678"), listOf(viewModel.selectedBankType?.bankCode, viewModel.accountNumberTextLiveData.value))
    }

    @Test
    fun banksThatCannotBeLoadedSayTheServerFailedAndLeaveTheListEmpty() {
        backend.stop()
        val viewModel = open()
        // Observed before the error is awaited, so the list is active while its load fails.
        val banks = viewModel.bankListLiveData.also { it.observeForever { } }
        assertEquals("은행 정보를 가져오는데 실패했습니다. 잠시 후 다시 시도해주세요", viewModel.baseErrorMsg.await { it != null })
        // After the error arrives, about a second of looper runs gives any late list update time
        // to land before the list is checked to be empty.
        settle()
        assertTrue(banks.value.isNullOrEmpty())
    }
}
