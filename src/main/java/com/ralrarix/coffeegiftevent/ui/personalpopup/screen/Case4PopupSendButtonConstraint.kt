package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// '커피 보내기' 버튼 바로 위에 배치하는 위젯의 레이아웃 제약 조건
private class Case4PopupSendButtonConstraint(private val sendCoffeeButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Only the bottom is linked, so the widget sits directly above the button, centred
        // horizontally.
        p1.bottom.linkTo(sendCoffeeButton.top)
        p1.centerHorizontallyTo(p1.parent)
    }
}
