/*
 * Binds two event news items through StoreHostedEventNewsViewHolder in a real RecyclerView. It
 * then removes the first item, so the view bound at position 1 moves to position 0 and is bound
 * again. It checks that the view ends with no top padding.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.news

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel
import com.syledex.mkseo.passorder.AppRunner
import com.syledex.mkseo.passorder.databinding.ItemStoreHostedEventNewsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs with the app's application, which getDp reads. */
@RunWith(AppRunner::class)
class StoreHostedEventNewsViewHolderTest {

    @Test
    fun aHolderFirstBoundAtPositionOneLosesItsPaddingAtAnotherPosition() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Two items with ids 0 and 1, and otherwise zero or empty fields.
        val news = MutableList(2) { StoreHostedEventNewsUiModel("$it", 0, 0, 0, null, false) }
        val adapter = object : RecyclerView.Adapter<StoreHostedEventNewsViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                StoreHostedEventNewsViewHolder(ItemStoreHostedEventNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false), null)
            override fun onBindViewHolder(holder: StoreHostedEventNewsViewHolder, position: Int) = holder.onBind(false, news[position])
            override fun getItemCount() = news.size
        }
        // With no item animator, removed views are not kept for an animation; idling the main
        // looper runs the pending layout.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; this.adapter = adapter }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // The second child is the view bound at position 1.
        val second = list.getChildAt(1)

        news.removeAt(0)
        adapter.notifyItemRemoved(0)
        // After the removal the former second item sits at index 0, so notifyItemChanged(0) makes
        // the list bind that same view again at its new position.
        adapter.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The same view must now be at position 0, with no top padding.
        assertEquals(0, list.getChildAdapterPosition(second))
        assertEquals(0, second.paddingTop)
    }
}
