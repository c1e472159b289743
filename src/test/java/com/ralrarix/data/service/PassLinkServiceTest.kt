/*
 * Checks that asking twice for a pass link to the same deep link returns the same universal link.
 */
package com.ralrarix.data.service

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.entity.request.passlink.RequestPassLink
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassLinkServiceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun oneDeepLinkKeepsOneLink() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val links = backend.service<PassLinkService>()

        // The first call returns a universal link, and the second call with the identical deep
        // link must return that same link.
        val first = links.postPassLinkInfo(RequestPassLink("applinkspassorder://main?store_identifier=store-gangnam-coffee")).data.universalLink
        assertEquals(first, links.postPassLinkInfo(RequestPassLink("applinkspassorder://main?store_identifier=store-gangnam-coffee")).data.universalLink)
    }
}
