/*
 * Checks the observer notifications PassBankHistoryListAdapter sends as pages of history are
 * added.
 */
package com.syledex.mkseo.passorder.presentation.adapter.passbank

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind
import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassBankHistoryListAdapterTest {
    @Test
    fun eachNextPageIsAnnouncedAsRowsAddedAfterTheLastOne() {
        val adapter = PassBankHistoryListAdapter()
        val seen = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { seen += "changed $positionStart $itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen += "inserted $positionStart $itemCount" }
        })
        // Three deposits of 1000 each, dated the first to the third day of one month.
        val items = (1..3).map { PassBankHistoryItem("입금 $it", 1000, EnumPassBankHistoryKind.DEPOSIT, "2024-05-0$it", "2024-05", "") }
        adapter.addItemList(items.take(2))
        // The second call passes all three items after the first two were added. The expected
        // notices are an insert of 2 at 0, then a change of the row at 1 (the earlier last row),
        // then an insert of 1 at 2, leaving 3 rows.
        adapter.addItemList(items)
        assertEquals(listOf("inserted 0 2", "changed 1 1", "inserted 2 1"), seen)
        assertEquals(3, adapter.itemCount)
    }
}
