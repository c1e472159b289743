/*
 * Returns the screen height in pixels, read from the default display's metrics through the
 * activity's window manager.
 */
package com.syledex.mkseo.passorder.domain.util

import android.app.Activity
import android.util.DisplayMetrics

class DeviceUtils {
    companion object {
        fun getScreenHeight(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }
}
