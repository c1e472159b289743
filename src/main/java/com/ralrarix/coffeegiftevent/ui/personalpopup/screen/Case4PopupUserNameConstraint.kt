/*
 * Centers a text vertically in the parent and places it between the user name text's end and the
 * parent's end.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// PostFix 텍스트의 레이아웃 제약 조건 (사용자 이름 뒤에 배치)
internal class Case4PopupUserNameConstraint(private val textUserName: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
        // No width is set, so this text keeps its default wrap width and the name beside it is the
        // one that shrinks.
        p1.start.linkTo(textUserName.end)
        p1.end.linkTo(p1.parent.end)
    }
}
