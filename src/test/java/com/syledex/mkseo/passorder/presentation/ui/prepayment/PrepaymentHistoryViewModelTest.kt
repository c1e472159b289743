/*
 * Checks PrepaymentHistoryViewModel's month navigation: for each month it shows, the date text,
 * the headline, the ordered pass-money record identifiers and the formatted reward total must
 * match what the seed predicts for that month in Seoul time. Expectations come from the seed's day
 * offsets against the current date, so they hold on any day. The test walks back two months and
 * forward one, then stops the backend and checks that moving forward still changes the month while
 * the list and the benefit keep their old values.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.PassmoneyDataSource
import com.ralrarix.data.repository.passmoney.PassMoneyRepositoryImpl
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.datastore.PassMoneyDataStore
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyHistoriesUseCase
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrepaymentHistoryViewModelTest {
    private val seoul = ZoneId.of("Asia/Seoul")
    private val backend = AppBackend()

    @Before
    fun main() {
        // Seoul becomes the JVM default zone, so code that reads the default zone splits months
        // the same way as the ZonedDateTime.now(seoul) expectations below.
        TimeZone.setDefault(TimeZone.getTimeZone(seoul))
        Dispatchers.setMain(Dispatchers.IO)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    /**
     * Polls check every 20 ms for up to 20 seconds; on timeout what() is evaluated only then, so
     * the message shows the last observed state. fail always throws, so the final throw only gives
     * the compiler a path that needs no T.
     */
    private fun <T> await(what: () -> String, check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            check()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out: " + what())
        throw IllegalStateException()
    }

    // Seed: kim's pass money, (identifier, days ago, reward given when charged; null for a use).
    private val seed = listOf(Triple("pm-kim-1", 50L, 1000), Triple("pm-kim-2", 45L, null), Triple("pm-kim-3", 5L, 0))

    @Test
    fun eachMonthShowsItsOwnPassMoneyRecordsAndTheRewardsItBrought() {
        backend.signIn("kim@example.com", "pass1234!")
        val repository = PassMoneyRepositoryImpl(backend.service(), backend.service(),
            PassmoneyDataSource(backend.service(), backend.service(), backend.service(), PassMoneyDataStore(RuntimeEnvironment.getApplication())))
        val viewModel = PrepaymentHistoryViewModel(PassMoneyUseCase(repository, backend.sharedPrefRepository()), GetPassMoneyHistoriesUseCase(repository))
        // Derived or mediator LiveData only computes values while observed, and the assertions
        // read value directly, so each one gets an empty observer.
        viewModel.usageHistoryList.observeForever { }
        viewModel.benefitPriceText.observeForever { }
        viewModel.contentsMonthText.observeForever { }

        fun shows(month: YearMonth) {
            // Example: when 45 and 50 days ago fall in the same month, that month expects records
            // [pm-kim-2, pm-kim-1], newest first, and a reward of 1000 + 0, shown as "1,000P".
            val inMonth = seed.filter { YearMonth.from(ZonedDateTime.now(seoul).minusDays(it.second)) == month }
            val records = inMonth.sortedBy { it.second }.map { it.first }
            val reward = "%,dP".format(inMonth.sumOf { it.third ?: 0 })
            // The date text and the headline are asserted without waiting, so they must change as
            // soon as addMonth or minusMonth returns; only the list and the benefit are awaited.
            assertEquals(month.format(DateTimeFormatter.ofPattern("yyyy.MM")), viewModel.displayDateText.value)
            assertEquals("${month.format(DateTimeFormatter.ofPattern("MM"))}월 패스머니로 받은 혜택", viewModel.contentsMonthText.value)
            await({ "$month ${viewModel.usageHistoryList.value?.map { it.identifier }} ${viewModel.benefitPriceText.value}" }) {
                Unit.takeIf { viewModel.usageHistoryList.value?.map { it.identifier } == records && viewModel.benefitPriceText.value == reward }
            }
            // two months can show the same benefit: let this month's answers all land before the next month is asked for
            Thread.sleep(500)
        }

        val thisMonth = YearMonth.now(seoul)
        shows(thisMonth)
        viewModel.minusMonth()
        shows(thisMonth.minusMonths(1))
        viewModel.minusMonth()
        shows(thisMonth.minusMonths(2))
        viewModel.addMonth()
        shows(thisMonth.minusMonths(1))

        // When the server can't be reached the month still changes, but the list and the benefit stay as they were.
        val before = viewModel.usageHistoryList.value to viewModel.benefitPriceText.value
        backend.stop()
        viewModel.addMonth()
        assertEquals(thisMonth.format(DateTimeFormatter.ofPattern("yyyy.MM")), viewModel.displayDateText.value)
        // The pause gives any late response or failure time to land before the values are compared
        // with those captured before the stop.
        Thread.sleep(500)
        assertEquals(before, viewModel.usageHistoryList.value to viewModel.benefitPriceText.value)
    }
}
