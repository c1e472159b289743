/*
 * Builds a ConstraintLayout block that centres the element horizontally and keeps its bottom 20 dp
 * above horizontalGuideline.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

fun Tutorial1ButtonConstraint(horizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor): ConstrainScope.() -> Unit =
    {
        bottom.linkTo(horizontalGuideline, 20.dp)
        centerHorizontallyTo(parent)
    }
