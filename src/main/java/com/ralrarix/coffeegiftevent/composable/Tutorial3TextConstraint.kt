/*
 * Builds a ConstraintLayout block that centres the element horizontally in the parent and places
 * its top textPaddingDp below horizontalGuideline.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun Tutorial3TextConstraint(
    horizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    textPaddingDp: Dp,
): ConstrainScope.() -> Unit =
    {
        centerHorizontallyTo(parent)
        top.linkTo(horizontalGuideline, textPaddingDp)
    }
