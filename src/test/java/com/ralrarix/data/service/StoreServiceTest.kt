/*
 * Checks a store's story list. Stories come newest first, like_it reflects the reader's own likes,
 * and postStoryLike raises the like count seen on the next read.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedpreference.SharedPrefModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aStoresStoriesComeNewestFirstAndALikeCountsForTheReader() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val stores = backend.service<StoreService>()
        val token = SharedPrefModule.authUserToken

        // Seed: two stories at the coffee shop, the older one liked by Kim.
        val stories = stores.getStoreStories(token, 1, 10, null, "store-gangnam-coffee", null)
        // story-gangnam-2 is listed first, ahead of story-gangnam-1.
        assertEquals(listOf("story-gangnam-2", "story-gangnam-1"), stories.map { it.identifier })
        // Only the older story is marked as liked by the signed-in reader.
        assertEquals(listOf(false, true), stories.map { it.like_it })
        stores.postStoryLike(token, "story-gangnam-2")
        // The newest story is first, was not liked before, and now counts the one new like.
        assertEquals(1, stores.getStoreStories(token, 1, 10, null, "store-gangnam-coffee", null).first().like_count)
    }
}
