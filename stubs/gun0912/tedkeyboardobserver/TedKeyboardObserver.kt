// Stand-in for gun0912.tedkeyboardobserver.TedKeyboardObserver (TedKeyboardObserver library, not
// served by any registry): tells whether the soft keyboard is shown, from the activity's visible
// window area. When more than 15% of the root view's height is covered the keyboard counts as
// shown; the listener hears each change.
package gun0912.tedkeyboardobserver

import android.app.Activity
import android.graphics.Rect
import android.view.View

class TedKeyboardObserver(private val activity: Activity) {

    fun listen(listener: (isShow: Boolean) -> Unit) {
        val rootView: View = activity.window.decorView
        var keyboardShown = false
        val visibleFrame = Rect()
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val rootHeight = rootView.height
            if (rootHeight == 0) return@addOnGlobalLayoutListener
            val shown = rootHeight - visibleFrame.bottom > rootHeight * KEYBOARD_HEIGHT_RATIO
            if (shown != keyboardShown) {
                keyboardShown = shown
                listener(shown)
            }
        }
    }

    private companion object {
        const val KEYBOARD_HEIGHT_RATIO = 0.15f
    }
}
