/*
 * Stretches a widget vertically from the parent's top down to the top of the timer.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 타이머 위쪽 영역의 레이아웃 제약 조건
private class Case4PopupTimerConstraint(private val timer: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(timer.top)
        // fillToConstraints sets the height to the gap between those two anchors, so the widget
        // shrinks when the timer sits higher.
        p1.height = Dimension.fillToConstraints
    }
}
