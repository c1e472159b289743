/*
 * Checks that TedKeyboardObserver reports true when the activity's visible window shrinks and
 * false when it returns to full size. The test halves the default display's height and then
 * restores it, requesting layout and idling the main looper after each change. It expects exactly
 * those two reports, in that order.
 */
package gun0912.tedkeyboardobserver

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TedKeyboardObserverTest {
    @Test
    fun reportsShownWhenTheVisibleWindowShrinksAndHiddenWhenItGrowsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val decorView = activity.window.decorView
        val heard = mutableListOf<Boolean>()
        TedKeyboardObserver(activity).listen { heard += it }

        // Robolectric answers the window's visible frame from the display: a keyboard over the
        // lower half leaves half of it visible.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val fullHeight = decorView.height
        display.setHeight(fullHeight / 2)
        decorView.requestLayout()
        // Idling runs the queued layout pass and any callback it triggers before the height
        // changes again, so each change is reported on its own.
        shadowOf(Looper.getMainLooper()).idle()
        display.setHeight(fullHeight)
        decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), heard)
    }
}
