package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// '다시 보지 않기' 버튼 바로 위에 배치하는 위젯의 레이아웃 제약 조건
private class Case4PopupNeverShowButtonConstraint(private val neverShowButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // With no top link, the widget hangs from the button's top edge, centred horizontally.
        p1.bottom.linkTo(neverShowButton.top)
        p1.centerHorizontallyTo(p1.parent)
    }
}
