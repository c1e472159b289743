/*
 * Checks that bindingLoadUrl, called with true, first loads the given page into the WebView and
 * later loads a launch-script URL into it.
 */
package com.syledex.mkseo.passorder.presentation.adapter

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdapterTest {

    @Test
    fun theLaunchScriptIsSentAfterTheLinkedPageHasHadTimeToLoad() {
        // A bare Activity set up through Robolectric hosts the WebView as its content view.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = WebView(screen).also(screen::setContentView)
        bindingLoadUrl(web, "https://example.com/event", true)
        // The page is requested first; the script follows a second later, in the new page.
        assertEquals("https://example.com/event", shadowOf(web).lastLoadedUrl)
        // Advancing the main looper's clock by one second runs the delayed load; before that, the
        // last loaded URL is still the page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("javascript:isLaunchedFromNativeApp()", shadowOf(web).lastLoadedUrl)
    }
}
