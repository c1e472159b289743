/*
 * Reads a store's news feed through NewsService and checks that the store's coupon event appears
 * as its single news item. It then checks that a like by the signed-in user shows up when the feed
 * is fetched again.
 */
package com.ralrarix.data.service.store

import android.app.Application
import com.ralrarix.data.AppBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theStoresEventIsItsNewsAndALikeShowsOnTheNextRead() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val news = backend.service<NewsService>()

        // Seed: the bakery runs one coupon event.
        val first = news.getStoreNews("store-yeoksam-bakery", "user-kim", null, 10).news.single()
        assertEquals(listOf("she-yeoksam-coupon", "0", "false"), listOf(first.content.eventId, first.likeCount.toString(), first.isLiked.toString()))
        // The like is posted by the item's id. The feed is then read again rather than relying on
        // the earlier item, so the new count and isLiked come from the server.
        news.postLikeNews(first.id, "user-kim")
        val liked = news.getStoreNews("store-yeoksam-bakery", "user-kim", null, 10).news.single()
        assertEquals(listOf(1, true), listOf(liked.likeCount, liked.isLiked))
    }
}
