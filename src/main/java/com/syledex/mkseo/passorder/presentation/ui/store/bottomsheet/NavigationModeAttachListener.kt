/*
 * Waits until a view is attached to a window, then reads the root view's system-gesture insets
 * once and sets the sheet's bottomElevation to 72 if the left inset is positive, or to 112
 * otherwise.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet

import android.view.View
import android.view.WindowInsets

class NavigationModeAttachListener(
    private val attachedView: View,
    private val rootView: View,
    private val sheet: RequestAlarmBottomSheet,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removing itself first means the check runs on the first attach only.
        attachedView.removeOnAttachStateChangeListener(this)
        val insets = rootView.rootWindowInsets
            ?.getInsets(WindowInsets.Type.systemGestures())
        val isGestureNavigationBar = insets != null && insets.left > 0
        val touchableElevation = if (isGestureNavigationBar) 72 else 112
        sheet.bottomElevation = touchableElevation
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
