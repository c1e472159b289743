/*
 * Checks that StoreModelDiffUtil still notifies its adapter of inserted rows when it gets the same
 * two-store list three times: first with a keyword, then with none, then with the same keyword
 * again.
 */
package com.syledex.mkseo.passorder.data.entity.diffutil

import android.app.Application
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreModelDiffUtilTest {

    @Test
    fun searchingAKeywordAgainAfterClearingItUpdatesTheRows() {
        var updates = 0
        // getItemCount stays 0 and onCreateViewHolder throws; the test only reads the
        // notifications this adapter receives.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 0
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updates++ }
        })
        val stores = StoreModelDiffUtil(adapter)
        val list = listOf(ResponseStoreSummary(identifier = "a"), ResponseStoreSummary(identifier = "b"))
        stores.setWithSearchKeyword(list, "커피")
        stores.setWithSearchKeyword(list, null)
        // The counter is reset after the first two calls, so only the third call's notifications
        // are counted, and the assertion fails if repeating the keyword produces no insert.
        updates = 0

        stores.setWithSearchKeyword(list, "커피")
        assertTrue(updates > 0)
    }
}
