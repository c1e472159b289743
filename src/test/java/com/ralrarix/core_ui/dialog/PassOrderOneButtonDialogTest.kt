/*
 * Checks PassOrderOneButtonDialog's one button. With a listener set, a click goes to the listener
 * and the dialog stays open. Without a listener, a click closes the dialog. Both dialogs are shown
 * over a Material Components theme.
 */
package com.ralrarix.core_ui.dialog

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.ralrarix.core_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassOrderOneButtonDialogTest {
    /**
     * The dialogs are built over a Material Components theme wrapped around the application, not
     * the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    @Test
    fun okGoesToTheListenerWhichDecidesAndWithoutOneTheDialogCloses() {
        var clicks = 0
        val withListener = PassOrderOneButtonDialog(context, "title", "", "OK").apply {
            setOnDialogClickListener { clicks++ }
            show()
        }
        // The button ignores clicks within 500 ms of uptime; a device's uptime is long past that.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("OK", withListener.findViewById<TextView>(R.id.btn_ok).text.toString())
        withListener.findViewById<TextView>(R.id.btn_ok).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, clicks)
        // The dialog stays open, because with a listener set, closing is the listener's decision.
        assertTrue(withListener.isShowing)

        // The uptime is already past 500 ms from the first advance, so this click counts without
        // another advance.
        val plain = PassOrderOneButtonDialog(context, "title", "contents").apply { show() }
        plain.findViewById<TextView>(R.id.btn_ok).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(plain.isShowing)
    }
}
