/*
 * Turns window-layout updates into one of three callbacks (normal phone, half-opened fold or flat)
 * and runs it on the activity's UI thread. The activity is held weakly, so once it is collected,
 * later updates do nothing.
 */
package com.ralrarix.core_ui.util

import android.app.Activity

import androidx.core.util.Consumer
import androidx.window.layout.DisplayFeature
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

import java.lang.ref.WeakReference

class FoldingStateChangeCallback(
    activity: Activity,
    val onNormalPhone: () -> Unit,
    val onHalfOpened: () -> Unit,
    val onFlatten: () -> Unit
) : Consumer<WindowLayoutInfo> {

    private val weakActivity: WeakReference<Activity> = WeakReference(activity)

    override fun accept(newLayoutInfo: WindowLayoutInfo) {
        weakActivity.get()?.runOnUiThread {

            //일반 폰
            val list: List<DisplayFeature> = newLayoutInfo.displayFeatures
            if (list.isEmpty()) {
                onNormalPhone.invoke()
                return@runOnUiThread
            }

            // only the first display feature decides the state
            val item = list.first()
            // Any first feature that is not a half-opened FoldingFeature, whether a flat fold or
            // another kind of feature, falls through to onFlatten.
            val isHalfOpened = item is FoldingFeature && item.state == FoldingFeature.State.HALF_OPENED

            if (isHalfOpened) {
                onHalfOpened.invoke() //책상처럼 조금 열린면
            } else {
                onFlatten.invoke() //완전히 펼쳐진면
            }
        }
    }
}
