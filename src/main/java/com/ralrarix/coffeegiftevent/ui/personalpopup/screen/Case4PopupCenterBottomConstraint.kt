package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.constraintlayout.compose.ConstrainScope

// 하단 중앙에 배치하는 위젯의 레이아웃 제약 조건
private object Case4PopupCenterBottomConstraint : (ConstrainScope) -> Unit {
    /**
     * A single object suffices because it captures no references.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(p1.parent.bottom)
        p1.centerHorizontallyTo(p1.parent)
    }
}
