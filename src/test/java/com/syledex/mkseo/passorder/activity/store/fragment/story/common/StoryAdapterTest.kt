/*
 * Checks StoryAdapter's deleteStory when the delete fails: the removed story must come back into
 * the same list at its old place. Throughout, the row count the adapter announces through insert
 * and remove notifications must keep matching itemCount. One test deletes the only story. The
 * other deletes two of three in turn, the second while the first's answer is still pending, and
 * expects the starting order back.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.common

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.domain.serialized.story.Story
import com.syledex.mkseo.passorder.common.base.FragmentHelper
import com.syledex.mkseo.passorder.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryAdapterTest {
    @Test
    fun theOnlyStoryDeletedAndPutBackKeepsTheAnnouncedRowsRight() {
        AppBackend(appServer) // the stand-in has no such story, so the delete fails
        val story = Story()
        val stories = mutableListOf(story)
        val adapter = StoryAdapter(object : FragmentHelper() {
            override fun onSingleClick(button: View) {}
            override fun onReveal() {}
        }, stories, null)
        // rows starts from the adapter's own count and then follows only insert and remove
        // notifications, so a change announced with the wrong count, or not announced at all,
        // makes it differ from itemCount.
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.deleteStory(RuntimeEnvironment.getApplication(), 0)
        // This is checked before the failed answer arrives, so whatever deleteStory changed at
        // once must already have been announced.
        assertEquals(adapter.itemCount, rows)
        settleUntil { stories.isNotEmpty() }
        assertEquals(listOf(story), stories)
        assertEquals(adapter.itemCount, rows)
    }

    @Test
    fun twoStoriesPutBackAfterFailedDeletesStandInTheirOrder() {
        AppBackend(appServer) // the stand-in has no such story, so the deletes fail
        val all = List(3) { Story() }
        // all keeps the starting order for the final comparison, because the adapter changes
        // stories itself.
        val stories = all.toMutableList()
        val adapter = StoryAdapter(object : FragmentHelper() {
            override fun onSingleClick(button: View) {}
            override fun onReveal() {}
        }, stories, null)
        adapter.deleteStory(RuntimeEnvironment.getApplication(), 2)
        // the first delete's answer waits on the main thread while the next story is deleted
        repeat(200) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(50) }
        // With index 2 gone, index 0 is still the first story, so both put-backs must restore
        // positions 0 and 2 for the list to equal all again.
        adapter.deleteStory(RuntimeEnvironment.getApplication(), 0)
        settleUntil { stories.size == 3 }
        assertEquals(all, stories)
    }
}
