/*
 * Checks that FirebaseRemoteConfigUtil.getBoolean reports true through onSuccess, and that the
 * Remote Config instance answers with the app's defaults for several keys. Firebase is initialized
 * only if no app exists yet in this application. The test then pumps the main looper until a
 * callback fires or a minute passes.
 */
package com.ralrarix.core.common.util

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseRemoteConfigUtilTest {
    @Test
    fun theGettersAnswerFromTheAppDefaults() {
        val context = RuntimeEnvironment.getApplication()
        // FirebaseInitProvider does this in the app, from the configuration values in the resources.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)

        var fetched: Boolean? = null
        var failure: Throwable? = null
        FirebaseRemoteConfigUtil.getBoolean("story_passorder_point_enable", onSuccess = { fetched = it }, onFail = { failure = it })
        // The callbacks come through the main looper, so the loop idles it again and again,
        // sleeping briefly for background work, until either callback has fired or the deadline
        // passes.
        val deadline = System.currentTimeMillis() + 60_000
        while (failure == null && fetched == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // failure is checked first, so an error is reported as itself and not as a missing value.
        assertNull(failure)
        assertEquals(true, fetched)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        assertEquals(true, remoteConfig.getBoolean("story_passorder_point_enable"))
        assertEquals(700L, remoteConfig.getLong("o2o_pop_up_search_distance_meter"))
        assertEquals("kakao", remoteConfig.getString("search_address_api_type"))
        // A key with no default reads as 0.
        assertEquals(0L, remoteConfig.getLong("no_such_key"))
    }
}
