/*
 * Submits two stores to the adapter's stores list and checks how the insertion reaches a
 * registered observer.
 */
package com.syledex.mkseo.passorder.presentation.adapter.affiliatedstore

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AffiliatedStoreAdapterTest {
    @Test
    fun storesAreAnnouncedBelowTheHeaderRow() {
        val adapter = AffiliatedStoreAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        // Position 0 is the header row, so the two stores must be announced as inserted from
        // position 1 with count 2, and the adapter must count 3 rows. The insertion must be seen
        // right after submitList, without any waiting.
        adapter.stores.submitList(listOf(ResponseStoreSummary(identifier = "a"), ResponseStoreSummary(identifier = "b")))
        assertEquals(listOf(1 to 2), inserted)
        assertEquals(3, adapter.itemCount)
    }
}
