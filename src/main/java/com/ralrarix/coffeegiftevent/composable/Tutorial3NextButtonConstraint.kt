/*
 * Builds a constraint block that centres the element horizontally and keeps its bottom 20 dp above
 * nextButton's top.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun Tutorial3NextButtonConstraint(nextButton: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    {
        bottom.linkTo(nextButton.top, 20.dp)
        centerHorizontallyTo(parent)
    }
