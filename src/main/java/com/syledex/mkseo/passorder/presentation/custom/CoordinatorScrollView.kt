/*
 * A NestedScrollView whose touch scrolling can be switched off through scrollable. When it is
 * false, the view refuses to intercept touches from its children and reports ACTION_DOWN as not
 * consumed. Because super is evaluated before the && check, the parent's touch handling still runs
 * for every event.
 */
package com.syledex.mkseo.passorder.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class CoordinatorScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var scrollable = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            // Consume event only when scrollable
            super.onTouchEvent(ev) && scrollable
        } else {
            // Consume events in case of ACTION_MOVE, ACTION_UP.
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev) && scrollable
    }
}
