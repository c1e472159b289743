/*
 * Checks the view model for a seller's trade history. The seller is passed through
 * SavedStateHandle under "sales_user", as the post screen does. opened() waits for the first trade
 * list and then for counts with a nonzero total. delete() subscribes to the UI event flow before
 * calling deleteMileageTrade, so the event it triggers is caught. Which account is signed in
 * decides isMyTrade, and whether deletion succeeds or fails with 403.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.mileageMarketRepository
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserMileageTradeHistoryViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /** Opened from a post for its seller, as the post screen does. */
    private fun viewModel(): UserMileageTradeHistoryViewModel {
        val context = RuntimeEnvironment.getApplication()
        val sharedPref = backend.sharedPrefRepository()
        val market = backend.mileageMarketRepository(context, sharedPref)
        val seller = MileagePostItem.SalesUserItem(identifier = "user-park", name = "박")
        // The key must be "sales_user"; the view model reads the seller from the handle under that
        // key.
        return UserMileageTradeHistoryViewModel(SavedStateHandle(mapOf("sales_user" to seller)), market, sharedPref)
    }

    /**
     * Each wait is capped at 10 seconds. The count wait skips any counts whose total is zero, so
     * the value returned is the first one with posts counted.
     */
    private fun UserMileageTradeHistoryViewModel.opened() = runBlocking {
        withTimeout(10_000) { userMileageTradeFlow.first() }
        withTimeout(10_000) { tradeItemCountLiveData.first { it.totalPostCount > 0 } }
    }

    private fun UserMileageTradeHistoryViewModel.delete(id: String) = runBlocking {
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already subscribed when deleteMileageTrade runs. A default start could subscribe after
        // the event has been emitted.
        val event = async(start = CoroutineStart.UNDISPATCHED) { userMileageTradeUiEvent.first() }
        deleteMileageTrade(id)
        withTimeout(10_000) { event.await() }
    }

    @Test
    fun theSellerSeesItsCountsAndAfterDeletingAPostItsOnSaleCountDrops() {
        backend.signIn("park@example.com", "parkpass7")
        val viewModel = viewModel()
        // Seed: user-park has two posts on sale.
        assertEquals(listOf(2, 2), viewModel.opened().let { listOf(it.totalPostCount, it.nowSalePostCount) })
        // isMyTrade is true here because the signed-in account is the seller passed in the handle.
        assertTrue(viewModel.isMyTrade)
        assertEquals(UserMileageTradeUiEvent.SuccessDelete, viewModel.delete("post-park-500"))
        // The smaller on-sale count arrives after the delete event, so it is awaited rather than
        // read at once: 2 posts on sale minus 1 deleted gives 1.
        runBlocking { withTimeout(10_000) { viewModel.tradeItemCountLiveData.first { it.nowSalePostCount == 1 } } }
    }

    @Test
    fun anotherUserSeesTheSellersTradesButCannotDeleteThem() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = viewModel()
        assertEquals(2, viewModel.opened().nowSalePostCount)
        // Another user's view shows the same counts, but isMyTrade is false.
        assertFalse(viewModel.isMyTrade)
        // The refusal comes back as a FailDelete event carrying the HTTP code, not as an
        // exception.
        assertEquals(UserMileageTradeUiEvent.FailDelete(403), viewModel.delete("post-park-500"))
    }
}
