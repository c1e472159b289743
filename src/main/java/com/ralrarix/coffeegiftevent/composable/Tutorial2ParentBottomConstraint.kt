/*
 * Builds a constraint block pinning the element's bottom to its parent's bottom.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.constraintlayout.compose.ConstrainScope

fun Tutorial2ParentBottomConstraint(): ConstrainScope.() -> Unit =
    {
        bottom.linkTo(parent.bottom)
    }
