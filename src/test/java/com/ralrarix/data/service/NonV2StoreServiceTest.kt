/*
 * Checks a pre-store menu photo upload. The seeded pre-store starts with status 120 and no
 * inactive menu photos. After one multipart photo is submitted, the store's menu photos list
 * exactly one photo, in INACTIVE state.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.entity.request.store.RequestSubmitPreStorePhotos
import com.ralrarix.data.sharedpreference.SharedPrefModule
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NonV2StoreServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aMenuPhotoSentForAPreStoreWaitsInactive() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val stores = backend.service<NonV2StoreService>()
        val token = SharedPrefModule.authUserToken

        // Seed: the Yeonnam roastery is a pre-store in service (120) with no menu photos yet.
        assertEquals(120, stores.getPreStoreInfo(token, "user-kim", "store-hongdae-advance").status)
        // Only inactive photos are asked about, which is the state a new upload gets.
        assertEquals(false, stores.getPreStoreMenuPhotoExists(token, "store-hongdae-advance", "INACTIVE").isExist)
        // The part is named file1 with a three-byte body, and its content is not checked.
        val photo = MultipartBody.Part.createFormData("file1", "menu.jpg", byteArrayOf(1, 2, 3).toRequestBody())
        stores.submitPreStorePhotos(token, RequestSubmitPreStorePhotos("store-hongdae-advance", "user-kim"), listOf(photo))
        // No state filter is given, so every menu photo is listed, and the new one is the only
        // one.
        assertEquals(listOf("INACTIVE"), stores.getMenuPhotos(token, "store-hongdae-advance", null, 1, 10).data.map { it.activeState })
    }
}
