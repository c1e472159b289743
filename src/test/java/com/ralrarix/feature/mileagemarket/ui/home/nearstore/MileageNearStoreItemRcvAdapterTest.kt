/*
 * Checks how MileageNearStoreItemRcvAdapter announces a submitted list. An observer records each
 * inserted range, and the test expects the stores to be reported from position 1, with one extra
 * row counted in itemCount.
 */
package com.ralrarix.feature.mileagemarket.ui.home.nearstore

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MileageNearStoreItemRcvAdapterTest {
    @Test
    fun storesAreAnnouncedBelowTheHeaderRow() {
        val adapter = MileageNearStoreItemRcvAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        adapter.submitList(listOf("a", "b").map { MileageMarketSummaryItem(it, "", "매장 $it", 0.0, 1, EnumMileageMarketItemKind.POINT, 100) })
        // Two stores inserted starting at position 1, not 0, because position 0 is the header row.
        assertEquals(listOf(1 to 2), inserted)
        // The item count is the stores plus the header: 2 + 1 = 3.
        assertEquals(3, adapter.itemCount)
    }
}
