/*
 * Checks WritingStoryViewModel against the in-process backend: a story with a photo is posted for
 * a real order and then liked. It also covers the HTTP status reported for a refused post and for
 * an unreachable server, and the rules for the send button and the remaining photo slots. Helpers
 * build a fresh StoreUseCase, write a small temporary photo file, and place an order through
 * OrderService so a story has an order identifier.
 */
package com.syledex.mkseo.passorder.presentation.ui.story

import android.app.Application
import android.net.Uri
import com.ralrarix.data.AppBackend
import com.ralrarix.data.resetLiveDataThreads
import com.ralrarix.data.service.OrderService
import com.ralrarix.data.setLiveDataOnCallingThread
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.storeRepository
import com.ralrarix.domain.model.order.OrderMenu
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WritingStoryViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun main() {
        Dispatchers.setMain(Dispatchers.Default)
        setLiveDataOnCallingThread()
    }

    @After
    fun stop() {
        backend.stop()
        resetLiveDataThreads()
        Dispatchers.resetMain()
    }

    private fun storeUseCase(): StoreUseCase {
        val sharedPref = backend.sharedPrefRepository()
        val stores = backend.storeRepository(context, sharedPref)
        return StoreUseCase(stores, sharedPref, context)
    }

    /**
     * Polls read up to 200 times, 50 ms apart, so about 10 seconds, and throws AssertionError if
     * no value comes.
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { read()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("no value")
    }

    /**
     * Writes three bytes to a temporary .jpg and returns its file Uri; the file is not a decodable
     * image.
     */
    private fun photo(): Uri = Uri.fromFile(File.createTempFile("cake", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })

    /**
     * Posts one cheesecake menu line for the Gangnam coffee store as the signed-in user and
     * returns the new order's identifier, or throws with the server's error body when the order is
     * refused.
     */
    private fun orderCheesecake(): String = runBlocking {
        val foods = Json {}.encodeToString(ListSerializer(OrderMenu.serializer()), listOf(OrderMenu("gc-cheesecake", 1, emptyList(), emptyList())))
        backend.service<OrderService>().postOrder(SharedPrefModule.authUserToken, 3, "store-gangnam-coffee", 5500, foods, 0,
            passorderPoint = 0, menuSharingUUID = "", merchantId = "").let { it.body()?.identifier ?: error(it.errorBody()!!.string()) }
    }

    @Test
    fun aStoryWithAPhotoIsPostedForTheOrderAndThenLikedAsTheStoresNewest() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = WritingStoryViewModel(storeUseCase()).apply { storeUUID = "store-gangnam-coffee"; orderUUID = orderCheesecake() }
        viewModel.addPhotoUri(listOf(photo()))
        viewModel.storyContents.value = "치즈케이크가 촉촉해요"
        viewModel.postStory(isTarget33 = false)
        // postStory's result arrives asynchronously as an HTTP status in postStoryApiStatus.
        assertEquals(200, waitFor { viewModel.postStoryApiStatus.value })

        viewModel.postMyStoryLike()
        val stories = storeUseCase()
        // A fresh StoreUseCase reads page 1 of the store's stories and takes the first as the
        // newest; the wait lasts until the like has reached it.
        val newest = waitFor { runBlocking { stories.getStoreStoryList(1, "store-gangnam-coffee") }.first().takeIf { it.like_it == true } }
        // The story carries the text, the signed-in author and one like.
        assertEquals(listOf("치즈케이크가 촉촉해요", "user-kim", 1), listOf(newest.contents, newest.author_identifier, newest.like_count))
    }

    @Test
    fun aRefusedStoryReportsTheServersCodeAndAnUnreachableServer500() {
        backend.signIn("kim@example.com", "pass1234!")
        // No contents: the server answers 400.
        val empty = WritingStoryViewModel(storeUseCase()).apply { storeUUID = "store-gangnam-coffee"; orderUUID = orderCheesecake() }
        empty.postStory(isTarget33 = false)
        assertEquals(400, waitFor { empty.postStoryApiStatus.value })

        // This one has text but no order identifier; with the backend stopped the request fails
        // and the view model reports 500.
        val offline = WritingStoryViewModel(storeUseCase()).apply { storeUUID = "store-gangnam-coffee"; storyContents.value = "맛있어요" }
        backend.stop()
        offline.postStory(isTarget33 = false)
        assertEquals(500, waitFor { offline.postStoryApiStatus.value })
    }

    @Test
    fun theStoryCanBeSentOnlyWithAPhotoAndTextAndAtMostTenPhotos() {
        val viewModel = WritingStoryViewModel(storeUseCase())
        viewModel.storyContents.value = "맛있어요"
        // The test recomputes the button state with checkBtnClickAble after each change; text
        // without a photo leaves the button off.
        viewModel.checkBtnClickAble()
        assertFalse(viewModel.isBtnClickable.value!!)
        viewModel.addPhotoUri(List(3) { photo() })
        viewModel.checkBtnClickAble()
        assertTrue(viewModel.isBtnClickable.value!!)
        // Three photos leave 7 of 10 slots, and deleting one below leaves 8.
        assertEquals(7, viewModel.checkSelectablePhotoCount())
        viewModel.storyContents.value = ""
        viewModel.checkBtnClickAble()
        assertFalse(viewModel.isBtnClickable.value!!)
        viewModel.deletePhotoUri(0)
        assertEquals(8, viewModel.checkSelectablePhotoCount())
    }
}
