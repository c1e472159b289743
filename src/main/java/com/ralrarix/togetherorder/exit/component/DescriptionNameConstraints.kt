/*
 * Constraint block that puts an item after the referenced name, linked from the name's end to the
 * parent's end.
 */
package com.ralrarix.togetherorder.exit.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DescriptionNameConstraints(
    private val name: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(name.end)
            end.linkTo(parent.end)
        }
    }
}
