/*
 * Checks that AllStoreHostedEventAdapter, given a longer list after a shorter one, binds every
 * store in its own PreviewStoreHolder. Adapter position 0 is taken by a header, so the three
 * stores sit at positions 1 to 3. The adapter runs inside a RecyclerView in a Robolectric
 * FragmentActivity, with a click listener that does nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreHolder
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllStoreHostedEventAdapterTest {
    @Test
    fun aNextPageOfStoresShowsEachStoreBelowTheHeader() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = AllStoreHostedEventAdapter("kim", object : MainStoreListClickListener {
            override fun clickStoreListItem(storeUUID: String, storeInfo: StoreModel) {}
            override fun clickBookMarkIcon(storeInfo: StoreModel, position: Int) {}
            override fun clickReopenNotification(view: TextView, storeUUID: String, position: Int) {}
        })
        // Without an item animator, inserted rows take their place at once instead of through an
        // animation.
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); itemAnimator = null }
        list.adapter = adapter
        screen.setContentView(list)
        val stores = listOf("a", "b", "c").map { ResponseStoreSummary(identifier = it, storeName = it) }
        fun show(page: List<StoreModel>) {
            val done = CountDownLatch(1)
            // submitList works out the difference off the main thread and calls back on commit.
            // The loop idles the main looper until that callback has counted down.
            adapter.submitList(page) { done.countDown() }
            while (done.count > 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            // The list is laid out 100000 pixels tall, so every row is bound and
            // findViewHolderForAdapterPosition finds a holder for each of them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 100000)
        }
        show(stores.take(2))
        show(stores)
        // Positions start at 1 because the header is at position 0.
        assertEquals(listOf("a", "b", "c"), (1..3).map { (list.findViewHolderForAdapterPosition(it) as PreviewStoreHolder).binding.txtStoreName.text.toString() })
    }
}
