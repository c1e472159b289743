/*
 * Constraint block that puts an item between the parent's start and the referenced postfix,
 * centered vertically in the parent.
 */
package com.ralrarix.togetherorder.exit.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DescriptionToPostFixConstraints(
    private val postFix: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            linkTo(parent.start, postFix.start)
            centerVerticallyTo(parent)
            // Preferred wrap content keeps the natural width but lets both links shrink it so it
            // does not run past the postfix.
            width = Dimension.preferredWrapContent
        }
    }
}
