/*
 * Checks CommentAdapter's deleteComment against a story id the backend does not know, so each
 * delete fails and the comment has to be put back. The tests look at the list afterwards and at
 * the adapter's notifications. The restored row must be inserted at its old position and the rows
 * from there on rebound. The announced row count must keep up with itemCount. Two overlapping
 * failed deletes must restore the first order.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.story.holder.activity.comment.common

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.AppBackend
import com.ralrarix.data.appServer
import com.ralrarix.domain.serialized.story.Comment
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
class CommentAdapterTest {
    @Test
    fun aCommentPutBackAfterAFailedDeleteRebindsTheRowsAfterIt() {
        AppBackend(appServer) // the stand-in has no such story, so the delete fails
        // The identifiers a, b and c let the restored order be checked by name.
        val comments = listOf("a", "b", "c").map { Comment().apply { identifier = it } }.toMutableList()
        val adapter = CommentAdapter(comments, "no-such-story")
        val seen = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records each notification as text, e.g. "changed 0 3" for three rows starting at
            // position 0, so the exact sequence can be compared.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { seen += "changed $positionStart $itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen += "inserted $positionStart $itemCount" }
        })
        adapter.deleteComment(RuntimeEnvironment.getApplication(), 0)
        settleUntil { "inserted 0 1" in seen }
        assertEquals(listOf("a", "b", "c"), comments.map { it.identifier })
        // dropWhile skips any notifications before the put-back. After row 0 is inserted,
        // positions 0 to 2 (count 3) must be announced as changed so every row from there on is
        // rebound.
        assertEquals(listOf("inserted 0 1", "changed 0 3"), seen.dropWhile { it != "inserted 0 1" })
    }

    @Test
    fun theOnlyCommentDeletedAndPutBackKeepsTheAnnouncedRowsRight() {
        AppBackend(appServer) // the stand-in has no such story, so the delete fails
        val comments = mutableListOf(Comment().apply { identifier = "a" })
        val adapter = CommentAdapter(comments, "no-such-story")
        // rows starts from itemCount and then moves only with insert and remove notifications; an
        // unannounced or miscounted change makes the two differ.
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        adapter.deleteComment(RuntimeEnvironment.getApplication(), 0)
        // This is compared before the failure is handled, so any removal done at once must already
        // have been announced.
        assertEquals(adapter.itemCount, rows)
        settleUntil { comments.isNotEmpty() }
        assertEquals(listOf("a"), comments.map { it.identifier })
        assertEquals(adapter.itemCount, rows)
    }

    @Test
    fun twoCommentsPutBackAfterFailedDeletesStandInTheirOrder() {
        AppBackend(appServer) // the stand-in has no such story, so the deletes fail
        val comments = listOf("a", "b", "c").map { Comment().apply { identifier = it } }.toMutableList()
        val adapter = CommentAdapter(comments, "no-such-story")
        adapter.deleteComment(RuntimeEnvironment.getApplication(), 2)
        // the first delete's answer waits on the main thread while the next comment is deleted
        repeat(200) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(50) }
        // With c gone, index 0 is a, so both put-backs must land in their old places to give a, b,
        // c again.
        adapter.deleteComment(RuntimeEnvironment.getApplication(), 0)
        settleUntil { comments.size == 3 }
        assertEquals(listOf("a", "b", "c"), comments.map { it.identifier })
    }
}
