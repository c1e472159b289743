/*
 * Opens SplashActivity ten times in a row, each time with a plain intent, an app-scheme
 * ACTION_VIEW link or a notification-scheme link. After two seconds of main-looper time, each open
 * must have reached at least RESUMED or be finishing.
 */
package com.syledex.mkseo.passorder.activity.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.syledex.mkseo.passorder.AppRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class SplashActivityLinkTest {
    @Test
    fun tenOpensInARowPlainFromALinkOrFromAPushEachGetThroughOnCreate() {
        val app = RuntimeEnvironment.getApplication()
        repeat(10) { open ->
            val intent = Intent(app, SplashActivity::class.java)
            // open % 3 picks the kind of intent: opens 0, 3, 6 and 9 carry no data, opens 1, 4 and
            // 7 carry the app-scheme view link, and opens 2, 5 and 8 carry the notification link.
            when (open % 3) {
                1 -> intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("applinkspassorder://stores/store-gangnam-coffee"))
                2 -> intent.setData(Uri.parse("notification://stores/store-gangnam-coffee"))
            }
            // onCreate awaits the dynamic link lookup, which answers here without Google Play services
            val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Either state passes, so an open where the splash has already finished itself is not
            // reported as stuck.
            assertTrue("open $open resumed", splash.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || splash.isFinishing)
            splash.finish()
        }
    }
}
