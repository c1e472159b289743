/*
 * Constrains a text to the parent's top, bottom and start, and ends it at the start of the suffix
 * text.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// 사용자 이름 텍스트의 레이아웃 제약 조건 (PostFix 앞에 배치)
internal class Case4PopupPostFixConstraint(private val textUserNamePostFix: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
        // Ending at the suffix's start keeps the two texts from overlapping.
        p1.end.linkTo(textUserNamePostFix.start)
        // preferredWrapContent lets constraints cap the width, so a long name is shortened instead
        // of pushing the suffix out.
        p1.width = Dimension.preferredWrapContent
    }
}
