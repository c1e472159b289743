/*
 * Checks that TogetherMileageHistoryAdapter's announced row changes stay in step with its item
 * count. The sent and received lists are filled and the shown list is switched. Each test keeps a
 * running total of inserted minus removed rows from an observer and compares it with itemCount.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TogetherMileageHistoryAdapterTest {
    @Test
    fun theReceivedListArrivingWhileTheSentOneIsShownKeepsTheAnnouncedRowsRight() {
        val adapter = TogetherMileageHistoryAdapter()
        var rows = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        // The sent list is shown first. Filling the received list behind it must not announce any
        // rows, so both the count and the running total stay at 1.
        adapter.sentMileageItems.submitList(listOf(GiftMileageInfo(identifier = "s1")))
        adapter.receivedMileageItems.submitList(listOf(GiftMileageInfo(identifier = "r1"), GiftMileageInfo(identifier = "r2")))
        assertEquals(1, adapter.itemCount)
        assertEquals(adapter.itemCount, rows)
        // Switching to received must announce changes whose net equals the new count of 2, such as
        // removing 1 row and inserting 2.
        adapter.changeHistoryType(TogetherMileageHistoryAdapter.Position.RECEIVED_ITEM)
        assertEquals(2, adapter.itemCount)
        assertEquals(adapter.itemCount, rows)
    }

    @Test
    fun pickingTheListAlreadyShownRemovesAndReinsertsItsOwnRows() {
        val adapter = TogetherMileageHistoryAdapter()
        var rows = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.sentMileageItems.submitList(listOf(GiftMileageInfo(identifier = "s1")))
        adapter.receivedMileageItems.submitList(listOf(GiftMileageInfo(identifier = "r1"), GiftMileageInfo(identifier = "r2")))
        // Choosing the sent list while it is already shown must leave a net of 1 row, the sent
        // list's size, in both the count and the announced total.
        adapter.changeHistoryType(TogetherMileageHistoryAdapter.Position.SENT_ITEM)
        assertEquals(1, adapter.itemCount)
        assertEquals(adapter.itemCount, rows)
    }
}
